/*
 * Builds the activity_wallpaper_manage_new binding from thirteen mapped slots. The root stays in
 * this class as mboundView0, and the twelve id-bearing views go to the ManageWallpaperBinding
 * constructor in slot order. A WallPaperListViewModel4 set through setVariable or setViewModel is
 * only stored. executeBindings writes nothing, so the views get no values from this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.WallPaperListViewModel4;

import com.rbb.corners.RoundTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torvadex.lingqiwallpaper.BR;
import com.torvadex.lingqiwallpaper.R;

/**
 * activity_wallpaper_manage_new's binding: the manage bar, the list with its refresh layout and the delete bar; the view model is only kept.
 */
public class ManageWallpaperBindingImpl extends ManageWallpaperBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers start at 1 because 0 is the root. For example, smartRefreshLayout maps to
        // 8, so bindings[8] is the one cast to SmartRefreshLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clBottom, 1);
        sViewsWithIds.put(R.id.includeNotRecord, 2);
        sViewsWithIds.put(R.id.llStyle, 3);
        sViewsWithIds.put(R.id.ivAllSelect, 4);
        sViewsWithIds.put(R.id.llManage, 5);
        sViewsWithIds.put(R.id.llAllSelect, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.smartRefreshLayout, 8);
        sViewsWithIds.put(R.id.llType, 9);
        sViewsWithIds.put(R.id.tvCancel, 10);
        sViewsWithIds.put(R.id.tvAll, 11);
        sViewsWithIds.put(R.id.tvDelete, 12);
    }

    @NonNull
    public final ConstraintLayout mboundView0;

    public ManageWallpaperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root plus the 12 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    public ManageWallpaperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root, bindings[0], is not among these arguments; it is kept in mboundView0 below.
        // includeNotRecord, llStyle and llType arrive as plain View.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (View) bindings[2]
            , (View) bindings[3]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[7]
            , (SmartRefreshLayout) bindings[8]
            , (View) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (RoundTextView) bindings[12]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The next call, setRootTag, records this binding on the root view so the binding can be
        // looked up from it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings, which sets the flags back to 0. Until then,
        // hasPendingBindings returns true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel id is accepted. A value that is not a WallPaperListViewModel4 makes
        // the cast throw.
        if (BR.viewModel == variableId) {
            setViewModel((WallPaperListViewModel4) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable WallPaperListViewModel4 viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = -1L;
}
