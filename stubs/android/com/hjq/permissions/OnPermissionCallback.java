/*
 * Stand-in for XXPermissions' OnPermissionCallback (the library is not served by a registry):
 * the two results a permission request reports.
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    void onGranted(List<String> permissions, boolean all);

    default void onDenied(List<String> permissions, boolean never) {
    }
}
