package com.zhihu.matisse;

import java.util.EnumSet;
import java.util.Set;

/**
 * Stand-in for Matisse's media types (the picker library is not served by a registry here): the
 * types the app lets a user pick, each with its MIME name.
 */
public enum MimeType {
    JPEG("image/jpeg"), PNG("image/png"), MP4("video/mp4"), MPEG("video/mpeg"),
    MKV("video/x-matroska"), AVI("video/avi");

    final String mimeTypeName;

    MimeType(String mimeTypeName) {
        this.mimeTypeName = mimeTypeName;
    }

    public static Set<MimeType> of(MimeType type, MimeType... rest) {
        return EnumSet.of(type, rest);
    }
}
