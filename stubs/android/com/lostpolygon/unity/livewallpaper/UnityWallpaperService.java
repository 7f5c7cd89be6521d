package com.lostpolygon.unity.livewallpaper;

import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.View;

import com.unity3d.player.UnityPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Unity live-wallpaper plug-in's service (the plug-in and the Unity engine it hosts
 * can't run here): a real WallpaperService. Its engine draws the Unity player stand-in's view on the
 * wallpaper's surface, or plays the video that {@link #q(String)} switches to.
 */
public class UnityWallpaperService extends WallpaperService {
    private static final String TAG = "UnityWallpaperService";
    private static final List<UnityEngine> engines = new ArrayList<>();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static volatile String videoPath = "";

    private UnityPlayer unityPlayer;

    /** Switches the running wallpaper to the video at this path; null or "" shows the Unity scene. */
    public static void q(String path) {
        videoPath = path == null ? "" : path;
        mainHandler.post(() -> {
            for (UnityEngine engine : getEngines()) {
                engine.show();
            }
        });
    }

    public static String getVideoPath() {
        return videoPath;
    }

    public static List<UnityEngine> getEngines() {
        synchronized (engines) {
            return new ArrayList<>(engines);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        unityPlayer = new UnityPlayer(this);
    }

    public UnityPlayer getUnityPlayer() {
        return unityPlayer;
    }

    @Override
    public Engine onCreateEngine() {
        return new UnityEngine();
    }

    public class UnityEngine extends Engine {
        private MediaPlayer mediaPlayer;
        private String playingPath;
        private boolean visible = true;

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            synchronized (engines) {
                engines.add(this);
            }
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
            show();
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            this.visible = visible;
            if (visible) {
                show();
            } else if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            releaseVideo();
            super.onSurfaceDestroyed(holder);
        }

        @Override
        public void onDestroy() {
            synchronized (engines) {
                engines.remove(this);
            }
            releaseVideo();
            super.onDestroy();
        }

        /** The video that plays now, or null while the Unity scene shows. */
        public String getPlayingPath() {
            return playingPath;
        }

        /**
         * Draws one still frame per call, unlike a running Unity scene, which redraws every frame;
         * nothing repaints between calls.
         */
        void show() {
            if (!visible) return;
            String path = videoPath;
            if (!TextUtils.isEmpty(path) && new File(path).isFile()) {
                playVideo(path);
            } else {
                releaseVideo();
                drawPlayer();
            }
        }

        private void playVideo(String path) {
            if (mediaPlayer != null && path.equals(playingPath)) {
                mediaPlayer.start();
                return;
            }
            releaseVideo();
            try {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setSurface(getSurfaceHolder().getSurface());
                mediaPlayer.setDataSource(path);
                mediaPlayer.setLooping(true);
                mediaPlayer.setVolume(0f, 0f);
                mediaPlayer.prepare();
                mediaPlayer.start();
                playingPath = path;
            } catch (Exception e) {
                Log.e(TAG, "video " + path + ": " + e);
                releaseVideo();
                drawPlayer();
            }
        }

        private void releaseVideo() {
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
            playingPath = null;
        }

        private void drawPlayer() {
            SurfaceHolder holder = getSurfaceHolder();
            if (holder == null || unityPlayer == null || holder.getSurface() == null || !holder.getSurface().isValid()) return;
            Canvas canvas = null;
            try {
                canvas = holder.lockCanvas();
                if (canvas == null) return;
                unityPlayer.measure(View.MeasureSpec.makeMeasureSpec(canvas.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(canvas.getHeight(), View.MeasureSpec.EXACTLY));
                unityPlayer.layout(0, 0, canvas.getWidth(), canvas.getHeight());
                unityPlayer.draw(canvas);
            } catch (RuntimeException e) {
                Log.e(TAG, "draw: " + e);
            } finally {
                if (canvas != null) holder.unlockCanvasAndPost(canvas);
            }
        }
    }
}
