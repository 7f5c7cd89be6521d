package refresh;

import android.content.Context;

/**
 * Stand-in for the unnamed third-party library that App.initGcLibrary starts (its package name is
 * lost and no registry serves it): it keeps the context and the count limits the app sets.
 */
public class RefreshSettings {
    private static RefreshSettings instance;

    public final Context context;
    public int minCount;
    public int maxCount;

    private RefreshSettings(Context context) {
        this.context = context;
    }

    public static synchronized void init(Context context) {
        instance = new RefreshSettings(context.getApplicationContext());
    }

    public static RefreshSettings get() {
        if (instance == null) {
            throw new IllegalStateException("RefreshSettings.init() first");
        }
        return instance;
    }

    public RefreshSettings setMinCount(int minCount) {
        this.minCount = minCount;
        return this;
    }

    public RefreshSettings setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }
}
