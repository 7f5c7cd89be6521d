package app.generated.callback;

import android.view.View;

/**
 * A click listener that passes its source id to the binding that created it.
 */
public final class ClickListener implements View.OnClickListener {
    public interface ClickActionHandler {
        void onClick(int sourceId, View callbackArg_0);
    }

    final ClickActionHandler mListener;
    final int mSourceId;

    public ClickListener(ClickActionHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        // The source id lets one handler tell its views apart; a null listener throws on the first
        // click.
        mListener.onClick(mSourceId, callbackArg_0);
    }
}
