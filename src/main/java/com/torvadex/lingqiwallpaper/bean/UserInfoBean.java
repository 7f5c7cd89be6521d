package com.torvadex.lingqiwallpaper.bean;

import kotlin.Metadata;

import java.math.BigDecimal;

import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u001c\n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0002\b\u0006\n\u0002\u0010\u000e\n\u0002\b\u0018\n\u0002\u0018\u0002\n\u0002\b\u001a\u0018\0B\u0007\u00a2\u0006\u0004\b9\u0010:R\u001b\u0010\u0002\u001a\u0004\u0018\u00010\u00018\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0002\u0010\u0003\u001a\u0004\b\u0004\u0010\u0005R\u001b\u0010\u0006\u001a\u0004\u0018\u00010\u00018\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0006\u0010\u0003\u001a\u0004\b\u0007\u0010\u0005R\u001b\u0010\t\u001a\u0004\u0018\u00010\b8\u0006@\u0006\u00a2\u0006\f\n\u0004\b\t\u0010\n\u001a\u0004\b\u000b\u0010\fR\u001b\u0010\r\u001a\u0004\u0018\u00010\b8\u0006@\u0006\u00a2\u0006\f\n\u0004\b\r\u0010\n\u001a\u0004\b\u000e\u0010\fR\u001b\u0010\u000f\u001a\u0004\u0018\u00010\b8\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u000f\u0010\n\u001a\u0004\b\u0010\u0010\fR\u001b\u0010\u0011\u001a\u0004\u0018\u00010\b8\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0011\u0010\n\u001a\u0004\b\u0012\u0010\fR\u001b\u0010\u0013\u001a\u0004\u0018\u00010\u00018\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0013\u0010\u0003\u001a\u0004\b\u0014\u0010\u0005R\u001b\u0010\u0015\u001a\u0004\u0018\u00010\u00018\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u0015\u0010\u0003\u001a\u0004\b\u0016\u0010\u0005R$\u0010\u0017\u001a\u0004\u0018\u00010\b8\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\u0017\u0010\n\u001a\u0004\b\u0018\u0010\f\"\u0004\b\u0019\u0010\u001aR\u001b\u0010\u001b\u001a\u0004\u0018\u00010\b8\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u001b\u0010\n\u001a\u0004\b\u001c\u0010\fR\u001b\u0010\u001d\u001a\u0004\u0018\u00010\u00018\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u001d\u0010\u0003\u001a\u0004\b\u001e\u0010\u0005R\u001b\u0010\u001f\u001a\u0004\u0018\u00010\b8\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u001f\u0010\n\u001a\u0004\b \u0010\fR\u001b\u0010\"\u001a\u0004\u0018\u00010!8\u0006@\u0006\u00a2\u0006\f\n\u0004\b\"\u0010#\u001a\u0004\b$\u0010%R$\u0010&\u001a\u0004\u0018\u00010\b8\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b&\u0010\n\u001a\u0004\b'\u0010\f\"\u0004\b(\u0010\u001aR\u001b\u0010)\u001a\u0004\u0018\u00010\b8\u0006@\u0006\u00a2\u0006\f\n\u0004\b)\u0010\n\u001a\u0004\b*\u0010\fR\u001b\u0010+\u001a\u0004\u0018\u00010\b8\u0006@\u0006\u00a2\u0006\f\n\u0004\b+\u0010\n\u001a\u0004\b,\u0010\fR\u001b\u0010-\u001a\u0004\u0018\u00010\u00018\u0006@\u0006\u00a2\u0006\f\n\u0004\b-\u0010\u0003\u001a\u0004\b.\u0010\u0005R\u001b\u0010/\u001a\u0004\u0018\u00010\u00018\u0006@\u0006\u00a2\u0006\f\n\u0004\b/\u0010\u0003\u001a\u0004\b0\u0010\u0005R\u001b\u00101\u001a\u0004\u0018\u00010\u00018\u0006@\u0006\u00a2\u0006\f\n\u0004\b1\u0010\u0003\u001a\u0004\b2\u0010\u0005R\u001b\u00103\u001a\u0004\u0018\u00010\b8\u0006@\u0006\u00a2\u0006\f\n\u0004\b3\u0010\n\u001a\u0004\b4\u0010\fR\u001b\u00105\u001a\u0004\u0018\u00010\u00018\u0006@\u0006\u00a2\u0006\f\n\u0004\b5\u0010\u0003\u001a\u0004\b6\u0010\u0005R\u001b\u00107\u001a\u0004\u0018\u00010\b8\u0006@\u0006\u00a2\u0006\f\n\u0004\b7\u0010\n\u001a\u0004\b8\u0010\f\u00a8\u0006;", d2 = {"Lcom/torvadex/lingqiwallpaper/bean/UserInfoBean;",
        "", "animaValue", "Ljava/lang/Integer;", "getAnimaValue", "()Ljava/lang/Integer;", "attentionCount",
        "getAttentionCount", "", "bilili", "Ljava/lang/String;", "getBilili", "()Ljava/lang/String;", "device",
        "getDevice", "dy", "getDy", "expireTime", "getExpireTime", "fansCount", "getFansCount", "id", "getId", "img",
        "getImg", "setImg", "(Ljava/lang/String;)V", "inviteCode", "getInviteCode", "liveSw", "getLiveSw", "liveUrls",
        "getLiveUrls", "Ljava/math/BigDecimal;", "money", "Ljava/math/BigDecimal;", "getMoney",
        "()Ljava/math/BigDecimal;", "name", "getName", "setName", "parentId", "getParentId", "phone", "getPhone",
        "praiseCount", "getPraiseCount", "remainDay", "getRemainDay", "userType", "getUserType", "uuid", "getUuid",
        "wallpaperCount", "getWallpaperCount", "wb", "getWb", "<init>", "()V", "app_xiaomiRelease"}, k = 1, mv = {1, 1,
        15}, pn = "", xi = 0, xs = "")
