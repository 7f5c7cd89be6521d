/*
 * Holds one purchasable option as a list item: id, value, couponName, price and image address.
 * getItemType returns 1 for every instance.
 */
package com.torvadex.lingqiwallpaper.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.math.BigDecimal;

public class VipItemBean implements MultiItemEntity {
    public Integer id;
    /**
     * Declared as Number, so it can hold an integer or a decimal. Readers must convert it with
     * intValue, doubleValue or a similar call.
     */
    public Number value;
    public String couponName;
    /**
     * BigDecimal keeps the price exact, with no binary rounding.
     */
    public BigDecimal price;
    public String img;

    public Integer getId() {
        return this.id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Number getValue() {
        return this.value;
    }

    public void setValue(Number value) {
        this.value = value;
    }

    public String getCouponName() {
        return this.couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public BigDecimal getPrice() {
        return this.price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public String getImg() {
        return this.img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
