/*
 * Holds one preset character's per-user state as plain int and long fields and turns part of it
 * into display labels. Each getStr method picks a label by range: favorability, feeling,
 * cleanliness and satiety come from the stored fields, while time period and season come from the
 * current hour and month supplied by ValueProvider rather than from the timePeriod and season
 * fields. getAttrs gathers those labels into one fixed-order array. The object moves between
 * components as a Parcelable, so writeToParcel and the Parcel constructor must keep the same field
 * order.
 */
package com.torvadex.lingqiwallpaper.greendao.bean;

import android.os.Parcel;
import android.os.Parcelable;

import app.support.ValueProvider;

import codec.StringDecoder;

public class PrefabAttrs implements Parcelable {
    public String userUUID;
    public String role;  //预设角色
    public String prefab;  //预制体ID

    //以下信息均储存的是 int 数据，将对应到具体表现形式
    public int favorability = 0;  //好感度
    /**
     * Stored and parcelled, but getStrTimePeriod reads the hour live from ValueProvider and does
     * not consult this value.
     */
    public int timePeriod = 0;  //一天中的时段
    /**
     * Feeling, cleanliness and satiety default to 100, so a fresh instance falls in the top 80–100
     * band of their label methods.
     */
    public int feeling = 100;  //情感
    public int cleanliness = 100;  //清洁度
    public int satiety = 100;  //饱食度
    /**
     * Stored and parcelled, but getStrSeason reads the month live from ValueProvider and does not
     * consult this value.
     */
    public int season = 0;  //季节
    public int weather = 0;  //天气
    public int mindPower = 0;  //精神力
    public int energy = 0;  //内部能量

    /**
     * Both activation times are only stored, copied and parcelled here; no label method reads
     * them.
     */
    public long firstActivationTime = 0; // 首次激活时间
    public long lastActivationTime = 0; // 最后一次激活时间

    /**
     * 好感度-自定义对应规则
     */
    public String getStrFav(){
        String value = StringDecoder.decode(new byte[]{},"");
        // Bands are tested top-down, so each else-if only sees values below the previous floor: 95
        // gives the first label, 75 the second, 10 the fifth. A value of 0 or less keeps the
        // initial label, and a value above 100, such as 120, fails the first test and lands in the
        // 70 band.
        int fav = getFavorability();
        if (fav >= 90 && fav <= 100){
            value = StringDecoder.decode(new byte[]{},"");
        }else if (fav >= 70){
            value = StringDecoder.decode(new byte[]{},"");
        }else if (fav >= 50){
            value = StringDecoder.decode(new byte[]{},"");
        }else if (fav >= 30){
            value = StringDecoder.decode(new byte[]{},"");
        }else if (fav > 0){
            value = StringDecoder.decode(new byte[]{},"");
        }
        return value;
    }

    /**
     * 一天中的时段
     */
    public String getStrTimePeriod(){
        String value = StringDecoder.decode(new byte[]{},"");
        // The hour is split into four six-hour blocks, 0–5, 6–11, 12–17 and 18–23, so 14 gives the
        // third label; an hour outside 0–23 keeps the initial label.
        int hour = ValueProvider.getHour();
        if (hour >= 0 && hour < 6){
            value = StringDecoder.decode(new byte[]{},"");
        }else if (hour >= 6 && hour < 12){
            value = StringDecoder.decode(new byte[]{},"");
        }else if (hour >= 12 && hour < 18){
            value = StringDecoder.decode(new byte[]{},"");
        }else if (hour >= 18 && hour < 24){
            value = StringDecoder.decode(new byte[]{},"");
        }
        return value;
    }

    /**
     * 情感
     */
    public String getStrFeeling(){
        String value = StringDecoder.decode(new byte[]{},"");
        // Three bands, 80–100, 30–79 and 1–29. A value of 0 or below keeps the initial label, and
        // a value above 100, such as 150, fails the first test and gets the 30 band.
        int feeling = getFeeling();
        if (feeling >= 80 && feeling <= 100){
            value = StringDecoder.decode(new byte[]{},"");
        }else if (feeling >= 30){
            value = StringDecoder.decode(new byte[]{},"");
        }else if (feeling > 0){
            value = StringDecoder.decode(new byte[]{},"");
        }
        return value;
    }

