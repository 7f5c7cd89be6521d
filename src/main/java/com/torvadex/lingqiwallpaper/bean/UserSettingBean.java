package com.torvadex.lingqiwallpaper.bean;

/** The user's ad images (addresses, comma separated) and ad video. */
public class UserSettingBean {
    public String adverImg;
    public String adverVedio;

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
