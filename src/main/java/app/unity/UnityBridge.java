/*
 * Builds JSON command messages for a Unity player and forwards them through
 * UnityPlayer.UnitySendMessage, while reading and writing related preferences and keeping small
 * in-memory caches. Each command method puts a command code and a message name from a UnityMessage
 * constant at the top level, nests its arguments in a params object, and passes the result to
 * sendMessage. sendMessage logs the message, removes one field, and may drop it depending on
 * UserSession switches and the current wallpaper type. Scene changes are also stored through
 * PrefsHelper and announced on the default EventBus. The three static maps are plain HashMaps
 * shared by every caller with no locking, so concurrent use from several threads is not
 * coordinated here.
 */
package app.unity;

import android.os.Environment;
import android.text.TextUtils;

import com.unity3d.player.UnityPlayer;
import com.torvadex.lingqiwallpaper.App;
import com.torvadex.lingqiwallpaper.MyUnityPlayer;
import com.torvadex.lingqiwallpaper.unity.UnityMessage;

import app.support.VoicePlayer;
import app.support.UnityWallPaper;
import app.support.FileUtils;
import app.support.UserSession;
import app.support.WavRecorder;
import app.support.PrefsHelper;

import java.io.File;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;
import event.ActionMessage;
import logging.Logger;
import codec.StringDecoder;

public class UnityBridge {
    /**
     * Maps a file name to its text. readCachedFile writes it; entries are replaced on every call
     * and never removed in this class.
     */
    public static final Map<String, String> fileCache = new HashMap<>();
    /**
     * Maps a caller's key to a file name read from preferences. A null or empty cached name makes
     * readCachedFile read the preference again and overwrite the entry.
     */
    public static final Map<String, String> keyCache = new HashMap<>();
    /**
     * Caches the hasMultipleItems result for each role key. Nothing in this class clears it, so a
     * config saved after the first check for a role does not change that role's answer.
     */
    public static final Map<String, Boolean> boolCache = new HashMap<>();

    public static void sendMessage(JSONObject message) {
        // The message is logged before the field below is removed, so the log shows a field that
        // Unity does not receive.
        Logger.debug(message.toString());
        // Removes a decoded key from the caller's own JSONObject, so the object passed in is
        // changed by this call.
        message.remove(StringDecoder.decode(new byte[]{}, ""));
        if (!UserSession.instance.isActionSwitch()) {
            // optInt yields 0 when the field is missing or not numeric, so such messages pass this
            // filter. With the action switch off, a message whose command is 10201 returns here
            // and is never sent, while one with 10300 continues.
            int cmd = message.optInt(StringDecoder.decode(new byte[]{}, ""));
            if (cmd == 10100 || cmd == 10101 || cmd == 10201 || cmd == 10202) {
                //action开关
                return;
            }
        }
        // Wallpaper type 1 blocks every message, whatever its command. This runs after the action
        // filter, so either condition is enough to drop the message.
        if(UserSession.instance.getCurrentUseWallpaperType() == 1){
            return;
        }
        // The Unity target object and method are decoded names. The body is the JSON text after
        // the removal above.
        UnityPlayer.UnitySendMessage(StringDecoder.decode(new byte[]{}, ""),
                StringDecoder.decode(new byte[]{}, ""), message.toString());
    }

