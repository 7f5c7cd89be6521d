/*
 * Shows a spinning loading indicator over undimmed content. show() posts a Runnable on a
 * main-looper Handler that turns the gif image 45 degrees every 100 ms and re-posts itself.
 * dismiss() removes that Runnable, so the loop runs only while the dialog is up. The back key
 * dismisses the dialog, and outside touches do not.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.torvadex.lingqiwallpaper.R;

import base.BaseDialog;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LoadingDialog extends BaseDialog {
   /**
    * Accumulated angle in degrees. It grows by 45 per tick and is never reset.
    */
   public float rotation;
   @NotNull
   public Handler handler = new Handler(Looper.getMainLooper());
   @NotNull
   public Runnable rotateTask = new Runnable() {
      @Override
      public void run() {
         LoadingDialog.this.setRotation(LoadingDialog.this.getRotation() + (float)45);
         ImageView gif = (ImageView)LoadingDialog.this.findViewById(R.id.gif);
         Intrinsics.checkNotNullExpressionValue(gif, "gif");
         gif.setRotation(LoadingDialog.this.getRotation());
         if (LoadingDialog.this.getRotation() == (float)360) {
            gif = (ImageView)LoadingDialog.this.findViewById(R.id.gif);
            Intrinsics.checkNotNullExpressionValue(gif, "gif");
            gif.setRotation(0.0F);
         }

         LoadingDialog.this.getHandler().postDelayed(this, 100L);
      }
   };

   public LoadingDialog(@NotNull Context context) {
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
         window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
      }

      this.setOnKeyListener(new DialogInterface.OnKeyListener() {
         @Override
         public boolean onKey(@Nullable DialogInterface dialog, int keyCode, @Nullable KeyEvent event) {
            // BACK dismisses and consumes the event; other keys pass through.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
               LoadingDialog.this.dismiss();
               return true;
            } else {
               return false;
            }
         }
      });
      this.setCanceledOnTouchOutside(false);
   }

   @Override
   public void show() {
      super.show();
      // A zero delay runs the first rotation step on the next main-looper pass, after show()
      // returns.
      this.handler.postDelayed(this.rotateTask, 0L);
   }

   @Override
   public void dismiss() {
      super.dismiss();
      // Removing the callback ends the self-reposting loop. Without this the runnable would keep
      // running and touching the gif view after the dialog closed.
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
