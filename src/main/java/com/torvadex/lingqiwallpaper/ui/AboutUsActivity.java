/*
 * Runs the About screen. It binds an update-check model and a login model to the layout, and wires
 * click handlers for back, the version check, account cancellation and four agreement pages. It
 * also reacts to data that the models publish. The listener and obs methods read both model
 * fields, which throw when unset, so setupViewModel has to run before them. Update results pass
 * from the updateInfo LiveData into update, which reuses one UpdateDialog. The cancel-account
 * dialog is also created once and reused, and views are looked up through a per-activity HashMap
 * keyed by view id.
 */
package com.torvadex.lingqiwallpaper.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.rbb.corners.RoundTextView;
import com.torvadex.lingqiwallpaper.R;
import com.torvadex.lingqiwallpaper.base.BaseVActivity;
import com.torvadex.lingqiwallpaper.bean.UpdateInfo;
import com.torvadex.lingqiwallpaper.bean.UserInfoBean;

import app.base.BaseViewModel;
import app.databinding.AboutUsBinding;
import app.support.AppInfo;
import app.support.AppUtils2;
import app.support.UserSession;
import app.viewmodel.LoginViewModel;
import app.viewmodel.UpdateCheckViewModel;

import dialog.ChangeAccountDialog2;
import dialog.CancelAccountDialog;
import dialog.UpdateDialog;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;

/**
 *  Description: 关于我们
 */
public final class AboutUsActivity extends BaseVActivity<AboutUsBinding> {
   /**
    * A single shared launcher instance; callers open this screen with Companion.start(context).
    */
   public static final Launcher Companion = new Launcher(null);
   /**
    * Created lazily by _$_findCachedViewById, which fills it with view id to View entries;
    * _$_clearFindViewByIdCache empties it.
    */
   public HashMap viewCache2;
   /**
    * Assigned in setupViewModel; getAboutUsViewMode throws an uninitialized-property exception if
    * it is read while still null.
    */
   @NotNull
   public UpdateCheckViewModel aboutUsViewMode;
   /**
    * Assigned in setupViewModel; the listener, obsRequest and the progress observer all reach it
    * through getLoginViewMode, which throws while it is null.
    */
   @NotNull
   public LoginViewModel loginViewMode;
   /**
    * Created on the first cancel-account tap by a user with a phone number, then kept and reused
    * for later taps.
    */
   @Nullable
   public CancelAccountDialog dialogCancelAccount;
   /**
    * Created on the first update result and kept, so each later result refreshes the same dialog
    * instead of stacking new ones.
    */
   @Nullable
   public UpdateDialog updateVersionDialog;

