package app.support

import android.content.Context
import android.view.View
import androidx.annotation.DrawableRes

// Kotlin extension forms of the view helpers in ViewExtensionsKt and AppUtils.

fun View.visible() = ViewExtensionsKt.visible(this)

fun View.invisible() = ViewExtensionsKt.invisible(this)

fun View.gone() = ViewExtensionsKt.gone(this)

/**
 * Lets a Context show a short toast as a member call: context.showToast(msg).
 */
fun Context.showToast(msg: String?) = AppUtils.showToast(this, msg)

fun Context.setViewBackground(view: View, @DrawableRes res: Int) = AppUtils.setViewBackground(this, view, res)
