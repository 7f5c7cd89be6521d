package com.torvadex.lingqiwallpaper.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A button that, once downloading, fills from the left with the progress and shows the given text
 * and percentage.
 */
public class DownloadProgressButton extends AppCompatTextView {
    public static final int STATE_NORMAL = 0;
    public static final int STATE_DOWNLOADING = 1;

    private final Paint fillPaint = new Paint();
    private int state = STATE_NORMAL;
    private int progress;

    public DownloadProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        fillPaint.setColor(Color.argb(96, 255, 255, 255));
    }

    public void setState(int state) {
        this.state = state;
        invalidate();
    }

    public void updateProgress(String text, int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        setText(text + " " + this.progress + "%");
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (state == STATE_DOWNLOADING) {
            canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), fillPaint);
        }
        super.onDraw(canvas);
    }
}
