/*
 * Displays download progress in a bottom sheet and passes the download state on to other screens.
 * It observes three LiveData streams of a DownLoadViewMode taken from the activity's
 * ViewModelProvider. Progress drives a circular ring and a percentage label. The unzipping flag
 * resets the ring and relabels it. Every download state is copied into whichever VideoData and
 * WallPaperDetailViewModel callers have attached. The observers are tied to the activity, so they
 * outlive the dialog.
 */
package dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import base.BaseDialog2;
import app.databinding.DownloadDialogBinding;
import app.viewmodel.VideoData;
import app.viewmodel.WallPaperDetailViewModel;

import com.torvadex.lingqiwallpaper.R;
import com.torvadex.lingqiwallpaper.ui.widget.CircularProgressView;
import com.torvadex.lingqiwallpaper.viewmode.DownLoadViewMode;

public final class DownloadDialog extends BaseDialog2<DownloadDialogBinding> {
    /**
     * Must be non-null before onInit runs, because each observe method dereferences it; it is
     * filled by initViewModel or setDownLoadViewMode.
     */
    public DownLoadViewMode downLoadViewMode;

    public VideoData secondaryViewMode;
    public WallPaperDetailViewModel parentViewMode;

    public DownloadDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public final void setSecondaryViewMode(VideoData viewModel) {
        this.secondaryViewMode = viewModel;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onInit() {
        // Each observe call reads downLoadViewMode, so that must already be set; running onInit
        // again would register a second set of observers.
        this.setupWindow();
        this.observeProgress();
        this.observeUnzipping();
        this.observeDownloadState();
        this.setCanceledOnTouchOutside(false);
    }

    @Override
    public void initViewModel() {
        AppCompatActivity activity = this.getActivity();
        // A provider scoped to the activity hands the same DownLoadViewMode instance to anything
        // else that asks that activity, so the download state is shared rather than owned by this
        // dialog.
        ViewModel viewModel = new ViewModelProvider(activity).get(DownLoadViewMode.class);
        this.downLoadViewMode = (DownLoadViewMode) viewModel;
        DownloadDialogBinding binding = this.getBinding();
        // If no binding exists yet, the view model is stored but not bound to the layout.
        if (binding != null) {
            binding.setViewModel(this.downLoadViewMode);
        }

    }

    public final DownLoadViewMode getDownLoadViewMode() {
        return this.downLoadViewMode;
    }

    public final WallPaperDetailViewModel getParentViewMode() {
        return this.parentViewMode;
    }

    public final VideoData getSecondaryViewMode() {
        return this.secondaryViewMode;
    }

    @Override
    public void show() {
        super.show();
    }

    public final void dismissDialog() {
        this.cancel();
        this.dismiss();
    }

    public final void setupWindow() {
        Window window = this.getWindow();
        View decor = window.getDecorView();
        decor.setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM | Gravity.RELATIVE_LAYOUT_DIRECTION);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        this.setCanceledOnTouchOutside(false);
    }

    public final void observeDownloadState() {
        LiveData downloadState = this.downLoadViewMode.getDownloadState();
        AppCompatActivity activity = this.getActivity();

        // Forward every download state to the attached view models
        downloadState.observe(activity, new Observer<DownLoadViewMode.DownloadState>() {
            @Override
            public final void onChanged(DownLoadViewMode.DownloadState state) {
                VideoData secondary = DownloadDialog.this.getSecondaryViewMode();
                // Each target is optional and checked on its own, so a state still reaches the
                // parent when no secondary is attached, and the reverse. Calling setValue is
                // allowed here because LiveData runs onChanged on the main thread.
                if (secondary != null) {
                    secondary.getDownloadState().setValue(state);
                }

                WallPaperDetailViewModel parent = DownloadDialog.this.getParentViewMode();
                if (parent != null) {
                    parent.getDownloadState().setValue(state);
                }

            }
        });
    }

    public final void observeProgress() {
        LiveData progressLiveData = this.downLoadViewMode.getProgressLiveData();
        AppCompatActivity activity = this.getActivity();

        progressLiveData.observe(activity, new Observer<Integer>() {
            @Override
            public final void onChanged(Integer progress) {
                CircularProgressView progressView = (CircularProgressView) DownloadDialog.this.findViewById(
                        R.id.circularProgressView);
                // Example: a value of 42 sets the ring to 42 and the label to "42%".
                progressView.setProgress(progress);
                TextView tvProgress = (TextView) DownloadDialog.this.findViewById(R.id.tvProgress);
                String text = progress + "%";
                tvProgress.setText(text);
            }
        });
    }

    public final void observeUnzipping() {
        LiveData unzippingLiveData = this.downLoadViewMode.getUnzippingLiveData();
        AppCompatActivity activity = this.getActivity();

        unzippingLiveData.observe(activity, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean unzipping) {
                // The Boolean is unboxed, so a null value would throw; false leaves the ring and
                // the label as they are.
                if (unzipping) {
                    CircularProgressView progressView = (CircularProgressView) DownloadDialog.this.findViewById(
                            R.id.circularProgressView);
                    // Resetting the ring to zero starts unzipping as a new phase; later progress
                    // values fill it again.
                    progressView.setProgress(0);
                    TextView tvName = (TextView) DownloadDialog.this.findViewById(R.id.tvName);
                    tvName.setText("解压中...");
                }

            }
        });
    }

    public final void setDownLoadViewMode(DownLoadViewMode viewModel) {
        this.downLoadViewMode = viewModel;
    }

    public final void setParentViewMode(WallPaperDetailViewModel parentViewMode) {
        this.parentViewMode = parentViewMode;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_download;
    }
}
