/*
 * Holds one wallpaper entry: two ids (id and wallpaperId), name, image address, type, starNum and
 * wellPaperType. Each is a public field that also has a plain getter and setter.
 */
package com.torvadex.lingqiwallpaper.bean;

public class WallPaperCreatListBean {
    public Integer id;
    public Integer wallpaperId;
    public String name;
    public String imgUrl;
    public Integer type;
    public Integer starNum;
    /**
     * wellPaperType is a primitive int, so it is 0 unless set, while the Integer fields above stay
     * null when absent.
     */
    public int wellPaperType;

    public Integer getId() {
        return this.id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getWallpaperId() {
        return this.wallpaperId;
    }

    public void setWallpaperId(Integer wallpaperId) {
        this.wallpaperId = wallpaperId;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgUrl() {
        return this.imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public Integer getType() {
        return this.type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getStarNum() {
        return this.starNum;
    }

    public void setStarNum(Integer starNum) {
        this.starNum = starNum;
    }

    public int getWellPaperType() {
        return this.wellPaperType;
    }

    public void setWellPaperType(int wellPaperType) {
        this.wellPaperType = wellPaperType;
    }
}
