/*
 * Click listener object that ignores every click, since onClick has an empty body.
 */
package com.torvadex.lingqiwallpaper.ui

import android.view.View

/** 空操作点击监听器 */
object NoOpClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        // 空操作
    }
}
