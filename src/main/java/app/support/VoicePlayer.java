/*
 * Plays one audio URL through AudioPlayer with caching off and preloading on, and starts playback
 * by hand once the player is prepared. Buffering progress is only logged. When playback finishes
 * or fails, the listener calls UnityBridge and sets MyUnityPlayer.isActive to true; on completion
 * it also calls TaskManager.instance.stopMouthAnim.
 */
package app.support;

import com.torvadex.lingqiwallpaper.MyUnityPlayer;
import com.torvadex.lingqiwallpaper.utils.voice.player.AudioPlayer;
import com.torvadex.lingqiwallpaper.utils.voice.player.PlayerListener;
import com.torvadex.lingqiwallpaper.utils.voice.player.SMediaPlayer;

import app.unity.UnityBridge;
import codec.StringDecoder;
import logging.Logger;
import task.TaskManager;

/**
 * 音频文件播放功能
 */
public class VoicePlayer {

    /**
     * 使用 PlayerListener 播放
     */
    public static void playAudio(String audioUrl) {
        AudioPlayer.builder()
                .setAutoStart(false)  // 准备完成后手动开始播放
                .setCache(false)
                .setPreload(true)
                .play(audioUrl, new PlayerListener() {

                    @Override
                    public void onPrepared(SMediaPlayer sMediaPlayer) {
                        // Auto-start is off, so this call is what begins playback; without it the
                        // audio would be prepared but stay silent.
                        sMediaPlayer.start();
                    }

                    // i is the progress value the player reports; it goes only to the log.
                    @Override
                    public void onBufferingUpdate(SMediaPlayer sMediaPlayer, int i) {
                        // 缓冲进度
                        Logger.log(StringDecoder.decode(new byte[]{}, "") + i + StringDecoder.decode(new byte[]{}, ""));
                    }

                    @Override
                    public void onCompletion(SMediaPlayer sMediaPlayer) {
                        // 播放完成
                        Logger.log(StringDecoder.decode(new byte[]{}, ""));
                        // Calls playAnimInt and hideBubble on the Unity side before stopping the
                        // mouth animation and setting the active flag.
                        UnityBridge.playAnimInt("", 0);
                        UnityBridge.hideBubble();
                        TaskManager.instance.stopMouthAnim();
                        MyUnityPlayer.isActive = true;
                    }

                    @Override
                    public void onError(Exception e) {
                        // 播放错误
                        Logger.log(StringDecoder.decode(new byte[]{}, ""));
                        // Calls the same two Unity methods as on completion and sets the active
                        // flag, so playback that fails still goes through the Unity calls.
                        UnityBridge.playAnimInt("", 0);
                        UnityBridge.hideBubble();
                        MyUnityPlayer.isActive = true;
                    }

                });
    }
}
