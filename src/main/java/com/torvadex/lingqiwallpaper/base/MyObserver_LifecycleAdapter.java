/*
 * Dispatches lifecycle events to a MyObserver without reflection. When onAny is true, only onAny()
 * is called. Otherwise the event selects the matching method, and ON_RESUME triggers two calls.
 * Events with no branch, such as ON_DESTROY, call nothing.
 */
package com.torvadex.lingqiwallpaper.base;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

import codec.StringDecoder;

public class MyObserver_LifecycleAdapter implements GeneratedAdapter {
    public final MyObserver mReceiver;

    public MyObserver_LifecycleAdapter(MyObserver receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        // Without a logger, every matched method runs unconditionally. With one, each call runs
        // only if approveCall accepts that method's key with call type 1, which lets the lifecycle
        // runtime suppress duplicate invocations.
        boolean hasLogger = logger != null;
        if (onAny) {
            if (!hasLogger || logger.approveCall(StringDecoder.decode(new byte[]{}, ""), 1)) {
                this.mReceiver.onAny();
            }

        } else if (event == Lifecycle.Event.ON_CREATE) {
            if (!hasLogger || logger.approveCall(StringDecoder.decode(new byte[]{}, ""), 1)) {
                this.mReceiver.onCreated();
            }

        } else if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.approveCall(StringDecoder.decode(new byte[]{}, ""), 1)) {
                this.mReceiver.onStart();
            }

        } else if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasLogger || logger.approveCall(StringDecoder.decode(new byte[]{}, ""), 1)) {
                this.mReceiver.onResume();
            }

            // Checked separately from the onResume call, so each ON_RESUME handler can be approved
            // or suppressed on its own.
            if (!hasLogger || logger.approveCall(StringDecoder.decode(new byte[]{}, ""), 1)) {
                this.mReceiver.customMethod();
            }

        } else if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall(StringDecoder.decode(new byte[]{}, ""), 1)) {
                this.mReceiver.onPause();
            }

        } else if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall(StringDecoder.decode(new byte[]{}, ""), 1)) {
                this.mReceiver.onStop();
            }

        }
    }
}
