/*
 * View-model base exposing LiveData channels for status text, progress, loading state, toast text
 * and a dismiss signal, plus a time-based click throttle. Observers such as BaseViewModelFragment
 * subscribe to these fields. The setters replace a whole LiveData, so observers registered on the
 * old instance stop receiving updates.
 */
package app.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.torvadex.lingqiwallpaper.bean.ProgressMessageBean;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public class BaseViewModel extends ViewModel {
    /**
     * Wall-clock millis of the last accepted click; it starts at 0, so the first check passes.
     */
    public long lastClickTime;

    @NotNull
    public MutableLiveData<String> statusMessage = new MutableLiveData<>();
    @NotNull
    public MutableLiveData<Integer> progress = new MutableLiveData<>();

    @NotNull
    public MutableLiveData<ProgressMessageBean> loadingState = new MutableLiveData<>();

    @NotNull
    public MutableLiveData<String> toastMessage = new MutableLiveData<>();

    @NotNull
    public MutableLiveData<Boolean> dismissEvent = new MutableLiveData<>();

    // 未传间隔时默认使用 1500 毫秒
    public static boolean isClickAllowed$default(BaseViewModel viewModel, int interval, int mask, Object marker) {
        // A non-null marker throws; only the mask decides whether the default is used.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: isCanclick");
        }
        return viewModel.isClickAllowed((mask & 1) != 0 ? 1500 : interval);
    }

    public final void triggerDismiss() {
        // LiveData requires setValue to be called on the main thread.
        dismissEvent.setValue(true);
    }

    @NotNull
    public final MutableLiveData<Boolean> getDismissEvent() {
        return dismissEvent;
    }

    @NotNull
    public final MutableLiveData<Integer> getProgress() {
        return progress;
    }

    @NotNull
    public final MutableLiveData<String> getStatusMessage() {
        return statusMessage;
    }

    @NotNull
    public final MutableLiveData<ProgressMessageBean> getLoadingState() {
        return loadingState;
    }
    @NotNull
    public final MutableLiveData<String> getToastMessage(){
        return toastMessage;
    }
    /**
     * Accepts a click only when more than interval millis have passed since the last accepted one,
     * and records the time only then. Example with last 10000 and interval 1500: at 11000 the gap
     * of 1000 is rejected and the stamp stays; at 11600 the gap of 1600 passes and the stamp
     * becomes 11600.
     */
    public final boolean isClickAllowed(int interval) {
        if (new Date().getTime() - lastClickTime <= interval) {
            return false;
        }
        lastClickTime = new Date().getTime();
        return true;
    }

    public final void setDismissEvent(@NotNull MutableLiveData<Boolean> mutableLiveData) {
        Intrinsics.checkNotNullParameter(mutableLiveData, "<set-?>");
        dismissEvent = mutableLiveData;
    }


    public final void setProgress(@NotNull MutableLiveData<Integer> mutableLiveData) {
        Intrinsics.checkNotNullParameter(mutableLiveData, "<set-?>");
        progress = mutableLiveData;
    }


    public final void setStatusMessage(@NotNull MutableLiveData<String> mutableLiveData) {
        Intrinsics.checkNotNullParameter(mutableLiveData, "<set-?>");
        statusMessage = mutableLiveData;
    }

    public final void setLoadingState(@NotNull MutableLiveData<ProgressMessageBean> mutableLiveData) {
        Intrinsics.checkNotNullParameter(mutableLiveData, "<set-?>");
        loadingState = mutableLiveData;
    }
    public final void setToastMessage(@NotNull MutableLiveData<String> mutableLiveData){
        Intrinsics.checkNotNullParameter(mutableLiveData,"<set-?>");
        toastMessage = mutableLiveData;
    }
}
