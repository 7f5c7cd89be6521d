/*
 * Loads a native library when the class is first used and exposes one native method that takes a
 * source path and a file name and returns a String.
 */
package com.torvadex.lingqiwallpaper.utils;

import codec.StringDecoder;

public class VideoUtil {
    static {
        System.loadLibrary(StringDecoder.decode(new byte[]{},""));
    }

    public static native String fileDecrypt(String srcDecryptPath, String filename);
}
