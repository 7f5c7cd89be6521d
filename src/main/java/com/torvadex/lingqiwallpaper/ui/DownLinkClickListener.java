/*
 * Supplies one shared click listener, INSTANCE, whose onClick takes no action on the clicked view.
 */
package com.torvadex.lingqiwallpaper.ui;

import android.view.View;

public final class DownLinkClickListener implements View.OnClickListener {
    public static final DownLinkClickListener INSTANCE = new DownLinkClickListener();

    public DownLinkClickListener() {
    }

    @Override
    public final void onClick(View view) {
    }
}
