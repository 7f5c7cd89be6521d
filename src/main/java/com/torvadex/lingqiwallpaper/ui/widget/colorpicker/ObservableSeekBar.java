package com.torvadex.lingqiwallpaper.ui.widget.colorpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * 颜色通道滑杆（0-255）：observe 的监听在进度变化时收到新值。
 */
public class ObservableSeekBar extends AppCompatSeekBar {

    public interface OnProgressObserver {
        void onProgress(int progress);
    }

    private OnProgressObserver observer;

    public ObservableSeekBar(Context context) {
        this(context, null);
    }

    public ObservableSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMax(255);
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (observer != null) observer.onProgress(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    public void observe(OnProgressObserver observer) {
        this.observer = observer;
    }
}
