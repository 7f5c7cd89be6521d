package app.support

import android.content.Context
import app.prefs.SharedPrefs
import com.torvadex.lingqiwallpaper.App

/** String settings of the Unity side (current role, prefab, scene, colour), in one preferences file. */
object PrefsHelper {
    private const val NAME = "unity_prefs"

    @JvmStatic
    fun getString(key: String): String? = SharedPrefs.getString(NAME, key)

    /**
     * def is used only when getString returns null, not for a stored empty string.
     */
    @JvmStatic
    fun getStringOrDefault(key: String, def: String): String = getString(key) ?: def

    @JvmStatic
    fun put(key: String, value: String?) = SharedPrefs.putString(NAME, key, value)

    @JvmStatic
    fun clear() {
        // apply writes to disk in the background; the values in memory are cleared at once.
        App.instance.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().clear().apply()
    }
}
