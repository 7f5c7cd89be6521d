/*
 * Holds seven public String and Integer fields, each with a plain getter and setter and no checks.
 * It implements Serializable, so an instance can be written with Java object serialization. Every
 * field stays null until it is set.
 */
package com.torvadex.lingqiwallpaper.bean;

import java.io.Serializable;

public class CrumbleRecord implements Serializable {
    public String androidVer;
    public String errorMsg;
    public Integer id;
    public String ip;
    public String model;
    public String uuid;
    public String ver;
    /**
     * The no-argument constructor leaves every field null, which lets reflection-based tools
     * create an instance before filling it.
     */
    public CrumbleRecord() {
    }
    public String getAndroidVer() {
        return this.androidVer;
    }

    public String getErrorMsg() {
        return this.errorMsg;
    }

    public Integer getId() {
        return this.id;
    }

    public String getIp() {
        return this.ip;
    }

    public String getModel() {
        return this.model;
    }

    public String getUuid() {
        return this.uuid;
    }

    public String getVer() {
        return this.ver;
    }

    public void setAndroidVer(String androidVer) {
        this.androidVer = androidVer;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }
}
