package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the iFlytek MSC speech SDK (Msc.jar + libmsc.so, served by no registry; a cloud
 * speech service is not rebuilt here). A plain recognizer: a session begins and ends on the main thread and
 * reports that no recognition service is reachable, so no text is ever recognised.
 */
public class SpeechRecognizer {
    public static final int ERROR_NO_SERVICE = 20001;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, String> params = new HashMap<>();
    private boolean listening;

    private SpeechRecognizer() {
    }

    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        // Always made and reported ready; the real SDK gives null until
        // SpeechUtility.createUtility has run.
        SpeechRecognizer recognizer = new SpeechRecognizer();
        if (listener != null) {
            recognizer.handler.post(() -> listener.onInit(0));
        }
        return recognizer;
    }

    public boolean setParameter(String key, String value) {
        if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
        return true;
    }

    public boolean isListening() {
        return listening;
    }

    /**
     * Records nothing, unlike the SDK, which listens on the microphone; the session ends at once
     * with ERROR_NO_SERVICE.
     */
    public int startListening(RecognizerListener listener) {
        listening = true;
        handler.post(() -> {
            listener.onBeginOfSpeech();
            listener.onEndOfSpeech();
            listening = false;
            listener.onError(new SpeechError(ERROR_NO_SERVICE, "no speech recognition service"));
        });
        return 0;
    }
}
