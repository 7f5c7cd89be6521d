/*
 * Runs on the UI thread and writes the received text into tvSourceDetail; toString drops any span
 * styling, so only plain text shows.
 */
package com.torvadex.lingqiwallpaper.ui

import android.widget.TextView
import com.torvadex.lingqiwallpaper.R

class SourceDetailTextRunnable(private val callback: SourceDetailHtmlCallback, private val text: CharSequence) : Runnable{
     override fun run() {
        callback.observer.activity.findViewById<TextView>(R.id.tvSourceDetail).text = text.toString()
    }
}
