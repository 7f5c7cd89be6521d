/*
 * Carries two configuration values read as one object: an Integer give and a nested Unity holding
 * url, ver and progresState. Each value can be reached by its field or by a plain getter and
 * setter.
 */
package com.torvadex.lingqiwallpaper.bean;

public class BaseConfigBean {
    public Integer give;
    public Unity unity;

    public Integer getGive() {
        return this.give;
    }

    public void setGive(Integer give) {
        this.give = give;
    }

    public Unity getUnity() {
        return this.unity;
    }

    public void setUnity(Unity unity) {
        this.unity = unity;
    }

    /**
     * Static nested type, so it can be built without an outer instance. ver is held as a string,
     * not a number.
     */
    public static class Unity {
        public String url;
        public String ver;
        public Integer progresState;

        public String getUrl() {
            return this.url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getVer() {
            return this.ver;
        }

        public void setVer(String ver) {
            this.ver = ver;
        }

        public Integer getProgresState() {
            return this.progresState;
        }

        public void setProgresState(Integer progresState) {
            this.progresState = progresState;
        }
    }
}
