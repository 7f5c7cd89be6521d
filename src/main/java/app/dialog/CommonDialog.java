/*
 * Shows the dialog_common layout with nothing wired up: initView is empty and show only calls the
 * superclass.
 */
package app.dialog;

import android.content.Context;

import com.torvadex.lingqiwallpaper.R;

import base.BaseDialog;

import org.jetbrains.annotations.NotNull;

public final class CommonDialog extends BaseDialog {
   public CommonDialog(@NotNull Context context, int themeResId) {
      super(context, themeResId);
   }

   @Override
   public void initView() {
   }

   @Override
   public int getLayoutId() {
      return R.layout.dialog_common;
   }

   @Override
   public void show() {
      super.show();
   }

}
