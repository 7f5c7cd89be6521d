package com.torvadex.lingqiwallpaper.ui.widget.colorpicker

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The frame that previews the colour being picked. */
class PreviewFrameView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    fun setColor(color: Int) {
        setBackgroundColor(color)
    }
}
