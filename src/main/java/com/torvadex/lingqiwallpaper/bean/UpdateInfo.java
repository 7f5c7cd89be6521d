/*
 * Holds an update offer: download url, versionCode, versionName, memo text and forceUpdate, each
 * with a plain getter and setter.
 */
package com.torvadex.lingqiwallpaper.bean;

public class UpdateInfo {
    public String url;
    /**
     * versionCode and forceUpdate are primitive ints, so an absent value reads as 0 rather than
     * null. forceUpdate is an int, not a boolean.
     */
    public int versionCode;
    public String versionName;
    public String memo;
    public int forceUpdate;

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getVersionCode() {
        return this.versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return this.versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getMemo() {
        return this.memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public int getForceUpdate() {
        return this.forceUpdate;
    }

    public void setForceUpdate(int forceUpdate) {
        this.forceUpdate = forceUpdate;
    }
}
