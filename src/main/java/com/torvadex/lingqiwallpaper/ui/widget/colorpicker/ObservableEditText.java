package com.torvadex.lingqiwallpaper.ui.widget.colorpicker;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 十六进制颜色输入框；PreviewFrameView 监听它的输入。
 */
public class ObservableEditText extends AppCompatEditText {
    public ObservableEditText(Context context) {
        super(context);
    }

    public ObservableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
