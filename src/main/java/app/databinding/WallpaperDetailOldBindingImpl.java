/*
 * Concrete binding for activity_wellpaper_detail_old. The constructor has mapBindings collect 26
 * views into an array: slots 0, 1 and 2 are found by their binding tags, and slots 3 to 25 through
 * the static id table. Twenty-four slots go to the parent constructor by position, and slots 0 and
 * 2 stay in this class's own fields. The three tagged views have their tags cleared before the
 * binding is stored on the root and invalidated. The detailWallpaper and detailUser variables are
 * set through their setters or setVariable, and executeBindings only resets the dirty flags.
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

import app.viewmodel.ShareViewModel;
import app.viewmodel.WallPaperDetailViewModel;

import com.github.mmin18.widget.RealtimeBlurView;
import com.rbb.corners.RoundConstraintLayout;
import com.rbb.corners.RoundImageView;
import com.torvadex.lingqiwallpaper.BR;
import com.torvadex.lingqiwallpaper.R;
import com.torvadex.lingqiwallpaper.ui.widget.NumFontTextView;
import com.torvadex.lingqiwallpaper.ui.widget.ViewWallpaperDetailOldBottom;

public class WallpaperDetailOldBindingImpl extends WallpaperDetailOldBinding {
    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mainLayout;
    @NonNull
    public final LinearLayout starLayout;
    /**
     * Starts at -1. The constructor's invalidateAll then sets 0x4, and either nonzero value makes
     * hasPendingBindings return true.
     */
    public long mDirtyFlags = -1L;

    // view ids mapped to their index in the bindings array
    static {
        sIncludes = null;
        // The table starts at slot 3, because slots 0 to 2 are the tagged views that mapBindings
        // fills without an id lookup.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.includeImg, 3);
        sViewsWithIds.put(R.id.llStarRoot, 4);
        sViewsWithIds.put(2131296650, 5);
        sViewsWithIds.put(2131296668, 6);
        sViewsWithIds.put(2131296921, 7);
        sViewsWithIds.put(2131296458, 8);
        sViewsWithIds.put(2131296662, 9);
        sViewsWithIds.put(2131296663, 10);
        sViewsWithIds.put(2131297233, 11);
        sViewsWithIds.put(2131296687, 12);
        sViewsWithIds.put(2131297287, 13);
        sViewsWithIds.put(2131296943, 14);
        sViewsWithIds.put(R.id.ivStarLevel, 15);
        sViewsWithIds.put(2131297218, 16);
        sViewsWithIds.put(R.id.clUserInfo, 17);
        sViewsWithIds.put(2131296737, 18);
        sViewsWithIds.put(2131297247, 19);
        sViewsWithIds.put(2131297248, 20);
        sViewsWithIds.put(2131297310, 21);
        sViewsWithIds.put(2131296423, 22);
        sViewsWithIds.put(2131297158, 23);
        sViewsWithIds.put(2131296801, 24);
        sViewsWithIds.put(2131297254, 25);
    }

    public WallpaperDetailOldBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        // 26 is one more than the highest slot in the table, which is 25.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 26, sIncludes, sViewsWithIds));
    }

    public WallpaperDetailOldBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Examples of the positional mapping: slot 22 becomes roundRootLayout, slot 1 becomes
        // rootLayout and slot 21 becomes bottomPanel. From the table, R.id.includeImg at slot 3
        // becomes includeImgView, R.id.llStarRoot at slot 4 becomes starRootView, R.id.ivStarLevel
        // at slot 15 becomes starLevelImage, and R.id.clUserInfo at slot 17 becomes
        // userInfoLayout.
        super(_bindingComponent, _root, 0
                , (RoundConstraintLayout) _bindings[22]
                , (ConstraintLayout) _bindings[8]
                , (ConstraintLayout) _bindings[17]
                , (View) _bindings[3]
                , (View) _bindings[5]
                , (ImageView) _bindings[9]
                , (View) _bindings[10]
                , (ImageView) _bindings[6]
                , (ImageView) _bindings[12]
                , (ImageView) _bindings[15]
                , (RoundImageView) _bindings[18]
                , (View) _bindings[4]
                , (LinearLayout) _bindings[24]
                , (RealtimeBlurView) _bindings[7]
                , (RecyclerView) _bindings[14]
                , (ConstraintLayout) _bindings[1]
                , (TextView) _bindings[23]
                , (NumFontTextView) _bindings[16]
                , (TextView) _bindings[11]
                , (TextView) _bindings[19]
                , (TextView) _bindings[20]
                , (TextView) _bindings[25]
                , (View) _bindings[13]
                , (ViewWallpaperDetailOldBottom) _bindings[21]
        );
        // The parent constructor does not receive slot 0, the root, so this class keeps it.
        this.mainLayout = (ConstraintLayout) _bindings[0];
        this.mainLayout.setTag(null);
        // Slot 2 is the other tagged view the parent does not receive, so it is kept here as well.
        this.starLayout = (LinearLayout) _bindings[2];
        this.starLayout.setTag(null);
        // rootLayout came from slot 1 through the parent constructor. Its tag is cleared here
        // together with the other two tagged views.
        this.rootLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // requestRebind schedules executeBindings, which clears the flags again.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each variable id is checked in turn. An id that matches neither returns false and
        // changes nothing.
        if (BR.detailWallpaper == variableId) {
            setDetailWallpaper((ShareViewModel) variable);
        } else if (BR.detailUser == variableId) {
            setDetailUser((WallPaperDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDetailWallpaper(@Nullable ShareViewModel DetailWallpaper) {
        this.mDetailWallpaper = DetailWallpaper;
    }

    @Override
    public void setDetailUser(@Nullable WallPaperDetailViewModel DetailUser) {
        this.mDetailUser = DetailUser;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Neither variable feeds any view expression here, so only the pending state is reset.
            mDirtyFlags = 0;
        }
    }
}
