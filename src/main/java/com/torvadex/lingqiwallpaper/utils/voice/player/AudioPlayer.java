/*
 * Builds media players for a URL with three flags: start on prepare, keep prepared players in a
 * cache shared by all builders, and prepare asynchronously. play either reuses a cached player,
 * rewound to the start, or creates one, attaches this call's listener and prepares it. Both paths
 * end in prepared, which caches the player, notifies the listener and optionally starts playback.
 */
package com.torvadex.lingqiwallpaper.utils.voice.player;

import java.util.HashMap;
import java.util.Map;

/**
 * 音频播放：builder 设置是否自动开始、是否缓存已准备好的播放器、是否预加载（异步准备），play 开始。
 */
public class AudioPlayer {
    /**
     * Static and keyed by URL, so every AudioPlayer that enables the cache shares one player per
     * URL.
     */
    private static final Map<String, SMediaPlayer> cache = new HashMap<>();

    private boolean autoStart = true;
    private boolean useCache = false;
    private boolean preload = false;

    public static AudioPlayer builder() {
        return new AudioPlayer();
    }

    public AudioPlayer setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
        return this;
    }

    public AudioPlayer setCache(boolean cache) {
        this.useCache = cache;
        return this;
    }

    public AudioPlayer setPreload(boolean preload) {
        this.preload = preload;
        return this;
    }

    public SMediaPlayer play(String url, PlayerListener listener) {
        SMediaPlayer cached = useCache ? cache.get(url) : null;
        if (cached != null) {
            listen(cached, url, listener);
            // A cached player is already prepared, so it is rewound and reported ready without
            // preparing again.
            cached.seekTo(0);
            prepared(cached, listener);
            return cached;
        }
        SMediaPlayer player = new SMediaPlayer(url);
        try {
            listen(player, url, listener);
            player.setDataSource(url);
            if (preload) {
                player.setOnPreparedListener(mp -> prepared(player, listener));
                player.prepareAsync();
            } else {
                player.prepare();
                prepared(player, listener);
            }
        } catch (Exception e) {
            player.release();
            listener.onError(e);
        }
        return player;
    }

    /** Hands the player's events to this call's listener; a player that fails leaves the cache. */
    private void listen(SMediaPlayer player, String url, PlayerListener listener) {
        player.setOnBufferingUpdateListener((mp, percent) -> listener.onBufferingUpdate(player, percent));
        player.setOnCompletionListener(mp -> {
            listener.onCompletion(player);
            // Cached players are kept after completion so they can be replayed; uncached ones are
            // released here.
            if (!useCache) player.release();
        });
        player.setOnErrorListener((mp, what, extra) -> {
            listener.onError(new IllegalStateException("MediaPlayer error " + what + "/" + extra + ": " + url));
            // Removes the entry only when it is this very player, so a failing uncached player
            // never evicts another URL's cached one.
            if (cache.get(url) == player) cache.remove(url);
            player.release();
            return true;
        });
    }

    private void prepared(SMediaPlayer player, PlayerListener listener) {
        if (useCache) cache.put(player.getUrl(), player);
        listener.onPrepared(player);
        if (autoStart) player.start();
    }
}
