/*
 * Concrete binding for activity_main_new that finds its views once and hands them to
 * ActivityMainBinding. The view-only constructor has ViewDataBinding.mapBindings fill a 37-slot
 * array, placing views by id through viewIdsMap. The array constructor then casts fixed slots into
 * the parent's fields. A single dirtyFlags value, read and written under synchronized(this),
 * records whether a rebind is pending: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.viewmodel.WallPaperHomeModel;

import com.airbnb.lottie.LottieAnimationView;
import com.github.mmin18.widget.RealtimeBlurView;
import com.rbb.corners.RoundConstraintLayout;
import com.rbb.corners.RoundImageView;
import com.rbb.corners.RoundLinearLayout;
import com.torvadex.lingqiwallpaper.BR;
import com.torvadex.lingqiwallpaper.R;

public class ActivityMainNewBinding extends ActivityMainBinding {

  /**
   * Null means mapBindings has no included sub-layouts to resolve.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  public static final SparseIntArray viewIdsMap = new SparseIntArray();

  static {
    // Each put maps a view id to its slot in the mapBindings array, and this block covers slots 2
    // to 36. For example, R.id.llBlurryCl lands in slot 22, which the constructor passes on as
    // roundLayoutCard.
    viewIdsMap.put(2131297030, 2);
    viewIdsMap.put(2131296819, 3);
    viewIdsMap.put(2131296820, 4);
    viewIdsMap.put(2131296429, 5);
    viewIdsMap.put(2131296454, 6);
    viewIdsMap.put(2131296661, 7);
    viewIdsMap.put(2131296778, 8);
    viewIdsMap.put(2131296716, 9);
    viewIdsMap.put(2131296676, 10);
    viewIdsMap.put(2131296658, 11);
    viewIdsMap.put(2131296793, 12);
    viewIdsMap.put(2131296685, 13);
    viewIdsMap.put(2131296677, 14);
    viewIdsMap.put(R.id.llSwNothing, 15);
    viewIdsMap.put(2131296719, 16);
    viewIdsMap.put(2131296443, 17);
    viewIdsMap.put(2131296821, 18);
    viewIdsMap.put(2131296823, 19);
    viewIdsMap.put(2131296822, 20);
    viewIdsMap.put(2131296783, 21);
    viewIdsMap.put(R.id.llBlurryCl, 22);
    viewIdsMap.put(2131296376, 23);
    viewIdsMap.put(2131296377, 24);
    viewIdsMap.put(2131296433, 25);
    viewIdsMap.put(2131296691, 26);
    viewIdsMap.put(2131297150, 27);
    viewIdsMap.put(2131296673, 28);
    viewIdsMap.put(2131296437, 29);
    viewIdsMap.put(2131296697, 30);
    viewIdsMap.put(2131297166, 31);
    viewIdsMap.put(2131296674, 32);
    viewIdsMap.put(2131296441, 33);
    viewIdsMap.put(2131296709, 34);
    viewIdsMap.put(2131297182, 35);
    viewIdsMap.put(2131296675, 36);
  }

  /**
   * Holds slot 0, the layout's root, in this class rather than in the parent.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Starts at -1, with all bits set, until the constructor's invalidateAll sets it to 2. Any
   * nonzero value means bindings are pending.
   */
  public long dirtyFlags = -1L;

  public ActivityMainNewBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    // 37 is the slot count: 35 id entries for slots 2 to 36, plus slots 0 and 1, which have no id
    // entry.
    this(component, root, ViewDataBinding.mapBindings(component, root, 37, includes, viewIdsMap));
  }

  public ActivityMainNewBinding(DataBindingComponent component, View root, Object[] data) {
    super(component, root, 0, (RealtimeBlurView)data[23], (View)data[24], (ConstraintLayout)data[5], (ConstraintLayout)data[25], (ConstraintLayout)data[29], (ConstraintLayout)data[33],
        (RoundConstraintLayout)data[17], (ConstraintLayout)data[6], (RoundImageView)data[11], (LottieAnimationView)data[7], (ImageView)data[28], (ImageView)data[32], (ImageView)data[36]
        , (RoundImageView)data[10], (RoundImageView)data[14], (RoundImageView)data[13], (ImageView)data[26], (ImageView)data[30], (ImageView)data[34], (RoundImageView)data[9], (ImageView)data[16]
        , (RoundConstraintLayout)data[22], (RoundLinearLayout)data[8], (RoundConstraintLayout)data[21], (RoundImageView)data[12], (RoundLinearLayout)data[15]
        , (SurfaceView)data[3], (SurfaceView)data[4], (FrameLayout)data[18], (FrameLayout)data[20], (FrameLayout)data[19], (ConstraintLayout)data[2], (TextView)data[27], (TextView)data[31], (TextView)data[35]
        , (ViewPager)data[1]
    );
    rootLayout = (ConstraintLayout)data[0];
    rootLayout.setTag(null);
    // rootLayout and viewPager were not placed by id, so mapBindings found them by their tags.
    // Clearing those tags frees View.getTag for other code.
    viewPager.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, so hasPendingBindings is true right after
    // construction.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The fixed value 2 is enough because hasPendingBindings only tests for nonzero.
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int bindingComponentIndex) {
    // No observable fields were registered, so there is never a change to report.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only clears the pending flag; no view is written from the model.
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.viewModel is handled. Any other id leaves the state unchanged and returns false. A
    // value that is not a WallPaperHomeModel throws ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((WallPaperHomeModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable WallPaperHomeModel ViewModel) {
    // Only stores the reference; it neither sets dirtyFlags nor requests a rebind.
    this.mViewModel = ViewModel;
  }
}
