package com.torvadex.lingqiwallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.startup.InitializationProvider;

import app.net.ApiClient;
import backend.Backend;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README): does the host's part. Robolectric, as Android would, creates the application
 * that the manifest names and runs its onCreate; with the backend stand-in running and the app
 * pointed at it, this launches the manifest's launcher activity, lets the main looper run past the
 * splash, starts each screen the app asks for, prints the texts on the screen in front and saves a
 * screenshot to target/screen.png. Run with {@code mvn -B test -Dtest=StartExample}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartExample {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the manifest's startup provider, which Android creates with the process (Robolectric
        // creates providers only when they are asked for)
        Robolectric.setupContentProvider(InitializationProvider.class, "com.torvadex.lingqiwallpaper.androidx-startup");
        // Runs whatever start-up posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("[start] " + app.getApplicationInfo().className + " of " + app.getPackageName()
                + " started; start-up finished");

        // Port 0 lets the backend pick a free port; baseUrl() reports the one it got.
        Backend backend = Backend.start(0);
        try {
            // the app.baseUrl setting points the app at the stand-in
            System.setProperty("app.baseUrl", backend.baseUrl());
            ApiClient.setBaseUrl(backend.baseUrl());

            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity front = null;
            // Each launched screen may start another, such as the splash starting the next. The
            // loop follows until none is started, so front ends as the last screen.
            while (intent != null) {
                front = launch(intent);
                System.out.println("[start] " + front.getClass().getSimpleName());
                // Four seconds of looper time per screen lets splash timers and network replies
                // come through.
                run(4000);
                intent = shadowOf(front).getNextStartedActivity();
            }
            System.out.println("[screen] " + front.getClass().getSimpleName());
            printTexts(front.getWindow().getDecorView());

            View root = front.getWindow().getDecorView();
            // The decor view must have been laid out; a width or height of 0 makes createBitmap
            // throw.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
                // PNG is lossless, so the quality of 100 is ignored.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("[start] screenshot target/screen.png (" + root.getWidth() + "x" + root.getHeight() + ")");
        } finally {
            backend.stop();
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // The intent must name an explicit component, since the class is loaded from it.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The main looper runs while the app's requests go to the stand-in. */
    private static void run(long millis) throws InterruptedException {
        // 100 ms of looper time per step, with 10 ms of real sleep, so network threads can answer
        // between steps.
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    private static void printTexts(View view) {
        // Invisible and gone views are skipped along with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("[text] " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
