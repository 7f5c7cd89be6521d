/*
 * Pairs an Integer img with a String name, both given to the constructor and changeable through
 * setters.
 */
package com.torvadex.lingqiwallpaper.bean;

public class WallLabelBean {
    public Integer img;
    public String name;
    public WallLabelBean(Integer img, String name) {
        this.img = img;
        this.name = name;
    }

    public Integer getImg() {
        return this.img;
    }

    public void setImg(Integer img) {
        this.img = img;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
