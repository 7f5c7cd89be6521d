/*
 * Glide decoder that accepts any File source and returns it as a FileResource, without reading or
 * changing it, so the load result is the same File.
 */
package app.loader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.file.FileResource;

import java.io.File;

/**
 * Hands every File through unchanged, wrapped as its own result.
 */
public class FileLoaderFactory implements ResourceDecoder<File, File> {
    @Override
    public boolean handles(@NonNull File file, @NonNull Options requestOptions) {
        // True for every file and option set, so this decoder claims all File sources it is
        // offered.
        return true;
    }

    @Override
    public Resource<File> decode(@NonNull File file, int width, int height, @NonNull Options requestOptions) {
        return new FileResource(file);
    }
}
