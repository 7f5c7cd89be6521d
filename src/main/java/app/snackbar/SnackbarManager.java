/*
 * Holds at most one shown and one queued snackbar record, each with a weak reference to its
 * callback and a duration, and runs timeouts through a main-looper handler. show either restarts
 * the current record's timeout, or queues a record and asks the current one to dismiss with event
 * 4. The queued one is promoted when onDismissed reports the current one gone. onShown starts the
 * timeout; pauseTimeout and restoreTimeoutIfPaused cancel and restart it. An expiring timeout
 * reaches handleTimeout, which dismisses with event 2, and every public method touches the records
 * under lock.
 */
package app.snackbar;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

public class SnackbarManager
{

    public static final int LONG_DURATION_MS = 2750;
    public static final int MSG_TIMEOUT = 0;
    public static final int SHORT_DURATION_MS = 1500;
    /**
     * getInstance creates it lazily with no locking.
     */
    public static SnackbarManager sInstance;
    @NonNull
    public final Object lock = new Object();
    @NonNull
    public final Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {


        @Override
        public boolean handleMessage(@NonNull Message message) 
        {
            switch (message.what)
            {
            default:
                return false;

            // 0 is MSG_TIMEOUT; other codes are reported as unhandled by returning false.
            case 0:
                handleTimeout((SnackbarRecord)message.obj);
                break;
            }
            return true;
        }


    });
    @Nullable
    public SnackbarRecord currentSnackbar;
    @Nullable
    public SnackbarRecord nextSnackbar;

    public SnackbarManager()
    {
    }

    /**
     * Returns false when the callback has already been collected. Otherwise it cancels the
     * record's pending timeout before notifying, so no timeout fires for a record already being
     * dismissed. The record stays in its slot until onDismissed clears it.
     */
    private boolean dismissSnackbarLocked(@NonNull SnackbarRecord snackbarrecord, int i)
    {
        Callback callback1 = snackbarrecord.callbackRef.get();
        if (callback1 != null)
        {
            handler.removeCallbacksAndMessages(snackbarrecord);
            callback1.onDismiss(i);
            return true;
        } else
        {
            return false;
        }
    }

    public static SnackbarManager getInstance()
    {
        if (sInstance == null)
        {
            sInstance = new SnackbarManager();
        }
        return sInstance;
    }

    private boolean isCurrentLocked(Callback callback)
    {
        return currentSnackbar != null && currentSnackbar.matchesCallback(callback);
    }

    private boolean isNextLocked(Callback callback)
    {
        return nextSnackbar != null && nextSnackbar.matchesCallback(callback);
    }

    private void scheduleTimeoutLocked(@NonNull SnackbarRecord snackbarrecord)
    {
        int i = snackbarrecord.durationMs;
        // -2 means no timeout; -1 and other non-positive values fall back to the short and long defaults
        if (i == -2)
        {
            return;
        }
        // Example: -1 gives 1500 ms, -3 gives 2750 ms, and 4000 stays 4000 ms.
        if (i <= 0)
        {
            if (i == -1)
            {
                i = 1500;
            } else
            {
                i = 2750;
            }
        }
        // Clearing first leaves a single pending timeout per record when it is rescheduled.
        handler.removeCallbacksAndMessages(snackbarrecord);
        handler.sendMessageDelayed(Message.obtain(handler, 0, snackbarrecord), i);
    }

    /**
     * Promotes the queued record; if its callback has been collected, both slots end up empty and
     * nothing is shown.
     */
    private void showNextSnackbarLocked()
    {
        if (nextSnackbar != null)
        {
            currentSnackbar = nextSnackbar;
            nextSnackbar = null;
            Callback callback = currentSnackbar.callbackRef.get();
            if (callback != null)
            {
                callback.show();
                return;
            }
            currentSnackbar = null;
        }
    }

    public void dismiss(Callback callback, int event)
    {
        synchronized (lock)
        {
            // Only notifies the matching record; the slots are cleared later, by onDismissed.
            if (isCurrentLocked(callback))
            {
                dismissSnackbarLocked(currentSnackbar, event);
            } else if (isNextLocked(callback))
            {
                dismissSnackbarLocked(nextSnackbar, event);
            }
        }
    }

    public void handleTimeout(@NonNull SnackbarRecord snackbarrecord)
    {
        synchronized (lock)
        {
            // The identity check drops messages for records that are no longer current or queued.
            if (currentSnackbar == snackbarrecord || nextSnackbar == snackbarrecord)
            {
                dismissSnackbarLocked(snackbarrecord, 2);
            }
        }
    }

    public boolean isCurrent(Callback callback)
    {
        synchronized (lock)
        {
            return isCurrentLocked(callback);
        }
    }

    public boolean isCurrentOrNext(Callback callback)
    {
        synchronized (lock)
        {
            return isCurrentLocked(callback) || isNextLocked(callback);
        }
    }

    public void onDismissed(Callback callback)
    {
        synchronized (lock)
        {
            if (isCurrentLocked(callback))
            {
                // Clearing the slot first lets showNextSnackbarLocked take over; a callback that
                // is not current changes nothing.
                currentSnackbar = null;
                if (nextSnackbar != null)
                {
                    showNextSnackbarLocked();
                }
            }
        }
    }

    public void onShown(Callback callback)
    {
        synchronized (lock)
        {
            if (isCurrentLocked(callback))
            {
                scheduleTimeoutLocked(currentSnackbar);
            }
        }
    }

    public void pauseTimeout(Callback callback)
    {
        synchronized (lock)
        {
            // The paused flag makes repeated pauses harmless and limits restoreTimeoutIfPaused to
            // records that were actually paused.
            if (isCurrentLocked(callback) && !currentSnackbar.paused)
            {
                currentSnackbar.paused = true;
                handler.removeCallbacksAndMessages(currentSnackbar);
            }
        }
    }

    public void restoreTimeoutIfPaused(Callback callback)
    {
        synchronized (lock)
        {
            if (isCurrentLocked(callback) && currentSnackbar.paused)
            {
                currentSnackbar.paused = false;
                scheduleTimeoutLocked(currentSnackbar);
            }
        }
    }

    public void show(int duration, Callback callback)
    {
        synchronized (lock)
        {
            // Showing the current callback again only updates its duration and restarts its
            // timeout; no new record is made.
            if (isCurrentLocked(callback))
            {
                currentSnackbar.durationMs = duration;
                handler.removeCallbacksAndMessages(currentSnackbar);
                scheduleTimeoutLocked(currentSnackbar);
                return;
            }
            if (isNextLocked(callback))
            {
                nextSnackbar.durationMs = duration;
            } else
            {
                nextSnackbar = new SnackbarRecord(duration, callback);
            }
            // the queued snackbar is shown once the current one is dismissed
            if (currentSnackbar != null && dismissSnackbarLocked(currentSnackbar, 4))
            {
                return;
            }
            currentSnackbar = null;
            showNextSnackbarLocked();
        }
    }

    public interface Callback
    {

        public abstract void onDismiss(int i);

        public abstract void show();
    }

    /**
     * Matching is by callback identity through the weak reference, so a collected callback never
     * matches, and neither does null.
     */
    public static class SnackbarRecord
    {

        public int durationMs;
        @NonNull
        public final WeakReference<Callback> callbackRef;
        public boolean paused;

        /**
         * The duration comes first, in the same order as show(duration, callback).
         */
        public SnackbarRecord(int i, Callback callback1)
        {
            callbackRef = new WeakReference<>(callback1);
            durationMs = i;
        }

        public boolean matchesCallback(@Nullable Callback callback1)
        {
            return callback1 != null && callbackRef.get() == callback1;
        }
    }

}
