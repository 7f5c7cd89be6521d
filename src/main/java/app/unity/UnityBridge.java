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

import wg.c_2;
import events.ActionMessage;
import logging.Logger;

public class UnityBridge {
    public static final Map<String, String> fileCache = new HashMap<>();
    public static final Map<String, String> keyCache = new HashMap<>();
    public static final Map<String, Boolean> boolCache = new HashMap<>();

    public static void sendMessage(JSONObject message) {
        Logger.debug(message.toString());
        message.remove(g3.a_2.a(new byte[]{}, ""));
        if (!UserSession.INSTANCE.isActionSwitch()) {
            int cmd = message.optInt(g3.a_2.a(new byte[]{}, ""));
            if (cmd == 10100 || cmd == 10101 || cmd == 10201 || cmd == 10202) {
                //action开关
                return;
            }
        }
        if(UserSession.INSTANCE.getCurrentUseWallpaperType() == 1){
            return;
        }
        UnityPlayer.UnitySendMessage(g3.a_2.a(new byte[]{}, ""),
                g3.a_2.a(new byte[]{}, ""), message.toString());
    }

    public static void playExpression(int frame) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(g3.a_2.a(new byte[]{}, ""), UnityMessage.J2U_PLAY_EXPRESSION.getCmd());
            jsonObject.put(g3.a_2.a(new byte[]{}, ""), UnityMessage.J2U_PLAY_EXPRESSION.getMessage());
            JSONObject params = new JSONObject();
            params.put(g3.a_2.a(new byte[]{}, ""), frame);
            jsonObject.put(g3.a_2.a(new byte[]{}, ""), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendMessage(jsonObject);
    }

    public static void setActorPos(double startX, double startY) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(g3.a_2.a(new byte[]{}, ""), UnityMessage.J2U_SET_ACTOR_POS.getCmd());
            jsonObject.put(g3.a_2.a(new byte[]{}, ""), UnityMessage.J2U_SET_ACTOR_POS.getMessage());
            JSONObject params = new JSONObject();
            params.put(g3.a_2.a(new byte[]{}, ""), startX);
            params.put(g3.a_2.a(new byte[]{}, ""), startY);
            params.put(g3.a_2.a(new byte[]{}, ""), 0);
            jsonObject.put(g3.a_2.a(new byte[]{}, ""), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendMessage(jsonObject);
    }

    public static void setActorSize(float size) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(g3.a_2.a(new byte[]{}, ""), UnityMessage.J2U_SET_ACTOR_SIZE.getCmd());
            jsonObject.put(g3.a_2.a(new byte[]{}, ""), UnityMessage.J2U_SET_ACTOR_SIZE.getMessage());
            JSONObject params = new JSONObject();
            params.put(g3.a_2.a(new byte[]{}, ""), size);
            jsonObject.put(g3.a_2.a(new byte[]{}, ""), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendMessage(jsonObject);
    }

    public static void setInputEffect(boolean isTrue, String message) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(g3.a_2.a(new byte[]{}, ""), UnityMessage.J2U_INPUT_EFFECT.getCmd());
            jsonObject.put(g3.a_2.a(new byte[]{}, ""), UnityMessage.J2U_INPUT_EFFECT.getMessage());
            JSONObject params = new JSONObject();
            params.put(g3.a_2.a(new byte[]{}, ""),
                    isTrue ? g3.a_2.a(new byte[]{}, "") : g3.a_2.a(new byte[]{}, ""));
            params.put(g3.a_2.a(new byte[]{}, ""), message);
            jsonObject.put(g3.a_2.a(new byte[]{}, ""), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendMessage(jsonObject);
    }

    public static void setFps(int time) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(g3.a_2.a(new byte[]{}, ""), UnityMessage.J2U_FPS.getCmd());
            jsonObject.put(g3.a_2.a(new byte[]{}, ""), UnityMessage.J2U_FPS.getMessage());
            JSONObject params = new JSONObject();
            params.put(g3.a_2.a(new byte[]{}, ""), time);
            jsonObject.put(g3.a_2.a(new byte[]{}, ""), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendMessage(jsonObject);
    }

