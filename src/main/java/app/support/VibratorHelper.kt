/*
 * Plays a vibration waveform on the system vibrator. On Android O and newer it uses a
 * VibrationEffect, and below that the older pattern call.
 */
package app.support

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

/** Plays short vibration patterns on the device's vibrator, where it has one. */
class VibratorHelper private constructor(context: Context) {

    /**
     * The cast is nullable, so on a device without this service the field is null and every call
     * returns early.
     */
    private val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?

    /** [pattern]: off/on times in ms; [repeat]: index to repeat from, -1 for once. */
    @Suppress("DEPRECATION")
    fun vibratePattern(pattern: LongArray, repeat: Int) {
        val v = vibrator ?: return
        if (!v.hasVibrator()) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            v.vibrate(VibrationEffect.createWaveform(pattern, repeat))
        } else {
            v.vibrate(pattern, repeat)
        }
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context) = VibratorHelper(context.applicationContext)
    }
}
