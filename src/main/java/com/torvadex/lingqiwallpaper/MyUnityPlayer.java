/*
 * Receives JSON messages from the Unity side, dispatches them by an integer code, and drives the
 * on-screen character through UnityBridge. It shows or switches prefabs and roles, sets the scene
 * and weather objects, and plays voices, animations, expressions and bubbles. Touch and screen
 * events pick a random action from the current prefab's cached config, filter it by body part or
 * trigger and by the stored prefab attributes, and hand it to doActionByMovement. The static
 * isActive flag and lastActiveTime are shared by all methods: starting playback clears isActive
 * and schedules an idle wait through TaskManager, while the 20201 message and showPrefab set it
 * true again.
 */
package com.torvadex.lingqiwallpaper;

import android.content.Context;
import android.text.TextUtils;

import com.unity3d.player.UnityPlayer;
import com.torvadex.lingqiwallpaper.greendao.bean.PrefabAttrs;

import app.support.UnityWallPaper;
import app.support.FileUtils;
import app.support.UserSession;
import app.support.ScreenState;
import app.support.ValueProvider;
import app.unity.UnityBridge;
import logging.Logger;
import codec.StringDecoder;
import event.ActionMessage;
import org.greenrobot.eventbus.EventBus;
import task.TaskManager;
import app.prefab.PrefabRepository;

import java.io.File;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Only the Context constructor is added here; every other member is static, so its state is shared
 * by the whole process rather than by a player instance.
 */
public class MyUnityPlayer extends UnityPlayer {
    public MyUnityPlayer(Context context) {
        super(context);
    }
    /**
     * One shared generator is used for every random pick: the action, voice, animation, emotion
     * and bubble.
     */
    public static Random sRandom = new Random();

