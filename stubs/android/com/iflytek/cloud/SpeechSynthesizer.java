package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the iFlytek MSC speech SDK (Msc.jar + libmsc.so, served by no registry; a cloud
 * speech service is not rebuilt here). A plain synthesizer: speaking completes at once on the main thread, and
 * synthesizing to a file writes the SDK's raw PCM output (16 kHz, 16-bit, mono) holding no samples
 * (there is no voice here).
 */
public class SpeechSynthesizer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, String> params = new HashMap<>();

    private SpeechSynthesizer() {
    }

    public static SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        SpeechSynthesizer synthesizer = new SpeechSynthesizer();
        if (listener != null) {
            synthesizer.handler.post(() -> listener.onInit(0));
        }
        return synthesizer;
    }

    public boolean setParameter(String key, String value) {
        if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
        return true;
    }

    /**
     * No audio plays, unlike the SDK, which speaks the text; progress jumps straight to 100 and
     * completion follows.
     */
    public int startSpeaking(String text, SynthesizerListener listener) {
        handler.post(() -> {
            listener.onSpeakBegin();
            listener.onSpeakProgress(100, 0, text.length());
            listener.onCompleted(null);
        });
        return 0;
    }

    public int synthesizeToUri(String text, String uri, SynthesizerListener listener) {
        SpeechError error = null;
        try (FileOutputStream out = new FileOutputStream(new File(uri))) {
            out.flush();
        } catch (IOException e) {
            error = new SpeechError(SpeechRecognizer.ERROR_NO_SERVICE, e.getMessage());
        }
        SpeechError result = error;
        handler.post(() -> {
            listener.onBufferProgress(100, 0, text.length(), uri);
            listener.onCompleted(result);
        });
        return 0;
    }
}
