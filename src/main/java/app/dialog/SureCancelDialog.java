/*
 * Two-button confirm prompt on sure_cancel_dialog. initView runs the base setupDialog, then caches
 * the title, content, confirm and cancel TextViews. It gives both buttons the click-scale press
 * effect and makes cancel dismiss. Confirm gets no listener here, so callers set texts and the
 * confirm action through the getters after initView has run.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.torvadex.lingqiwallpaper.R;

import base.BaseDialog;

import app.support.ViewExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SureCancelDialog extends BaseDialog {
   /**
    * All four views are looked up in initView. Until then they are null, and each getter throws
    * the uninitialized-property exception.
    */
   @NotNull
   public TextView titleTv;
   @NotNull
   public TextView contentTv;
   @NotNull
   public TextView sureTv;
   @NotNull
   public TextView cancelTv;

   public SureCancelDialog(@NotNull Context context) {
      super(context);
   }

   @Override
   public int getLayoutId() {
      return R.layout.sure_cancel_dialog;
   }

   @Override
   public void initView() {
      this.setupDialog();
      // Each lookup is checked non-null, so a layout missing any of these ids fails at this point
      // rather than on later use.
      View view = this.findViewById(R.id.headTv);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.headTv)");
      this.titleTv = (TextView)view;
      view = this.findViewById(R.id.content);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.content)");
      this.contentTv = (TextView)view;
      view = this.findViewById(R.id.sureTv);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.sureTv)");
      this.sureTv = (TextView)view;
      view = this.findViewById(R.id.cancelTv);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.cancelTv)");
      this.cancelTv = (TextView)view;
      TextView textView = this.cancelTv;
      if (textView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("cancelTv");
      }

      // both optional arguments of addClickScale take their defaults (mask 3)
      ViewExtensionsKt.addClickScale$default(textView, 0.0F, 0L, 3, null);
      textView = this.cancelTv;
      if (textView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("cancelTv");
      }

      // Cancel only dismisses and reports nothing back to the caller.
      textView.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            SureCancelDialog.this.dismiss();
         }
      });
      textView = this.sureTv;
      if (textView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("sureTv");
      }

      // Confirm gets the press effect but no click listener. Tapping it does nothing, and does not
      // close the dialog, until a caller sets a listener via getSureTv().
      ViewExtensionsKt.addClickScale$default(textView, 0.0F, 0L, 3, null);
   }

   @NotNull
   public final TextView getCancelTv() {
      TextView textView = this.cancelTv;
      if (textView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("cancelTv");
      }

      return textView;
   }

   @NotNull
   public final TextView getContentTv() {
      TextView textView = this.contentTv;
      if (textView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("contentTv");
      }

      return textView;
   }

   @NotNull
   public final TextView getSureTv() {
      TextView textView = this.sureTv;
      if (textView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("sureTv");
      }

      return textView;
   }

   @NotNull
   public final TextView getTitleTv() {
      TextView textView = this.titleTv;
      if (textView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("titleTv");
      }

      return textView;
   }

   /**
    * These setters change only the field. A replacement view gets none of the listeners or press
    * effects added in initView.
    */
   public final void setCancelTv(@NotNull TextView cancelTv) {
      Intrinsics.checkNotNullParameter(cancelTv, "<set-?>");
      this.cancelTv = cancelTv;
   }

   public final void setContentTv(@NotNull TextView contentTv) {
      Intrinsics.checkNotNullParameter(contentTv, "<set-?>");
      this.contentTv = contentTv;
   }

   public final void setSureTv(@NotNull TextView sureTv) {
      Intrinsics.checkNotNullParameter(sureTv, "<set-?>");
      this.sureTv = sureTv;
   }

   public final void setTitleTv(@NotNull TextView titleTv) {
      Intrinsics.checkNotNullParameter(titleTv, "<set-?>");
      this.titleTv = titleTv;
   }
}
