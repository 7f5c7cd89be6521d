package com.torvadex.lingqiwallpaper.bean;

import kotlin.Metadata;

import java.math.BigDecimal;

import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = {"\0$\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\b\f\n\u0002\u0010\b\n\u0002\b\u0016\n\u0002\u0010\u0007\n\u0002\b\u000f\n\u0002\u0018\u0002\n\u0002\bN\b\u0016\u0018\0B\t\u00a2\u0006\u0006\b\u0081\u0001\u0010\u0082\u0001R\u001b\u0010\u0002\u001a\u0004\u0018\u00010\u00018\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0002\u0010\u0003\u001a\u0004\b\u0004\u0010\u0005R\u001b\u0010\u0006\u001a\u0004\u0018\u00010\u00018\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0006\u0010\u0003\u001a\u0004\b\u0007\u0010\u0005R\u001b\u0010\b\u001a\u0004\u0018\u00010\u00018\u0006@\u0006\u00a2\u0006\f\n\u0004\b\b\u0010\u0003\u001a\u0004\b\t\u0010\u0005R\u001b\u0010\n\u001a\u0004\u0018\u00010\u00018\u0006@\u0006\u00a2\u0006\f\n\u0004\b\n\u0010\u0003\u001a\u0004\b\u000b\u0010\u0005R\u001b\u0010\f\u001a\u0004\u0018\u00010\u00018\u0006@\u0006\u00a2\u0006\f\n\u0004\b\f\u0010\u0003\u001a\u0004\b\r\u0010\u0005R$\u0010\u000f\u001a\u0004\u0018\u00010\u000e8\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\u000f\u0010\u0010\u001a\u0004\b\u0011\u0010\u0012\"\u0004\b\u0013\u0010\u0014R\u001b\u0010\u0015\u001a\u0004\u0018\u00010\u00018\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0015\u0010\u0003\u001a\u0004\b\u0016\u0010\u0005R$\u0010\u0017\u001a\u0004\u0018\u00010\u00018\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\u0017\u0010\u0003\u001a\u0004\b\u0018\u0010\u0005\"\u0004\b\u0019\u0010\u001aR\"\u0010\u001b\u001a\u00020\u000e8\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\u001b\u0010\u001c\u001a\u0004\b\u001d\u0010\u001e\"\u0004\b\u001f\u0010 R\u001b\u0010!\u001a\u0004\u0018\u00010\u00018\u0006@\u0006\u00a2\u0006\f\n\u0004\b!\u0010\u0003\u001a\u0004\b\"\u0010\u0005R\u001b\u0010#\u001a\u0004\u0018\u00010\u00018\u0006@\u0006\u00a2\u0006\f\n\u0004\b#\u0010\u0003\u001a\u0004\b$\u0010\u0005R\u001b\u0010&\u001a\u0004\u0018\u00010%8\u0006@\u0006\u00a2\u0006\f\n\u0004\b&\u0010'\u001a\u0004\b(\u0010)R\u001b\u0010*\u001a\u0004\u0018\u00010\u00018\u0006@\u0006\u00a2\u0006\f\n\u0004\b*\u0010\u0003\u001a\u0004\b+\u0010\u0005R\u001b\u0010,\u001a\u0004\u0018\u00010\u00018\u0006@\u0006\u00a2\u0006\f\n\u0004\b,\u0010\u0003\u001a\u0004\b-\u0010\u0005R\u001b\u0010.\u001a\u0004\u0018\u00010\u00018\u0006@\u0006\u00a2\u0006\f\n\u0004\b.\u0010\u0003\u001a\u0004\b/\u0010\u0005R\"\u00100\u001a\u00020\u000e8\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b0\u0010\u001c\u001a\u0004\b1\u0010\u001e\"\u0004\b2\u0010 R\u001b\u00103\u001a\u0004\u0018\u00010\u00018\u0006@\u0006\u00a2\u0006\f\n\u0004\b3\u0010\u0003\u001a\u0004\b4\u0010\u0005R\u001b\u00106\u001a\u0004\u0018\u0001058\u0006@\u0006\u00a2\u0006\f\n\u0004\b6\u00107\u001a\u0004\b8\u00109R\u001b\u0010:\u001a\u0004\u0018\u00010\u00018\u0006@\u0006\u00a2\u0006\f\n\u0004\b:\u0010\u0003\u001a\u0004\b;\u0010\u0005R\"\u0010<\u001a\u00020\u000e8\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b<\u0010\u001c\u001a\u0004\b<\u0010\u001e\"\u0004\b=\u0010 R$\u0010>\u001a\u0004\u0018\u00010\u000e8\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b>\u0010\u0010\u001a\u0004\b>\u0010\u0012\"\u0004\b?\u0010\u0014R$\u0010@\u001a\u0004\u0018\u00010\u000e8\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b@\u0010\u0010\u001a\u0004\b@\u0010\u0012\"\u0004\bA\u0010\u0014R\"\u0010B\u001a\u00020\u000e8\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\bB\u0010\u001c\u001a\u0004\bB\u0010\u001e\"\u0004\bC\u0010 R$\u0010D\u001a\u0004\u0018\u00010\u000e8\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\bD\u0010\u0010\u001a\u0004\bD\u0010\u0012\"\u0004\bE\u0010\u0014R\u001b\u0010F\u001a\u0004\u0018\u00010\u00018\u0006@\u0006\u00a2\u0006\f\n\u0004\bF\u0010\u0003\u001a\u0004\bG\u0010\u0005R\u001b\u0010H\u001a\u0004\u0018\u00010\u000e8\u0006@\u0006\u00a2\u0006\f\n\u0004\bH\u0010\u0010\u001a\u0004\bI\u0010\u0012R\u001b\u0010J\u001a\u0004\u0018\u00010\u00018\u0006@\u0006\u00a2\u0006\f\n\u0004\bJ\u0010\u0003\u001a\u0004\bK\u0010\u0005R$\u0010L\u001a\u0004\u0018\u00010\u00018\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\bL\u0010\u0003\u001a\u0004\bM\u0010\u0005\"\u0004\bN\u0010\u001aR\u001b\u0010O\u001a\u0004\u0018\u00010\u00018\u0006@\u0006\u00a2\u0006\f\n\u0004\bO\u0010\u0003\u001a\u0004\bP\u0010\u0005R\u001b\u0010Q\u001a\u0004\u0018\u00010\u00018\u0006@\u0006\u00a2\u0006\f\n\u0004\bQ\u0010\u0003\u001a\u0004\bR\u0010\u0005R\u001b\u0010S\u001a\u0004\u0018\u00010\u00018\u0006@\u0006\u00a2\u0006\f\n\u0004\bS\u0010\u0003\u001a\u0004\bT\u0010\u0005R\u001b\u0010U\u001a\u0004\u0018\u00010\u00018\u0006@\u0006\u00a2\u0006\f\n\u0004\bU\u0010\u0003\u001a\u0004\bV\u0010\u0005R\u001b\u0010W\u001a\u0004\u0018\u00010\u00018\u0006@\u0006\u00a2\u0006\f\n\u0004\bW\u0010\u0003\u001a\u0004\bX\u0010\u0005R\"\u0010Y\u001a\u00020%8\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\bY\u0010Z\u001a\u0004\b[\u0010\\\"\u0004\b]\u0010^R\u001b\u0010_\u001a\u0004\u0018\u00010\u00018\u0006@\u0006\u00a2\u0006\f\n\u0004\b_\u0010\u0003\u001a\u0004\b`\u0010\u0005R$\u0010a\u001a\u0004\u0018\u00010\u000e8\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\ba\u0010\u0010\u001a\u0004\bb\u0010\u0012\"\u0004\bc\u0010\u0014R$\u0010d\u001a\u0004\u0018\u00010\u000e8\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\bd\u0010\u0010\u001a\u0004\be\u0010\u0012\"\u0004\bf\u0010\u0014R\u001b\u0010g\u001a\u0004\u0018\u00010\u000e8\u0006@\u0006\u00a2\u0006\f\n\u0004\bg\u0010\u0010\u001a\u0004\bh\u0010\u0012R\u001b\u0010i\u001a\u0004\u0018\u00010\u00018\u0006@\u0006\u00a2\u0006\f\n\u0004\bi\u0010\u0003\u001a\u0004\bj\u0010\u0005R$\u0010k\u001a\u0004\u0018\u00010\u000e8\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\bk\u0010\u0010\u001a\u0004\bl\u0010\u0012\"\u0004\bm\u0010\u0014R\u001b\u0010n\u001a\u0004\u0018\u00010\u00018\u0006@\u0006\u00a2\u0006\f\n\u0004\bn\u0010\u0003\u001a\u0004\bo\u0010\u0005R\u001c\u0010p\u001a\u00020\u000e8\u0006@\u0006X\u0086D\u00a2\u0006\f\n\u0004\bp\u0010\u001c\u001a\u0004\bq\u0010\u001eR\u001b\u0010r\u001a\u0004\u0018\u00010\u00018\u0006@\u0006\u00a2\u0006\f\n\u0004\br\u0010\u0003\u001a\u0004\bs\u0010\u0005R$\u0010t\u001a\u0004\u0018\u00010\u000e8\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\bt\u0010\u0010\u001a\u0004\bu\u0010\u0012\"\u0004\bv\u0010\u0014R\u001b\u0010w\u001a\u0004\u0018\u00010\u00018\u0006@\u0006\u00a2\u0006\f\n\u0004\bw\u0010\u0003\u001a\u0004\bx\u0010\u0005R\"\u0010y\u001a\u00020\u000e8\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\by\u0010\u001c\u001a\u0004\bz\u0010\u001e\"\u0004\b{\u0010 R\"\u0010|\u001a\u00020\u000e8\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b|\u0010\u001c\u001a\u0004\b}\u0010\u001e\"\u0004\b~\u0010 R\u001c\u0010\u007f\u001a\u0004\u0018\u00010\u00018\u0006@\u0006\u00a2\u0006\r\n\u0004\b\u007f\u0010\u0003\u001a\u0005\b\u0080\u0001\u0010\u0005\u00a8\u0006\u0083\u0001"}, d2 = {"Lcom/torvadex/lingqiwallpaper/bean/WallPaperDetailBean;", "", "bilili", "Ljava/lang/String;", "getBilili", "()Ljava/lang/String;", "bundle", "getBundle", "createTime", "getCreateTime", "dataJson", "getDataJson", "desktopCode", "getDesktopCode", "", "desktopType", "Ljava/lang/Integer;", "getDesktopType", "()Ljava/lang/Integer;", "setDesktopType", "(Ljava/lang/Integer;)V", "detailsImgUrl", "getDetailsImgUrl", "downLoadUrl", "getDownLoadUrl", "setDownLoadUrl", "(Ljava/lang/String;)V", "downloadType", "I", "getDownloadType", "()I", "setDownloadType", "(I)V", "dy", "getDy", "encryptVideo", "getEncryptVideo", "", "fileSize", "Ljava/lang/Float;", "getFileSize", "()Ljava/lang/Float;", "framerCompany", "getFramerCompany", "framerIntroduction", "getFramerIntroduction", "framerUrl", "getFramerUrl", "id", "getId", "setId", "imgUrl", "getImgUrl", "Ljava/math/BigDecimal;", "integralValue", "Ljava/math/BigDecimal;", "getIntegralValue", "()Ljava/math/BigDecimal;", "introduction", "getIntroduction", "isActive", "setActive", "isDialogue", "setDialogue", "isInteraction", "setInteraction", "isPay", "setPay", "isVoice", "setVoice", "lableName", "getLableName", "liveSw", "getLiveSw", "liveUrls", "getLiveUrls", "longVedioUrl", "getLongVedioUrl", "setLongVedioUrl", "name", "getName", "officialWebsite", "getOfficialWebsite", "postBar", "getPostBar", "renewalsTime", "getRenewalsTime", "resourceDownUrl", "getResourceDownUrl", "score", "F", "getScore", "()F", "setScore", "(F)V", "sourceName", "getSourceName", "starNum", "getStarNum", "setStarNum", "starType", "getStarType", "setStarType", "state", "getState", "title", "getTitle", "type", "getType", "setType", "userImg", "getUserImg", "userType", "getUserType", "uuid", "getUuid", "versionCode", "getVersionCode", "setVersionCode", "videoUrl", "getVideoUrl", "wallpaperId", "getWallpaperId", "setWallpaperId", "wallpaperType", "getWallpaperType", "setWallpaperType", "wb", "getWb", "<init>", "()V", "app_xiaomiRelease"}, k = 1, mv = {1, 1, 15}, pn = "", xi = 0, xs = "")
public class WallPaperDetailBean {