    public static void playMouthOpen(int frame, float value) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(g3.a_2.a(new byte[]{}, ""), UnityMessage.J2U_PLAY_MOUTH_OPEN.getCmd());
            jsonObject.put(g3.a_2.a(new byte[]{}, ""), UnityMessage.J2U_PLAY_MOUTH_OPEN.getMessage());
            JSONObject params = new JSONObject();
            params.put(g3.a_2.a(new byte[]{}, ""), frame);
            params.put(g3.a_2.a(new byte[]{}, ""), value);
            jsonObject.put(g3.a_2.a(new byte[]{}, ""), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendMessage(jsonObject);
    }

    public static void setScene(String sceneId) {
        if (!sceneId.equals(g3.a_2.a(new byte[]{}, ""))) {
            String cacheDir = UnityWallPaper.INSTANCE.getScenePath();
            String path = cacheDir + g3.a_2.a(new byte[]{}, "") + sceneId;
            boolean modelExist = FileUtils.exists(path);
            String bgPath = cacheDir + g3.a_2.a(new byte[]{}, "") + sceneId + g3.a_2.a(new byte[]{}, "") + sceneId
                    + g3.a_2.a(new byte[]{}, "");
            if (!modelExist || !FileUtils.exists(bgPath)) {
                Logger.info(sceneId + g3.a_2.a(new byte[]{}, ""));
                setScene(g3.a_2.a(new byte[]{}, ""));
                return;
            }
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(g3.a_2.a(new byte[]{}, ""), UnityMessage.J2U_SET_SCENE.getCmd());
            jsonObject.put(g3.a_2.a(new byte[]{}, ""), UnityMessage.J2U_SET_SCENE.getMessage());
            JSONObject params = new JSONObject();
            params.put(g3.a_2.a(new byte[]{}, ""), sceneId);
            jsonObject.put(g3.a_2.a(new byte[]{}, ""), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendMessage(jsonObject);
        saveScene(sceneId);

        c_2.f().q(new ActionMessage(g3.a_2.a(new byte[]{}, "")));

        if (sceneId.equals(g3.a_2.a(new byte[]{}, ""))) {
            setSceneColor(getDefaultScene());
        }
    }

    public static void setSceneColor(String sceneColor) {
        if (!getCurrentScene().equals(g3.a_2.a(new byte[]{}, ""))) {
            setScene(g3.a_2.a(new byte[]{}, ""));
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(g3.a_2.a(new byte[]{}, ""), UnityMessage.J2U_SET_SCENE_COLOR.getCmd());
            jsonObject.put(g3.a_2.a(new byte[]{}, ""), UnityMessage.J2U_SET_SCENE_COLOR.getMessage());
            JSONObject params = new JSONObject();
            params.put(g3.a_2.a(new byte[]{}, ""), g3.a_2.a(new byte[]{}, ""));
            params.put(g3.a_2.a(new byte[]{}, ""), sceneColor);
            jsonObject.put(g3.a_2.a(new byte[]{}, ""), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendMessage(jsonObject);
        saveSceneColor(sceneColor);
    }

    public static void setVoiceButton(int info) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(g3.a_2.a(new byte[]{}, ""), UnityMessage.J2U_UI_BTN_VOICE.getCmd());
            jsonObject.put(g3.a_2.a(new byte[]{}, ""), UnityMessage.J2U_UI_BTN_VOICE.getMessage());
            JSONObject params = new JSONObject();
            jsonObject.put(g3.a_2.a(new byte[]{}, ""), params);
            params.put(g3.a_2.a(new byte[]{}, ""), info);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendMessage(jsonObject);
    }

    public static void stopVoice() {
        MyUnityPlayer.isActive = true;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(g3.a_2.a(new byte[]{}, ""), UnityMessage.J2U_STOP_VOICE.getCmd());
            jsonObject.put(g3.a_2.a(new byte[]{}, ""), UnityMessage.J2U_STOP_VOICE.getMessage());
            JSONObject params = new JSONObject();
            jsonObject.put(g3.a_2.a(new byte[]{}, ""), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendMessage(jsonObject);
    }

    public static void createActor(String category, String itemId, double scaleSize) {
        String scaleSizeStr = "";
        String scaleStrTemp = scaleSize + "";
        if (scaleStrTemp.contains(g3.a_2.a(new byte[]{}, ""))) {
            BigDecimal sizeBig = new BigDecimal(scaleSize + "");
            scaleSizeStr = sizeBig.toPlainString();
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(g3.a_2.a(new byte[]{}, ""), UnityMessage.J2U_CREATE_ACTOR.getCmd());
            jsonObject.put(g3.a_2.a(new byte[]{}, ""), UnityMessage.J2U_CREATE_ACTOR.getMessage());
            JSONObject params = new JSONObject();
            params.put(g3.a_2.a(new byte[]{}, ""), category);
            params.put(g3.a_2.a(new byte[]{}, ""), itemId);
            if (!TextUtils.isEmpty(scaleSizeStr)) {
                params.put(g3.a_2.a(new byte[]{}, ""), scaleSizeStr);
            } else {
                params.put(g3.a_2.a(new byte[]{}, ""), scaleSize);
            }
            jsonObject.put(g3.a_2.a(new byte[]{}, ""), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendMessage(jsonObject);
    }

    public static void createObject(String objectId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(g3.a_2.a(new byte[]{}, ""), UnityMessage.J2U_OBJ_CREATE.getCmd());
            jsonObject.put(g3.a_2.a(new byte[]{}, ""), UnityMessage.J2U_OBJ_CREATE.getMessage());
            JSONObject params = new JSONObject();
            params.put(g3.a_2.a(new byte[]{}, ""),
                    objectId.equals(g3.a_2.a(new byte[]{}, "")) ? g3.a_2.a(new byte[]{}, "")
                    : g3.a_2.a(new byte[]{}, ""));
            params.put(g3.a_2.a(new byte[]{}, ""), objectId);
            jsonObject.put(g3.a_2.a(new byte[]{}, ""), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //删除前面可能创建的对象
        deleteObject(g3.a_2.a(new byte[]{}, ""));
        deleteObject(g3.a_2.a(new byte[]{}, ""));
        if (!objectId.equals(g3.a_2.a(new byte[]{}, ""))) {
            sendMessage(jsonObject);
        }
    }

    public static void deleteObject(String objectId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(g3.a_2.a(new byte[]{}, ""), UnityMessage.J2U_OBJ_DELETE.getCmd());
            jsonObject.put(g3.a_2.a(new byte[]{}, ""), UnityMessage.J2U_OBJ_DELETE.getMessage());
            JSONObject params = new JSONObject();
            params.put(g3.a_2.a(new byte[]{}, ""), objectId);
            jsonObject.put(g3.a_2.a(new byte[]{}, ""), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendMessage(jsonObject);
    }

    public static String getConfigA() {
        return PrefsHelper.getStringOrDefault(g3.a_2.a(new byte[]{}, ""), "");
    }

    public static String getConfigB() {
        return PrefsHelper.getStringOrDefault(g3.a_2.a(new byte[]{}, ""), "");
    }

    public static String readConfigJson() {
        return PrefsHelper.getStringOrDefault(g3.a_2.a(new byte[]{}, ""), "").replace("\n", "");
    }

    public static String getCurrentScene() {
        return PrefsHelper.getStringOrDefault(g3.a_2.a(new byte[]{}, ""), "");
    }

    public static String readCachedFile(String key) {
        String fileName = keyCache.get(key);
        if (TextUtils.isEmpty(fileName)) {
            fileName = PrefsHelper.getString(g3.a_2.a(new byte[]{}, ""));
            keyCache.put(key, fileName);
        }
        if (!TextUtils.isEmpty(fileCache.get(fileName))) {
            String fileDir = App.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getParentFile().getAbsolutePath();
            String configPath = fileDir + g3.a_2.a(new byte[]{}, "") + fileName + g3.a_2.a(new byte[]{}, "") + fileName
                    + g3.a_2.a(new byte[]{}, "");
            String data = FileUtils.readText(new File(configPath));
            fileCache.put(fileName, data);
        } else {
            String data = readConfigJson();
            fileCache.put(fileName, data);
        }
        String data = fileCache.get(fileName);
        if (!TextUtils.isEmpty(data)) {
            data = data.replace("\n", "");
        }
        return data;
    }

    public static String getDefaultScene() {
        return PrefsHelper.getStringOrDefault(g3.a_2.a(new byte[]{}, ""), g3.a_2.a(new byte[]{}, ""));
    }

    public static void hideBubble() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(g3.a_2.a(new byte[]{}, ""), UnityMessage.J2U_HIDE_BUBBLE.getCmd());
            jsonObject.put(g3.a_2.a(new byte[]{}, ""), UnityMessage.J2U_HIDE_BUBBLE.getMessage());
            JSONObject params = new JSONObject();
            jsonObject.put(g3.a_2.a(new byte[]{}, ""), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendMessage(jsonObject);
    }

    public static void sendVoiceButtonStatus() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(g3.a_2.a(new byte[]{}, ""), UnityMessage.J2U_UI_BTN_VOICE_STATUS.getCmd());
            jsonObject.put(g3.a_2.a(new byte[]{}, ""), UnityMessage.J2U_UI_BTN_VOICE_STATUS.getMessage());
            JSONObject params = new JSONObject();
            jsonObject.put(g3.a_2.a(new byte[]{}, ""), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendMessage(jsonObject);
    }

    public static boolean hasMultipleItems() {
        String key = UnityBridge.getConfigB();
        if (TextUtils.isEmpty(key)) {
            return false;
        }
        if (boolCache.containsKey(key)) {
            return boolCache.get(key);
        }
        String configJson = UnityBridge.readConfigJson();
        try {
            JSONObject config = new JSONObject(configJson);
            JSONArray itemArray = config.getJSONObject(g3.a_2.a(new byte[]{}, ""))
                    .getJSONArray(g3.a_2.a(new byte[]{}, ""));
            int size = itemArray.length();
            boolean hasMultiple = size >= 2;
            boolCache.put(key, hasMultiple);
            return hasMultiple;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static void setObjPos(String objectName, float x, float y, float z) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(g3.a_2.a(new byte[]{}, ""), UnityMessage.J2U_OBJ_SET_POS.getCmd());
            jsonObject.put(g3.a_2.a(new byte[]{}, ""), UnityMessage.J2U_OBJ_SET_POS.getMessage());
            JSONObject params = new JSONObject();
            params.put(g3.a_2.a(new byte[]{}, ""), objectName);
            params.put(g3.a_2.a(new byte[]{}, ""), x);
            params.put(g3.a_2.a(new byte[]{}, ""), y);
            params.put(g3.a_2.a(new byte[]{}, ""), z);
            jsonObject.put(g3.a_2.a(new byte[]{}, ""), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendMessage(jsonObject);
    }

    public static void setObjScale(String objectName, float scale) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(g3.a_2.a(new byte[]{}, ""), UnityMessage.J2U_OBJ_SET_SCALE.getCmd());
            jsonObject.put(g3.a_2.a(new byte[]{}, ""), UnityMessage.J2U_OBJ_SET_SCALE.getMessage());
            JSONObject params = new JSONObject();
            params.put(g3.a_2.a(new byte[]{}, ""), objectName);
            params.put(g3.a_2.a(new byte[]{}, ""), scale);
            jsonObject.put(g3.a_2.a(new byte[]{}, ""), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendMessage(jsonObject);
    }

    public static void playAnim(String animName) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(g3.a_2.a(new byte[]{}, ""), UnityMessage.J2U_PLAY_ANIM.getCmd());
            jsonObject.put(g3.a_2.a(new byte[]{}, ""), UnityMessage.J2U_PLAY_ANIM.getMessage());
            JSONObject params = new JSONObject();
            params.put(g3.a_2.a(new byte[]{}, ""), animName);
            jsonObject.put(g3.a_2.a(new byte[]{}, ""), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendMessage(jsonObject);
    }

    public static void playAnimInt(String file, int index) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(g3.a_2.a(new byte[]{}, ""), UnityMessage.J2U_PLAY_ANIM_INT.getCmd());
            jsonObject.put(g3.a_2.a(new byte[]{}, ""), UnityMessage.J2U_PLAY_ANIM_INT.getMessage());
            JSONObject params = new JSONObject();
            params.put(g3.a_2.a(new byte[]{}, ""), TextUtils.isEmpty(file) ? g3.a_2.a(new byte[]{}, "") : file);
            params.put(g3.a_2.a(new byte[]{}, ""), index);
            jsonObject.put(g3.a_2.a(new byte[]{}, ""), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendMessage(jsonObject);
    }

    public static void playBgm(String bgmName) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(g3.a_2.a(new byte[]{}, ""), UnityMessage.J2U_PLAY_BGM.getCmd());
            jsonObject.put(g3.a_2.a(new byte[]{}, ""), UnityMessage.J2U_PLAY_BGM.getMessage());
            JSONObject params = new JSONObject();
            params.put(g3.a_2.a(new byte[]{}, ""), bgmName);
            jsonObject.put(g3.a_2.a(new byte[]{}, ""), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendMessage(jsonObject);
    }

    public static void playBubble(String content, float duration, int pos) {
        if (!UserSession.INSTANCE.isBubbleSwitch()) {
            //气泡开关
            return;
        }
        if (TextUtils.isEmpty(content)) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(g3.a_2.a(new byte[]{}, ""), UnityMessage.J2U_PLAY_BUBBLE.getCmd());
            jsonObject.put(g3.a_2.a(new byte[]{}, ""), UnityMessage.J2U_PLAY_BUBBLE.getMessage());
            JSONObject params = new JSONObject();
            params.put(g3.a_2.a(new byte[]{}, ""), content);
            if (duration != 0f) {
                params.put(g3.a_2.a(new byte[]{}, ""), duration);
            } else {
                int timePerWord = 200;
                float bubbleTime = (content.length() * timePerWord) / 1000f;
                params.put(g3.a_2.a(new byte[]{}, ""), bubbleTime);
            }
            params.put(g3.a_2.a(new byte[]{}, ""), pos);
            jsonObject.put(g3.a_2.a(new byte[]{}, ""), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendMessage(jsonObject);
    }

    public static void playVideo(String videoUrl) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(g3.a_2.a(new byte[]{}, ""), UnityMessage.J2U_PLAY_VIDEO.getCmd());
            jsonObject.put(g3.a_2.a(new byte[]{}, ""), UnityMessage.J2U_PLAY_VIDEO.getMessage());
            JSONObject params = new JSONObject();
            params.put(g3.a_2.a(new byte[]{}, ""), videoUrl);
            jsonObject.put(g3.a_2.a(new byte[]{}, ""), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendMessage(jsonObject);
    }

    public static void playVoice(String text) {
        text = text.replace("\n", "");
        if (!UserSession.INSTANCE.isRingSwitch()) {
            //铃声开关
            return;
        }
        if (text.startsWith(g3.a_2.a(new byte[]{}, ""))||text.startsWith(g3.a_2.a(new byte[]{}, ""))) {
            String fileName = text.split(g3.a_2.a(new byte[]{}, ""))[1];
            Logger.info(g3.a_2.a(new byte[]{}, "")+fileName);
            VoicePlayer.playAudio(fileName);
        } else {
            if (text.contains(g3.a_2.a(new byte[]{}, ""))) {
                WavRecorder.getInstance().convertToWav();
            }
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put(g3.a_2.a(new byte[]{}, ""), UnityMessage.J2U_PLAY_VOICE.getCmd());
                jsonObject.put(g3.a_2.a(new byte[]{}, ""), UnityMessage.J2U_PLAY_VOICE.getMessage());
                JSONObject params = new JSONObject();
                params.put(g3.a_2.a(new byte[]{}, ""),
                        text.replace(g3.a_2.a(new byte[]{}, ""), g3.a_2.a(new byte[]{}, "")));
                params.put(g3.a_2.a(new byte[]{}, ""), 1);
                jsonObject.put(g3.a_2.a(new byte[]{}, ""), params);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            sendMessage(jsonObject);
        }
    }

    public static void restartGame() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(g3.a_2.a(new byte[]{}, ""), UnityMessage.J2U_GAME_RESTART.getCmd());
            jsonObject.put(g3.a_2.a(new byte[]{}, ""), UnityMessage.J2U_GAME_RESTART.getMessage());
            JSONObject params = new JSONObject();
            jsonObject.put(g3.a_2.a(new byte[]{}, ""), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendMessage(jsonObject);
    }

    public static void saveUserData(String data) {
        PrefsHelper.put(g3.a_2.a(new byte[]{}, ""), data);
    }

    public static void saveCache(String data) {
        PrefsHelper.put(g3.a_2.a(new byte[]{}, ""), data);
    }

    public static void saveConfig(String data) {
        PrefsHelper.put(g3.a_2.a(new byte[]{}, ""), data);
    }

    public static void saveScene(String scene) {
        PrefsHelper.put(g3.a_2.a(new byte[]{}, ""), scene);
    }

    public static void saveSceneColor(String color) {
        PrefsHelper.put(g3.a_2.a(new byte[]{}, ""), color);
    }
}
