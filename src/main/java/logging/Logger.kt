/*
 * Logcat facade with one switch and one default tag held in this object. setEnabled changes both;
 * each method checks the switch before writing, and null messages are logged as the text "null".
 */
package logging

import android.util.Log

/** The app's one log facade: every message goes to Logcat under a tag while logging is on. */
object Logger {
    /**
     * On by default, so messages are written until setEnabled(false) is called.
     */
    private var enabled = true
    private var defaultTag = "Logger"

    /**
     * The tag is always replaced along with the switch.
     */
    @JvmStatic
    fun setEnabled(enabled: Boolean, tag: String) {
        this.enabled = enabled
        defaultTag = tag
    }

    @JvmStatic
    fun log(tag: String?, msg: String?) {
        // A null tag falls back to the default tag.
        if (enabled) Log.i(tag ?: defaultTag, msg.toString())
    }

    @JvmStatic
    fun log(msg: String?) = log(defaultTag, msg)

    @JvmStatic
    fun v(msg: String?) {
        if (enabled) Log.v(defaultTag, msg.toString())
    }

    @JvmStatic
    fun debug(msg: String?) {
        if (enabled) Log.d(defaultTag, msg.toString())
    }

    /**
     * Takes any value and logs its toString at debug level.
     */
    @JvmStatic
    fun D(msg: Any?) = debug(msg.toString())

    @JvmStatic
    fun info(msg: String?) {
        if (enabled) Log.i(defaultTag, msg.toString())
    }

    @JvmStatic
    fun error(msg: String?) {
        if (enabled) Log.e(defaultTag, msg.toString())
    }
}
