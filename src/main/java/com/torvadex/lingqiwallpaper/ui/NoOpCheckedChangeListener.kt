/*
 * A checked-change listener that ignores every event; NO_OP_LISTENER is one shared instance
 * callers can reuse.
 */
package com.torvadex.lingqiwallpaper.ui

import android.widget.CompoundButton

class NoOpCheckedChangeListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // Do nothing
    }

    companion object {
        val NO_OP_LISTENER = NoOpCheckedChangeListener()
    }
}
