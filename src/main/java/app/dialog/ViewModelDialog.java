/*
 * Data-bound dialog with no logic of its own: initViewModel fetches WallPaperHomeModel from the
 * host activity and sets it on the binding, and initData is empty.
 */
package app.dialog;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.torvadex.lingqiwallpaper.R;

import base.BaseDialog2;

import app.databinding.DialogCommonBinding;

import app.viewmodel.WallPaperHomeModel;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Dialog bound to dialog_common, sharing the activity-scoped home view model so
 * state matches the activity's.
 */
public final class ViewModelDialog extends BaseDialog2<DialogCommonBinding> {
   /**
    * Null until initViewModel runs; getViewModel returns it as it is.
    */
   @Nullable
   public WallPaperHomeModel viewModel;

   public ViewModelDialog(@NotNull Context context, int themeResId) {
      super(context, themeResId);
   }

   @Override
   public int getLayoutId() {
      return R.layout.dialog_common;
   }

   @Override
   public void initViewModel() {
      AppCompatActivity activity = this.getActivity();
      Intrinsics.checkNotNull(activity);
      this.viewModel = new ViewModelProvider(activity).get(WallPaperHomeModel.class);
      DialogCommonBinding binding = this.getBinding();
      // Without a binding the view model is still fetched and stored; it just is not set on the
      // layout.
      if (binding != null) {
         binding.setViewModel(this.viewModel);
      }

   }

   @Override
   public void initData() {
   }

   @Nullable
   public final WallPaperHomeModel getViewModel() {
      return this.viewModel;
   }

   public final void setViewModel(@Nullable WallPaperHomeModel viewModel) {
      this.viewModel = viewModel;
   }
}
