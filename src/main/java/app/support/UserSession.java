/*
 * Persists user, playback, wallpaper, tag and consent settings in the process-wide default MMKV
 * store. Callers reach them through the shared instance as paired setters and getters, each keyed
 * by a fixed string. Plain values go straight through MMKV encode and decode with a default for
 * each key. Beans and the tag list are stored as JSON text that the static Gson writes and reads,
 * and setGson swaps that Gson for every later call. String getters turn a null read into their
 * default, while the JSON getters return null, or an empty list for tags, when nothing usable is
 * stored.
 */
package app.support;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.torvadex.lingqiwallpaper.bean.BaseConfigBean;
import com.torvadex.lingqiwallpaper.bean.PrivacyPolicyBean;
import com.torvadex.lingqiwallpaper.bean.TabBean;
import com.torvadex.lingqiwallpaper.bean.UpdateInfo;
import com.torvadex.lingqiwallpaper.bean.UserInfoBean;
import com.torvadex.lingqiwallpaper.wallpaper.AbstractWallPaper;

import java.util.ArrayList;
import java.util.List;

public final class UserSession {


    /**
     * These key strings, and the literal keys inside the methods below, are what is actually saved
     * on the device, so renaming one leaves values stored under the old name unread.
     */
    public static final String userTokenKey = "User_Token";
    public static final String baseConfigKey = "base_config";


    public static final String loginCallbackKey = "Login_CallBackBean";
    //当前使用的角色名字
    public static final String currentRoleNameKey = "current_use_role_name";
    //当前使用的角色id
    public static final String currentRoleIdKey = "current_use_role_id";
    //当前使用的场景名字
    public static final String currentSceneNameKey = "current_use_scene_name";
    //角色和场景字体颜色
    public static final String currentSceneNameColorKey = "current_use_scene_name_color";
    //当前使用的场景id
    public static final String currentSceneIdKey = "current_use_scene_id";

    /**
     * instance is built before store and gson are assigned, which is harmless because the methods
     * read those static fields only when they run.
     */
    public static final UserSession instance = new UserSession();

    /**
     * defaultMMKV() runs during class initialization, so MMKV has to be initialized before any
     * member of this class is first touched.
     */
    public static final MMKV store = MMKV.defaultMMKV();

    public final MMKV getStore() {
        return store;
    }

    public void setUserToken(String token) {
        store.encode(userTokenKey, token);
    }

    public String getUserToken() {

        // The null check guarantees callers never get null, only the stored token or an empty
        // string; getDeviceToken, getVideoPath and the other string getters below do the same with
        // their own defaults.
        String userToken = store.decodeString(userTokenKey,"");
        return userToken == null ? "" : userToken;

    }

    public void setInitUM(boolean isInit) {
        store.encode("IsInitUM", isInit);
    }

    public boolean isInitUM() {
        return store.decodeBool("IsInitUM", false);
    }


    public void setLogin(boolean isInit) {
        store.encode("IsLogin", isInit);
    }

    public boolean isLogin() {
        return store.decodeBool("IsLogin", false);
    }



    //设置播放器声音
    public void setPlayVideoVoice(int isVoice) {
        store.encode("IsPlayVideoVoice", isVoice);
    }
    public int getPlayVideoVoice() {
        // -1 is returned until setPlayVideoVoice is first called, which sets "never chosen" apart
        // from any value a caller stores, such as 0 or 1.
        return store.decodeInt("IsPlayVideoVoice", -1);
    }

    /**
     * 开始播放时间 MEDIA_PLAYER_POSITION
     */
    public void setMediaPlayerPosition(int position) {
        store.encode("MEDIA_PLAYER_POSITION", position);
    }

    public int getMediaPlayerPosition() {
        return store.decodeInt("MEDIA_PLAYER_POSITION", 0);//默认从0播放
    }

    public void setDeviceToken(String token) {
        store.encode("DEVICE_TOKEN", token);
    }

    public String getDeviceToken() {

        String userToken = store.decodeString("DEVICE_TOKEN","");
        return userToken == null ? "" : userToken;

    }

