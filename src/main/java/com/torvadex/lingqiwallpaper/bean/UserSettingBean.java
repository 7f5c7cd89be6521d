package com.torvadex.lingqiwallpaper.bean;

/**
 * The user's settings: ad images (addresses, comma separated) and ad video; the social IDs
 * (bilibili UID, Douyin and Weibo IDs) and the live-platform links (JSON) a painter shows.
 */
public class UserSettingBean {
    public String adverImg;
    public String adverVedio;
    /**
     * These four have no accessors; read and write the public fields directly.
     */
    public String bilili;
    public String dy;
    public String wb;
    /**
     * JSON text; parse it before use.
     */
    public String liveUrls;

    public String getAdverImg() {
        return this.adverImg;
    }

    public void setAdverImg(String adverImg) {
        this.adverImg = adverImg;
    }

    public String getAdverVedio() {
        return this.adverVedio;
    }

    public void setAdverVedio(String adverVedio) {
        this.adverVedio = adverVedio;
    }
}
