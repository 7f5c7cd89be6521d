/*
 * Concrete binding for the video wallpaper detail screen. It maps four slots of the view tree,
 * passes three views to the base class and keeps the root FrameLayout. Neither bindable variable
 * drives a view, so both setters only store their value. The dirty flag just marks a pending pass
 * until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torvadex.lingqiwallpaper.BR;

public class VideoWallpaperDetailBindingImpl extends VideoWallpaperDetailBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The two id entries fill slots 2 and 3, which become placeholderView and videoPager. Slot
        // 0, the root, and slot 1, wallpaperPager, have no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296650, 2);
        sViewsWithIds.put(2131297298, 3);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public VideoWallpaperDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 covers the root plus slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public VideoWallpaperDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the views without an id entry, the root and wallpaperPager, have their tags reset
        // after mapping.
        this.wallpaperPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the pending bit and schedules a pass, which only clears the bit again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        boolean variableSet = true;
        // Both BR.wallpaperData and BR.videoData are accepted. Any other id returns false and
        // leaves the binding untouched.
        if (BR.wallpaperData == variableId) {
            setWallpaperData((app.viewmodel.ShareViewModel) variableValue);
        }
        else if (BR.videoData == variableId) {
            setVideoData((app.viewmodel.VideoData) variableValue);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setWallpaperData(@Nullable app.viewmodel.ShareViewModel WallpaperData) {
        // Stores only: no bit is raised and no rebind is requested, since executeBindings reads
        // neither variable.
        this.mWallpaperData = WallpaperData;
    }
    @Override
    public void setVideoData(@Nullable app.viewmodel.VideoData VideoData) {
        this.mVideoData = VideoData;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag ends the pending state that invalidateAll started, so
        // hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
