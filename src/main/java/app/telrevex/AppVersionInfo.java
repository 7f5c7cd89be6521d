/*
 * Reads the app's version string and two boolean flags from the manifest meta-data, and keeps them
 * in a shared instance that getInstance returns. That instance stays null until init completes.
 * The constructor compares the version against five reference versions with compareVersions and
 * stores each result as a flag. isEnabled combines the first of those flags with the disabled
 * flag. Keys, fallback values, separators and messages come from StringDecoder.
 */
package app.telrevex;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import codec.StringDecoder;

/**
 * android app version
 *
 */
public final class AppVersionInfo {
    /**
     * Assigned only at the end of init. getInstance returns it as is, null before that.
     */
    public static AppVersionInfo instance;
    public final String version;
    public final boolean meetsMinimumA;
    public final boolean meetsMinimumB;
    public final boolean meetsMinimumC;
    public final boolean meetsMinimumD;
    public final boolean meetsMinimumE;
    public final boolean disabled;
    public final boolean debugMode;

    public AppVersionInfo(final String version, final boolean disabled, final boolean debugMode) {
        this.version = version;
        this.disabled = disabled;
        this.debugMode = debugMode;
        // Each flag is true when the version is equal to or later than its decoded reference. The
        // comparisons run once, so the flags are fixed for the life of the instance.
        this.meetsMinimumA = compareVersions(version, StringDecoder.decode(new byte[]{}, "")) >= 0;
        this.meetsMinimumB = compareVersions(version, StringDecoder.decode(new byte[]{}, "")) >= 0;
        this.meetsMinimumC = compareVersions(version, StringDecoder.decode(new byte[]{}, "")) >= 0;
        this.meetsMinimumD = compareVersions(version, StringDecoder.decode(new byte[]{}, "")) >= 0;
        this.meetsMinimumE = compareVersions(version, StringDecoder.decode(new byte[]{}, "")) >= 0;
    }

    /**
     * get app version info instance
     *
     * @return app version info instance
     */
    public static AppVersionInfo getInstance() {
        return instance;
    }

    /**
     * init app version
     *
     * @param context context
     */
    public static void init(Context context) {
        // Once an instance exists, later calls leave it unchanged, even with a different context.
        if (instance != null) {
            return; // only initialize once
        }

        PackageManager packageManager = context.getPackageManager();

        ApplicationInfo applicationInfo = null;
        try {
            applicationInfo = packageManager.getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            // When the package lookup fails, init logs and returns with instance still null, so a
            // later call tries again.
            DebugLog.error(StringDecoder.decode(new byte[]{}, ""));
            return;
        }

        // ---------------------------------------------------------------------
        // version
        // ---------------------------------------------------------------------
        String versionKey = StringDecoder.decode(new byte[]{}, "");
        String versionValue = null;
        // A missing bundle or key leaves versionValue null. A value that is not a String makes the
        // cast throw; this is caught and also leaves null.
        if (applicationInfo.metaData != null &&
                applicationInfo.metaData.containsKey(versionKey)) {
            try {
                versionValue = (String)applicationInfo.metaData.get(versionKey);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
        // A version still null after the lookup is replaced by a decoded default before the
        // constructor runs.
        if (versionValue == null) {
            // meta data is missing, fall back to a default version
            StringDecoder.decode(new byte[]{}, "");
            DebugLog.error(StringDecoder.decode(new byte[]{}, ""));
            versionValue = StringDecoder.decode(new byte[]{}, "");
        }

        // ---------------------------------------------------------------------
        // disabled
        // ---------------------------------------------------------------------
        String disabledKey = StringDecoder.decode(new byte[]{}, "");
        // Defaults to false. A non-Boolean value makes the cast throw, and a null value makes
        // unboxing throw NullPointerException. Both are caught and leave false.
        boolean disabledValue = false;
        if (applicationInfo.metaData != null &&
                applicationInfo.metaData.containsKey(disabledKey)) {
            try {
                disabledValue = (Boolean) applicationInfo.metaData.get(disabledKey);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }

        // ---------------------------------------------------------------------
        // debugMode
        // ---------------------------------------------------------------------
        String debugModeKey = StringDecoder.decode(new byte[]{}, "");
        // Read the same way as the disabled flag, also defaulting to false.
        boolean debugModeValue = false;
        if (applicationInfo.metaData != null &&
                applicationInfo.metaData.containsKey(debugModeKey)) {
            try {
                debugModeValue = (Boolean) applicationInfo.metaData.get(debugModeKey);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }

        // ---------------------------------------------------------------------
        // initialize
        // ---------------------------------------------------------------------
        instance = new AppVersionInfo(versionValue, disabledValue, debugModeValue);
    }

    /**
     * compare 2 versions
     *
     * @param left  version 1
     * @param right version 2
     * @return 1 - left > right; 0 - left == right; -1 - left < right
     */
    public static int compareVersions(String left, String right) {
        // Both versions are split by the same decoded separator, which String.split treats as a
        // regular expression.
        String[] lparts = left.split(StringDecoder.decode(new byte[]{}, ""));
        String[] rparts = right.split(StringDecoder.decode(new byte[]{}, ""));

        int i = 0;
        // Skips the leading parts that are equal as text.
        while ((i < lparts.length) &&
                (i < rparts.length) &&
                lparts[i].equals(rparts[i])) {
            i++;
        }

        // At the first differing part present in both lists, the parts are compared as integers. A
        // non-numeric part makes Integer.valueOf throw NumberFormatException to the caller.
        // Example: parts 1,10 against 1,9 differ at index 1, and 10 versus 9 gives 1.
        if ((i < lparts.length) && (i < rparts.length)) {
            int diff = Integer.valueOf(lparts[i]).compareTo(Integer.valueOf(rparts[i]));
            return Integer.signum(diff);
        }

        // When one list runs out first, the longer one counts as later. Parts 1,2 against 1,2,0
        // give -1, and equal lists give 0.
        return Integer.signum(lparts.length - rparts.length);
    }

    /**
     * If enabled, only when A is true
     *
     * @return whether app has been enabled
     */
    public boolean isEnabled() {
        // Enabled needs both the disabled flag clear and the version at or above the first
        // reference version.
        return !disabled && meetsMinimumA;
    }

    /**
     * Get app version name
     *
     * @return version
     */
    public String getVersion() {
        return version;
    }

    /**
     * If version meets minimum E
     *
     * @return meetsMinimumE
     */
    public boolean isMeetsMinimumE() {
        return meetsMinimumE;
    }

    /**
     * If version meets minimum B
     *
     * @return meetsMinimumB
     */
    public boolean isMeetsMinimumB() {
        return meetsMinimumB;
    }

    /**
     * If version meets minimum C
     *
     * @return meetsMinimumC
     */
    public boolean isMeetsMinimumC() {
        return meetsMinimumC;
    }

    /**
     * If version meets minimum D
     *
     * @return meetsMinimumD
     */
    public boolean isMeetsMinimumD() {
        return meetsMinimumD;
    }

    /**
     * If app is in debug mode
     * @return true or false
     */
    public boolean isDebugMode() {
        return debugMode;
    }
}
