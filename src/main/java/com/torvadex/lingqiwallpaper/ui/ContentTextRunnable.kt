/*
 * Runs on the UI thread and writes the delivered text, as a plain string, into the tvContent view.
 */
package com.torvadex.lingqiwallpaper.ui

import android.widget.TextView

import com.torvadex.lingqiwallpaper.R

class ContentTextRunnable(val callback: ContentHtmlCallback,private val text: CharSequence) :Runnable{
    override fun run() {
        callback.observer.activity.findViewById<TextView>(R.id.tvContent).text =text.toString()
    }
}
