package com.torvadex.lingqiwallpaper.utils.permission;

/**
 * What a permission request runs when all its permissions are granted, or when any is denied.
 */
public interface PermissionCallback {
    void call();
}
