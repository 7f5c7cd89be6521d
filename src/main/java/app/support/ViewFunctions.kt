package app.support

import android.view.View

// Plain-function forms of ViewExtensionsKt's visibility helpers, as Kotlin files call them.

fun visible(view: View) = ViewExtensionsKt.visible(view)

/**
 * Same as view.gone(); no invisible form is offered here.
 */
fun gone(view: View) = ViewExtensionsKt.gone(view)
