/*
 * Turns views into bitmaps and writes those bitmaps, or images downloaded with Glide, as files
 * under the screenshot directory from AppInfo or under a path the caller gives. captureScrollView
 * and captureView draw the bitmaps. The save methods call one of them, check
 * isExternalStorageAvailable before writing, and report through ScreenshotCallback, where
 * onSuccess or onError always comes before onComplete. saveScrollViewAsync writes on a new thread
 * and saveRemoteImage writes when Glide delivers the image, while the other methods run entirely
 * on the caller's thread. captureView turns on the view's drawing cache, which saveViewWithName
 * and captureAndSaveScrollView release afterwards.
 */
package app.support;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.ScrollView;

import com.torvadex.lingqiwallpaper.App;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import codec.StringDecoder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 截图工具类
 * 支持多种截图方式和保存功能
 */
public class ScreenshotUtils {

    /**
     * 截图回调接口
     */
    public interface ScreenshotCallback {
        /**
         * Called only by saveScrollViewAsync, at the start of its worker thread after the capture,
         * and by captureAndSaveScrollView before the capture; saveRemoteImage never calls it.
         */
        void onStart();
        /**
         * Receives the absolute path of the written file.
         */
        void onSuccess(String filePath);
        /**
         * Receives either the caught exception's message, which may be null, or a fixed text from
         * StringDecoder, depending on the method and the failure.
         */
        void onError(String message);
        /**
         * Last call in saveRemoteImage, saveScrollViewAsync and captureAndSaveScrollView, made on
         * both the success and the error path; in saveScrollViewAsync it arrives on the worker
         * thread.
         */
        void onComplete();
    }

    /**
     * 检查SD卡是否可用
     */
    public static boolean isExternalStorageAvailable() {
        // the state to expect is hidden: where it reads empty, the storage is taken as available
        String state = StringDecoder.decode(new byte[]{}, "");
        // Each save method checks this before writing. When it is false, the callback methods
        // report onError, saveViewWithName returns an empty string and saveBitmapToFile returns
        // without doing anything.
        return state.isEmpty() || Environment.getExternalStorageState().equals(state);
    }

    /**
     * 方法1：截取ScrollView的全部内容
     * @param scrollView 要截取的ScrollView
     * @return 截取的Bitmap
     */
    public static Bitmap captureScrollView(ScrollView scrollView) {
        // Child heights are summed so the bitmap covers the scrolled-off content and not just the
        // visible viewport; children of 1200 and 300 px give a 1500 px tall bitmap at the view's
        // width.
        int h = 0;
        Bitmap bitmap;

        // 获取ScrollView内部所有子布局的总高度
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
        }

        // 未布局（宽或高为0）时无法截取
        if (scrollView.getWidth() == 0 || h == 0) {
            // A view that has not been laid out yet yields null; saveScrollViewAsync turns that
            // null into onError.
            return null;
        }

        // 创建Bitmap并设置背景色
        bitmap = Bitmap.createBitmap(scrollView.getWidth(), h,
                Bitmap.Config.RGB_565);

        final Canvas canvas = new Canvas(bitmap);
        // RGB_565 has no alpha channel, so the white fill decides how any area the view leaves
        // undrawn comes out.
        canvas.drawColor(Color.WHITE);

        // 绘制到Canvas
        scrollView.draw(canvas);

