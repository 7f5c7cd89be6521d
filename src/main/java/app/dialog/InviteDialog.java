/*
 * Shows an invite card with a QR image, a share button and a close button. initViewModel takes the
 * activity-scoped ShareViewModel and sets it on the binding. initData wires both buttons and
 * subscribes to two LiveData values from that view model. A new captcha bitmap is loaded into the
 * ivCode view with Glide. Any share-done signal dismisses the dialog. What gets shared, and how,
 * is decided inside checkPermissionAndShare.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.rbb.corners.RoundImageView;
import com.torvadex.lingqiwallpaper.R;

import base.BaseDialog2;

import app.databinding.DialogInviteBinding;

import app.viewmodel.ShareViewModel;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InviteDialog extends BaseDialog2<DialogInviteBinding> {
   @Nullable
   public ShareViewModel viewModel;

   public InviteDialog(@NotNull Context context, int themeResId) {
      super(context, themeResId);
   }

   @Override
   public int getLayoutId() {
      return R.layout.dialog_invite;
   }

   @Override
   public void initViewModel() {
      AppCompatActivity activity = this.getActivity();
      Intrinsics.checkNotNull(activity);
      // Activity scope gives the dialog the same ShareViewModel instance as its host activity.
      this.viewModel = new ViewModelProvider(activity).get(ShareViewModel.class);
      DialogInviteBinding v;
      if ((v = this.getBinding()) != null) {
         v.setModel(this.viewModel);
      }

   }

   @Override
   public void initData() {
      ((ImageView)this.findViewById(R.id.ivClose)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            InviteDialog.this.dismiss();
         }
      });
      ((ImageView)this.findViewById(R.id.ivShare)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            ShareViewModel model = InviteDialog.this.getViewModel();
            Intrinsics.checkNotNull(model);
            AppCompatActivity activity = InviteDialog.this.getActivity();
            Intrinsics.checkNotNull(activity);
            View shareView = InviteDialog.this.findViewById(R.id.clShareToOther);
            Intrinsics.checkNotNullExpressionValue(shareView, "clShareToOther");
            // Passes the host activity, the clShareToOther container and the "LinqiShare" label to
            // the view model, which performs the share.
            model.checkPermissionAndShare(activity, shareView, "LinqiShare");
         }
      });
      // Both subscriptions assert viewModel is non-null, so initViewModel must have run before
      // initData.
      this.observeQrCode();
      this.observeDismiss();
   }

   public final void observeQrCode() {
      ShareViewModel model = this.viewModel;
      Intrinsics.checkNotNull(model);
      LiveData captchaBitmap = model.getCaptchaBitmap();
      AppCompatActivity activity = this.getActivity();
      Intrinsics.checkNotNull(activity);
      captchaBitmap.observe(activity, new Observer<Bitmap>() {
         @Override
         public final void onChanged(Bitmap it) {
            // Each new bitmap is loaded into the rounded ivCode view, replacing the previous
            // image.
            Glide.with(InviteDialog.this.getContext()).load(it).into((RoundImageView)InviteDialog.this.findViewById(R.id.ivCode));
         }
      });
   }

   public final void observeDismiss() {
      ShareViewModel model = this.viewModel;
      Intrinsics.checkNotNull(model);
      LiveData shareDone = model.getShareDone();
      AppCompatActivity activity = this.getActivity();
      Intrinsics.checkNotNull(activity);
      shareDone.observe(activity, new Observer<Boolean>() {
         @Override
         public final void onChanged(Boolean it) {
            // Any emission closes the dialog, including false, because the value is ignored.
            InviteDialog.this.dismiss();
         }
      });
   }

   /**
    * Plain alias for show().
    */
   public final void showDialog() {
      this.show();
   }

   @Nullable
   public final ShareViewModel getViewModel() {
      return this.viewModel;
   }

   public final void setViewModel(@Nullable ShareViewModel v) {
      this.viewModel = v;
   }
}
