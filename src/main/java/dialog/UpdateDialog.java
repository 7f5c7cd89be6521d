/*
 * Dialog that shows an available app update and drives its download and install through a
 * DownloadViewModel scoped to the hosting activity. initViewModel obtains that view model.
 * showUpdateInfo fills in the version and notes, resets the buttons and hides the cancel button
 * for a forced update. It then wires the update button to request the install-packages permission
 * before asking the view model to download. Three LiveData observers then react to the view model:
 * progress swaps the buttons for a progress button, a downloaded path schedules installation and
 * dismissal, and any download-failed value dismisses the dialog. Each observe method removes the
 * observer registered by its previous call before adding a new one.
 */
package dialog;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.torvadex.lingqiwallpaper.R;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.torvadex.lingqiwallpaper.bean.UpdateInfo;
import com.torvadex.lingqiwallpaper.ui.widget.DownloadProgressButton;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import base.BaseDialog2;
import app.base.BaseViewModel;
import app.databinding.DialogNewUpdateBinding;
import app.support.AppUtils;
import app.support.ViewExtensionsKt;
import app.viewmodel.DownloadViewModel;

public final class UpdateDialog extends BaseDialog2<DialogNewUpdateBinding> {
    
    /**
     * Obtained from ViewModelProvider in initViewModel. It must be non-null before showUpdateInfo,
     * because all three observe methods dereference it.
     */
    @Nullable
    public DownloadViewModel viewModel;

    @Nullable
    public BaseViewModel callback;

    /**
     * Each of the three observer fields holds the last registered observer so that its observe
     * method can remove it first. Without that, repeated showUpdateInfo calls would stack
     * observers, and each value would be handled once per stacked observer.
     */
    private Observer<Boolean> dismissObserver;

    private Observer<Integer> progressObserver;

    private Observer<String> installPathObserver;

    public UpdateDialog(@NotNull Context context, int theme) {
        super(context, theme);
    }