    @Nullable
    public String bilili;

    @Nullable
    public String bundle;

    @Nullable
    public String createTime;

    @Nullable
    public String dataJson;
    @Nullable
    public String desktopCode;

    @Nullable
    public Integer desktopType;

    @Nullable
    public String detailsImgUrl;

    @Nullable
    public String downLoadUrl;

    public int downloadType;

    @Nullable
    public String dy;
    @Nullable
    public String encryptVideo;

    @Nullable
    public Float fileSize;

    @Nullable
    public String framerCompany;

    @Nullable
    public String framerIntroduction;

    @Nullable
    public String framerUrl;

    public int id = -1;

    @Nullable
    public String imgUrl;

    @Nullable
    public BigDecimal integralValue;

    @Nullable
    public String introduction;

    public int isActive;

    @Nullable
    public Integer isDialogue;

    @Nullable
    public Integer isInteraction;

    public int isPay;

    @Nullable
    public Integer isVoice;

    @Nullable
    public String lableName;

    @Nullable
    public Integer liveSw;

    @Nullable
    public String liveUrls;

    @Nullable
    public String longVedioUrl;

    @Nullable
    public String name;

    @Nullable
    public String officialWebsite;

    @Nullable
    public String postBar;

    @Nullable
    public String renewalsTime;
    @Nullable
    public String resourceDownUrl;

