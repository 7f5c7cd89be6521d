package com.torvadex.lingqiwallpaper.ui.widget.colorpicker

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import com.torvadex.lingqiwallpaper.R

/**
 * The frame that previews the colour being picked, around the hex field (hexValueView). A full hex
 * typed there (6 digits, 8 with custom alpha) goes to the onHexChanged listener, which accepts it
 * by returning true.
 */
class PreviewFrameView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private var current = Color.BLACK
    private var supportCustomAlpha = true
    private var settingText = false
    private var onHexChanged: ((Int) -> Boolean)? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        findViewById<ObservableEditText>(R.id.hexValueView)?.observe { text ->
            val listener = onHexChanged
            if (settingText || listener == null || text.length != (if (supportCustomAlpha) 8 else 6)) return@observe
            val parsed = try {
                Color.parseColor("#$text")
            } catch (e: IllegalArgumentException) {
                return@observe
            }
            if (listener(parsed)) {
                current = parsed
                setBackgroundColor(parsed)
            }
        }
    }

    fun setColor(color: Int) {
        current = color
        setBackgroundColor(color)
        val hex = String.format("%08X", color)
        settingText = true
        findViewById<ObservableEditText>(R.id.hexValueView)?.setText(if (supportCustomAlpha) hex else hex.substring(2))
        settingText = false
    }

    fun getColor(): Int = current

    fun setSupportCustomAlpha(support: Boolean) {
        supportCustomAlpha = support
    }

    fun setOnHexChanged(listener: (Int) -> Boolean) {
        onHexChanged = listener
    }
}
