/*
 * Runs a Unity-backed live wallpaper that also carries a voice round trip. An EventBus action
 * starts the speech recognizer, and the recognizer listener joins partial results into lastText.
 * The final text goes out in an asynchronous OkHttp GET, and a reply field read from the JSON
 * response is passed to speak. speak both plays the reply and writes a synthesized audio file
 * whose path it hands to WavRecorder, and when synthesis completes the listener sends UnityBridge
 * a voice clip and a bubble holding lastText. onCreate must run before anything else because it
 * creates the engines, registers with EventBus and the unlock receiver, and shows the current
 * wallpaper; lastText and resultsByKey are shared between the listeners, the HTTP callbacks and
 * speak.
 */
package com.torvadex.lingqiwallpaper.service;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;

import app.support.UserSession;
import app.support.WallPaperJsonParser;
import app.support.WavRecorder;
import app.unity.UnityBridge;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechEvent;
import com.iflytek.cloud.SpeechRecognizer;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;
import com.lostpolygon.unity.livewallpaper.UnityWallpaperService;
import com.torvadex.lingqiwallpaper.App;
import com.torvadex.lingqiwallpaper.wallpaper.AbstractWallPaper;

import event.ActionMessage;

import logging.Logger;

import codec.StringDecoder;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LiveWallpaperService extends UnityWallpaperService {

    /**
     * One client serves both request methods, so their calls share its connection pool and
     * dispatcher.
     */
    public OkHttpClient httpClient = new OkHttpClient();

    /**
     * Created in onCreate and null until then, so startListening or speak called earlier would
     * throw NullPointerException.
     */
    public SpeechRecognizer recognizer;
    public SpeechSynthesizer synthesizer;

    /**
     * LinkedHashMap keeps first-insertion order, so joining the values puts segments in arrival
     * order, and a repeated key replaces its text in place. For example, keys 1 and 2 holding "a"
     * and "b", followed by a result for key 1 with "c", give "cb". startListening clears the map.
     */
    public HashMap<String, String> resultsByKey = new LinkedHashMap<>();

    /**
     * Holds the recognized text, then the reply set by speak, which onCompleted shows in a bubble
     * before resetting it to "".
     */
    public String lastText = "";

    public RecognizerListener recognizerListener = new RecognizerListener() {
        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            Logger.info(results.getResultString());
            // Only the final result triggers a request, and an empty joined text sends nothing.
            if (isLast) {
                Logger.info(StringDecoder.decode(new byte[]{}, ""));
                lastText = appendResult(results);
                if (!TextUtils.isEmpty(lastText)) {
                    fetchSpeechText(lastText);
                }
            }
            appendResult(results);
        }

        @Override
        public void onEndOfSpeech() {
            Logger.info(StringDecoder.decode(new byte[]{}, ""));
            // Notifies Unity at the end of each utterance, whether or not a result follows.
            UnityBridge.sendVoiceButtonStatus();
        }

        @Override
        public void onError(SpeechError error) {
            Logger.error(StringDecoder.decode(new byte[]{}, "") + error.getPlainDescription(true));
            Logger.info(error.getPlainDescription(true));
        }

        @Override
        public void onEvent(int i, int i1, int i2, Bundle bundle) {

        }

        @Override
        public void onBeginOfSpeech() {
            Logger.info(StringDecoder.decode(new byte[]{}, ""));
            // Cleared at the start of each utterance so the previous reply or text cannot leak
            // into this one.
            lastText = "";
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
        }
    };

    /**
     * speak passes this same listener to both startSpeaking and synthesizeToUri.
     */
    public SynthesizerListener synthesizerListener = new SynthesizerListener() {
        @Override
        public void onSpeakBegin() {
            Logger.info(StringDecoder.decode(new byte[]{}, ""));
        }

        @Override
        public void onSpeakPaused() {
            Logger.info(StringDecoder.decode(new byte[]{}, ""));
        }

        @Override
        public void onSpeakResumed() {
            Logger.info(StringDecoder.decode(new byte[]{}, ""));
        }

        @Override
        public void onSpeakProgress(int percent, int beginPos, int endPos) {
            Logger.error(StringDecoder.decode(new byte[]{}, "") + percent);
        }

        @Override
        public void onBufferProgress(int percent, int beginPos, int endPos, String strInfo) {
            Logger.error(StringDecoder.decode(new byte[]{}, "") + strInfo);
        }

        @Override
        public void onCompleted(SpeechError error) {
            Logger.error(StringDecoder.decode(new byte[]{}, ""));
            UnityBridge.playVoice(StringDecoder.decode(new byte[]{}, ""));
            // lastText here is the reply stored by speak; clearing it afterwards keeps the next
            // utterance from reusing it.
            UnityBridge.playBubble(lastText, 0.0F, 1);
            lastText = "";
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
            // Only session-id events are handled: the id is read from the bundle under a decoded
            // key and logged.
            if (SpeechEvent.EVENT_SESSION_ID == eventType) {
                String sid = obj.getString(StringDecoder.decode(new byte[]{}, ""));
                Logger.info(StringDecoder.decode(new byte[]{}, "") + sid);
            }
        }
    };

    /**
     * Registered for ACTION_USER_PRESENT in onCreate and unregistered in onDestroy.
     */
    public UnlockReceiver unlockReceiver = new UnlockReceiver();

    /**
     * One listener serves both engines and only logs the init code.
     */
    public InitListener initListener = code -> Logger.info(StringDecoder.decode(new byte[]{}, "") + code);


    /**
     * The recognized text is appended to a decoded URL prefix. HttpUrl.parse returns null for a
     * malformed result, and in that case the text is logged and no request is sent.
     */
    private void fetchSpeechText(String text) {
        HttpUrl url = HttpUrl.parse(StringDecoder.decode(new byte[]{}, "") + text);
        if (url == null) {
            Logger.error(text);
            return;
        }
        Request request = new Request.Builder()
                .url(url)
                .build();

        // enqueue returns at once, and onResponse runs on an OkHttp worker thread, so speak is
        // called off the main thread.
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String res = response.body().string();
                Logger.debug(res);
                try {
                    JSONObject jsonObject = new JSONObject(res);

                    // The reply is spoken only when a decoded top-level field equals a decoded
                    // expected value; optString yields "" if the field is absent. A missing nested
                    // object makes getJSONObject throw, which the catch swallows, and nothing is
                    // spoken.
                    if (jsonObject.optString(StringDecoder.decode(new byte[]{}, "")).equals(StringDecoder.decode(new byte[]{}, ""))) {
                        JSONObject res_content = jsonObject.getJSONObject(StringDecoder.decode(new byte[]{}, ""));
                        String reply = res_content.getJSONObject(StringDecoder.decode(new byte[]{}, "")).optString(StringDecoder.decode(new byte[]{}, ""));
                        speak(reply);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Null or empty text is skipped. Otherwise the text is placed between a decoded prefix and
     * suffix and POSTed as the request body to a decoded URL.
     */
    private void postTextForSpeech(String text) {
        if (TextUtils.isEmpty(text)) return;

        String userinfo = StringDecoder.decode(new byte[]{}, "") + text + StringDecoder.decode(new byte[]{}, "");//发送的数据格式
        RequestBody requestBody = RequestBody.create(MediaType.parse(StringDecoder.decode(new byte[]{}, "")), userinfo);

        Request request = new Request.Builder()
                .url(StringDecoder.decode(new byte[]{}, ""))
                .post(requestBody)
                .build();

        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String res = response.body().string();
                Logger.debug(res);
                try {
                    JSONObject jsonObject = new JSONObject(res);
                    // getJSONArray throws if the array is absent, and the catch below handles it.
                    // Only the first element whose decoded field matches is spoken, because the
                    // loop breaks after it.
                    if (jsonObject.getJSONArray(StringDecoder.decode(new byte[]{}, "")).length() > 0) {
                        JSONArray response_array = jsonObject.getJSONArray(StringDecoder.decode(new byte[]{}, ""));
                        for (int n = 0; n < response_array.length(); n++) {
                            JSONObject o = response_array.getJSONObject(n);
                            if (o.getString(StringDecoder.decode(new byte[]{}, "")).equals(StringDecoder.decode(new byte[]{}, ""))) {
                                JSONObject res_content = o.getJSONObject(StringDecoder.decode(new byte[]{}, ""));
                                String text = res_content.getString(StringDecoder.decode(new byte[]{}, ""));
                                speak(text);
                                break;
                            }
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Extracts this result's text with WallPaperJsonParser and files it under a key read from the
     * result JSON. If parsing fails the key stays null, which LinkedHashMap accepts. The return
     * value is the concatenation of every stored segment in map order.
     */
    private String appendResult(RecognizerResult results) {

        String text = WallPaperJsonParser.extractTexts(results.getResultString());
        String resultKey = null;
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            resultKey = resultJson.optString(StringDecoder.decode(new byte[]{}, ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        resultsByKey.put(resultKey, text);
        StringBuffer resultBuffer = new StringBuffer();
        for (String key : resultsByKey.keySet()) {
            resultBuffer.append(resultsByKey.get(key));
        }
        return resultBuffer.toString();

    }

    /**
     * Sets nine engine parameters from decoded names and values. It is called once, in onCreate,
     * right after the synthesizer is created.
     */
    private void configureSynthesizer() {
        synthesizer.setParameter(StringDecoder.decode(new byte[]{}, ""), null);
        synthesizer.setParameter(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        synthesizer.setParameter(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        synthesizer.setParameter(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        synthesizer.setParameter(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        synthesizer.setParameter(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        synthesizer.setParameter(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        synthesizer.setParameter(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        synthesizer.setParameter(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
    }

    /**
     * One decoded action starts listening, and the three wallpaper-change actions refresh the
     * display; any other action is ignored.
     */
    @Subscribe
    public void onEventMessage(ActionMessage event) {
        String action = event.getAction();
        if (action.equals(StringDecoder.decode(new byte[]{}, ""))) {
            startListening();
        } else if (action.equals("notice_wallpaper_change") || action.equals("notice_home_unity_change")
                || action.equals("notice_home_video_source_change")) {
            showCurrentWallpaper();
        }
    }

    /**
     * 按当前设置显示：视频壁纸播放它的视频，否则显示 Unity 场景
     */
    public void showCurrentWallpaper() {
        // Counts as video only when the saved wallpaper type equals the download-finished state; q
        // then receives the video path, otherwise "".
        boolean video = UserSession.instance.getCurrentUseWallpaperType() == AbstractWallPaper.Companion.getDownloadFinishState();
        q(video ? UserSession.instance.getVideoPath() : "");
    }


    /**
     * 配置识别参数
     */
    public void configureRecognizer() {
        // Sets eight recognizer parameters from decoded names and values; onCreate calls it right
        // after creating the recognizer.
        recognizer.setParameter(StringDecoder.decode(new byte[]{}, ""), null);
        recognizer.setParameter(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        recognizer.setParameter(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        recognizer.setParameter(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        recognizer.setParameter(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        recognizer.setParameter(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        recognizer.setParameter(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
        recognizer.setParameter(StringDecoder.decode(new byte[]{}, ""), StringDecoder.decode(new byte[]{}, ""));
    }


    public void startListening() {
        // The guard keeps a second call from restarting an active session, and clearing the map
        // keeps old segments out of the new utterance.
        if (!recognizer.isListening()) {
            resultsByKey.clear();
            recognizer.startListening(recognizerListener);
        }
    }

    public void speak(String text) {
        synthesizer.startSpeaking(text, synthesizerListener);
        // Two getParentFile calls climb from the Downloads files dir, e.g.
        // /storage/emulated/0/Android/data/<pkg>/files/Download, to
        // /storage/emulated/0/Android/data/<pkg>, and a decoded suffix is then appended.
        String path = App.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getParentFile().getParentFile().getAbsolutePath();
        path += StringDecoder.decode(new byte[]{}, "");
        File file = new File(path);
        // Any previous file is deleted so the synthesis writes a fresh file, and WavRecorder gets
        // the path before synthesizeToUri writes to it.
        if(file.exists()){
            file.delete();
        }
        WavRecorder.getInstance().setSource(path);
        synthesizer.synthesizeToUri(text, path, synthesizerListener);
        // Stores the reply so onCompleted can show it in the bubble.
        this.lastText = text;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registering first lets action events reach this service as soon as it exists; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);

        // Each configure call follows its create call because it reads the field that was just
        // assigned.
        recognizer = SpeechRecognizer.createRecognizer(this, initListener);
        configureRecognizer();

        synthesizer = SpeechSynthesizer.createSynthesizer(this, initListener);
        configureSynthesizer();

        registerReceiver(unlockReceiver, new IntentFilter(Intent.ACTION_USER_PRESENT));
        // Shows the wallpaper once at startup; later changes arrive through onEventMessage.
        showCurrentWallpaper();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Mirrors onCreate: without these calls EventBus and the system would keep references to
        // the destroyed service.
        EventBus.getDefault().unregister(this);
        unregisterReceiver(unlockReceiver);
    }

}
