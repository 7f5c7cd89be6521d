/*
 * Holds one image address, given to the constructor and changeable through the setter.
 */
package com.torvadex.lingqiwallpaper.bean;

public class FeedBackImgBean {
    public String url;
    public FeedBackImgBean(String url) {
        this.url = url;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
