/*
 * Carries two strings with no logic; the accessors for info are named getOrderInfo and
 * setOrderInfo, so accessor-based and field-based tools see different names.
 */
package com.torvadex.lingqiwallpaper.bean;

import java.io.Serializable;

public class PayProgram implements Serializable {
    public String info;
    public String orderNo;
    public String getOrderInfo() {
        return this.info;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public void setOrderInfo(String info) {
        this.info = info;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
