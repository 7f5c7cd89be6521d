/*
 * A MediaPlayer that keeps the url it was built with, readable through getUrl and never changed
 * afterwards.
 */
package com.torvadex.lingqiwallpaper.utils.voice.player;

import android.media.MediaPlayer;

/**
 * 语音播放器：AudioPlayer 为每段语音创建一个，准备完成后交给 PlayerListener。
 */
public class SMediaPlayer extends MediaPlayer {
    private final String url;

    public SMediaPlayer(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
