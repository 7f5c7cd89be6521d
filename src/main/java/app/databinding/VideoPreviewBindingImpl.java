/*
 * Builds the concrete binding that extends InterActivePublishBinding, whose single variable is a
 * WallpaperViewModel called publishData. The data binding library maps a 24-slot array from the
 * root: slot 0 is the root ConstraintLayout and slots 1 to 23 come from the id table. Those slots
 * are passed to the parent constructor in its own parameter order. After that, the root tag is
 * cleared and a rebind is scheduled. mDirtyFlags, guarded by this object's monitor, tracks pending
 * work for hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.WallpaperViewModel;

import com.torvadex.lingqiwallpaper.BR;
import com.torvadex.lingqiwallpaper.R;

public class VideoPreviewBindingImpl extends InterActivePublishBinding  {

    /**
     * No included layouts, so null is passed to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the 24-slot array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so hasPendingBindings reports pending work even before invalidateAll first runs.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Twenty-three entries fill slots 1 to 23, so each slot above 0 has exactly one id.
        sViewsWithIds = new SparseIntArray();
        // Slot 1, under R.id.includeTitle, is passed as a plain View; slot 2, under R.id.tv, is
        // passed as a TextView.
        sViewsWithIds.put(R.id.includeTitle, 1);
        sViewsWithIds.put(R.id.tv, 2);
        sViewsWithIds.put(2131296763, 3);
        sViewsWithIds.put(2131297289, 4);
        sViewsWithIds.put(2131296590, 5);
        sViewsWithIds.put(2131296712, 6);
        sViewsWithIds.put(2131296686, 7);
        sViewsWithIds.put(2131296568, 8);
        sViewsWithIds.put(2131296569, 9);
        sViewsWithIds.put(2131297323, 10);
        sViewsWithIds.put(2131297322, 11);
        sViewsWithIds.put(2131297324, 12);
        sViewsWithIds.put(2131296550, 13);
        sViewsWithIds.put(2131296551, 14);
        sViewsWithIds.put(2131297325, 15);
        sViewsWithIds.put(2131296565, 16);
        sViewsWithIds.put(2131296566, 17);
        sViewsWithIds.put(2131296449, 18);
        sViewsWithIds.put(2131297151, 19);
        sViewsWithIds.put(2131296946, 20);
        sViewsWithIds.put(2131296403, 21);
        sViewsWithIds.put(2131297245, 22);
        sViewsWithIds.put(2131297226, 23);
    }

    public VideoPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the root slot plus the 23 id entries; adding an entry means raising this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Examples of the mapping: slot 21 becomes the first argument as a CheckBox, slot 4 is cast to
     * the preview video player widget, and the four download-way widgets are taken from slots 11,
     * 10, 12 and 15, in that order. The 0 passed before them means there are no observable local
     * fields.
     */
    public VideoPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The casts must follow the parameter order of the InterActivePublishBinding constructor, not
        // slot order. A swapped index throws ClassCastException or wires the wrong view.
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[21]
                , (com.rbb.corners.RoundConstraintLayout) bindings[18]
                , (android.widget.EditText) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.EditText) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.EditText) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.FrameLayout) bindings[5]
                , (android.view.View) bindings[1]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[20]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[19]
                , (com.rbb.corners.RoundTextView) bindings[23]
                , (android.widget.TextView) bindings[22]
                , (com.torvadex.lingqiwallpaper.ui.widget.PreviewGSYVideoPlayer) bindings[4]
                , (com.torvadex.lingqiwallpaper.ui.widget.VideoDownloadWayWidget) bindings[11]
                , (com.torvadex.lingqiwallpaper.ui.widget.VideoDownloadWayWidget) bindings[10]
                , (com.torvadex.lingqiwallpaper.ui.widget.VideoDownloadWayWidget) bindings[12]
                , (com.torvadex.lingqiwallpaper.ui.widget.VideoDownloadWayWidget) bindings[15]
        );
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's tag now that mboundView0 holds it.
        mboundView0.setTag(null);
// finish binding.
        setRootTag(root);
        // Leaves the binding dirty with a rebind requested.
        invalidateAll();
    }

    @Override
    public void setPublishData(@Nullable WallpaperViewModel PublishData) {
        this.mPublishData = PublishData;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any earlier flags rather than OR-ing into them. Then requestRebind is called outside
            // the lock.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.publishData == variableId) {
            setPublishData((WallpaperViewModel) variable);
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
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the same lock as hasPendingBindings means hasPendingBindings returns false afterwards until
            // invalidateAll runs again.
            mDirtyFlags = 0;

        }
    }
}
