package app.support

import android.content.Context
import android.os.PowerManager
import com.torvadex.lingqiwallpaper.App

/** Whether the device's screen is on (interactive). */
object ScreenState {

    /**
     * Also true while the screen is on but still locked.
     */
    @JvmStatic
    fun getScreenOn(): Boolean =
        (App.instance.getSystemService(Context.POWER_SERVICE) as PowerManager).isInteractive
}
