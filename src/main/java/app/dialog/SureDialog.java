/*
 * Single-button notice on sure_dialog. initView runs the base setupDialog and caches the title,
 * content and confirm TextViews. It gives the confirm button the click-scale effect and a listener
 * that dismisses. Callers fill in text through the getters, which throw the uninitialized-property
 * exception until initView has run.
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

public final class SureDialog extends BaseDialog {
   /**
    * Despite the NotNull marks, these fields are null until initView assigns them from the layout.
    */
   @NotNull
   public TextView titleTv;
   @NotNull
   public TextView contentTv;
   @NotNull
   public TextView sureTv;

   public SureDialog(@NotNull Context context) {
      super(context);
   }

   @Override
   public int getLayoutId() {
      return R.layout.sure_dialog;
   }

   @Override
   public void initView() {
      this.setupDialog();
      // Each lookup is checked non-null, so a sure_dialog layout lacking headTv, content or sureTv
      // fails here.
      View view = this.findViewById(R.id.headTv);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.headTv)");
      this.titleTv = (TextView)view;
      view = this.findViewById(R.id.content);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.content)");
      this.contentTv = (TextView)view;
      view = this.findViewById(R.id.sureTv);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.sureTv)");
      this.sureTv = (TextView)view;
      TextView textView = this.sureTv;
      if (textView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("sureTv");
      }

      // both optional arguments of addClickScale take their defaults (mask 3)
      ViewExtensionsKt.addClickScale$default(textView, 0.0F, 0L, 3, null);
      textView = this.sureTv;
      if (textView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("sureTv");
      }

      // Dismissing is the button's only action. A caller that sets its own listener through
      // getSureTv() replaces this one and has to dismiss the dialog itself.
      textView.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            SureDialog.this.dismiss();
         }
      });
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
    * These setters swap the field only. A replacement sureTv gets neither the press effect nor the
    * dismiss listener.
    */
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
