/*
 * Maps the root of activity_feedback and its thirteen id-bearing views into a fourteen-slot array.
 * It casts them to their view types and passes them to the FeedbackBinding constructor. The view
 * model arrives through setVariable or setViewModel and is only stored, because no binding
 * expression uses it. invalidateAll marks the binding dirty and requests a rebind, and
 * executeBindings just clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.UserFeedBackViewModel;

import com.torvadex.lingqiwallpaper.BR;
import com.torvadex.lingqiwallpaper.R;

/**
 * Concrete binding for activity_feedback; it has no binding expressions.
 */
public class FeedbackBindingImpl extends FeedbackBinding {

  /**
   * Null because the layout includes no other layout.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Each value is the slot index the constructor reads. For example, R.id.etPhone maps to 3, so
    // the constructor casts bindings[3] to EditText and passes it fourth among the views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.contentLayout, 1);
    sViewsWithIds.put(R.id.etContent, 2);
    sViewsWithIds.put(R.id.etPhone, 3);
    sViewsWithIds.put(R.id.etQq, 4);
    sViewsWithIds.put(R.id.viewLine, 5);
    sViewsWithIds.put(R.id.llMyFeedback, 6);
    sViewsWithIds.put(R.id.llAddImg, 7);
    sViewsWithIds.put(R.id.recyclerView, 8);
    sViewsWithIds.put(R.id.tvContentTitle, 9);
    sViewsWithIds.put(R.id.tvImgTitle, 10);
    sViewsWithIds.put(R.id.tvContactTitle, 11);
    sViewsWithIds.put(R.id.tvSubmit, 12);
    sViewsWithIds.put(R.id.tvFeedType, 13);
  }

  public FeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 slots: index 0 for the root plus one for each of the 13 ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  public FeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the slot numbers. A view whose class differs from its cast fails with
    // ClassCastException during construction.
    super(bindingComponent, root, 0
        , (com.rbb.corners.RoundConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[4]
        , (android.view.View) bindings[5]
        , (com.rbb.corners.RoundLinearLayout) bindings[6]
        , (com.rbb.corners.RoundLinearLayout) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (com.rbb.corners.RoundTextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        );
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((UserFeedBackViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable UserFeedBackViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * All bits are set until invalidateAll in the constructor body replaces them with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
