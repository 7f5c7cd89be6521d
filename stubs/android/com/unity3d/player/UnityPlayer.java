package com.unity3d.player;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Unity engine's player view (the engine itself can't run here): a plain view that
 * shows a solid colour where the scene would be. UnitySendMessage records each message sent to the
 * engine, to be read back with {@link #getSentMessages()}.
 */
public class UnityPlayer extends FrameLayout {

    /** One message sent to a Unity game object. */
    public static final class Message {
        public final String gameObject;
        public final String method;
        public final String message;

        Message(String gameObject, String method, String message) {
            this.gameObject = gameObject;
            this.method = method;
            this.message = message;
        }
    }

    private static final List<Message> sentMessages = Collections.synchronizedList(new ArrayList<>());

    public UnityPlayer(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(40, 60, 110));
    }

    public static void UnitySendMessage(String gameObject, String method, String message) {
        // Only recorded; Unity would call this method on the named game object.
        sentMessages.add(new Message(gameObject, method, message));
    }

    public static List<Message> getSentMessages() {
        synchronized (sentMessages) {
            return new ArrayList<>(sentMessages);
        }
    }

    public static void clearSentMessages() {
        sentMessages.clear();
    }
}
