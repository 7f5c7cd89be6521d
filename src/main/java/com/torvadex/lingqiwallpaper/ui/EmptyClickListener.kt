/*
 * A click listener that does nothing; noOpClickListener is one shared instance, exposed to Java as
 * a static field.
 */
package com.torvadex.lingqiwallpaper.ui

import android.view.View

class EmptyClickListener: View.OnClickListener {
    companion object{
        @JvmField
        val noOpClickListener = EmptyClickListener()
    }
    override fun onClick(v: View?) {
    }
}
