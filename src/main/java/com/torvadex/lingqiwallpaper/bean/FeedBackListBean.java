/*
 * Holds one feedback entry: an Integer id, createdTime kept as an unparsed string, the message in
 * backMsg and adminBack, each with a plain getter and setter.
 */
package com.torvadex.lingqiwallpaper.bean;

public class FeedBackListBean {
    /**
     * id is an Integer, not an int, so a missing id stays null rather than reading as 0.
     */
    public Integer id;
    public String createdTime;
    public String backMsg;
    public String adminBack;

    public Integer getId() {
        return this.id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getCreatedTime() {
        return this.createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getBackMsg() {
        return this.backMsg;
    }

    public void setBackMsg(String backMsg) {
        this.backMsg = backMsg;
    }

    public String getAdminBack() {
        return this.adminBack;
    }

    public void setAdminBack(String adminBack) {
        this.adminBack = adminBack;
    }
}