   @Override
   public void setupViewModel() {
      // The ViewModelProvider is scoped to this activity, so the same UpdateCheckViewModel instance
      // survives configuration changes. It must be assigned before the binding and the
      // initViewModeData call read it.
      ViewModel viewModel = (new ViewModelProvider(this)).get(UpdateCheckViewModel.class);
      Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this).\u2026utUsViewMode::class.java)");
      aboutUsViewMode = (UpdateCheckViewModel)viewModel;
      AboutUsBinding binding = (AboutUsBinding)this.getVdBinding();
      // When the binding is null the layout gets no model, but the field and initViewModeData are
      // still set.
      if (binding != null) {
         UpdateCheckViewModel aboutModel = this.aboutUsViewMode;
         if (this.aboutUsViewMode == null) {
            Intrinsics.throwUninitializedPropertyAccessException("aboutUsViewMode");
         }

         binding.setMainModel(aboutModel);
      }

      UpdateCheckViewModel aboutModel = this.aboutUsViewMode;
      if (this.aboutUsViewMode == null) {
         Intrinsics.throwUninitializedPropertyAccessException("aboutUsViewMode");
      }

      this.initViewModeData(aboutModel);
      // LoginViewModel is bound as the extra model in the same way. It must be set up here because
      // listener and obsRequest dereference it.
      viewModel = (new ViewModelProvider(this)).get(LoginViewModel.class);
      Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this).\u2026oginViewMode::class.java)");
      loginViewMode = (LoginViewModel)viewModel;
      binding = (AboutUsBinding)this.getVdBinding();
      if (binding != null) {
         LoginViewModel loginModel = this.loginViewMode;
         if (this.loginViewMode == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loginViewMode");
         }

         binding.setExtraModel(loginModel);
      }

      LoginViewModel loginModel = this.loginViewMode;
      if (this.loginViewMode == null) {
         Intrinsics.throwUninitializedPropertyAccessException("loginViewMode");
      }

      this.initViewModeData(loginModel);
   }

   @NotNull
   public final UpdateCheckViewModel getAboutUsViewMode() {
      UpdateCheckViewModel result = this.aboutUsViewMode;
      if (this.aboutUsViewMode == null) {
         Intrinsics.throwUninitializedPropertyAccessException("aboutUsViewMode");
      }

      return result;
   }

   @Nullable
   public final CancelAccountDialog getDialogCancelAccount() {
      return this.dialogCancelAccount;
   }

   @Override
   public boolean getDesignPattern() {
      return true;
   }

   @Override
   public int getLayoutResID() {
      return R.layout.activity_about_us;
   }

   @NotNull
   public final LoginViewModel getLoginViewMode() {
      LoginViewModel result = this.loginViewMode;
      if (this.loginViewMode == null) {
         Intrinsics.throwUninitializedPropertyAccessException("loginViewMode");
      }

      return result;
   }

   @Nullable
   public final UpdateDialog getUpdateVersionDialog() {
      return this.updateVersionDialog;
   }

   /**
    * The title is set here as fixed text, not read from a string resource.
    */
   @Override
   public void initData() {
      ((TextView)this._$_findCachedViewById(R.id.tvTitle)).setText((CharSequence)"关于我们");
   }

   @Override
   public void listener() {
      this._$_findCachedViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            AppUtils2.INSTANCE.vibrate(AboutUsActivity.this);
            AboutUsActivity.this.finish();
         }
      });
      ((RoundTextView)this._$_findCachedViewById(R.id.tvCheckVerison)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            // Taps that isCanclick(2000L) rejects do nothing. The result of checkUpdate is not
            // handled here; it arrives through the updateInfo observer that obsVersionCheck
            // registers.
            if (!AboutUsActivity.this.isCanclick(2000L)) {
               return;
            }

            AboutUsActivity.this.getAboutUsViewMode().checkUpdate();
         }
      });
      ((RoundTextView)this._$_findCachedViewById(R.id.tvCancelAccount)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            if (!AboutUsActivity.this.isCanclick(1000L)) {
               return;
            }

            // When no user info is stored, the tap does nothing.
            UserInfoBean userInfo = UserSession.instance.getUserInfo();
            if (userInfo != null) {
               CharSequence phone = userInfo.getPhone();
               // A null or empty phone opens ChangeAccountDialog2, a new instance on every tap; a
               // user with a phone number gets the reusable cancel dialog instead.
               if (phone == null || phone.length() == 0) {
                  (new ChangeAccountDialog2((Context)AboutUsActivity.this, com.torvadex.lingqiwallpaper.R.style.DialogStyle)).show();
               } else {
                  if (AboutUsActivity.this.getDialogCancelAccount() == null) {
                     AboutUsActivity.this.setDialogCancelAccount(new CancelAccountDialog((Context)AboutUsActivity.this, com.torvadex.lingqiwallpaper.R.style.DialogStyle));
                  }

                  Dialog dialog = AboutUsActivity.this.getDialogCancelAccount();
                  Intrinsics.checkNotNull(dialog);
                  // The isShowing check keeps a repeated tap from calling show on a dialog that is
                  // already visible.
                  if (!dialog.isShowing()) {
                     dialog = AboutUsActivity.this.getDialogCancelAccount();
                     Intrinsics.checkNotNull(dialog);
                     dialog.show();
                  }
               }
            }

         }
      });
      ((TextView)this._$_findCachedViewById(R.id.tvVersion)).setText((CharSequence)("Version " + AppInfo.getVersionName()));
      ((RoundTextView)this._$_findCachedViewById(R.id.tvUserAgreement)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            AboutUsActivity.this.showUserAgreementDialog();
         }
      });
      ((RoundTextView)this._$_findCachedViewById(R.id.tvPrivacyPolicy)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            AboutUsActivity.this.showPrivacyPolicyDialog();
         }
      });
      ((RoundTextView)this._$_findCachedViewById(R.id.tvAuthorPolicy)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            AgreementActivity.Companion.start((Context)AboutUsActivity.this, 3);
         }
      });
      ((RoundTextView)this._$_findCachedViewById(R.id.tvCopyrightPolicy)).setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            AgreementActivity.Companion.start((Context)AboutUsActivity.this, 4);
         }
      });
      // The observers are registered after the click handlers, and both need the model fields that
      // setupViewModel assigned.
      this.obsVersionCheck();
      this.obsRequest();
      LoginViewModel loginModel = this.loginViewMode;
      if (this.loginViewMode == null) {
         Intrinsics.throwUninitializedPropertyAccessException("loginViewMode");
      }

      // The first privacy policy fetch; obsRequest repeats the fetch each time the progress value
      // changes.
      loginModel.fetchPrivacyPolicy();
   }

   public final void obsRequest() {
      BaseViewModel loginModel = this.loginViewMode;
      if (this.loginViewMode == null) {
         Intrinsics.throwUninitializedPropertyAccessException("loginViewMode");
      }

      // Any new progress value triggers fetchPrivacyPolicy again, whatever the number is. The
      // observer is bound to this activity's lifecycle, so LiveData only delivers to it while the
      // activity is started and removes it on destroy.
      loginModel.getProgress().observe(this, new Observer<Integer>() {
         @Override
         public final void onChanged(Integer it) {
            AboutUsActivity.this.getLoginViewMode().fetchPrivacyPolicy();
         }
      });
   }

   public final void obsVersionCheck() {
      UpdateCheckViewModel aboutModel = this.aboutUsViewMode;
      if (this.aboutUsViewMode == null) {
         Intrinsics.throwUninitializedPropertyAccessException("aboutUsViewMode");
      }

      aboutModel.getUpdateInfo().observe(this, new Observer<UpdateInfo>() {
         @Override
         public final void onChanged(UpdateInfo it) {
            // A null UpdateInfo throws here, so a null posted value never reaches update.
            Intrinsics.checkNotNullExpressionValue(it, "it");
            update(it);
         }
      });
   }

   public final void setAboutUsViewMode(@NotNull UpdateCheckViewModel aboutUsViewMode) {
      // This setter rejects null, which keeps the getter's not-null contract.
      Intrinsics.checkNotNullParameter(aboutUsViewMode, "<set-?>");
      this.aboutUsViewMode = aboutUsViewMode;
   }

   public final void setDialogCancelAccount(@Nullable CancelAccountDialog dialogCancelAccount) {
      this.dialogCancelAccount = dialogCancelAccount;
   }

   public final void setLoginViewMode(@NotNull LoginViewModel loginViewMode) {
      Intrinsics.checkNotNullParameter(loginViewMode, "<set-?>");
      this.loginViewMode = loginViewMode;
   }

   public final void setUpdateVersionDialog(@Nullable UpdateDialog updateVersionDialog) {
      this.updateVersionDialog = updateVersionDialog;
   }

   public final void showPrivacyPolicyDialog() {
      AgreementActivity.Companion.start((Context)this, 2);
   }

   public final void showUserAgreementDialog() {
      AgreementActivity.Companion.start((Context)this, 1);
   }

   /**
    * A single dialog is created lazily, filled with the new info and then shown. If the dialog is
    * already open, only its content is refreshed.
    */
   private final void update(UpdateInfo info) {
      if (this.updateVersionDialog == null) {
         this.updateVersionDialog = new UpdateDialog(this, R.style.my_dialog);
      }

      UpdateDialog versionDialog = this.updateVersionDialog;
      Intrinsics.checkNotNull(versionDialog);
      // The content is set before show, so the dialog never appears with stale or empty info.
      versionDialog.showUpdateInfo(info);
      Dialog dialog = this.updateVersionDialog;
      Intrinsics.checkNotNull(dialog);
      if (!dialog.isShowing()) {
         dialog = this.updateVersionDialog;
         Intrinsics.checkNotNull(dialog);
         dialog.show();
      }

   }

   @Override
   public void _$_clearFindViewByIdCache() {
      // Clearing keeps the map instance, so later lookups refill it without allocating a new one.
      if (this.viewCache2 != null) {
         this.viewCache2.clear();
      }

   }

   @Override
   public View _$_findCachedViewById(int viewId) {
      if (this.viewCache2 == null) {
         this.viewCache2 = new HashMap();
      }

      // The int id is boxed as the map key. A missing view is stored as null, so the cache treats
      // it as absent and calls findViewById again on each lookup.
      View view = (View)this.viewCache2.get(viewId);
      if (view == null) {
         // findViewById searches the content view set from getLayoutResID, so lookups made before
         // the layout is inflated find nothing.
         view = this.findViewById(viewId);
         this.viewCache2.put(viewId, view);
      }

      return view;
   }

   /**
    * A stateless helper; it only builds and launches the Intent for this activity.
    */
   public static final class Launcher {
      public Launcher() {
      }

      // $FF: synthetic method
      public Launcher(DefaultConstructorMarker $constructor_marker) {
         this();
      }

      /**
       * A null context throws at once. A vibration comes before the launch, and the Intent carries
       * no extras, so the activity gets no input from its caller.
       */
      public final void start(@NotNull Context context) {
         Intrinsics.checkNotNullParameter(context, "context");
         AppUtils2.INSTANCE.vibrate(context);
         context.startActivity(new Intent(context, AboutUsActivity.class));
      }
   }
}
