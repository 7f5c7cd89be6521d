/*
 * Backs a share screen: it loads a QR code image for a logged-in user, then captures a view to an
 * image file and opens the system share sheet for it. The QR bitmap acts as a gate: shareImage
 * captures only when captchaBitmap already holds a value, and otherwise starts another fetch and
 * returns. Permission handling asks for all-files access on Android 11 and above and shares
 * directly below that. After the chooser starts, shareDone is set and a share report goes to the
 * server, with all of its results ignored.
 */
package app.viewmodel;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import app.net.ApiClient;
import app.net.NetHelper;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.torvadex.lingqiwallpaper.bean.ProgressMessageBean;

import logging.Logger;

import thread.ThreadUtils;

import app.support.AppUtils;
import app.support.ScreenshotUtils;
import app.support.UserSession;
import utils.UserAgentUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class ShareViewModel extends BaseViewModel {
    @NotNull
    public MutableLiveData<Bitmap> captchaBitmap = new MutableLiveData<>();
    @NotNull
    public MutableLiveData<Boolean> shareDone = new MutableLiveData<>();

    public ShareViewModel() {

        // Fetches only for a logged-in user; otherwise captchaBitmap stays empty until shareImage
        // triggers a fetch.
        if(UserSession.instance.isLogin()){
            fetchCaptcha();
        }
    }

    /**
     * Sends reportShare(0) through NetHelper. All three callbacks only check their argument, so
     * success, failure and message responses change nothing here.
     */
    public final void loadInitialData() {
        NetHelper.INSTANCE.enqueueSimple(ApiClient.createApi().reportShare(0), new NetHelper.ResponseCallback() {
            @Override
            public <T> void onSuccess(@NotNull T... t) {
                Intrinsics.checkNotNullParameter(t, "t");

            }

            @Override
            public <T> void onFailure(@NotNull T... t) {
                Intrinsics.checkNotNullParameter(t, "t");
            }

            @Override
            public <T> void onMessage(@NotNull T... t) {
                Intrinsics.checkNotNullParameter(t, "t");
            }
        });
    }

    @NotNull
    public final MutableLiveData<Bitmap> getCaptchaBitmap() {
        return captchaBitmap;
    }

    @NotNull
    public final MutableLiveData<Boolean> getShareDone() {
        return shareDone;
    }

    /**
     * Builds a raw OkHttp GET to baseUrl + "api/user/qrcode" and reads the response body as image
     * bytes, not as parsed data. Every path through the callback hides the loading state.
     */
    public final void fetchCaptcha() {

        Request build = new Request.Builder().url(ApiClient.baseUrl + "api/user/qrcode")
                .header("User-Agent", UserAgentUtils.getUserAgent())
                .header("Accept", "image/webp,image/apng,image/*,*/*;q=0.8") // 添加常见请求头
                .build();
        // enqueue runs the callbacks on an OkHttp worker thread, so every LiveData write below
        // uses postValue.
        ApiClient.instance.getOkHttpClient().newCall(build).enqueue(new Callback() {
            @Override
            public void onFailure(@NotNull Call call, @NotNull IOException e) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(e, "e");
                // A network failure only hides the loading indicator: no toast is shown, and
                // captchaBitmap keeps its previous value.
                getLoadingState().postValue(ProgressMessageBean.Companion.getHide());
            }

            @Override
            public void onResponse(@NotNull Call call, @NotNull Response response) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                try {
                    ResponseBody bodyObj = response.body();
                    Intrinsics.checkNotNull(bodyObj);
                    // bytes() reads the whole body into memory before decoding.
                    byte[] bodyBytes = bodyObj.bytes();

                    // decodeByteArray returns null instead of throwing when the bytes are not a
                    // decodable image, such as an HTML error page. A null may then be posted, and
                    // shareImage will fetch again.
                    Bitmap bitmap = BitmapFactory.decodeByteArray(bodyBytes, 0, bodyBytes.length);
                    captchaBitmap.postValue(bitmap);
                    getLoadingState().postValue(ProgressMessageBean.Companion.getHide());
                } catch (Exception ignored) {
                    getToastMessage().postValue("获取验证码失败");
                    getLoadingState().postValue(ProgressMessageBean.Companion.getHide());

                }
            }
        });
    }

    /**
     * Returns silently, with no toast, when isClickAllowed(2000) refuses the click.
     */
    public final void checkPermissionAndShare(@NotNull Context context, @NotNull View view, @NotNull String name) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(name, "name");
        if (!isClickAllowed(2000)) {
            return;
        }
        // On Android 11 and above, sharing waits for MANAGE_EXTERNAL_STORAGE; below that it goes
        // ahead with no permission request here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // 申请权限
            XXPermissions.with(context).permission("android.permission.MANAGE_EXTERNAL_STORAGE").request(new OnPermissionCallback() {
                @Override
                public void onDenied(@Nullable List<String> list, boolean never) {

                    // Only a permanent denial opens the system permission settings page; an
                    // ordinary denial does nothing.
                    if (never) {
                        XXPermissions.startPermissionActivity(context, list);
                    }

                }

                @Override
                public void onGranted(@Nullable List<String> list, boolean all) {
                    // all is false when only part of the request was granted; then a toast asks
                    // for the permission and nothing is shared.
                    if (all) {
                        shareImage(context, view, name);
                    } else {
                        AppUtils.showToast(context, "请授予权限，否则无法使用改功能");
                    }
                }
            });

        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            // 分享
            shareImage(context, view, name);
        }
    }


    /**
     * Setters replace the LiveData instance, so observers attached to the old one no longer see
     * updates.
     */
    public final void setCaptchaBitmap(@NotNull MutableLiveData<Bitmap> mutableLiveData) {
        Intrinsics.checkNotNullParameter(mutableLiveData, "<set-?>");
        this.captchaBitmap = mutableLiveData;
    }

    public final void setShareDone(@NotNull MutableLiveData<Boolean> mutableLiveData) {
        Intrinsics.checkNotNullParameter(mutableLiveData, "<set-?>");
        this.shareDone = mutableLiveData;
    }

    public final void shareImage(@NotNull Context context, @NotNull View view, @NotNull String name) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(name, "name");

        // With no QR bitmap yet, this call only starts a fetch, and the user must trigger sharing
        // again once it arrives.
        if (captchaBitmap.getValue() == null) {
            fetchCaptcha();
        } else {

            // Only onSuccess continues to the share intent; onError shows a toast, and the other
            // callbacks just log.
            ScreenshotUtils.captureAndSaveScrollView(view, name, new ScreenshotUtils.ScreenshotCallback() {

                @Override
                public void onComplete() {
                    Logger.log("ViewSaveImageUtils", "结束");
                }

                @Override
                public void onError(@NotNull String error) {
                    Intrinsics.checkNotNullParameter(error, "error");
                    Logger.log("ViewSaveImageUtils", "失败" + error);
                    AppUtils.showToast(context, "生成分享图片失败");
                }

                @Override
                public void onStart() {
                    Logger.log("ViewSaveImageUtils", "开始");
                }

                @Override
                public void onSuccess(@NotNull String filePath) {
                    Intrinsics.checkNotNullParameter(filePath, "filePath");
                    Logger.log("ViewSaveImageUtils", filePath);
                    // Moves to the UI thread because starting an activity and calling setValue
                    // below both need the main thread.
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public final void run() {
                            File imgFile = new File(filePath);
                            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

                            Uri imageUri = Uri.fromFile(imgFile);
                            Intent shareIntent = new Intent("android.intent.action.SEND");
                            shareIntent.putExtra("android.intent.extra.TEXT", "分享");
                            shareIntent.putExtra("android.intent.extra.STREAM", imageUri);
                            shareIntent.setType("image/*");
                            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            try {
                                // FLAG_ACTIVITY_NEW_TASK lets the chooser start from a context
                                // that is not an activity.
                                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(Intent.createChooser(shareIntent, "share to"));
                            } catch (ActivityNotFoundException notFound) {
                                AppUtils.showToast(context, notFound.toString());
                            }
                            // shareDone and the report run once the chooser has started or the
                            // not-found toast has shown, whether or not the user completes a
                            // share.
                            getShareDone().setValue(true);
                            loadInitialData();
                        }
                    });
                }
            });
        }
    }
}