    /**
     * 清洁度
     */
    public String getStrCleanliness(){
        String value = StringDecoder.decode(new byte[]{},"");
        // Same three bands and edge handling as getStrFeeling, so 50 gives the middle label.
        int cleanliness = getCleanliness();
        if (cleanliness >= 80 && cleanliness <= 100){
            value = StringDecoder.decode(new byte[]{},"");
        }else if (cleanliness >= 30){
            value = StringDecoder.decode(new byte[]{},"");
        }else if (cleanliness > 0){
            value = StringDecoder.decode(new byte[]{},"");
        }
        return value;
    }

    /**
     * 饱食度
     */
    public String getStrSatiety(){
        String value = StringDecoder.decode(new byte[]{},"");
        // Same three bands and edge handling as getStrFeeling and getStrCleanliness.
        int satiety = getSatiety();
        if (satiety >= 80 && satiety <= 100){
            value = StringDecoder.decode(new byte[]{},"");
        }else if (satiety >= 30){
            value = StringDecoder.decode(new byte[]{},"");
        }else if (satiety > 0){
            value = StringDecoder.decode(new byte[]{},"");
        }
        return value;
    }

    /**
     * 季节
     */
    public String getStrSeason(){
        String value = StringDecoder.decode(new byte[]{},"");
        // Months are grouped March–May, June–August, September–November and December–February. The
        // checks assume months numbered 1 to 12, so 0 or 13 keeps the initial label.
        int month = ValueProvider.getMonth();
        if (month >= 3 && month <= 5){
            value = StringDecoder.decode(new byte[]{},"");
        }else if (month >= 6 && month <= 8){
            value = StringDecoder.decode(new byte[]{},"");
        }else if (month >= 9 && month <= 11){
            value = StringDecoder.decode(new byte[]{},"");
        }else if ((month >= 1 && month < 3) || month == 12){
            value = StringDecoder.decode(new byte[]{},"");
        }

        return value;
    }

    /**
     * 天气
     */
    public String getStrWeather(){
        String value = "";
        int weather = getWeather();

        value = StringDecoder.decode(new byte[]{},"");

        return value;
    }

