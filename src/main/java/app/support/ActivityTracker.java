/*
 * Keeps a process-wide list of weak references to each activity the framework reports as created,
 * and drops each one when it is reported destroyed, so other code can find the live MainActivity
 * or finish every tracked screen at once. The callbacks feed the list only after this object is
 * registered with the Application as its lifecycle callbacks. One shared instance is reached
 * through getInstance. Weak references let the list avoid keeping finished activities in memory.
 */
package app.support;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.torvadex.lingqiwallpaper.ui.MainActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public ArrayList<WeakReference<Activity>> activities = new ArrayList<>();

    private ActivityTracker() {

    }

    public static class Holder {
        /**
         * The nested class is loaded only on first access, so the instance is built lazily and
         * exactly once, and JVM class initialization guards against concurrent creation.
         */
        public static final ActivityTracker INSTANCE = new ActivityTracker();

        public static ActivityTracker getInstance() {
            return INSTANCE;
        }
    }

    public static ActivityTracker getInstance() {
        return Holder.getInstance();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        addActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        removeActivity(activity);
    }

    private void addActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        WeakReference weakReference = new WeakReference(activity);
        activities.add(weakReference);
    }

    private void removeActivity(Activity activity) {
        int size = activities.size();
        WeakReference ref;
        for (int i = 0; i < size; i++) {
            ref = (WeakReference) activities.get(i);
            // Matches by identity. References whose activity was already collected return null and
            // never match, so they stay in the list until finishAll clears it.
            if (activity == ref.get()) {
                activities.remove(ref);
                // Stopping after the first removal also keeps the loop from reading past the end
                // of the list, whose size was cached before the removal.
                break;
            }
        }
    }

    public void finishAll() {
        int size = activities.size();
        Activity activity;
        for (int i = 0; i < size; i++) {
            activity = activities.get(i).get();
            if (activity != null) {
                // finish() only asks the framework to destroy the activity, so the list is emptied
                // below rather than left to each later destroy callback.
                activity.finish();
            }
        }
        if (activities != null && activities.size() > 0) {
            activities.clear();
        }
    }

    public MainActivity getMainActivity() {
        int size = activities.size();
        WeakReference ref;
        Activity activity;
        for (int i = 0; i < size; i++) {
            ref = (WeakReference) activities.get(i);
            activity = (Activity) ref.get();
            // Returns the first live MainActivity in creation order, or null when none is tracked.
            if (activity instanceof MainActivity) {
                return (MainActivity) activity;
            }
        }
        return null;
    }
}