    public float score;

    @Nullable
    public String sourceName;

    @Nullable
    public Integer starNum;

    @Nullable
    public Integer starType;

    @Nullable
    public Integer state;

    @Nullable
    public String title;

    @Nullable
    public Integer type;

    @Nullable
    public String userImg;

    public int userType;

    @Nullable
    public String uuid;

    @Nullable
    public Integer versionCode;

    @Nullable
    public String videoUrl;
    public int wallpaperId = -1;

    public int wallpaperType;
    @Nullable
    public String wb;

    @Nullable
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final Float getFileSize() {
        return this.fileSize;
    }

    @Nullable
    public final String getImgUrl() {
        return this.imgUrl;
    }

    @Nullable
    public final String getVideoUrl() {
        return this.videoUrl;
    }

    @Nullable
    public final String getEncryptVideo() {
        return this.encryptVideo;
    }

    @Nullable
    public final String getWb() {
        return this.wb;
    }

    @Nullable
    public final String getIntroduction() {
        return this.introduction;
    }

    @Nullable
    public final String getFramerUrl() {
        return this.framerUrl;
    }

    @Nullable
    public final String getFramerIntroduction() {
        return this.framerIntroduction;
    }

    @Nullable
    public final String getFramerCompany() {
        return this.framerCompany;
    }

