/*
 * A click listener that does nothing, shared through one static instance so a view can hold an
 * inert handler.
 */
package app.adapter;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
    }

}
