package app.loader;

import b5.f_2;
import b5.g_2;

import e5.s_2;

import f.i0_2;

import java.io.File;

/**
 * Hands every File through unchanged, wrapped as its own result.
 */
public class FileLoaderFactory implements g_2<File, File> {
    @Override
    public boolean a(@i0_2 File file, @i0_2 f_2 requestOptions) {
        return true;
    }

    @Override
    public s_2<File> b(@i0_2 File file, int width, int height, @i0_2 f_2 requestOptions) {
        return new FileDataFetcher(file);
    }
}
