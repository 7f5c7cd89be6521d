/*
 * Runs on the UI thread and writes the delivered text, as a plain string, into the tvSourceDetail
 * view.
 */
package com.torvadex.lingqiwallpaper.ui

import android.widget.TextView

import com.torvadex.lingqiwallpaper.R

class SourceTextRunnable(val callback: SourceHtmlCallback,private val text: CharSequence) :Runnable{
    override fun run() {
        callback.observer.activity.findViewById<TextView>(R.id.tvSourceDetail).text =text.toString()
    }
}