    /**
     * Parses the root object, reads an integer code and a params object from fixed keys, and
     * switches on the code. Codes with no case are ignored, and malformed JSON is only logged
     * through printStackTrace.
     */
    public static void UnityCallJava(String jsonStr) {
        Logger.v(jsonStr);
        try {
            JSONObject jsonRootObj = new JSONObject(jsonStr);
            // optInt yields 0 when the key is absent or not numeric, and 0 matches no case, so
            // such messages do nothing.
            int what = jsonRootObj.optInt(StringDecoder.decode(new byte[]{}, ""));
            // optJSONObject gives null when the key is absent; only case 20001 reads it, so a
            // 20001 message must carry this object.
            JSONObject jsonParams = jsonRootObj.optJSONObject(StringDecoder.decode(new byte[]{}, ""));
            switch (what) {
                // Start-up message: it marks Unity as usable, sets 30 fps and hides the voice
                // button before it restores the scene, prefab, input effect and weather.
                case 20000:
                    App.isUnityEnable = true;
                    UnityBridge.setFps(30);
                    UnityBridge.setVoiceButton(0);
                    String tempSceneName = UnityBridge.getCurrentScene();
                    // The saved scene is reapplied if there is one; otherwise a fixed default
                    // scene name is used.
                    if (!TextUtils.isEmpty(tempSceneName)) {
                        UnityBridge.setScene(tempSceneName);
                    } else {
                        UnityBridge.setScene(StringDecoder.decode(new byte[]{}, ""));
                    }
                    String tempRole = UnityBridge.getCurrentPrefab();
                    // The prefab is shown only when both its name and its cached config are
                    // non-empty, because showPrefab reads that same config.
                    if (!TextUtils.isEmpty(tempRole) && !TextUtils.isEmpty(UnityBridge.readCachedFile(tempRole))) {
                        showPrefab(tempRole);
                    }
                    UnityBridge.setInputEffect(true, StringDecoder.decode(new byte[]{}, ""));
                    setWeather();
                    break;
                case 20001:
                    // Touch message: a non-empty part value is passed to doAction after a fixed
                    // substring is stripped from it.
                    if (!TextUtils.isEmpty(jsonParams.optString(StringDecoder.decode(new byte[]{}, "")))) {
                        doAction(jsonParams.optString(StringDecoder.decode(new byte[]{}, "")).replace(StringDecoder.decode(new byte[]{}, ""), ""));
                    }
                    break;
                case 20101:
                    // Forwards the event to EventBus subscribers as an ActionMessage with a fixed
                    // text.
                    EventBus.getDefault().post(new ActionMessage(StringDecoder.decode(new byte[]{}, "")));
                    break;
                case 20201://激活UNITY
                    // The log is written before isActive is set, so it shows the previous value.
                    Logger.debug(StringDecoder.decode(new byte[]{}, "") + isActive);
                    // Resets the animation to 0, hides any bubble, stamps the time, re-enables
                    // playback and clears the expression with -1.
                    UnityBridge.playAnimInt("", 0);
                    UnityBridge.hideBubble();
                    lastActiveTime = System.currentTimeMillis();
                    isActive = true;
                    UnityBridge.playExpression(-1);
                    break;
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Returns true when part equals any entry; TextUtils.equals also treats two nulls as equal.
     * For example, part "head" against ["hand","head"] returns true, and an empty array returns
     * false.
     */
    public static boolean isPartInMovement(String part, String[] movements) {
        if (movements.length == 0) return false;
        for (String movement : movements) {
            if (TextUtils.equals(part, movement)) return true;
        }
        return false;
    }

    /**
     * Guard for doActionByMovement: while it is false, new actions are dropped, so only one action
     * plays at a time.
     */
    public static boolean isActive = true;
    /**
     * Millisecond timestamp set by the 20201 message and at the end of every doActionByMovement
     * call.
     */
    public static long lastActiveTime = 0;


    /**
     * 执行角色动作
     */
    public static void doAction(String actorPart) {
        try {
            // The config is looked up by the current prefab name and holds, under that name, the
            // prefab's list of actions; a missing key throws and ends in the catch below.
            String tempRole = UnityBridge.getCurrentPrefab();
            String data = UnityBridge.readCachedFile(tempRole);
            JSONObject jsonObject = new JSONObject(data);
            JSONArray actions = jsonObject.getJSONObject(tempRole).getJSONArray(StringDecoder.decode(new byte[]{}, ""));
            JSONArray filterActions = new JSONArray();
            // The stored attributes are fetched once and reused for every candidate in the loop.
            PrefabAttrs prefabAttrs = PrefabRepository.instance.findByPrefab(tempRole);
            for (int i = 0; i < actions.length(); i++) {
                JSONObject obj = actions.getJSONObject(i);
                // Each action's part field, stripped of a fixed substring and split on a
                // separator, lists the parts it reacts to; it is kept only if the touched part is
                // among them and its attribute condition matches.
                if (!isPartInMovement(actorPart, obj.optString(StringDecoder.decode(new byte[]{}, ""),"").replace(StringDecoder.decode(new byte[]{}, ""),"").split(StringDecoder.decode(new byte[]{}, "")))) continue;
                if (!isAttrsConform(obj, prefabAttrs)) continue;
                filterActions.put(obj);
            }
            // 找到的行为有几个
            if (filterActions.length() <= 0) return;
            // 具体执行了那个行为
            JSONObject action = filterActions.getJSONObject(sRandom.nextInt(filterActions.length()));
            // A chosen action whose nested object has a non-empty value under a fixed key is a
            // prefab switch, so changePrefab runs instead of playback.
            if (action.optJSONObject(StringDecoder.decode(new byte[]{}, "")).has(StringDecoder.decode(new byte[]{}, "")) &&
                    !TextUtils.isEmpty(action.optJSONObject(StringDecoder.decode(new byte[]{}, "")).optString(StringDecoder.decode(new byte[]{}, "")))) {
                changePrefab(action, tempRole, jsonObject);
                return;
            }
            // The grade comes from a top-level config object and is 0 when the key is absent.
            doActionByMovement(action, true, jsonObject.getJSONObject(StringDecoder.decode(new byte[]{}, "")).optInt(StringDecoder.decode(new byte[]{}, "")));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Switches to the prefab named in the action's nested object. The new name is mapped to the
     * same keyCache value as the old one, and then the new prefab's config is read from the same
     * jsonObject.
     */
    public static void changePrefab(JSONObject action, String tempRole, JSONObject jsonObject) {
        try {
            JSONObject prefabJson = action.getJSONObject(StringDecoder.decode(new byte[]{}, ""));
            // The keyCache entry is copied before saveUserData so the new prefab name resolves to
            // the same key as the old one.
            UnityBridge.keyCache.put(prefabJson.getString(StringDecoder.decode(new byte[]{}, "")), UnityBridge.keyCache.get(tempRole));
            UnityBridge.saveUserData(prefabJson.getString(StringDecoder.decode(new byte[]{}, "")));
            JSONObject pjson = jsonObject.getJSONObject(prefabJson.getString(StringDecoder.decode(new byte[]{}, "")));
            // Runs after saveUserData and passes whatever UnityBridge reports as current at that
            // moment.
            PrefabRepository.instance.recordActivation(UnityBridge.getCurrentRole(), UnityBridge.getCurrentPrefab());
            JSONObject pposition = pjson.getJSONObject(StringDecoder.decode(new byte[]{}, ""));
            JSONArray pactions = pjson.getJSONArray(StringDecoder.decode(new byte[]{}, ""));
            if (pactions.length() > 0) {
                // The first action whose fixed field equals a fixed value is used as the entry
                // action: the actor is created with its text and the action is played at once.
                for (int i = 0; i < pactions.length(); i++) {
                    JSONObject paction = pactions.getJSONObject(i);
                    if (paction.optString(StringDecoder.decode(new byte[]{}, "")).equals(StringDecoder.decode(new byte[]{}, ""))) {
                        String text = paction.optString(StringDecoder.decode(new byte[]{}, ""));
                        UnityBridge.createActor(prefabJson.getString(StringDecoder.decode(new byte[]{}, "")), text, pposition.optDouble(StringDecoder.decode(new byte[]{}, "")));
                        // The position string must split into at least two numbers, x then y; if
                        // it has fewer, the catch is reached after createActor has already run.
                        String[] xy = pposition.optString(StringDecoder.decode(new byte[]{}, "")).split(StringDecoder.decode(new byte[]{}, ""));
                        UnityBridge.setActorPos(Double.parseDouble(xy[0]), Double.parseDouble(xy[1]));
                        // isRandomTouch is true, so the feeling bump in doActionByMovement applies
                        // to this switch too.
                        doActionByMovement(paction, true, jsonObject.getJSONObject(StringDecoder.decode(new byte[]{}, "")).optInt(StringDecoder.decode(new byte[]{}, "")));
                        return;
                    }
                }
            }
            // With no entry action, the actor is created with empty text and only placed.
            UnityBridge.createActor(prefabJson.getString(StringDecoder.decode(new byte[]{}, "")), "", pposition.optDouble(StringDecoder.decode(new byte[]{}, "")));
            String[] xy = pposition.optString(StringDecoder.decode(new byte[]{}, "")).split(StringDecoder.decode(new byte[]{}, ""));
            UnityBridge.setActorPos(Double.parseDouble(xy[0]), Double.parseDouble(xy[1]));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 进入这个行为后要执行的动作
     */
    public static void doActionByMovement(JSONObject jsonObject, boolean isRandomTouch, int grade) {
        // Plays one random voice, then one animation or otherwise one emotion, then one bubble,
        // and tracks how long they last. Any exception skips the rest of the try, but the idle
        // scheduling, feeling bump and timestamp after it still run.
        Logger.debug(StringDecoder.decode(new byte[]{}, "") + MyUnityPlayer.isActive);
        if (!MyUnityPlayer.isActive) return;
        // voiceTime holds the chosen voice's duration, animTime holds the latest end time of
        // anything played, and randomVoicePos lets the bubble reuse the voice's index.
        float voiceTime = 0;
        float animTime = 0;
        int randomVoicePos = -1;
        try {
            JSONArray voices = jsonObject.getJSONArray(StringDecoder.decode(new byte[]{}, ""));
            boolean isPlayBubble = false;
            if (voices.length() > 0) {
                int randomPos = sRandom.nextInt(voices.length());
                randomVoicePos = randomPos;
                JSONObject voice = voices.optJSONObject(randomPos);
                // The grade is written into the chosen entry before it is scheduled or played, so
                // the scheduled task sees it too.
                voice.put(StringDecoder.decode(new byte[]{}, ""), grade);
                // Both times are parsed from strings with fixed defaults; a non-numeric value
                // throws NumberFormatException and skips the remaining steps.
                float bubbleStartTime = Float.parseFloat(voice.optString(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, "")));
                float bubbleDuration = Float.parseFloat(voice.optString(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, "")));
                // A positive start time defers the voice through TaskManager; otherwise it plays
                // at once.
                if (bubbleStartTime > 0) {
                    TaskManager.instance.scheduleMovement(bubbleStartTime, voice, StringDecoder.decode(new byte[]{}, ""));
                } else {
                    String voiceName = voice.optString(StringDecoder.decode(new byte[]{}, ""));
                    UnityBridge.playVoice(voiceName);
                }
                // Example: start 0.5 and duration 2 give voiceTime 2 and animTime 2.5, and
                // playback is blocked from this point on.
                voiceTime = bubbleDuration;
                animTime = bubbleStartTime + bubbleDuration;
                isActive = false;
                isPlayBubble = true;
            }

            JSONArray anims = jsonObject.getJSONArray(StringDecoder.decode(new byte[]{}, ""));
            if (anims.length() > 0) {
                // A random animation id is parsed as a float and cut to an int, so "3.0" plays
                // animation 3.
                JSONObject actAnim = anims.getJSONObject(sRandom.nextInt(anims.length()));
                actAnim.put(StringDecoder.decode(new byte[]{}, ""), grade);
                UnityBridge.playAnimInt("", (int) Float.parseFloat(actAnim.optString(StringDecoder.decode(new byte[]{}, ""))));
                if (!isPlayBubble) {//没有说话时才会跟随动作的持续时间
                    actAnim.put(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
                    TaskManager.instance.scheduleMovement(1, actAnim, StringDecoder.decode(new byte[]{}, ""));
                }
                // The expression comes from the animation entry; -1 is used when it has none.
                UnityBridge.playExpression(actAnim.optInt(StringDecoder.decode(new byte[]{}, ""), -1));
            } else {
                // Emotions are used only when the action has no animations; a positive time
                // schedules one and otherwise it plays at once.
                JSONArray emotions = jsonObject.getJSONArray(StringDecoder.decode(new byte[]{}, ""));
                if (emotions.length() > 0) {
                    JSONObject emotion = emotions.getJSONObject(sRandom.nextInt(emotions.length()));
                    emotion.put(StringDecoder.decode(new byte[]{}, ""), grade);
                    float time = Float.parseFloat(emotion.optString(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, "")));
                    if (time > 0) {
                        TaskManager.instance.scheduleMovement(time, emotion, StringDecoder.decode(new byte[]{}, ""));
                    } else {
                        String anim = emotion.optString(StringDecoder.decode(new byte[]{}, ""));
                        UnityBridge.playAnim(anim);
                    }
                }
            }

            //随机执行气泡
            JSONArray bubbles = jsonObject.getJSONArray(StringDecoder.decode(new byte[]{}, ""));
            if (bubbles.length() > 0) {
                // When a voice was picked, the bubble at the same index is used so the text pairs
                // with the spoken line; otherwise the index is random.
                int randomPos = randomVoicePos != -1 ? randomVoicePos : sRandom.nextInt(bubbles.length());
                JSONObject bubble = bubbles.optJSONObject(randomPos);
                bubble.put(StringDecoder.decode(new byte[]{}, ""), grade);
                float bubbleStartTime = Float.parseFloat(bubble.optString(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, "")));
                float bubbleDuration = Float.parseFloat(bubble.optString(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, "")));
                // A bubble shorter than the voice is stretched to the voice's duration in its own
                // object.
                if (bubbleDuration < voiceTime) {
                    bubble.put(StringDecoder.decode(new byte[]{}, ""), voiceTime);
                }

                // With a voice, the bubble is shown at once with a fixed duration of 60 and the
                // grade.
                if (isPlayBubble) {
                    UnityBridge.playBubble(bubble.optString(StringDecoder.decode(new byte[]{}, "")), 60, grade);
                } else if (bubbleStartTime > 0) {
                    TaskManager.instance.scheduleMovement(bubbleStartTime, bubble, StringDecoder.decode(new byte[]{}, ""));
                } else {
                    // Without a voice, voiceTime is 0, so a positive bubble duration is used as it
                    // is; for example, a duration of 3 shows the bubble for 3.
                    if (bubbleDuration > voiceTime) {
                        UnityBridge.playBubble(bubble.optString(StringDecoder.decode(new byte[]{}, "")), bubbleDuration, grade);
                    } else {
                        UnityBridge.playBubble(bubble.optString(StringDecoder.decode(new byte[]{}, "")), voiceTime, grade);
                    }
                }
                // The bubble's end time can extend animTime; for example, start 1 and duration 3
                // give 4, which replaces 2.5.
                bubbleDuration = bubbleStartTime + bubbleDuration;
                if (bubbleDuration > animTime) {
                    animTime = bubbleDuration;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // With animTime 4, playback stays blocked and an idle wait of 5 is scheduled; when nothing
        // timed was played, no wait is scheduled.
        if (animTime > 0) {
            setActive(animTime + 1);
        }

        // Each random-touch action raises feeling by 5, capped at 100: 97 becomes 100. The
        // attributes are saved even when feeling was already 100.
        if (isRandomTouch && UnityWallPaper.INSTANCE.isOwnWallpaperActive()) {
            PrefabAttrs prefabAttrs = PrefabRepository.instance.findByPrefab(UnityBridge.getCurrentPrefab());
            int feeling = prefabAttrs.getFeeling();
            if (feeling < 100) {
                feeling = feeling + 5;
                prefabAttrs.setFeeling(feeling > 100 ? 100 : feeling);
            }
            PrefabRepository.instance.updateAttrs(prefabAttrs);
        }

        // Stamped even when the try failed part way through.
        lastActiveTime = System.currentTimeMillis();
    }

    /**
     * 是否是符合条件的动作
     */
    public static boolean isAttrsConform(JSONObject action, PrefabAttrs prefabAttrs) {
        // The condition string is split into positions; each entry that is not a fixed placeholder
        // must equal the stored attribute at the same index. For example, A,placeholder,C passes
        // against attrs A,B,C, but A,placeholder,D fails.
        String condition = action.optString(StringDecoder.decode(new byte[]{}, ""));
        String[] array = condition.split(StringDecoder.decode(new byte[]{}, ""));
        String[] attrs = prefabAttrs.getAttrs();
        boolean isOK = true;
        for (int i = 0; i < array.length; i++) {
            if (!array[i].equals(StringDecoder.decode(new byte[]{}, ""))) {
                // A condition with more entries than attrs throws ArrayIndexOutOfBoundsException,
                // which the caller's catch handles.
                if (!array[i].equals(attrs[i])) {
                    isOK = false;
                    break;
                }
            }
        }
        return isOK;
    }

    /**
     * Blocks playback and asks TaskManager for an idle wait of the given length; the log records
     * that length.
     */
    public static void setActive(float delay) {
        Logger.debug(StringDecoder.decode(new byte[]{}, "") + delay);
        isActive = false;
        TaskManager.instance.scheduleIdleWait(delay);
    }

    public static void setWeather() {
        // With the cloud switch off, one fixed object is created and the stored weather is not
        // read.
        if (!UserSession.instance.isCloudSwitch()) {
            UnityBridge.createObject(StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        String weathersStr = UserSession.instance.getWeather();
        try {
            JSONObject weather = new JSONObject(weathersStr);
            // The stored weather is used only when it has a date field equal to ValueProvider's
            // current date.
            if (weather.has(StringDecoder.decode(new byte[]{}, ""))) {
                if (weather.optString(StringDecoder.decode(new byte[]{}, "")).equals(ValueProvider.INSTANCE.getCurrentDate())) {
                    if (UserSession.instance.isCloudSwitch()) {
                        String type = weather.optString(StringDecoder.decode(new byte[]{}, ""));
                        // The type is tested for three separate markers, each creating its own
                        // object, so one weather string can create several objects.
                        if (type.contains(StringDecoder.decode(new byte[]{}, ""))) {
                            UnityBridge.createObject(StringDecoder.decode(new byte[]{}, ""));
                        }

                        if (type.contains(StringDecoder.decode(new byte[]{}, ""))) {
                            UnityBridge.createObject(StringDecoder.decode(new byte[]{}, ""));
                        }

                        if (type.contains(StringDecoder.decode(new byte[]{}, ""))) {
                            UnityBridge.createObject(StringDecoder.decode(new byte[]{}, ""));
                        }
                    } else {
                        UnityBridge.createObject(StringDecoder.decode(new byte[]{}, ""));
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets isActive first, so playback is re-enabled even when the early returns below are taken.
     */
    public static void showPrefab(String tempRole) {
        isActive = true;
        String data = UnityBridge.readCachedFile(tempRole);
        // With no cached config, or with no entry for this prefab, the method returns before
        // recordActivation runs.
        if (TextUtils.isEmpty(data)) return;
        try {
            JSONObject jsonObject = new JSONObject(data);
            if (!jsonObject.has(tempRole)) return;
            JSONObject jsonObject1 = jsonObject.getJSONObject(tempRole);
            // The actor is created with a double from the prefab's position object and then moved
            // to the x and y parsed from its position string.
            UnityBridge.createActor(tempRole, "", jsonObject1.getJSONObject(StringDecoder.decode(new byte[]{}, "")).optDouble(StringDecoder.decode(new byte[]{}, "")));
            String[] xy = jsonObject1.getJSONObject(StringDecoder.decode(new byte[]{}, "")).optString(StringDecoder.decode(new byte[]{}, "")).split(StringDecoder.decode(new byte[]{}, ""));
            UnityBridge.setActorPos(Double.parseDouble(xy[0]), Double.parseDouble(xy[1]));
            isShowVoice();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs after the try even when parsing or placement failed.
        PrefabRepository.instance.recordActivation(UnityBridge.getCurrentRole(), UnityBridge.getCurrentPrefab());
    }

    /**
     * Moves to the next prefab name in the config's name list, wrapping to the first. A list with
     * a single entry does nothing.
     */
    public static void changePrefab() {
        String cachePath = UnityBridge.getCurrentPrefab();
        if (TextUtils.isEmpty(cachePath)) return;
        String data = UnityBridge.readCachedFile(cachePath);
        if (TextUtils.isEmpty(data)) return;
        try {
            JSONObject jsonObject = new JSONObject(data);
            JSONObject prefabs = jsonObject.getJSONObject(StringDecoder.decode(new byte[]{}, ""));
            JSONArray prefabNames = prefabs.getJSONArray(StringDecoder.decode(new byte[]{}, ""));
            if (prefabNames.length() == 1) return;
            // If the current name is not in the list, curIndex stays 0 and the next prefab is the
            // second one. Example: for [a,b,c] with current c at index 2, 2+1 reaches the length
            // 3, so index 0, a, is chosen.
            int curIndex = 0;
            for (int i = 0; i < prefabNames.length(); i++) {
                if (cachePath.equals(prefabNames.getString(i))) {
                    curIndex = i;
                    break;
                }
            }

            if (curIndex < 0 || curIndex >= prefabNames.length()) {
                curIndex = (curIndex + 1 >= prefabNames.length()) ? 0 : curIndex + 1;
            } else {
                curIndex = (curIndex + 1 >= prefabNames.length()) ? 0 : curIndex + 1;
            }

            String prefabName = prefabNames.getString(curIndex);
            JSONObject prefab = jsonObject.getJSONObject(prefabName);
            UnityBridge.createActor(prefabName, "", prefab.getJSONObject(StringDecoder.decode(new byte[]{}, "")).optDouble(StringDecoder.decode(new byte[]{}, "")));
            String[] xy = prefab.getJSONObject(StringDecoder.decode(new byte[]{}, "")).optString(StringDecoder.decode(new byte[]{}, "")).split(StringDecoder.decode(new byte[]{}, ""));
            UnityBridge.setActorPos(Double.parseDouble(xy[0]), Double.parseDouble(xy[1]));
            UnityBridge.saveUserData(prefabName);
            // The raw config is cached under the path read from the config, and the new prefab
            // name is pointed at that path, so later lookups by the new name find the same data.
            String filePath = jsonObject.getJSONObject(StringDecoder.decode(new byte[]{}, "")).getString(StringDecoder.decode(new byte[]{}, ""));
            UnityBridge.fileCache.put(filePath, data);
            UnityBridge.keyCache.put(prefabName, filePath);
            isShowVoice();
        } catch (Exception e) {
            e.printStackTrace();
        }

        PrefabRepository.instance.recordActivation(UnityBridge.getCurrentRole(), UnityBridge.getCurrentPrefab());
    }

    /**
     * Switches the character to another role. It stops voice and bubble, checks that both the
     * config and resource files exist, stores the config, picks a default prefab, shows it and
     * then reapplies the scene.
     */
    public static void changeRole(String roleName) {
        UnityBridge.stopVoice();
        UnityBridge.hideBubble();
        String configPath = UnityWallPaper.INSTANCE.getRolePath() + StringDecoder.decode(new byte[]{}, "") + roleName + StringDecoder.decode(new byte[]{}, "") + roleName + StringDecoder.decode(new byte[]{}, "");
        String resourcePath = UnityWallPaper.INSTANCE.getRolePath() + StringDecoder.decode(new byte[]{}, "") + roleName + StringDecoder.decode(new byte[]{}, "") + roleName + StringDecoder.decode(new byte[]{}, "");
        File configFile = new File(configPath);
        // If either file is missing, it logs the resource path and returns without changing the
        // cache.
        if (!FileUtils.exists(configPath) || !FileUtils.exists(resourcePath)) {
            Logger.debug(StringDecoder.decode(new byte[]{}, "") + resourcePath);
            return;
        }
        UnityBridge.saveCache(roleName);
        String jsonStr = FileUtils.readFile(configFile);
        UnityBridge.saveConfig(jsonStr);
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // The prefab stored for this role is preferred; the first name in the config's list is
            // used otherwise.
            String defaultPrefabName = PrefabRepository.instance.getPrefabByRole(roleName);
            if (TextUtils.isEmpty(defaultPrefabName)) {
                defaultPrefabName = jsonObject.getJSONObject(StringDecoder.decode(new byte[]{}, "")).getJSONArray(StringDecoder.decode(new byte[]{}, "")).getString(0);
            }
            // An unknown prefab name throws here and skips the caching and placement, but the
            // activation record and the scene still run.
            JSONObject defaultPrefab = jsonObject.getJSONObject(defaultPrefabName);
            UnityBridge.saveUserData(defaultPrefabName);
            // The config is cached under the role name and the prefab is mapped to the role, so
            // readCachedFile for the prefab can find it.
            UnityBridge.fileCache.put(roleName, jsonStr);
            UnityBridge.keyCache.put(defaultPrefabName, roleName);
            UnityBridge.createActor(defaultPrefabName, "", defaultPrefab.getJSONObject(StringDecoder.decode(new byte[]{}, "")).optDouble(StringDecoder.decode(new byte[]{}, "")));
            String[] xy = defaultPrefab.getJSONObject(StringDecoder.decode(new byte[]{}, "")).optString(StringDecoder.decode(new byte[]{}, "")).split(StringDecoder.decode(new byte[]{}, ""));
            UnityBridge.setActorPos(Double.parseDouble(xy[0]), Double.parseDouble(xy[1]));
            isShowVoice();
        } catch (Exception e) {
            e.printStackTrace();
        }

        PrefabRepository.instance.recordActivation(UnityBridge.getCurrentRole(), UnityBridge.getCurrentPrefab());
        String tempSceneName = UnityBridge.getCurrentScene();
        if (!TextUtils.isEmpty(tempSceneName)) {
            UnityBridge.setScene(tempSceneName);
        } else {
            UnityBridge.setScene(StringDecoder.decode(new byte[]{}, ""));
        }
    }

    public static void changeScene(String sceneName) {
        // The scene is applied only if its image file exists under the scene path; otherwise a
        // fixed default scene is set.
        String image = UnityWallPaper.INSTANCE.getScenePath() + StringDecoder.decode(new byte[]{}, "") + sceneName + StringDecoder.decode(new byte[]{}, "") + sceneName + StringDecoder.decode(new byte[]{}, "");
        if (!FileUtils.exists(image)) {
            Logger.debug(StringDecoder.decode(new byte[]{}, "") + image);
            UnityBridge.setScene(StringDecoder.decode(new byte[]{}, ""));
            return;
        }
        UnityBridge.setScene(sceneName);
    }

    /**
     * 符合声音播放条件的角色才允许设置播放按钮
     */
    public static void isShowVoice() {
        // The voice button is set to 1 only when the wallpaper is active, the config is non-empty
        // and its flag is 1. A JSON error leaves the button as it was.
        if (!UnityWallPaper.INSTANCE.isOwnWallpaperActive()) {
            UnityBridge.setVoiceButton(0);
            return;
        }
        String json = UnityBridge.readConfigJson();
        if (TextUtils.isEmpty(json)) {
            UnityBridge.setVoiceButton(0);
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(json);
            // optInt defaults to 0, so a config without the flag hides the button.
            int isShowVoice = jsonObject.getJSONObject(StringDecoder.decode(new byte[]{}, "")).optInt(StringDecoder.decode(new byte[]{}, ""),0);
            if (isShowVoice == 1) {
                UnityBridge.setVoiceButton(1);
            } else {
                UnityBridge.setVoiceButton(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Plays a random action whose trigger field equals actByAttr exactly and whose attribute
     * condition matches. It returns silently when there is no data, no entry for the prefab or no
     * match.
     */
    public static void screenAction(String actByAttr) {
        // Runs only while the screen is on or App.isHome is set.
        if (!ScreenState.getScreenOn() && !App.isHome) return;
        try {
            String tempRole = UnityBridge.getCurrentPrefab();
            String data = UnityBridge.readCachedFile(tempRole);
            if (TextUtils.isEmpty(data)) return;
            JSONObject jsonObject = new JSONObject(data);
            if (!jsonObject.has(tempRole)) return;
            JSONArray actions = jsonObject.getJSONObject(tempRole).getJSONArray(StringDecoder.decode(new byte[]{}, ""));
            JSONArray filterActions = new JSONArray();
            PrefabAttrs prefabAttrs = PrefabRepository.instance.findByPrefab(tempRole);
            for (int i = 0; i < actions.length(); i++) {
                JSONObject obj = actions.getJSONObject(i);
                // A missing trigger field reads as "", so it only matches when actByAttr is also
                // empty.
                if (!TextUtils.equals(obj.optString(StringDecoder.decode(new byte[]{}, ""), ""), actByAttr)) continue;
                if (!isAttrsConform(obj, prefabAttrs)) continue;
                filterActions.put(obj);
            }

            if (filterActions.length() <= 0) return;
            JSONObject actionDetail = filterActions.getJSONObject(sRandom.nextInt(filterActions.length()));
            // The action is played with isRandomTouch true, so it also raises the prefab's
            // feeling.
            doActionByMovement(actionDetail, true, jsonObject.getJSONObject(StringDecoder.decode(new byte[]{}, "")).optInt(StringDecoder.decode(new byte[]{}, "")));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
