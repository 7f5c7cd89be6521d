package com.torvadex.lingqiwallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.startup.InitializationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start (README): does the host's part. Robolectric, as Android would, creates the application
 * that the manifest names and runs its onCreate; this lets the main looper run and reports that
 * start-up finished. Run with {@code mvn -B test -Dtest=StartExample}.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        // the manifest's startup provider, which Android creates with the process (Robolectric
        // creates providers only when they are asked for)
        Robolectric.setupContentProvider(InitializationProvider.class, "com.torvadex.lingqiwallpaper.androidx-startup");
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("[start] " + app.getApplicationInfo().className + " of " + app.getPackageName()
                + " started; start-up finished");
    }
}