    /**
     * 将多个表现形式放在一个String数组中返回
     */
    public String[] getAttrs(){
        // Index order is fixed: 0 favorability, 1 time period, 2 feeling, 3 cleanliness, 4
        // satiety, 5 season, 6 weather. mindPower and energy have no label and are left out. Each
        // call recomputes every label, so time period and season follow the clock at call time.
        return (new String[]{
                getStrFav(),
                getStrTimePeriod(),
                getStrFeeling(),
                getStrCleanliness(),
                getStrSatiety(),
                getStrSeason(),
                getStrWeather()
        });
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them: role, prefab, nine ints,
     * firstActivationTime, then userUUID, then lastActivationTime. Parcel data carries no field
     * names, so reordering or adding a field on one side alone shifts every later read.
     */
    public PrefabAttrs(Parcel in) {
        role = in.readString();
        prefab = in.readString();
        favorability = in.readInt();
        timePeriod = in.readInt();
        feeling = in.readInt();
        cleanliness = in.readInt();
        satiety = in.readInt();
        season = in.readInt();
        weather = in.readInt();
        mindPower = in.readInt();
        energy = in.readInt();
        firstActivationTime = in.readLong();
        userUUID = in.readString();
        lastActivationTime = in.readLong();
    }

    /**
     * Android looks up this public static final CREATOR to rebuild instances from a Parcel and to
     * allocate arrays of them.
     */
    public static final Creator<PrefabAttrs> CREATOR = new Creator<PrefabAttrs>() {
        @Override
        public PrefabAttrs createFromParcel(Parcel in) {
            return new PrefabAttrs(in);
        }

        @Override
        public PrefabAttrs[] newArray(int size) {
            return new PrefabAttrs[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // userUUID is written between the two timestamps rather than first; keep this sequence
        // matched with the Parcel constructor.
        out.writeString(role);
        out.writeString(prefab);
        out.writeInt(favorability);
        out.writeInt(timePeriod);
        out.writeInt(feeling);
        out.writeInt(cleanliness);
        out.writeInt(satiety);
        out.writeInt(season);
        out.writeInt(weather);
        out.writeInt(mindPower);
        out.writeInt(energy);
        out.writeLong(firstActivationTime);
        out.writeString(userUUID);
        out.writeLong(lastActivationTime);
    }

    /**
     * Leaves the strings null and the ints and longs at their field defaults, so favorability is 0
     * and feeling, cleanliness and satiety are 100.
     */
    public PrefabAttrs() {
    }

    /**
     * Sets every field directly with no range checks; out-of-range values only change which band
     * the label methods pick.
     */
    public PrefabAttrs(String userUUID, String role, String prefab, int favorability, int timePeriod, int feeling, int cleanliness,
                       int satiety, int season, int weather, int mindPower, int energy, long firstActivationTime, long lastActivationTime) {
        this.userUUID = userUUID;
        this.role = role;
        this.prefab = prefab;
        this.favorability = favorability;
        this.timePeriod = timePeriod;
        this.feeling = feeling;
        this.cleanliness = cleanliness;
        this.satiety = satiety;
        this.season = season;
        this.weather = weather;
        this.mindPower = mindPower;
        this.energy = energy;
        this.firstActivationTime = firstActivationTime;
        this.lastActivationTime = lastActivationTime;
    }

    @Override
    public int describeContents() {
        // 0 means the parcelled contents hold no special objects such as file descriptors.
        return 0;
    }

    public String getRole() {
        return role;
    }

    public String getPrefab() {
        return prefab;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setPrefab(String prefab) {
        this.prefab = prefab;
    }

    /**
     * The label methods read favorability, feeling, cleanliness and satiety through these getters,
     * so a subclass override here changes the labels as well.
     */
    public int getFavorability() {
        return favorability;
    }

    public void setFavorability(int favorability) {
        this.favorability = favorability;
    }

    public int getTimePeriod() {
        return timePeriod;
    }

    public void setTimePeriod(int timePeriod) {
        this.timePeriod = timePeriod;
    }

    public int getFeeling() {
        return feeling;
    }

    public void setFeeling(int feeling) {
        this.feeling = feeling;
    }

    public int getCleanliness() {
        return cleanliness;
    }

    public void setCleanliness(int cleanliness) {
        this.cleanliness = cleanliness;
    }

    public int getSatiety() {
        return satiety;
    }

    public void setSatiety(int satiety) {
        this.satiety = satiety;
    }

    public int getSeason() {
        return season;
    }

    public void setSeason(int season) {
        this.season = season;
    }

    public int getWeather() {
        return weather;
    }

    public void setWeather(int weather) {
        this.weather = weather;
    }

    public int getMindPower() {
        return mindPower;
    }

    public void setMindPower(int mindPower) {
        this.mindPower = mindPower;
    }

    public int getEnergy() {
        return energy;
    }

    public void setEnergy(int energy) {
        this.energy = energy;
    }

    public long getFirstActivationTime() {
        return firstActivationTime;
    }

    public void setFirstActivationTime(long firstActivationTime) {
        this.firstActivationTime = firstActivationTime;
    }

    public String getUserUUID() {
        return userUUID;
    }

    public void setUserUUID(String userUUID) {
        this.userUUID = userUUID;
    }

    /**
     * Written last in the parcel; it travels with the object but plays no part in any label.
     */
    public long getLastActivationTime() {
        return lastActivationTime;
    }

    public void setLastActivationTime(long lastActivationTime) {
        this.lastActivationTime = lastActivationTime;
    }
}