public final class UserInfoBean {
    @Nullable
    public Integer animaValue;
    @Nullable
    public Integer attentionCount;
    @Nullable
    public String bilili;
    @Nullable
    public String device;
    @Nullable
    public String dy;
    @Nullable
    public String expireTime;
    @Nullable
    public Integer fansCount;
    @Nullable
    public Integer id;
    @Nullable
    public String img;
    @Nullable
    public String inviteCode;
    @Nullable
    public Integer liveSw;
    @Nullable
    public String liveUrls;
    @Nullable
    public BigDecimal money;
    @Nullable
    public String name;
    @Nullable
    public String parentId;
    @Nullable
    public String phone;
    @Nullable
    public Integer praiseCount;
    @Nullable
    public Integer remainDay;
    @Nullable
    public Integer userType;
    @Nullable
    public String uuid;
    @Nullable
    public Integer wallpaperCount;
    @Nullable
    public String wb;

    @Nullable
    public final java.lang.Integer getId() {
        return id;
    }
    
    @Nullable
    public final java.lang.String getName() {
        return name;
    }
    
    public final void setName(@Nullable java.lang.String name) {
        this.name = name;
    }
    
    @Nullable
    public final java.lang.String getImg() {
        return img;
    }
    
    public final void setImg(@Nullable java.lang.String img) {
        this.img = img;
    }
    
    @Nullable
    public final java.lang.String getPhone() {
        return phone;
    }
    
    @Nullable
    public final java.lang.Integer getUserType() {
        return userType;
    }
    
    @Nullable
    public final java.lang.String getUuid() {
        return uuid;
    }
    
    @Nullable
    public final java.lang.String getInviteCode() {
        return inviteCode;
    }
    
    @Nullable
    public final java.lang.Integer getPraiseCount() {
        return praiseCount;
    }
    
    @Nullable
    public final java.lang.Integer getLiveSw() {
        return liveSw;
    }
    
    @Nullable
    public final java.lang.Integer getRemainDay() {
        return remainDay;
    }
    
    @Nullable
    public final java.lang.String getDy() {
        return dy;
    }
    
    @Nullable
    public final java.lang.String getBilili() {
        return bilili;
    }
    
    @Nullable
    public final java.lang.String getLiveUrls() {
        return liveUrls;
    }
    
    @Nullable
    public final java.lang.String getWb() {
        return wb;
    }
    
    @Nullable
    public final java.lang.String getParentId() {
        return parentId;
    }
    
    @Nullable
    public final java.lang.Integer getWallpaperCount() {
        return wallpaperCount;
    }
    
    @Nullable
    public final java.lang.Integer getAttentionCount() {
        return attentionCount;
    }
    
    @Nullable
    public final java.lang.Integer getFansCount() {
        return fansCount;
    }
    
    @Nullable
    public final java.math.BigDecimal getMoney() {
        return money;
    }
    
    @Nullable
    public final java.lang.String getExpireTime() {
        return expireTime;
    }
    
    @Nullable
    public final java.lang.Integer getAnimaValue() {
        return animaValue;
    }
    
    @Nullable
    public final java.lang.String getDevice() {
        return device;
    }
    
    public UserInfoBean() {
        super();
    }
}
