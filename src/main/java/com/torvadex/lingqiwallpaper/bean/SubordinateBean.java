/*
 * Holds one entry of the subordinate list: uuid, name, image address and two time strings,
 * expireTime and dateTime, kept as received with no parsing. BanlanceBean's subordinateList holds
 * these, and each one serves as a list item.
 */
package com.torvadex.lingqiwallpaper.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class SubordinateBean implements MultiItemEntity {
    public String uuid;
    public String name;
    public String img;
    public String expireTime;
    public String dateTime;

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

    public String getExpireTime() {
        return this.expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public String getDateTime() {
        return this.dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    /**
     * A fixed 1 gives every subordinate row the same view type.
     */
    @Override
    public int getItemType() {
        return 1;
    }
}
