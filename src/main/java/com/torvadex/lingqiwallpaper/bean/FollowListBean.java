/*
 * Holds one user in a follow list: uuid, name, image address, attentionType and fansCount. Each is
 * a public field that also has a plain getter and setter.
 */
package com.torvadex.lingqiwallpaper.bean;

public class FollowListBean {
    public String uuid;
    public String name;
    public String img;
    /**
     * Both numbers are Integer, so either stays null rather than 0 when absent. Nothing in this
     * class checks their values.
     */
    public Integer attentionType;
    public Integer fansCount;

    public String getUuid() {
        return this.uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return this.img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public Integer getAttentionType() {
        return this.attentionType;
    }

    public void setAttentionType(Integer attentionType) {
        this.attentionType = attentionType;
    }

    public Integer getFansCount() {
        return this.fansCount;
    }

    public void setFansCount(Integer fansCount) {
        this.fansCount = fansCount;
    }
}
