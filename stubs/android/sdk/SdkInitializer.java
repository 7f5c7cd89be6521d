package sdk;

import android.app.Application;

/**
 * Stand-in for the unnamed third-party SDK (likely ads) that App starts last; no registry serves it
 * and ad services are not rebuilt. It records that it was started with the application.
 */
public class SdkInitializer {
    private static Application application;

    public static void init(Application app) {
        application = app;
    }
}
