package com.torvadex.lingqiwallpaper.bean;

/** A feedback as it is sent: the text and the uploaded images' addresses, comma separated. */
public class UserFeedBackBean {
    public String backMsg;
    /**
     * Join the image addresses with commas, in upload order.
     */
    public String img;

    public String getBackMsg() {
        return this.backMsg;
    }

    public void setBackMsg(String backMsg) {
        this.backMsg = backMsg;
    }

    public String getImg() {
        return this.img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