    @Nullable
    public final String getDataJson() {
        return this.dataJson;
    }

    @Nullable
    public final String getBundle() {
        return this.bundle;
    }

    @Nullable
    public final BigDecimal getIntegralValue() {
        return this.integralValue;
    }

    @Nullable
    public final String getCreateTime() {
        return this.createTime;
    }

    @Nullable
    public final String getDesktopCode() {
        return this.desktopCode;
    }

    @Nullable
    public final String getPostBar() {
        return this.postBar;
    }

    @Nullable
    public final String getLableName() {
        return this.lableName;
    }

    @Nullable
    public final Integer getLiveSw() {
        return this.liveSw;
    }

    @Nullable
    public final String getLiveUrls() {
        return this.liveUrls;
    }

    @Nullable
    public final String getRenewalsTime() {
        return this.renewalsTime;
    }

    @Nullable
    public final String getOfficialWebsite() {
        return this.officialWebsite;
    }

    @Nullable
    public final String getDy() {
        return this.dy;
    }

    @Nullable
    public final String getSourceName() {
        return this.sourceName;
    }

    @Nullable
    public final Integer getState() {
        return this.state;
    }

    public final int getId() {
        return this.id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final int getWallpaperId() {
        return this.wallpaperId;
    }

    public final void setWallpaperId(int wallpaperId) {
        this.wallpaperId = wallpaperId;
    }

    public final int getWallpaperType() {
        return this.wallpaperType;
    }

    public final void setWallpaperType(int wallpaperType) {
        this.wallpaperType = wallpaperType;
    }

    public final int getUserType() {
        return this.userType;
    }

    @Nullable
    public final Integer getType() {
        return this.type;
    }

    public final void setType(@Nullable Integer type) {
        this.type = type;
    }

    public final int getDownloadType() {
        return this.downloadType;
    }

    public final void setDownloadType(int downloadType) {
        this.downloadType = downloadType;
    }

    @Nullable
    public final Integer getStarType() {
        return this.starType;
    }

    public final void setStarType(@Nullable Integer starType) {
        this.starType = starType;
    }

    public final int isPay() {
        return this.isPay;
    }

    public final void setPay(int isPay) {
        this.isPay = isPay;
    }

    public final int isActive() {
        return this.isActive;
    }

    public final void setActive(int isActive) {
        this.isActive = isActive;
    }

    @Nullable
    public final Integer getStarNum() {
        return this.starNum;
    }

    public final void setStarNum(@Nullable Integer starNum) {
        this.starNum = starNum;
    }

    @Nullable
    public final String getDetailsImgUrl() {
        return this.detailsImgUrl;
    }

    public final float getScore() {
        return this.score;
    }

    public final void setScore(float score) {
        this.score = score;
    }

    @Nullable
    public final String getResourceDownUrl() {
        return this.resourceDownUrl;
    }

    @Nullable
    public final String getDownLoadUrl() {
        return this.downLoadUrl;
    }

    public final void setDownLoadUrl(@Nullable String downLoadUrl) {
        this.downLoadUrl = downLoadUrl;
    }

    @Nullable
    public final String getUuid() {
        return this.uuid;
    }

    @Nullable
    public final String getUserImg() {
        return this.userImg;
    }

    @Nullable
    public final Integer getVersionCode() {
        return this.versionCode;
    }

    public final void setVersionCode(@Nullable Integer versionCode) {
        this.versionCode = versionCode;
    }

    @Nullable
    public final String getBilili() {
        return this.bilili;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    @Nullable
    public final Integer getDesktopType() {
        return this.desktopType;
    }

    public final void setDesktopType(@Nullable Integer desktopType) {
        this.desktopType = desktopType;
    }

    @Nullable
    public final String getLongVedioUrl() {
        return this.longVedioUrl;
    }

    public final void setLongVedioUrl(@Nullable String longVedioUrl) {
        this.longVedioUrl = longVedioUrl;
    }

    @Nullable
    public final Integer isDialogue() {
        return this.isDialogue;
    }

    public final void setDialogue(@Nullable Integer isDialogue) {
        this.isDialogue = isDialogue;
    }

    @Nullable
    public final Integer isInteraction() {
        return this.isInteraction;
    }

    public final void setInteraction(@Nullable Integer isInteraction) {
        this.isInteraction = isInteraction;
    }

    @Nullable
    public final Integer isVoice() {
        return this.isVoice;
    }

    public final void setVoice(@Nullable Integer isVoice) {
        this.isVoice = isVoice;
    }
}
