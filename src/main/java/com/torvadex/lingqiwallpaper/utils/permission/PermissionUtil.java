/*
 * Builds one permission request per PermissionRequestObject. request, onAllGranted and onAnyDenied
 * only store values, and ask reads them, so all three must be set before ask. ask sends the system
 * only the permissions not yet granted and remembers the request code. The host activity must
 * forward its result callback to the same object, which then runs exactly one of the two
 * callbacks.
 */
package com.torvadex.lingqiwallpaper.utils.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permission requests: {@code with(activity).request(...).onAllGranted(..).onAnyDenied(..).ask(code)}.
 * Permissions already granted skip the system dialog; the activity hands the system's answer back
 * through {@link PermissionRequestObject#onRequestPermissionsResult}.
 */
public final class PermissionUtil {

    private PermissionUtil() {
    }

    public static PermissionRequestObject with(Activity activity) {
        return new PermissionRequestObject(activity);
    }

    /**
     * Holds a request's state between ask and the forwarded result; a second ask overwrites the
     * stored code, so one object serves one pending request at a time.
     */
    public static final class PermissionRequestObject {
        private final Activity activity;
        /**
         * Starts empty, so ask without request finds nothing missing and runs the granted callback
         * at once.
         */
        private String[] permissions = new String[0];
        private int requestCode;
        private PermissionCallback grantedCallback;
        private PermissionCallback deniedCallback;

        PermissionRequestObject(Activity activity) {
            this.activity = activity;
        }

        /**
         * Replaces any earlier list rather than adding to it.
         */
        public PermissionRequestObject request(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        public PermissionRequestObject onAllGranted(PermissionCallback callback) {
            this.grantedCallback = callback;
            return this;
        }

        public PermissionRequestObject onAnyDenied(PermissionCallback callback) {
            this.deniedCallback = callback;
            return this;
        }

        public PermissionRequestObject ask(int requestCode) {
            this.requestCode = requestCode;
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            // E.g. asking for two permissions that are both already granted shows no dialog and
            // calls only the granted callback, synchronously inside ask.
            if (missing.isEmpty()) {
                if (grantedCallback != null) {
                    grantedCallback.call();
                }
            } else {
                ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
            }
            return this;
        }

        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            // Results carrying another request code are left for whatever issued them.
            if (requestCode != this.requestCode) {
                return;
            }
            // An empty result array starts false and so counts as denied; one non-granted entry
            // among several is enough to deny them all.
            boolean allGranted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                }
            }
            PermissionCallback callback = allGranted ? grantedCallback : deniedCallback;
            if (callback != null) {
                callback.call();
            }
        }
    }
}
