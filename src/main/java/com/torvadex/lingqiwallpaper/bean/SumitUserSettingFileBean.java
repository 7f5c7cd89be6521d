/*
 * Holds a single url field with a plain getter and setter.
 */
package com.torvadex.lingqiwallpaper.bean;

public class SumitUserSettingFileBean {
    public String url;

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
