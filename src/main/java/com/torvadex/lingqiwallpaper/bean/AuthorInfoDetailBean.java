package com.torvadex.lingqiwallpaper.bean;

import kotlin.Metadata;

import java.util.List;

import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0(\n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0002\b\b\n\u0002\u0010\u000e\n\u0002\b\n\n\u0002\u0010!\n\u0002\u0018\u0002\n\u0002\b\u000e\n\u0002\u0018\u0002\n\u0002\b\u000b\u0018\0B\u0007\u00a2\u0006\u0004\b.\u0010/R\u001b\u0010\u0002\u001a\u0004\u0018\u00010\u00018\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0002\u0010\u0003\u001a\u0004\b\u0004\u0010\u0005R$\u0010\u0006\u001a\u0004\u0018\u00010\u00018\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\u0006\u0010\u0003\u001a\u0004\b\u0007\u0010\u0005\"\u0004\b\b\u0010\tR\u001b\u0010\u000b\u001a\u0004\u0018\u00010\n8\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u000b\u0010\f\u001a\u0004\b\r\u0010\u000eR\u001b\u0010\u000f\u001a\u0004\u0018\u00010\n8\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u000f\u0010\f\u001a\u0004\b\u0010\u0010\u000eR\u001b\u0010\u0011\u001a\u0004\u0018\u00010\u00018\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0011\u0010\u0003\u001a\u0004\b\u0012\u0010\u0005R\u001b\u0010\u0013\u001a\u0004\u0018\u00010\n8\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0013\u0010\f\u001a\u0004\b\u0014\u0010\u000eR!\u0010\u0017\u001a\n\u0012\u0004\u0012\u00020\u0016\u0018\u00010\u00158\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0017\u0010\u0018\u001a\u0004\b\u0019\u0010\u001aR!\u0010\u001b\u001a\n\u0012\u0004\u0012\u00020\u0016\u0018\u00010\u00158\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u001b\u0010\u0018\u001a\u0004\b\u001c\u0010\u001aR\u001b\u0010\u001d\u001a\u0004\u0018\u00010\u00018\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u001d\u0010\u0003\u001a\u0004\b\u001e\u0010\u0005R\u001b\u0010\u001f\u001a\u0004\u0018\u00010\n8\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u001f\u0010\f\u001a\u0004\b \u0010\u000eR\u001b\u0010!\u001a\u0004\u0018\u00010\n8\u0006@\u0006\u00a2\u0006\f\n\u0004\b!\u0010\f\u001a\u0004\b\"\u0010\u000eR\u001b\u0010#\u001a\u0004\u0018\u00010\u00018\u0006@\u0006\u00a2\u0006\f\n\u0004\b#\u0010\u0003\u001a\u0004\b$\u0010\u0005R!\u0010&\u001a\n\u0012\u0004\u0012\u00020%\u0018\u00010\u00158\u0006@\u0006\u00a2\u0006\f\n\u0004\b&\u0010\u0018\u001a\u0004\b'\u0010\u001aR\u001b\u0010(\u001a\u0004\u0018\u00010\u00018\u0006@\u0006\u00a2\u0006\f\n\u0004\b(\u0010\u0003\u001a\u0004\b)\u0010\u0005R\u001b\u0010*\u001a\u0004\u0018\u00010\u00018\u0006@\u0006\u00a2\u0006\f\n\u0004\b*\u0010\u0003\u001a\u0004\b+\u0010\u0005R\u001b\u0010,\u001a\u0004\u0018\u00010\n8\u0006@\u0006\u00a2\u0006\f\n\u0004\b,\u0010\f\u001a\u0004\b-\u0010\u000e\u00a8\u00060", d2 = {"Lcom/torvadex/lingqiwallpaper/bean/AuthorInfoDetailBean;", "", "attentionCount", "Ljava/lang/Integer;", "getAttentionCount", "()Ljava/lang/Integer;", "attentionType", "getAttentionType", "setAttentionType", "(Ljava/lang/Integer;)V", "", "bilili", "Ljava/lang/String;", "getBilili", "()Ljava/lang/String;", "dy", "getDy", "fansCount", "getFansCount", "img", "getImg", "", "Lcom/torvadex/lingqiwallpaper/bean/TabBean;", "interactiveLabels", "Ljava/util/List;", "getInteractiveLabels", "()Ljava/util/List;", "liveLabels", "getLiveLabels", "liveSw", "getLiveSw", "liveUrls", "getLiveUrls", "name", "getName", "praiseCount", "getPraiseCount", "Lcom/torvadex/lingqiwallpaper/bean/WallPaperListBean;", "publisherListVos", "getPublisherListVos", "userType", "getUserType", "wallpaperCount", "getWallpaperCount", "wb", "getWb", "<init>", "()V", "app_xiaomiRelease"}, k = 1, mv = {1, 1, 15}, pn = "", xi = 0, xs = "")
public final class AuthorInfoDetailBean {

    @Nullable
    public Integer attentionCount;

    @Nullable
    public Integer attentionType;

    @Nullable
    public String bilili;

    @Nullable
    public String dy;

    @Nullable
    public Integer fansCount;

    @Nullable
    public String img;

    @Nullable
    public List<TabBean> interactiveLabels;

    @Nullable
    public List<TabBean> liveLabels;

    @Nullable
    public Integer liveSw;

    @Nullable
    public String liveUrls;

    @Nullable
    public String name;

    @Nullable
    public Integer praiseCount;

    @Nullable
    public List<WallPaperListBean> publisherListVos;

    @Nullable
    public Integer userType;

    @Nullable
    public Integer wallpaperCount;

    @Nullable
    public String wb;

    @Nullable
    public final Integer getAttentionCount() {
        return this.attentionCount;
    }

    @Nullable
    public final Integer getAttentionType() {
        return this.attentionType;
    }

    @Nullable
    public final String getBilili() {
        return this.bilili;
    }

    @Nullable
    public final String getDy() {
        return this.dy;
    }

    @Nullable
    public final Integer getFansCount() {
        return this.fansCount;
    }

    @Nullable
    public final String getImg() {
        return this.img;
    }

    @Nullable
    public final List<TabBean> getInteractiveLabels() {
        return this.interactiveLabels;
    }

    @Nullable
    public final List<TabBean> getLiveLabels() {
        return this.liveLabels;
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
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final Integer getPraiseCount() {
        return this.praiseCount;
    }

    @Nullable
    public final List<WallPaperListBean> getPublisherListVos() {
        return this.publisherListVos;
    }

    @Nullable
    public final Integer getUserType() {
        return this.userType;
    }

    @Nullable
    public final Integer getWallpaperCount() {
        return this.wallpaperCount;
    }

    @Nullable
    public final String getWb() {
        return this.wb;
    }

    public final void setAttentionType(@Nullable Integer attentionType) {
        this.attentionType = attentionType;
    }
}
