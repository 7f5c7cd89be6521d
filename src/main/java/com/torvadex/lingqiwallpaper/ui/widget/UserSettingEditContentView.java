package com.torvadex.lingqiwallpaper.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The user settings' block for editing a text content.
 */
public class UserSettingEditContentView extends LinearLayout {
    public UserSettingEditContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
