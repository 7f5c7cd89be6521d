/*
 * Posted to the UI thread by UidFetchCallback; writes one UID into the etBiliBili field and
 * confirms it with a message.
 */
package com.torvadex.lingqiwallpaper.ui

import android.widget.EditText
import com.torvadex.lingqiwallpaper.R

class UidSetRunnable(
    private val uid: String,
    private val callback: UidFetchCallback
) : Runnable {

    override fun run() {
        (callback.activity.findViewById<EditText>(R.id.etBiliBili)).setText(uid)
        callback.activity.showMessage("B站UID已设置")
    }
}
