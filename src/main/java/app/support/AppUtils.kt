package app.support

import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.torvadex.lingqiwallpaper.ui.LoginActivity
import java.io.File

/** App-wide helpers that Java and Kotlin call statically (the rest stand in [AppUtils2]). */
object AppUtils {

    /** Time of the last screen start let through by [canStart]. */
    private var lastStartTime = 0L

    /**
     * Toast must be shown from a thread with a Looper, normally the main thread.
     */
    @JvmStatic
    fun showToast(context: Context, msg: String?) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun setViewBackground(context: Context, view: View, @DrawableRes res: Int) {
        view.background = ContextCompat.getDrawable(context, res)
    }

    @JvmStatic
    fun setShapeBackground(context: Context, view: View, @DrawableRes res: Int) =
        setViewBackground(context, view, res)

    @JvmStatic
    fun setBackgroundRes(context: Context, view: ImageView, @DrawableRes res: Int) =
        setViewBackground(context, view, res)

    @JvmStatic
    fun loadImage(context: Context, iv: ImageView, @DrawableRes res: Int) {
        Glide.with(context).load(res).into(iv)
    }

    /** Whether a user is logged in; when not, the login screen opens first. */
    @JvmStatic
    fun isLogin(context: Context): Boolean {
        // On false the login screen has already been started, so callers only need to stop.
        if (UserSession.instance.isLogin) return true
        LoginActivity.startLogin(context)
        return false
    }

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network, as in airplane mode, counts as unavailable.
        return cm.activeNetworkInfo?.isConnected == true
    }

    /** The text of a file, or null when it can't be read. */
    @JvmStatic
    fun readFileText(path: String): String? = try {
        // readText decodes as UTF-8.
        File(path).readText()
    } catch (e: Exception) {
        null
    }

    /** The SIM's own number, or "" when the device gives none (no SIM or no permission). */
    @JvmStatic
    fun getPhoneNumber(context: Context): String = try {
        (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).line1Number ?: ""
    } catch (e: SecurityException) {
        ""
    }

    /** The SIM's operator code (MCC+MNC); "" when there is no carrier to log in through. */
    @JvmStatic
    fun getOperatorType(context: Context): String =
        (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).simOperator ?: ""

    /** Whether [size] bytes stay within [limit] in [unit]: "k", "m" or "g" (else bytes). */
    @JvmStatic
    fun isSizeWithinLimit(size: Long, limit: Int, unit: String): Boolean {
        // lowercase lets "K", "M" and "G" count too; any other unit, including "", means bytes.
        val factor = when (unit.lowercase()) {
            "k" -> 1024L
            "m" -> 1024L * 1024
            "g" -> 1024L * 1024 * 1024
            else -> 1L
        }
        // limit is widened to Long before multiplying, so 4 with "g" gives 4294967296 without Int
        // overflow.
        return size <= limit * factor
    }

    /**
     * Same check as isSizeWithinLimit.
     */
    @JvmStatic
    fun isFileSizeAllowed(size: Long, limit: Int, unit: String): Boolean =
        isSizeWithinLimit(size, limit, unit)

    /** Lets a screen start at most once a second, so a double tap opens it once. */
    @JvmStatic
    fun canStart(context: Context): Boolean {
        // One timestamp is shared by all screens, so a second start within 1000 ms is refused even
        // for a different screen.
        val now = System.currentTimeMillis()
        // Only a start that is let through moves the timer, so repeated taps don't extend the
        // wait.
        if (now - lastStartTime < 1000) return false
        lastStartTime = now
        return true
    }
}
