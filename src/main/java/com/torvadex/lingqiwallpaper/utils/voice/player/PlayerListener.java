/*
 * Stages of one SMediaPlayer's playback; every callback but onError receives the player itself.
 */
package com.torvadex.lingqiwallpaper.utils.voice.player;

/**
 * AudioPlayer 播放回调
 */
public interface PlayerListener {
    void onPrepared(SMediaPlayer sMediaPlayer);

    void onBufferingUpdate(SMediaPlayer sMediaPlayer, int percent);

    void onCompletion(SMediaPlayer sMediaPlayer);

    void onError(Exception e);
}
