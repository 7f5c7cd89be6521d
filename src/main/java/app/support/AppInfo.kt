package app.support

import android.content.Context
import android.content.pm.PackageManager
import android.os.Environment
import com.torvadex.lingqiwallpaper.App
import java.io.File

/** The app's own package, version, channel and screen facts. */
object AppInfo {

    /**
     * Reads the running app's own package name, so it needs no Context argument.
     */
    @JvmStatic
    fun getAppPackageName(): String = App.instance.packageName

    @JvmStatic
    fun getVersionName(): String = DeviceInfo.getAppVersionName(App.instance)

    /**
     * Same value as getVersionName.
     */
    @JvmStatic
    fun getVersion(): String = getVersionName()

    /**
     * Reads the deprecated int versionCode, which holds only the low 32 bits of the long version
     * code.
     */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun getVersionCode(): Int =
        App.instance.packageManager.getPackageInfo(App.instance.packageName, 0).versionCode

    @JvmStatic
    fun getAppVersionCode(): Int = getVersionCode()

    @JvmStatic
    fun getModel(): String = DeviceInfo.getModel()

    @JvmStatic
    fun getAndroidVersion(): String = DeviceInfo.getOsVersion()

    /** The application's `<meta-data>` value under [key] (the install channel), or "". */
    @JvmStatic
    fun getChannel(key: String): String {
        val info = App.instance.packageManager
            .getApplicationInfo(App.instance.packageName, PackageManager.GET_META_DATA)
        // A missing meta-data block or key gives ""; numbers and booleans come back through
        // toString.
        return info.metaData?.get(key)?.toString() ?: ""
    }

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    /** Where screenshots are saved: the app's own pictures folder, made on first use. */
    @JvmStatic
    fun getScreenshotDir(): File {
        val dir = File(App.instance.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "screenshot")
        // mkdirs does nothing when the folder already exists, so calling this every time is fine.
        dir.mkdirs()
        return dir
    }
}