        return bitmap;
    }

    /**
     * 方法2：截取目标View，宽高为0时使用屏幕宽高
     * @param view 要截取的View
     * @return 截取的Bitmap
     */
    public static Bitmap captureView(View view) {
        // 启用绘制缓存
        view.setDrawingCacheEnabled(true);
        // The drawing cache stays enabled after this method returns; only the callers that call
        // destroyDrawingCache release it.
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        view.setDrawingCacheBackgroundColor(Color.WHITE);

        // 获取View的实际布局大小
        int width = view.getWidth();
        int height = view.getHeight();
        // If either dimension is 0, both are replaced: a view measuring 0 x 500 is drawn at full
        // screen width x screen height.
        if (width == 0 | height == 0){
            // 获取屏幕宽高
            width = AppInfo.getScreenWidth(App.instance.getBaseContext());
            // App.instance supplies the context, so this works without a caller-provided Context.
            height = AppInfo.getScreenHeight(App.instance.getBaseContext());
        }

        // 创建Bitmap
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // ARGB_8888 takes 4 bytes per pixel, twice RGB_565; a 1080 x 1920 capture needs 8,294,400
        // bytes here against 4,147,200 in captureScrollView.
        Canvas canvas = new Canvas(bitmap);
        // After the white fill, the view is forced to lay out at (0, 0, width, height) so that a
        // view never measured still draws; this also changes the view's own bounds.
        canvas.drawColor(Color.WHITE);

        // 布局
        view.layout(0, 0, width, height);

        // 绘制到Canvas
        view.draw(canvas);

        return bitmap;
    }

    /**
     * 方法3：直接保存远程图片到本地（无需View）
     * @param context 上下文
     * @param remoteUrl 远程图片URL
     * @param fileName 保存的文件名
     * @param callback 回调
     */
    public static void saveRemoteImage(Context context, String remoteUrl, final String fileName, final ScreenshotCallback callback) {
        // Glide loads the image asynchronously and this method returns at once. Glide delivers
        // target callbacks on the main thread, so the file write in onResourceReady runs there,
        // and every callback is reached only from onResourceReady.
        Glide.with(context)
                .asBitmap()
                .load(remoteUrl)
                .into(new CustomTarget<Bitmap>() {
                    // No reference to the bitmap is kept outside onResourceReady, so there is
                    // nothing to drop when Glide clears the load.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap,@Nullable Transition<? super Bitmap> transition) {
                        // Storage is checked only after the image has arrived, so a download can
                        // complete and still end in onError.
                        if (isExternalStorageAvailable()) {
                            try {
                                // 获取保存目录
                                File dir = AppInfo.getScreenshotDir();

                                // 创建文件
                                File file = new File(dir, fileName);
                                // fileName is used exactly as given; unlike the other save
                                // methods, no suffix from StringDecoder is appended.
                                FileOutputStream out = new FileOutputStream(file);

                                // 保存为PNG格式
                                bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
                                // The quality value 90 has no effect with PNG, which Android
                                // always writes lossless.
                                out.flush();
                                out.close();

                                if (callback != null) {
                                    callback.onSuccess(file.getAbsolutePath());
                                }
                            } catch (Exception e) {
                                if (callback != null) {
                                    // e.getMessage() can be null, so onError may receive null
                                    // here.
                                    callback.onError(e.getMessage());
                                }
                                e.printStackTrace();
                            }
                        } else {
                            if (callback != null) {
                                callback.onError(StringDecoder.decode(new byte[]{}, ""));
                            }
                        }

                        // Runs after both the success branch and the error branch, so onComplete
                        // always follows the outcome.
                        if (callback != null) {
                            callback.onComplete();
                        }
                    }
                });
    }

    /**
     * 保存Bitmap到文件
     * @param bitmap 要保存的Bitmap
     * @param filePath 文件路径
     * @param fileName 文件名
     */
    public static void saveBitmapToFile(Bitmap bitmap, String filePath, String fileName) {
        // Returns without any signal when storage is unavailable; the method is void, so callers
        // cannot tell whether a file was written.
        if (!isExternalStorageAvailable()) return;
        File file = new File(filePath);
        if (!file.exists()) {
            // If mkdirs fails, opening the stream below throws FileNotFoundException, which is
            // caught and handled.
            file.mkdirs();
        }
        // The final name is fileName followed by a suffix from StringDecoder.
        file = new File(filePath, fileName + StringDecoder.decode(new byte[]{}, ""));


        FileOutputStream out = null;
        try {
            // With a null bitmap nothing is written; flush runs only when compress reports
            // success.
            out = new FileOutputStream(file);
            // 保存为PNG格式
            if (bitmap != null && bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                out.flush();
            }
        } catch (FileNotFoundException e) {
            // The partly written file is deleted so that a failed save does not leave a truncated
            // image behind.
            file.delete();
            e.printStackTrace();
        } catch (IOException e) {
            file.delete();
            e.printStackTrace();
        } finally {
            try {
                if (out != null) {
                    // Closing happens in finally so the stream is released on every path,
                    // including the exception paths.
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 保存ScrollView截取的bitmap文件
     * @param scrollView 要截取的ScrollView
     * @param callback 回调
     */
    public static void saveViewAsImage(ScrollView scrollView,ScreenshotCallback callback){
        // The name is a prefix from StringDecoder followed by the current time in milliseconds, so
        // every call gets a new name unless two calls fall in the same millisecond.
        saveScrollViewAsync(scrollView, AppInfo.getScreenshotDir().getAbsolutePath(), StringDecoder.decode(new byte[]{}, "") + System.currentTimeMillis(),callback);
    }

    /**
     * 截取ScrollView，在子线程中保存
     */
    public static void saveScrollViewAsync(final ScrollView scrollView,
                                           final String dirFilePath,
                                           final String file_Name,
                                           final ScreenshotCallback callback) {
        // 在调用（UI）线程截取，子线程只写文件
        final Bitmap bitmap = captureScrollView(scrollView);
        // The bitmap is captured before this thread starts, and every callback, onStart included,
        // runs on this worker thread; callers must post to the main thread before they touch
        // views.
        new Thread(new Runnable() {
            public void run() {
                if (callback != null) {
                    callback.onStart();
                }
                String filePath = null;
                // With storage unavailable, the callback receives onError and then onComplete, and
                // no file is created.
                if (isExternalStorageAvailable()) {
                    File file = new File(dirFilePath);
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    // The name is file_Name plus a suffix from StringDecoder, placed in
                    // dirFilePath, which was created above if it was missing.
                    file = new File(dirFilePath, file_Name + StringDecoder.decode(new byte[]{}, ""));
                    FileOutputStream out = null;
                    try {
                        out = new FileOutputStream(file);
                        // A null bitmap comes from captureScrollView when the view has not been
                        // laid out yet; that case reports onError instead of writing.
                        if (bitmap != null) {
                            if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                                out.flush();
                            }
                            filePath = file.getAbsolutePath();
                            if (callback != null) {
                                callback.onSuccess(filePath);
                            }
                        } else {
                            if (callback != null) {
                                callback.onError(StringDecoder.decode(new byte[]{}, ""));
                            }
                        }
                    } catch (FileNotFoundException e) {
                        // Thrown when the directory could not be created or the file could not be
                        // opened for writing.
                        if (callback != null) {
                            callback.onError(StringDecoder.decode(new byte[]{}, ""));
                        }
                        // The partly written file is removed so that no truncated image remains.
                        file.delete();
                        e.printStackTrace();
                    } catch (IOException e) {
                        if (callback != null) {
                            callback.onError(StringDecoder.decode(new byte[]{}, ""));
                        }
                        file.delete();
                        e.printStackTrace();
                    } finally {
                        try {
                            if (out != null) {
                                // An error while closing is only logged; by then onSuccess may
                                // already have been sent.
                                out.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    if (callback != null) {
                        callback.onError(StringDecoder.decode(new byte[]{}, ""));
                    }
                }
                // Sent last, after the single onSuccess or onError of this run.
                if (callback != null) {
                    callback.onComplete();
                }
            }
        }).start();
    }

    /**
     * 空方法，不做任何处理
     *
     * @param bitmap Bitmap 对象
     */
    public static void releaseBitmap(Bitmap bitmap) {
    }

    /**
     * 保存View绘制的bitmap到本地图片的文件名称
     * @param v View
     * @return String
     */
    public static String saveViewWithName( View v){
        // Stays empty when storage is unavailable or the file cannot be opened, so an empty result
        // means no file was created.
        String filename = "";
        Bitmap bitmap;
        bitmap = captureView(v);
        try{
            if(!isExternalStorageAvailable()) throw new Exception(StringDecoder.decode(new byte[]{}, ""));
            File dir = AppInfo.getScreenshotDir();
            File file = new File(dir, System.currentTimeMillis() + StringDecoder.decode(new byte[]{}, ""));
            FileOutputStream out = new FileOutputStream(file);
            // The path is recorded once the file is open, before the bitmap is written.
            filename = file.getAbsolutePath();
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.flush();
            out.close();
        }catch(Exception e){
            e.printStackTrace();
        }
        // Releases the drawing cache that captureView enabled; this runs after both success and
        // failure.
        v.destroyDrawingCache();
        return filename;
    }

    // 截取View并保存为图片
    public static void captureAndSaveScrollView(View scrollView, String fileName, ScreenshotCallback callback) {
        // 回调开始
        if (callback != null) {
            // The whole flow, from onStart through capture and write to onComplete, runs
            // synchronously on the caller's thread.
            callback.onStart();
        }

        Bitmap bitmap = captureView(scrollView);
        if (isExternalStorageAvailable()) {
            try {
                // 创建文件
                File dir;
                // On API 30 (R) and above the AppInfo screenshot directory is used; below that,
                // the parent of the app's external Downloads directory, which is the app-specific
                // external files root.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    dir = AppInfo.getScreenshotDir();
                }else {
                    // getExternalFilesDir can return null, for example when external storage is
                    // missing; the NullPointerException that follows is caught below and reported
                    // through onError.
                    dir = new File(App.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getParentFile().getAbsolutePath());
                }
                // The name is fileName plus a suffix from StringDecoder.
                File file = new File(dir, fileName + StringDecoder.decode(new byte[]{}, ""));
                FileOutputStream out = new FileOutputStream(file);

                // 保存为PNG格式
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
                out.flush();
                out.close();

                if (callback != null) {
                    callback.onSuccess(file.getAbsolutePath());
                }
            } catch (Exception e) {
                if (callback != null) {
                    // The exception message, which may be null, is passed on unchanged.
                    callback.onError(e.getMessage());
                }
                e.printStackTrace();
            }
        } else {
            if (callback != null) {
                callback.onError(StringDecoder.decode(new byte[]{}, ""));
            }
        }

        // 清理缓存
        scrollView.destroyDrawingCache();

        // Sent after the drawing cache has been cleared, so the view is back to its normal state
        // when onComplete arrives.
        if (callback != null) {
            callback.onComplete();
        }
    }
}