    public static void playExpression(int frame) {
        // Builds a single-field params object holding the frame number, using the same template as
        // every command builder below.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, ""), UnityMessage.J2U_PLAY_EXPRESSION.getCmd());
            jsonObject.put(StringDecoder.decode(new byte[]{}, ""), UnityMessage.J2U_PLAY_EXPRESSION.getMessage());
            JSONObject params = new JSONObject();
            params.put(StringDecoder.decode(new byte[]{}, ""), frame);
            jsonObject.put(StringDecoder.decode(new byte[]{}, ""), params);
        } catch (JSONException e) {
            // A JSONException is only printed. sendMessage still runs with whatever fields were
            // set before the failure, and every builder in this class follows this pattern.
            e.printStackTrace();
        }
        sendMessage(jsonObject);
    }

    public static void setActorPos(double startX, double startY) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, ""), UnityMessage.J2U_SET_ACTOR_POS.getCmd());
            jsonObject.put(StringDecoder.decode(new byte[]{}, ""), UnityMessage.J2U_SET_ACTOR_POS.getMessage());
            JSONObject params = new JSONObject();
            params.put(StringDecoder.decode(new byte[]{}, ""), startX);
            params.put(StringDecoder.decode(new byte[]{}, ""), startY);
            // The third coordinate is fixed at 0, so only the X and Y positions come from the
            // caller.
            params.put(StringDecoder.decode(new byte[]{}, ""), 0);
            jsonObject.put(StringDecoder.decode(new byte[]{}, ""), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendMessage(jsonObject);
    }

    public static void setActorSize(float size) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, ""), UnityMessage.J2U_SET_ACTOR_SIZE.getCmd());
            jsonObject.put(StringDecoder.decode(new byte[]{}, ""), UnityMessage.J2U_SET_ACTOR_SIZE.getMessage());
            JSONObject params = new JSONObject();
            // The float size goes into params unchanged, with no range check.
            params.put(StringDecoder.decode(new byte[]{}, ""), size);
            jsonObject.put(StringDecoder.decode(new byte[]{}, ""), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendMessage(jsonObject);
    }

    public static void setInputEffect(boolean isTrue, String message) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, ""), UnityMessage.J2U_INPUT_EFFECT.getCmd());
            jsonObject.put(StringDecoder.decode(new byte[]{}, ""), UnityMessage.J2U_INPUT_EFFECT.getMessage());
            JSONObject params = new JSONObject();
            // The boolean is sent as one of two decoded strings, not as a JSON true or false.
            params.put(StringDecoder.decode(new byte[]{}, ""),
                    isTrue ? StringDecoder.decode(new byte[]{}, "") : StringDecoder.decode(new byte[]{}, ""));
            params.put(StringDecoder.decode(new byte[]{}, ""), message);
            jsonObject.put(StringDecoder.decode(new byte[]{}, ""), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendMessage(jsonObject);
    }

    public static void setFps(int time) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, ""), UnityMessage.J2U_FPS.getCmd());
            jsonObject.put(StringDecoder.decode(new byte[]{}, ""), UnityMessage.J2U_FPS.getMessage());
            JSONObject params = new JSONObject();
            // The int is placed in params as given.
            params.put(StringDecoder.decode(new byte[]{}, ""), time);
            jsonObject.put(StringDecoder.decode(new byte[]{}, ""), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendMessage(jsonObject);
    }

    public static void playMouthOpen(int frame, float value) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, ""), UnityMessage.J2U_PLAY_MOUTH_OPEN.getCmd());
            jsonObject.put(StringDecoder.decode(new byte[]{}, ""), UnityMessage.J2U_PLAY_MOUTH_OPEN.getMessage());
            JSONObject params = new JSONObject();
            // Frame and value are sent together, so Unity receives both in one message.
            params.put(StringDecoder.decode(new byte[]{}, ""), frame);
            params.put(StringDecoder.decode(new byte[]{}, ""), value);
            jsonObject.put(StringDecoder.decode(new byte[]{}, ""), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendMessage(jsonObject);
    }

    public static void setScene(String sceneId) {
        // A scene id other than one decoded id must have files on disk before it is used. A null
        // sceneId throws NullPointerException at this equals call.
        if (!sceneId.equals(StringDecoder.decode(new byte[]{}, ""))) {
            String cacheDir = UnityWallPaper.INSTANCE.getScenePath();
            // The model directory path is the scene root, a decoded separator, and the id. The
            // background path below repeats the id as a sub-path and adds a decoded suffix.
            String path = cacheDir + StringDecoder.decode(new byte[]{}, "") + sceneId;
            boolean modelExist = FileUtils.exists(path);
            String bgPath = cacheDir + StringDecoder.decode(new byte[]{}, "") + sceneId + StringDecoder.decode(new byte[]{}, "") + sceneId
                    + StringDecoder.decode(new byte[]{}, "");
            // Both the model path and the background file must exist. If either is missing, the id
            // is replaced rather than sent.
            if (!modelExist || !FileUtils.exists(bgPath)) {
                Logger.info(sceneId + StringDecoder.decode(new byte[]{}, ""));
                // Retries with a fixed decoded id and returns, so the rejected id is never sent or
                // saved.
                setScene(StringDecoder.decode(new byte[]{}, ""));
                return;
            }
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, ""), UnityMessage.J2U_SET_SCENE.getCmd());
            jsonObject.put(StringDecoder.decode(new byte[]{}, ""), UnityMessage.J2U_SET_SCENE.getMessage());
            JSONObject params = new JSONObject();
            params.put(StringDecoder.decode(new byte[]{}, ""), sceneId);
            jsonObject.put(StringDecoder.decode(new byte[]{}, ""), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The scene is saved after sendMessage even if sendMessage dropped the message because of
        // a switch or the wallpaper type.
        sendMessage(jsonObject);
        saveScene(sceneId);

        // Posted after saveScene has stored the id, so any listener runs after the preference
        // write.
        EventBus.getDefault().post(new ActionMessage(StringDecoder.decode(new byte[]{}, "")));

        // When the id equals this decoded value, the colour from getDefaultScene is also applied
        // through setSceneColor, which sends and saves that colour.
        if (sceneId.equals(StringDecoder.decode(new byte[]{}, ""))) {
            setSceneColor(getDefaultScene());
        }
    }

    public static void setSceneColor(String sceneColor) {
        // When the stored scene differs from a decoded id, that scene is switched to first.
        // setScene therefore sends and saves its own message before the colour message goes out.
        if (!getCurrentScene().equals(StringDecoder.decode(new byte[]{}, ""))) {
            setScene(StringDecoder.decode(new byte[]{}, ""));
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, ""), UnityMessage.J2U_SET_SCENE_COLOR.getCmd());
            jsonObject.put(StringDecoder.decode(new byte[]{}, ""), UnityMessage.J2U_SET_SCENE_COLOR.getMessage());
            JSONObject params = new JSONObject();
            // A fixed decoded value is sent next to the colour in the same params.
            params.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
            params.put(StringDecoder.decode(new byte[]{}, ""), sceneColor);
            jsonObject.put(StringDecoder.decode(new byte[]{}, ""), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendMessage(jsonObject);
        // The colour is saved whether or not sendMessage forwarded it.
        saveSceneColor(sceneColor);
    }

    public static void setVoiceButton(int info) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, ""), UnityMessage.J2U_UI_BTN_VOICE.getCmd());
            jsonObject.put(StringDecoder.decode(new byte[]{}, ""), UnityMessage.J2U_UI_BTN_VOICE.getMessage());
            JSONObject params = new JSONObject();
            // params is attached before info is put into it. With org.json the message holds a
            // reference to the same params object, so info still ends up in the sent message.
            jsonObject.put(StringDecoder.decode(new byte[]{}, ""), params);
            params.put(StringDecoder.decode(new byte[]{}, ""), info);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendMessage(jsonObject);
    }

    public static void stopVoice() {
        // The flag is set before the message is built, so it changes even when sendMessage drops
        // the stop command.
        MyUnityPlayer.isActive = true;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, ""), UnityMessage.J2U_STOP_VOICE.getCmd());
            jsonObject.put(StringDecoder.decode(new byte[]{}, ""), UnityMessage.J2U_STOP_VOICE.getMessage());
            JSONObject params = new JSONObject();
            jsonObject.put(StringDecoder.decode(new byte[]{}, ""), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendMessage(jsonObject);
    }

    public static void createActor(String category, String itemId, double scaleSize) {
        String scaleSizeStr = "";
        String scaleStrTemp = scaleSize + "";
        // The default text form of the double is searched for a decoded substring. When the
        // substring is found, the number is rewritten with BigDecimal.toPlainString, which has no
        // exponent.
        if (scaleStrTemp.contains(StringDecoder.decode(new byte[]{}, ""))) {
            BigDecimal sizeBig = new BigDecimal(scaleSize + "");
            scaleSizeStr = sizeBig.toPlainString();
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, ""), UnityMessage.J2U_CREATE_ACTOR.getCmd());
            jsonObject.put(StringDecoder.decode(new byte[]{}, ""), UnityMessage.J2U_CREATE_ACTOR.getMessage());
            JSONObject params = new JSONObject();
            params.put(StringDecoder.decode(new byte[]{}, ""), category);
            params.put(StringDecoder.decode(new byte[]{}, ""), itemId);
            // The type sent to Unity depends on that test. A rewritten size goes out as a JSON
            // string, and any other size goes out as a JSON number.
            if (!TextUtils.isEmpty(scaleSizeStr)) {
                params.put(StringDecoder.decode(new byte[]{}, ""), scaleSizeStr);
            } else {
                params.put(StringDecoder.decode(new byte[]{}, ""), scaleSize);
            }
            jsonObject.put(StringDecoder.decode(new byte[]{}, ""), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendMessage(jsonObject);
    }

    public static void createObject(String objectId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, ""), UnityMessage.J2U_OBJ_CREATE.getCmd());
            jsonObject.put(StringDecoder.decode(new byte[]{}, ""), UnityMessage.J2U_OBJ_CREATE.getMessage());
            JSONObject params = new JSONObject();
            // The type field is one of two decoded strings, chosen by comparing objectId with a
            // decoded id.
            params.put(StringDecoder.decode(new byte[]{}, ""),
                    objectId.equals(StringDecoder.decode(new byte[]{}, "")) ? StringDecoder.decode(new byte[]{}, "")
                    : StringDecoder.decode(new byte[]{}, ""));
            params.put(StringDecoder.decode(new byte[]{}, ""), objectId);
            jsonObject.put(StringDecoder.decode(new byte[]{}, ""), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //删除前面可能创建的对象
        deleteObject(StringDecoder.decode(new byte[]{}, ""));
        // Two fixed decoded objects are deleted, each through its own sendMessage call, before any
        // create is sent, so the removals reach Unity first. The same gates apply to these
        // deletes.
        deleteObject(StringDecoder.decode(new byte[]{}, ""));
        // For one decoded id, the call sends only the two deletes and builds a create message that
        // is never sent.
        if (!objectId.equals(StringDecoder.decode(new byte[]{}, ""))) {
            sendMessage(jsonObject);
        }
    }

    public static void deleteObject(String objectId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, ""), UnityMessage.J2U_OBJ_DELETE.getCmd());
            jsonObject.put(StringDecoder.decode(new byte[]{}, ""), UnityMessage.J2U_OBJ_DELETE.getMessage());
            JSONObject params = new JSONObject();
            // A single object is deleted by its id, with no check that it exists.
            params.put(StringDecoder.decode(new byte[]{}, ""), objectId);
            jsonObject.put(StringDecoder.decode(new byte[]{}, ""), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendMessage(jsonObject);
    }

    public static String getCurrentPrefab() {
        // Returns the empty string when the preference is absent, never null from this default.
        return PrefsHelper.getStringOrDefault(StringDecoder.decode(new byte[]{}, ""), "");
    }

    public static String getCurrentRole() {
        return PrefsHelper.getStringOrDefault(StringDecoder.decode(new byte[]{}, ""), "");
    }

    public static String readConfigJson() {
        // Newline characters are stripped from the stored config before it is returned. A config
        // saved across several lines comes back as one line.
        return PrefsHelper.getStringOrDefault(StringDecoder.decode(new byte[]{}, ""), "").replace("\n", "");
    }

    public static String getCurrentScene() {
        // The stored scene id, or the empty string when none is stored. setSceneColor compares
        // this value with a decoded id.
        return PrefsHelper.getStringOrDefault(StringDecoder.decode(new byte[]{}, ""), "");
    }

    public static String readCachedFile(String key) {
        // The first lookup uses the caller's key. On a miss, the preference read uses a fixed
        // decoded key, not the caller's key, so every caller key is mapped to whatever name is
        // stored at that moment.
        String fileName = keyCache.get(key);
        if (TextUtils.isEmpty(fileName)) {
            fileName = PrefsHelper.getString(StringDecoder.decode(new byte[]{}, ""));
            keyCache.put(key, fileName);
        }
        // If fileCache already holds non-empty text for this name, the file is read again from
        // disk and replaces that text. Otherwise the stored config JSON is cached under the name.
        if (!TextUtils.isEmpty(fileCache.get(fileName))) {
            // The base directory is the parent of the app's external Downloads folder. The file
            // path joins the base, the name, the name again, and decoded separators and suffix.
            String fileDir = App.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getParentFile().getAbsolutePath();
            String configPath = fileDir + StringDecoder.decode(new byte[]{}, "") + fileName + StringDecoder.decode(new byte[]{}, "") + fileName
                    + StringDecoder.decode(new byte[]{}, "");
            String data = FileUtils.readText(new File(configPath));
            fileCache.put(fileName, data);
        } else {
            String data = readConfigJson();
            fileCache.put(fileName, data);
        }
        // The cached entry is read back here, so the result is whichever text was just stored.
        // Newlines are removed only when that text is non-empty, so a null or empty value is
        // returned as is.
        String data = fileCache.get(fileName);
        if (!TextUtils.isEmpty(data)) {
            data = data.replace("\n", "");
        }
        return data;
    }

    public static String getDefaultScene() {
        // Both the preference key and the fallback returned when nothing is stored are decoded
        // values.
        return PrefsHelper.getStringOrDefault(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
    }

    public static void hideBubble() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, ""), UnityMessage.J2U_HIDE_BUBBLE.getCmd());
            jsonObject.put(StringDecoder.decode(new byte[]{}, ""), UnityMessage.J2U_HIDE_BUBBLE.getMessage());
            // Sends an empty params object. Unity receives only the command code and the message
            // name.
            JSONObject params = new JSONObject();
            jsonObject.put(StringDecoder.decode(new byte[]{}, ""), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendMessage(jsonObject);
    }

    public static void sendVoiceButtonStatus() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, ""), UnityMessage.J2U_UI_BTN_VOICE_STATUS.getCmd());
            jsonObject.put(StringDecoder.decode(new byte[]{}, ""), UnityMessage.J2U_UI_BTN_VOICE_STATUS.getMessage());
            // Also sends empty params. The request carries no arguments, only the command.
            JSONObject params = new JSONObject();
            jsonObject.put(StringDecoder.decode(new byte[]{}, ""), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendMessage(jsonObject);
    }

    public static boolean hasMultipleItems() {
        String key = UnityBridge.getCurrentRole();
        // An empty role returns false without touching the cache, so the check runs again on the
        // next call.
        if (TextUtils.isEmpty(key)) {
            return false;
        }
        if (boolCache.containsKey(key)) {
            // The value is unboxed directly. Only the non-null results of the size test are ever
            // put into this map.
            return boolCache.get(key);
        }
        // The config read here does not depend on the role, yet the result is cached under the
        // role key.
        String configJson = UnityBridge.readConfigJson();
        try {
            JSONObject config = new JSONObject(configJson);
            JSONArray itemArray = config.getJSONObject(StringDecoder.decode(new byte[]{}, ""))
                    .getJSONArray(StringDecoder.decode(new byte[]{}, ""));
            int size = itemArray.length();
            // Two or more entries in the nested array mean multiple items. One entry gives false
            // and three give true, and each result is stored for the role.
            boolean hasMultiple = size >= 2;
            boolCache.put(key, hasMultiple);
            return hasMultiple;
        } catch (JSONException e) {
            // A parse failure or a missing nested key lands here. The method returns false without
            // caching, so a later call parses again.
            e.printStackTrace();
        }
        return false;
    }

    public static void setObjPos(String objectName, float x, float y, float z) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, ""), UnityMessage.J2U_OBJ_SET_POS.getCmd());
            jsonObject.put(StringDecoder.decode(new byte[]{}, ""), UnityMessage.J2U_OBJ_SET_POS.getMessage());
            JSONObject params = new JSONObject();
            // The object name and three float coordinates are sent in a single message.
            params.put(StringDecoder.decode(new byte[]{}, ""), objectName);
            params.put(StringDecoder.decode(new byte[]{}, ""), x);
            params.put(StringDecoder.decode(new byte[]{}, ""), y);
            params.put(StringDecoder.decode(new byte[]{}, ""), z);
            jsonObject.put(StringDecoder.decode(new byte[]{}, ""), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendMessage(jsonObject);
    }

    public static void setObjScale(String objectName, float scale) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, ""), UnityMessage.J2U_OBJ_SET_SCALE.getCmd());
            jsonObject.put(StringDecoder.decode(new byte[]{}, ""), UnityMessage.J2U_OBJ_SET_SCALE.getMessage());
            JSONObject params = new JSONObject();
            params.put(StringDecoder.decode(new byte[]{}, ""), objectName);
            // One uniform scale value is sent, not one per axis.
            params.put(StringDecoder.decode(new byte[]{}, ""), scale);
            jsonObject.put(StringDecoder.decode(new byte[]{}, ""), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendMessage(jsonObject);
    }

    public static void playAnim(String animName) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, ""), UnityMessage.J2U_PLAY_ANIM.getCmd());
            jsonObject.put(StringDecoder.decode(new byte[]{}, ""), UnityMessage.J2U_PLAY_ANIM.getMessage());
            JSONObject params = new JSONObject();
            // The animation name is passed as given. A null name leaves this field out of params,
            // because org.json removes the key when put is given null.
            params.put(StringDecoder.decode(new byte[]{}, ""), animName);
            jsonObject.put(StringDecoder.decode(new byte[]{}, ""), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendMessage(jsonObject);
    }

    public static void playAnimInt(String file, int index) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, ""), UnityMessage.J2U_PLAY_ANIM_INT.getCmd());
            jsonObject.put(StringDecoder.decode(new byte[]{}, ""), UnityMessage.J2U_PLAY_ANIM_INT.getMessage());
            JSONObject params = new JSONObject();
            // A null or empty file name is replaced with a decoded fallback, so this field always
            // has a value.
            params.put(StringDecoder.decode(new byte[]{}, ""), TextUtils.isEmpty(file) ? StringDecoder.decode(new byte[]{}, "") : file);
            params.put(StringDecoder.decode(new byte[]{}, ""), index);
            jsonObject.put(StringDecoder.decode(new byte[]{}, ""), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendMessage(jsonObject);
    }

    public static void playBgm(String bgmName) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, ""), UnityMessage.J2U_PLAY_BGM.getCmd());
            jsonObject.put(StringDecoder.decode(new byte[]{}, ""), UnityMessage.J2U_PLAY_BGM.getMessage());
            JSONObject params = new JSONObject();
            // The background music name is forwarded without any check.
            params.put(StringDecoder.decode(new byte[]{}, ""), bgmName);
            jsonObject.put(StringDecoder.decode(new byte[]{}, ""), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendMessage(jsonObject);
    }

    public static void playBubble(String content, float duration, int pos) {
        // With the bubble switch off, or with null or empty content, nothing is built or sent.
        if (!UserSession.instance.isBubbleSwitch()) {
            //气泡开关
            return;
        }
        if (TextUtils.isEmpty(content)) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, ""), UnityMessage.J2U_PLAY_BUBBLE.getCmd());
            jsonObject.put(StringDecoder.decode(new byte[]{}, ""), UnityMessage.J2U_PLAY_BUBBLE.getMessage());
            JSONObject params = new JSONObject();
            params.put(StringDecoder.decode(new byte[]{}, ""), content);
            // A non-zero duration is sent as given, including a negative one. Zero asks for a
            // length-based time.
            if (duration != 0f) {
                params.put(StringDecoder.decode(new byte[]{}, ""), duration);
            } else {
                int timePerWord = 200;
                // Allows 200 ms per UTF-16 char. For a 15-char text, 15 × 200 = 3000 ms, sent as
                // 3.0 seconds.
                float bubbleTime = (content.length() * timePerWord) / 1000f;
                params.put(StringDecoder.decode(new byte[]{}, ""), bubbleTime);
            }
            // The position code is passed through unchanged.
            params.put(StringDecoder.decode(new byte[]{}, ""), pos);
            jsonObject.put(StringDecoder.decode(new byte[]{}, ""), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendMessage(jsonObject);
    }

    public static void playVideo(String videoUrl) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, ""), UnityMessage.J2U_PLAY_VIDEO.getCmd());
            jsonObject.put(StringDecoder.decode(new byte[]{}, ""), UnityMessage.J2U_PLAY_VIDEO.getMessage());
            JSONObject params = new JSONObject();
            // The video URL is sent as given, without validation.
            params.put(StringDecoder.decode(new byte[]{}, ""), videoUrl);
            jsonObject.put(StringDecoder.decode(new byte[]{}, ""), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendMessage(jsonObject);
    }

    public static void playVoice(String text) {
        // Newlines are removed before any check. A null text throws NullPointerException here,
        // even when the ring switch is off.
        text = text.replace("\n", "");
        if (!UserSession.instance.isRingSwitch()) {
            //铃声开关
            return;
        }
        // Text starting with either of two decoded prefixes is played locally through VoicePlayer.
        // That path skips sendMessage and its filters entirely.
        if (text.startsWith(StringDecoder.decode(new byte[]{}, ""))||text.startsWith(StringDecoder.decode(new byte[]{}, ""))) {
            // String.split treats the separator as a regular expression, so any regex
            // metacharacters in it act as patterns. parts[1] is the piece after the first match.
            String[] parts = text.split(StringDecoder.decode(new byte[]{}, ""));
            // An empty (hidden) prefix matches every text and leaves nothing after it
            if (parts.length < 2) return;
            String fileName = parts[1];
            Logger.info(StringDecoder.decode(new byte[]{}, "")+fileName);
            VoicePlayer.playAudio(fileName);
        } else {
            // When the text contains a decoded marker, WavRecorder's conversion is requested
            // before the Unity message is built.
            if (text.contains(StringDecoder.decode(new byte[]{}, ""))) {
                WavRecorder.getInstance().convertToWav();
            }
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put(StringDecoder.decode(new byte[]{}, ""), UnityMessage.J2U_PLAY_VOICE.getCmd());
                jsonObject.put(StringDecoder.decode(new byte[]{}, ""), UnityMessage.J2U_PLAY_VOICE.getMessage());
                JSONObject params = new JSONObject();
                params.put(StringDecoder.decode(new byte[]{}, ""),
                        text.replace(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, "")));
                params.put(StringDecoder.decode(new byte[]{}, ""), 1);
                jsonObject.put(StringDecoder.decode(new byte[]{}, ""), params);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            sendMessage(jsonObject);
        }
    }

    public static void restartGame() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Sends a restart command with empty params. Like every other command, it can be
            // dropped by sendMessage's filters.
            jsonObject.put(StringDecoder.decode(new byte[]{}, ""), UnityMessage.J2U_GAME_RESTART.getCmd());
            jsonObject.put(StringDecoder.decode(new byte[]{}, ""), UnityMessage.J2U_GAME_RESTART.getMessage());
            JSONObject params = new JSONObject();
            jsonObject.put(StringDecoder.decode(new byte[]{}, ""), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendMessage(jsonObject);
    }

    public static void saveUserData(String data) {
        // Stores the raw string under a decoded key. No parsing or validation happens here.
        PrefsHelper.put(StringDecoder.decode(new byte[]{}, ""), data);
    }

    public static void saveCache(String data) {
        // Writes the given string under its own decoded preference key.
        PrefsHelper.put(StringDecoder.decode(new byte[]{}, ""), data);
    }

    public static void saveConfig(String data) {
        // The config string is stored exactly as given. Newlines are kept here and stripped only
        // by the readers.
        PrefsHelper.put(StringDecoder.decode(new byte[]{}, ""), data);
    }

    public static void saveScene(String scene) {
        // Called by setScene after its message has been passed to sendMessage.
        PrefsHelper.put(StringDecoder.decode(new byte[]{}, ""), scene);
    }

    public static void saveSceneColor(String color) {
        // Called by setSceneColor after its colour message has been passed to sendMessage.
        PrefsHelper.put(StringDecoder.decode(new byte[]{}, ""), color);
    }
}
