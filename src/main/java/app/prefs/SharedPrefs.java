/*
 * Static helpers that read, test, remove and write single keys in named private SharedPreferences
 * files obtained from the App instance. Readers check contains before reading, so the defaults
 * passed to the platform getters only fill the call signature. A ClassCastException from a
 * mismatched stored type is caught and logged through DeviceLog. Writers and remove each open an
 * editor and commit it synchronously, one key per call.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.unity3d.splash.services.core.log.DeviceLog;

import com.torvadex.lingqiwallpaper.App;

/**
 * Every call reopens the named preferences file through the App. Getters return boxed values,
 * and null means the key is absent or stored under another type.
 */
public class SharedPrefs {

    public static Boolean getBoolean(String sharedPreferencesName, String key) {
        Boolean value = null;

        SharedPreferences sharedPreferences = App.getInstance().getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE);

        // Without the contains check, an absent key would yield false instead of null,
        // indistinguishable from a stored false.
        if (sharedPreferences != null && sharedPreferences.contains(key)) {
            try {
                value = sharedPreferences.getBoolean(key, false);
            } catch (ClassCastException e) {
                // The exception is not rethrown, so value stays null.
                DeviceLog.f("Unity Ads failed to cast " + key + ": " + e.getMessage());
            }
        }
        return value;
    }

    public static Float getFloat(String sharedPreferencesName, String key) {
        Float value = null;

        SharedPreferences sharedPreferences = App.getInstance().getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE);
        if (sharedPreferences != null && sharedPreferences.contains(key)) {
            try {
                // A key written by putInt makes this getter throw ClassCastException rather than
                // convert the value, so the caller gets null.
                value = sharedPreferences.getFloat(key, Float.NaN);
            } catch (ClassCastException e) {
                DeviceLog.f("Unity Ads failed to cast " + key + ": " + e.getMessage());
            }
        }
        return value;
    }

    public static Integer getInt(String sharedPreferencesName, String key) {
        Integer value = null;

        SharedPreferences sharedPreferences = App.getInstance().getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE);
        if (sharedPreferences != null && sharedPreferences.contains(key)) {
            try {
                value = sharedPreferences.getInt(key, -1);
            } catch (ClassCastException e) {
                DeviceLog.f("Unity Ads failed to cast " + key + ": " + e.getMessage());
            }
        }

        return value;
    }

    public static Long getLong(String sharedPreferencesName, String key) {
        Long value = null;

        SharedPreferences sharedPreferences = App.getInstance().getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE);
        if (sharedPreferences != null && sharedPreferences.contains(key)) {
            try {
                // A key saved with putInt is not widened to long; the cast fails and null is
                // returned.
                value = sharedPreferences.getLong(key, -1);
            } catch (ClassCastException e) {
                DeviceLog.f("Unity Ads failed to cast " + key + ": " + e.getMessage());
            }
        }
        return value;
    }

    public static String getString(String sharedPreferencesName, String key) {
        String value = null;

        SharedPreferences sharedPreferences = App.getInstance().getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE);

        if (sharedPreferences != null && sharedPreferences.contains(key)) {
            try {
                value = sharedPreferences.getString(key, "");
            } catch (ClassCastException e) {
                DeviceLog.f("Unity Ads failed to cast " + key + ": " + e.getMessage());
            }
        }
        return value;
    }

    /**
     * Reports presence whatever the stored type is, so it can be true while a typed getter returns
     * null.
     */
    public static boolean contains(String sharedPreferencesName, String key) {
        SharedPreferences sharedPreferences = App.getInstance().getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE);
        return sharedPreferences != null && sharedPreferences.contains(key);
    }

    public static void remove(String sharedPreferencesName, String key) {
        SharedPreferences sharedPreferences = App.getInstance().getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE);

        // Removing an absent key still opens an editor and commits, leaving the file unchanged.
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.remove(key);
            // commit writes before returning, and its success flag is ignored.
            editor.commit();
        }
    }

    public static void putBoolean(String sharedPreferencesName, String key, Boolean value) {
        SharedPreferences sharedPreferences = App.getInstance().getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE);

        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // A null Boolean is auto-unboxed here and throws NullPointerException.
            editor.putBoolean(key, value);
            editor.commit();
        }
    }

    public static void putFloat(String sharedPreferencesName, String key, Double value) {
        SharedPreferences sharedPreferences = App.getInstance().getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE);

        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // The double is narrowed to float, so 0.1 is stored as the nearest float value, and
            // getFloat later returns that rather than the original double.
            editor.putFloat(key, value.floatValue());
            editor.commit();
        }
    }

    public static void putInt(String sharedPreferencesName, String key, Integer value) {
        SharedPreferences sharedPreferences = App.getInstance().getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE);

        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // A null value throws NullPointerException at intValue, as it does in putLong.
            editor.putInt(key, value.intValue());
            editor.commit();
        }
    }

    public static void putLong(String sharedPreferencesName, String key, Long value) {
        SharedPreferences sharedPreferences = App.getInstance().getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE);

        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // A value stored here can be read back only by getLong; getInt would get a
            // ClassCastException and return null.
            editor.putLong(key, value.longValue());
            editor.commit();
        }
    }

    public static void putString(String sharedPreferencesName, String key, String value) {
        SharedPreferences sharedPreferences = App.getInstance().getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE);

        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // Unlike the other writers, this one accepts a null value, which the platform treats
            // as removing the key.
            editor.putString(key, value);
            editor.commit();
        }
    }
}
