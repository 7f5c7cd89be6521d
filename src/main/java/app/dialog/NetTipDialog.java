/*
 * Shows the same spinner as the loading dialog on the same dialog_net_tip layout. Here an outside
 * touch dismisses it, and no back-key handler is set. show() posts the rotate task on a
 * main-looper Handler and dismiss() removes it, so the 45-degree, 100 ms rotation runs only while
 * the dialog is visible.
 */
package app.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.torvadex.lingqiwallpaper.R;

import base.BaseDialog;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class NetTipDialog extends BaseDialog {
   /**
    * Total degrees turned. The value only increases, so the == 360 reset below applies once, and
    * later angles rely on rotation wrapping visually.
    */
   public float rotation;
   @NotNull
   public Handler handler = new Handler(Looper.getMainLooper());
   @NotNull
   public Runnable rotateTask = new Runnable() {
      @Override
      public void run() {
         NetTipDialog.this.setRotation(NetTipDialog.this.getRotation() + (float)45);
         ImageView gif = (ImageView)NetTipDialog.this.findViewById(R.id.gif);
         Intrinsics.checkNotNullExpressionValue(gif, "gif");
         gif.setRotation(NetTipDialog.this.getRotation());
         if (NetTipDialog.this.getRotation() == (float)360) {
            gif = (ImageView)NetTipDialog.this.findViewById(R.id.gif);
            Intrinsics.checkNotNullExpressionValue(gif, "gif");
            gif.setRotation(0.0F);
         }

         NetTipDialog.this.getHandler().postDelayed(this, 100L);
      }
   };

   public NetTipDialog(@NotNull Context context) {
      super(context);
   }

   @Override
   public int getLayoutId() {
      return R.layout.dialog_net_tip;
   }

   @Override
   public void initView() {
      Window window = this.getWindow();
      if (window != null) {
         // Content behind the dialog is left undimmed.
         window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
      }

      // Tapping outside cancels the dialog, and cancel goes through dismiss(), which also stops
      // the spinner.
      this.setCanceledOnTouchOutside(true);
   }

   @Override
   public void show() {
      super.show();
      // With a zero delay, the first rotation step runs on the next looper pass.
      this.handler.postDelayed(this.rotateTask, 0L);
   }

   @Override
   public void dismiss() {
      super.dismiss();
      // Unposting ends the loop that would otherwise re-post itself every 100 ms.
      this.handler.removeCallbacks(this.rotateTask);
   }

   public final float getRotation() {
      return this.rotation;
   }

   @NotNull
   public final Handler getHandler() {
      return this.handler;
   }

   @NotNull
   public final Runnable getRotateTask() {
      return this.rotateTask;
   }

   public final void setRotation(float rotation) {
      this.rotation = rotation;
   }

   public final void setHandler(@NotNull Handler handler) {
      Intrinsics.checkNotNullParameter(handler, "<set-?>");
      this.handler = handler;
   }

   public final void setRotateTask(@NotNull Runnable rotateTask) {
      Intrinsics.checkNotNullParameter(rotateTask, "<set-?>");
      this.rotateTask = rotateTask;
   }

}