    /**
     * The list is saved as JSON text under "HobbyLabe", a different key from the id string kept
     * under "HOBBY_LABEL".
     */
    public void setHobbyLabels(List<TabBean> newSet) {
        store.encode("HobbyLabe", gson.toJson(newSet));
    }

    public List<TabBean> getHobbyLabels() {
        // Reading with a null default lets a missing entry skip parsing through the isEmpty check.
        String json = store.decodeString("HobbyLabe",null);
        List<TabBean> labels = new ArrayList<>();
        try {
            if (!TextUtils.isEmpty(json)) {
                // A missing or empty entry and any parse failure all leave the initial empty list.
                // The text "null", which gson.toJson writes for setHobbyLabels(null), parses to a
                // null list, and that null is what the method returns.
                labels =  gson.fromJson(json,new TabListTypeToken().getType());
            }
        }catch (Exception e){
            // unreadable data falls back to an empty list
        }
        return  labels;
    }

    public void setHobbyLabelIds(String ids) {
        store.encode("HOBBY_LABEL", ids);
    }

    public String getHobbyLabelIds() {
        // Unlike most string getters here, this one returns null, not an empty string, when
        // nothing has been stored.
        return store.decodeString("HOBBY_LABEL",null);
    }

    //是否选择了兴趣标签
    public void setSelectHobbyLabel(boolean isSelect) {
        store.encode("SelectHobbyLabel", isSelect);
    }

    public boolean isSelectHobbyLabel() {
        return store.decodeBool("SelectHobbyLabel", false);
    }

    //是否同步兴趣标签
    public void setSynchronizationHobbyLabel(boolean isSelect) {
        store.encode("SynchronizationHobbyLabel", isSelect);
    }

    public boolean isSynchronizationHobbyLabel() {
        return store.decodeBool("SynchronizationHobbyLabel", false);
    }

    /**
     * One Gson serves every JSON-backed accessor, so data written with one instance is later read
     * with whatever instance setGson has installed.
     */
    public static Gson gson = new Gson();

    public Gson getGson() {
        return gson;
    }

    public void setGson(Gson gson) {
        UserSession.gson = gson;
    }

    public void setVideoPath(String path) {
        store.encode("VIDEO_PATH", path);
    }

    public String getVideoPath() {
        String value = store.decodeString("VIDEO_PATH", "");
        return value == null ? "" : value;
    }


    public void setUpdateInfo(UpdateInfo updateInfo) {
        store.encode("UpdateInfo", gson.toJson(updateInfo));
    }

    public UpdateInfo getUpdateInfo() {
        // This getter has no try/catch, so malformed stored JSON makes gson.fromJson throw to the
        // caller instead of returning null.
        String updateInfo = store.decodeString("UpdateInfo", null);
        return !TextUtils.isEmpty(updateInfo) ?
                gson.fromJson(updateInfo, UpdateInfo.class) : null;
    }

    /**
     * 是否开启气泡
     */
    public void setBubbleSwitch(boolean isSelect) {
        store.encode("BubbleSwitch", isSelect);
    }

    public boolean isBubbleSwitch() {
        // The bubble switch reads as on until it is explicitly turned off, as do the story, cloud,
        // action, wallpaper and ring switches below.
        return store.decodeBool("BubbleSwitch", true);
    }

    /**
     * 剧情开关
     */
    public void setStorySwitch(boolean isSelect) {
        store.encode("StorySwitch", isSelect);
    }

    public boolean isStorySwitch() {
        return store.decodeBool("StorySwitch", true);
    }

    public void setUserInfo(UserInfoBean userInfo) {
        store.encode(loginCallbackKey, gson.toJson(userInfo));
    }

