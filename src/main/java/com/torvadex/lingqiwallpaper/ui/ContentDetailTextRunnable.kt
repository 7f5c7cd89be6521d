/*
 * Writes the introduction into tvContent of the activity reached through the callback's observer.
 * The toString call drops any spans the text carried.
 */
package com.torvadex.lingqiwallpaper.ui

import android.widget.TextView
import com.torvadex.lingqiwallpaper.R

/**
 * Sets the introduction text; must run on the UI thread.
 */
class ContentDetailTextRunnable(private val callback: ContentDetailHtmlCallback, private val text: CharSequence) : Runnable{
    override fun run() {
        callback.observer.activity.findViewById<TextView>(R.id.tvContent).text = text.toString()
    }
}
