/*
 * Stores public String and Integer fields with matching getters and setters, no validation and no
 * derived values. It is Serializable with a fixed version number.
 */
package com.torvadex.lingqiwallpaper.bean;

import java.io.Serializable;

public class UserBind implements Serializable {
    /**
     * A fixed serialVersionUID keeps the stream identity stable when fields change; without it
     * Java computes one from the class shape, and streams written before an edit would fail to
     * read with InvalidClassException.
     */
    public static final long serialVersionUID = 1;
    /**
     * Time values are kept as raw strings that nothing here parses or orders, and the field name
     * is spelled as it stands, which its getter and setter follow.
     */
    public String cretatedTime;
    public Integer id;
    public String memberId;
    public Integer type;
    public String updatedTime;
    public String yhkDesignation;
    public String yhkMsg;
    public String yhkName;
    public String yhkNumber;
    public String zfbAccountNumber;
    public String zfbName;

    /**
     * The no-argument constructor leaves all eleven fields null, including the Integer id and
     * type, so callers that unbox them must check for null first.
     */
    public UserBind() {
    }

    public String getCretatedTime() {
        return this.cretatedTime;
    }

    public Integer getId() {
        return this.id;
    }

    public String getMemberId() {
        return this.memberId;
    }

    public Integer getType() {
        return this.type;
    }

    public String getUpdatedTime() {
        return this.updatedTime;
    }

    public String getYhkDesignation() {
        return this.yhkDesignation;
    }

    public String getYhkMsg() {
        return this.yhkMsg;
    }

    public String getYhkName() {
        return this.yhkName;
    }

    public String getYhkNumber() {
        return this.yhkNumber;
    }

    public String getZfbAccountNumber() {
        return this.zfbAccountNumber;
    }

    public String getZfbName() {
        return this.zfbName;
    }

    public void setCretatedTime(String cretatedTime) {
        this.cretatedTime = cretatedTime;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    public void setYhkDesignation(String yhkDesignation) {
        this.yhkDesignation = yhkDesignation;
    }

    public void setYhkMsg(String yhkMsg) {
        this.yhkMsg = yhkMsg;
    }

    public void setYhkName(String yhkName) {
        this.yhkName = yhkName;
    }

    public void setYhkNumber(String yhkNumber) {
        this.yhkNumber = yhkNumber;
    }

    public void setZfbAccountNumber(String zfbAccountNumber) {
        this.zfbAccountNumber = zfbAccountNumber;
    }

    public void setZfbName(String zfbName) {
        this.zfbName = zfbName;
    }
}