    public UserInfoBean getUserInfo() {
        // Unlike getUpdateInfo, a parse failure here is printed and turned into null, so null
        // means either nothing stored or stored data that could not be read.
        try {
            String userInfo = store.decodeString(loginCallbackKey, null);
            return !TextUtils.isEmpty(userInfo) ?
                    gson.fromJson(userInfo, UserInfoBean.class) : null;
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }


    //保存天气数据
    public void setWeather(String weather) {
        store.encode("weather", weather);
    }

    public String getWeather() {
        // The "{}" default is the text of an empty JSON object, so callers that parse the result
        // get an object even before any weather has been saved.
        String weather = store.decodeString("weather", "{}");
        return  weather == null ? "{}" : weather;

    }

    /**
     * 当前使用的是否是场景的颜色
     */
    public void setCurrentUseSceneColor(boolean isColor) {
        store.encode("CURRENT_IS_USE_SCENE_COLOR", isColor);
    }

    public boolean isCurrentUseSceneColor() {
        // MMKV's SharedPreferences-style getBoolean reads the same key that encode writes, with
        // false when the key is absent.
        return store.getBoolean("CURRENT_IS_USE_SCENE_COLOR", false);
    }


    //设置是否开启云开关
    public void setCloudSwitch(boolean isSelect) {
        store.encode("CloudSwitch", isSelect);
    }

    public boolean isCloudSwitch() {
        return store.decodeBool("CloudSwitch", true);
    }
    //设置是否开启动作
    public void setActionSwitch(boolean isSelect) {
        store.encode("ActionSwitch", isSelect);
    }

    public boolean isActionSwitch() {
        return store.decodeBool("ActionSwitch", true);
    }
    //设置是否开启壁纸开关
    public void setWallPaperSwitch(boolean isSelect) {
        store.encode("WallPaperSwitch", isSelect);
    }

    public boolean isWallPaperSwitch() {
        return store.decodeBool("WallPaperSwitch", true);
    }
    //设置是否开启来电开关
    public void setRingSwitch(boolean isSelect) {
        store.encode("RingSwitch", isSelect);
    }

    public boolean isRingSwitch() {
        return store.decodeBool("RingSwitch", true);
    }
    //设置是否开启默认壁纸
    public void setDefaultWallpaper(boolean isSelect) {
        store.encode("DefaultWallpaper", isSelect);
    }

    public boolean isDefaultWallpaper() {
        // Unlike the other switches, the default-wallpaper flag starts off.
        return store.decodeBool("DefaultWallpaper", false);
    }

    /**
     * 壁纸状态
     * CURRENT_USE_WALLPAPER_TYPE
     */
    public void setCurrentUseWallpaperType(int type) {
        store.encode("CURRENT_USE_WALLPAPER_TYPE", type);
    }

    public int getCurrentUseWallpaperType() {
        // The fallback comes from AbstractWallPaper's companion and is looked up on every call
        // while no type has been saved.
        return store.decodeInt("CURRENT_USE_WALLPAPER_TYPE", AbstractWallPaper.Companion.getUnDownloadState());
    }

    public void setCurrentUseRoleId(int roleId) {
        store.encode(currentRoleIdKey, roleId);
    }

   public int getCurrentUseRoleId() {
        return store.decodeInt(currentRoleIdKey, 0);
    }

    public void setCurrentUseRoleName(String name) {
        store.encode(currentRoleNameKey, name);
    }

    public String getCurrentUseRoleName() {
        // The default is the four-letter text "null", not a null reference, so a check for "no
        // role yet" has to compare against that text.
        String name =  store.decodeString(currentRoleNameKey, "null");
         return name == null ? "null" : name;
    }

    public void setCurrentUseSceneId(int sceneId) {
        store.encode(currentSceneIdKey, sceneId);
    }

    public int getCurrentUseSceneId() {
        return store.decodeInt(currentSceneIdKey, 0);
    }

    public void setCurrentUseSceneName(String name) {
        store.encode(currentSceneNameKey, name);
    }

    public String getCurrentUseSceneName() {
        String name =  store.decodeString(currentSceneNameKey, "");
        return name == null ? "" : name;
    }

    public void setCurrentUseSceneNameColor(String name) {
        store.encode(currentSceneNameColorKey, name);
    }

    public String getCurrentUseSceneNameColor() {
        String name =  store.decodeString(currentSceneNameColorKey, "");
        return name == null ? "" : name;
    }


    public void setCurrentUseVideoId(int videoId) {
        store.encode("CURRENT_USE_VIDEO_ID", videoId);
    }

    public int getCurrentUseVideoId() {
        return store.decodeInt("CURRENT_USE_VIDEO_ID", 0);
    }

    //同意隐私协议
    public void setPrivacyPolicy(boolean agree) {
        store.encode("PrivacyPolicy", agree);
    }
    public boolean isPrivacyPolicy() {
        return store.decodeBool("PrivacyPolicy", false);
    }

    //隐私协议弹窗的文案设置
    public void setPrivacyPolicyConfig(PrivacyPolicyBean bean) {
        // The key keeps its existing spelling, and changing it would stop earlier saved privacy
        // texts from loading.
        store.encode("QusetionTextConfig", gson.toJson(bean));
    }
    public PrivacyPolicyBean getPrivacyPolicyConfig() {
        try {
            String config = store.decodeString("QusetionTextConfig", null);
            return !TextUtils.isEmpty(config) ?
                    gson.fromJson(config, PrivacyPolicyBean.class) : null;
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    //同意用户协议
    public void setAgreement(boolean agree) {
        store.encode("Agreement", agree);
    }
    public boolean isAgreement() {
        return store.decodeBool("Agreement", false);
    }

    //同意用户服务协议
    public void setUserAgreement(boolean agree) {
        store.encode("UserAgreement", agree);
    }
    public boolean isUserAgreement() {
        return store.decodeBool("UserAgreement", false);
    }

    //解锁切换视频
    public void setUnlockChangeVideo(boolean isUnlock) {
        store.encode("UnlockChangeVideo", isUnlock);
    }

    public boolean isUnlockChangeVideo() {
        return store.decodeBool("UnlockChangeVideo", false);
    }
    //解锁切换角色
    public void setUnlockChangeRole(boolean isUnlock) {
        store.encode("UnlockChangeRole", isUnlock);
    }

    public boolean isUnlockChangeRole() {
        return store.decodeBool("UnlockChangeRole", false);
    }
    //解锁切换角色和场景
    public void setUnlockChangeRoleAndScene(boolean isUnlock) {
        store.encode("UnlockChangeRoleAndScene", isUnlock);
    }

    public boolean isUnlockChangeRoleAndScene() {
        return store.decodeBool("UnlockChangeRoleAndScene", false);
    }
    //解锁切换场景
    public void setUnlockChangeScene(boolean isUnlock) {
        store.encode("UnlockChangeScene", isUnlock);
    }

    public boolean isUnlockChangeScene() {
        return store.decodeBool("UnlockChangeScene", false);
    }
    public void setBaseTextConfig(BaseConfigBean baseConfig) {
        // This stores a BaseConfigBean as JSON under "BaseTextConfig", separate from the raw
        // string that setBaseConfig saves under base_config.
        store.encode("BaseTextConfig", gson.toJson(baseConfig));
    }

    public BaseConfigBean getBaseTextConfig() {
        try {
            String baseConfig = store.decodeString("BaseTextConfig", null);
            return !TextUtils.isEmpty(baseConfig) ?
                    gson.fromJson(baseConfig, BaseConfigBean.class) : null;
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 缓存基础数据
     * @param baseConfig 数据
     */
    public void setBaseConfig(String baseConfig) {
        // The text is stored exactly as given, with no JSON handling, and getBaseConfig returns it
        // unchanged, or an empty string when absent.
        store.encode(baseConfigKey, baseConfig);
    }

    public String getBaseConfig() {
        String text =  store.decodeString(baseConfigKey, "");
        return text == null ? "" : text;
    }


    public void setIgnoreVersion(String version) {
        store.encode("IgnoreVersion", version);
    }

    public String getIgnoreVersion() {
        // An empty string means no version has been marked as ignored yet.
        String ignoreVersion = store.decodeString("IgnoreVersion", "");
        return ignoreVersion == null ? "" : ignoreVersion;

    }


}