    /**
     * Opens the system installer for the downloaded file. On Android N and later it passes a
     * FileProvider content URI with a read grant, because a file URI exposed to another app throws
     * FileUriExposedException there; older versions pass the file URI directly. A missing file
     * posts a toast and returns; a failed launch is logged and shows a toast.
     */
    private final void installApk(String apkPath) {
        File apkFile = new File(apkPath);
        if (!apkFile.exists()) {
            Log.e("downloadTask", "installApk文件不存在");
            if (viewModel != null && viewModel.getToastMessage() != null) {
            viewModel.getToastMessage().setValue("安装包不存在");
            }
            return;
        }
        Intent intent = new Intent("android.intent.action.VIEW");
        // A new task is needed because the context may not be an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority must match a FileProvider declared in the manifest whose paths cover
            // the file, or getUriForFile throws IllegalArgumentException.
            Uri contentUri = FileProvider.getUriForFile(this.getContext(), "com.torvadex.lingqiwallpaper.fileprovider", apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        }

        try {
            this.getContext().startActivity(intent);
        } catch (Exception e) {
            Log.e("downloadTask", "installApk" + e.toString());
            AppUtils.showToast(this.getContext(), "安装失败");
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_new_update;
    }

    @Override
    public void initViewModel() {
        // The model is scoped to the activity, so the dialog and the activity share one
        // DownloadViewModel. requireNonNull throws if the dialog has no activity.
        viewModel = (new ViewModelProvider((AppCompatActivity) Objects.requireNonNull(this.getActivity()))).get(DownloadViewModel.class);
        this.initBinding();
        initView();

    }

    @Nullable
    public final BaseViewModel getCallback() {
        return callback;
    }

    @Nullable
    public final DownloadViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void onShow() {
    }

    @Override
    public void setOnDismissListener(@Nullable DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(listener);
    }

    /**
     * Must run on the main thread after viewModel is set, because the observe methods below
     * register LiveData observers and dereference the model.
     */
    public final void showUpdateInfo(@NotNull UpdateInfo updateInfo) {
        ((TextView) this.findViewById(R.id.tvVersionCode)).setText((CharSequence) ("v" + updateInfo.getVersionName()));
        ((TextView) this.findViewById(R.id.tvContent)).setText(updateInfo.getMemo());
        // Resetting first means a dialog reused after a download has started shows the action
        // buttons again, not the progress button.
        this.resetUpdateButtons();
        // A forceUpdate value of 1 hides the cancel button, so updating is the only visible
        // action.
        if (updateInfo.getForceUpdate() == 1) {
            this.initView();
            ImageView cancelButton = (ImageView) this.findViewById(R.id.btnCancelUpdate);
            ViewExtensionsKt.gone(cancelButton);
        }

        ((ImageView) this.findViewById(R.id.btnCancelUpdate)).setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                UpdateDialog.this.dismiss();
            }
        }));

        ((Button) this.findViewById(R.id.btnUpdateNow)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!checkClickInterval(3000)) {
                    return;
                }
                List<String> permissions = new ArrayList<>();
                // REQUEST_INSTALL_PACKAGES applies only from Android O. Below that the list stays
                // empty, and the download starts without a permission request.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    permissions.add(Manifest.permission.REQUEST_INSTALL_PACKAGES);
                }
                if (permissions.isEmpty()) {
                    if (getViewModel() != null) {
                    getViewModel().downloadUpdate(getContext(), updateInfo);
                    }
                } else {
                    XXPermissions.with(getContext())
                            .permission(permissions).request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> grantedPermissions, boolean allGranted) {
                            // When allGranted is false, only some permissions were granted. The
                            // view model then posts a toast and the dialog closes instead of
                            // downloading.
                            if (allGranted) {
                                if (getViewModel() != null) {
                                    getViewModel().downloadUpdate(getContext(), updateInfo);
                                }
                            } else {
                                BaseViewModel callback = getViewModel();
                                if (callback != null && callback.getToastMessage() != null) {
                                    callback.getToastMessage().setValue("请授予权限，否则无法使用改功能");
                                }
                                dismiss();
                            }

                        }

                        @Override
                        public void onDenied(List<String> deniedPermissions, boolean isNeverAskAgain) {
                            // When the user has chosen never to ask again, the permission settings
                            // page is opened for the permanently denied permissions.
                            if (isNeverAskAgain) {
                                XXPermissions.startPermissionActivity(getContext(), deniedPermissions);
                            }
                        }
                    });
                }
            }
        });

        // 监听下载进度
        observeDownloadProgress();
         // 安装
        observeInstallPath();
        observeDismiss();

    }

    /**
     * Any value posted to downloadFailed closes the dialog, whether it is true or false. A value
     * held from an earlier download is skipped.
     */
    public final void observeDismiss() {
        if (dismissObserver != null) {
            viewModel.getDownloadFailed().removeObserver(dismissObserver);
        }
        // LiveData hands its current value to a new observer at once, so a held value arrives
        // first and is skipped. Example: an earlier download left false; on registration false
        // arrives, skip turns off, and only the next posted value dismisses the dialog.
        final boolean skipStale = viewModel.getDownloadFailed().getValue() != null;
        dismissObserver = new Observer<Boolean>() {
                    private boolean skip = skipStale;

                    @Override
                    public void onChanged(Boolean aBoolean) {
                        if (skip) {
                            skip = false;
                            return;
                        }
                        UpdateDialog.this.dismiss();
                    }
                };
        // The observer is bound to the activity lifecycle, so delivery pauses while the activity
        // is stopped and the observer is removed when the activity is destroyed.
        viewModel
                .getDownloadFailed()
                .observe(Objects.requireNonNull(getActivity()), dismissObserver);
    }

    public final void observeDownloadProgress() {
        if (progressObserver != null) {
            viewModel.getDownloadProgress().removeObserver(progressObserver);
        }
        // Every progress value, including 0, hides both action buttons and shows the download
        // button in state 1 labeled as downloading with that value. This observer has no
        // stale-value skip, so a progress value already held is applied as soon as the observer is
        // registered.
        progressObserver = new Observer<Integer>() {
                    @Override
                    public final void onChanged(final Integer it) {
                        ImageView cancelButton = (ImageView) UpdateDialog.this.findViewById(R.id.btnCancelUpdate);
                        ViewExtensionsKt.gone(cancelButton);
                        Button updateButton = (Button) UpdateDialog.this.findViewById(R.id.btnUpdateNow);
                        ViewExtensionsKt.gone(updateButton);
                        DownloadProgressButton downloadButton = (DownloadProgressButton) UpdateDialog.this.findViewById(R.id.download_btn);
                        ViewExtensionsKt.visible(downloadButton);
                        DownloadProgressButton stateButton = (DownloadProgressButton) UpdateDialog.this.findViewById(R.id.download_btn);
                        stateButton.setState(1);
                        ((DownloadProgressButton) UpdateDialog.this.findViewById(R.id.download_btn)).updateProgress("下载中", it);
                    }
                };
        viewModel
                .getDownloadProgress()
                .observe(Objects.requireNonNull(getActivity()), progressObserver);


    }

    /**
     * The installer is launched 1000 ms after the path arrives, and the dialog is dismissed after
     * that launch. The handler uses the looper of the current thread, which is the main thread for
     * LiveData callbacks. A path held from an earlier download is skipped.
     */
    public final void observeInstallPath() {
        if (installPathObserver != null) {
            this.viewModel.getDownloadedPath().removeObserver(installPathObserver);
        }
        // Same stale-value skip as observeDismiss: a path already held is delivered at once on
        // registration and ignored.
        final boolean skipStale = this.viewModel.getDownloadedPath().getValue() != null;
        installPathObserver = new Observer<String>() {
                    private boolean skip = skipStale;

                    @Override
                    public final void onChanged(final String it) {
                        if (skip) {
                            skip = false;
                            return;
                        }
                        (new Handler(Looper.myLooper())).postDelayed(new Runnable() {
                            @Override
                            public final void run() {
                                UpdateDialog.this.installApk(it);
                                // 关闭弹窗
                                UpdateDialog.this.dismiss();
                            }
                        }, 1000L);
                    }
                };
        this.viewModel
                .getDownloadedPath()
                .observe(this.getActivity(), installPathObserver);
    }

    /**
     * Shows the cancel and update buttons again and hides the progress button.
     */
    private void resetUpdateButtons() {
        ViewExtensionsKt.visible(this.findViewById(R.id.btnCancelUpdate));
        ViewExtensionsKt.visible(this.findViewById(R.id.btnUpdateNow));
        ViewExtensionsKt.gone(this.findViewById(R.id.download_btn));
    }

    public final void setCallback(@Nullable BaseViewModel callback) {
        this.callback = callback;
    }

    /**
     * If this replaces the model, it must happen before showUpdateInfo, because the observe
     * methods read this field when they register.
     */
    public final void setViewModel(@Nullable DownloadViewModel viewModel) {
        this.viewModel = viewModel;
    }

}
