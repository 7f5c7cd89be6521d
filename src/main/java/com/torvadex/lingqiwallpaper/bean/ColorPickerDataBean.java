/*
 * Wraps one Integer color as a list item, set by the constructor. getItemType returns 1 for every
 * instance, so all colors share one view type.
 */
package com.torvadex.lingqiwallpaper.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ColorPickerDataBean implements MultiItemEntity {
    public Integer color;
    public ColorPickerDataBean(Integer color) {
        this.color = color;
    }

    public Integer getColor() {
        return this.color;
    }

    public void setColor(Integer color) {
        this.color = color;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
