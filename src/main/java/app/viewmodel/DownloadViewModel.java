/*
 * Checks an update package URL and hands it to a shared downloader. The outcome reaches the UI
 * through three LiveData holders: progress values, the finished file's absolute path, or a failure
 * flag. The callbacks only post to these holders and keep no other state, so observers should be
 * attached before downloadUpdate is called. The target directory depends on the Android version.
 */
package app.viewmodel;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;

import com.torvadex.lingqiwallpaper.App;
import com.torvadex.lingqiwallpaper.bean.UpdateInfo;

import app.support.AppUtils;
import support.DownloadManager;
import app.support.UnityWallPaper;

import kotlin.text.StringsKt;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public class DownloadViewModel extends BaseViewModel {
    /**
     * Written only with postValue from the download callback, so several quick updates may reach
     * observers as just the latest value.
     */
    @NotNull
    public MutableLiveData<Integer> downloadProgress = new MutableLiveData<>();
    @NotNull
    public MutableLiveData<String> downloadedPath = new MutableLiveData<>();
    @NotNull
    public MutableLiveData<Boolean> downloadFailed = new MutableLiveData<>();
    public boolean enabled = true;

    /**
     * Shows a toast and returns when the URL fails the http check. Otherwise it starts a download
     * named wallpaper and returns at once, with results arriving later through the callback.
     */
    public final void downloadUpdate(@NotNull final Context context, @NotNull UpdateInfo updateInfo) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(updateInfo, "updateInfo");
        String url = updateInfo.getUrl();
        Intrinsics.checkNotNullExpressionValue(url, "updateInfo.url");
        // 去掉可能存在的空格
        String trimmedUrl = StringsKt.replace(url, " ", "", false);
        // 验证以http开头
        if (!StringsKt.startsWith(trimmedUrl, "http", false)) {
            // Uses setValue, not postValue, so this branch must run on the main thread.
            getToastMessage().setValue("地址未以http开头");
        } else {
            String path;
            // From Android 11 (R) the app-specific Downloads directory on external storage is
            // used; older versions use the path supplied by UnityWallPaper.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                path = String.valueOf(App.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS));
            } else {
                path = UnityWallPaper.INSTANCE.getDownloadPath();
            }
            // The name "wallpaper" is the same for every call, whatever the URL.
            DownloadManager.getInstance().download(trimmedUrl, path, "wallpaper", new DownloadManager.DownloadCallback() {

                @Override
                public void onProgress(int progress) {
                    Log.e("downloadTask", "progress" + progress);
                    // postValue lets this callback run on any thread; observers still receive the
                    // value on the main thread.
                    getDownloadProgress().postValue((progress));
                }

                @Override
                public void onError(@NotNull Exception exc) {
                    Intrinsics.checkNotNullParameter(exc, "e");
                    Log.e("downloadTask", "error " + exc);
                    // The toast uses the captured context directly and is separate from the
                    // failure flag posted below.
                    AppUtils.showToast(context, "异常");
                    exc.printStackTrace();
                    getDownloadFailed().postValue((true));
                }


                @Override
                public void onComplete(@NotNull File file) {
                    Intrinsics.checkNotNullParameter(file, "file");
                    Log.e("downloadTask", "taskEnd" + file.getAbsolutePath());
                    // Only the absolute path is published, so observers get a String, not the
                    // File.
                    getDownloadedPath().postValue((file.getAbsolutePath()));

                }
            });
        }
    }

    @NotNull
    public final MutableLiveData<Boolean> getDownloadFailed() {
        return this.downloadFailed;
    }

    @NotNull
    public final MutableLiveData<String> getDownloadedPath() {
        return this.downloadedPath;
    }

    @NotNull
    public final MutableLiveData<Integer> getDownloadProgress() {
        return this.downloadProgress;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Setters replace the holder itself, so observers registered on the previous instance stop
     * receiving updates from this model.
     */
    public final void setDownloadFailed(@NotNull MutableLiveData<Boolean> mutableLiveData) {
        Intrinsics.checkNotNullParameter(mutableLiveData, "<set-?>");
        this.downloadFailed = mutableLiveData;
    }

    public final void setDownloadedPath(@NotNull MutableLiveData<String> mutableLiveData) {
        Intrinsics.checkNotNullParameter(mutableLiveData, "<set-?>");
        this.downloadedPath = mutableLiveData;
    }

    public final void setDownloadProgress(@NotNull MutableLiveData<Integer> mutableLiveData) {
        Intrinsics.checkNotNullParameter(mutableLiveData, "<set-?>");
        this.downloadProgress = mutableLiveData;
    }
}
