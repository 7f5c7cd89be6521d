/*
 * Screen with a fixed title whose buttons close it, open the wallpaper creator, or show an invite
 * dialog, while ivDownLink gets the shared DownLinkClickListener. The dialog is created in
 * listener and reused for each tap, and Launcher.start vibrates the device before opening the
 * screen.
 */
package com.torvadex.lingqiwallpaper.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.dialog.InviteDialog;
import app.support.AppUtils2;

import com.rbb.timenotebook.base.AbstractActivity;
import com.torvadex.lingqiwallpaper.R;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BanlanceGetActivity extends AbstractActivity {
    public static final Launcher Companion = new Launcher(null);

    /**
     * Null until listener runs; getDialogInvite returns it without a check, so calls made before
     * listener get null.
     */
    @NotNull
    public InviteDialog dialogInvite;

    @Override
    public int getLayoutResID() {
        return R.layout.activity_banlance_get;
    }

    @Override
    public void initData() {
        ((TextView) _$_findCachedViewById(R.id.tvTitle)).setText("余额赚钱");
    }

    @Override
    public void listener() {
        // Created once per listener call with the dialog style, so repeated taps reuse the same
        // dialog.
        dialogInvite = new InviteDialog(this, R.style.dialog);
        _$_findCachedViewById(R.id.ivBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                finish();
            }
        });
        ((ImageView) _$_findCachedViewById(R.id.ivDownLink)).setOnClickListener(DownLinkClickListener.INSTANCE);
        ((ImageView) _$_findCachedViewById(R.id.ivCreat)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                WallPapeCreatorNewActivity.Companion.start(BanlanceGetActivity.this);
            }
        });
        ((ImageView) _$_findCachedViewById(R.id.ivShareImg)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The isShowing check stops a second tap from calling show on a dialog already on
                // screen.
                if (!getDialogInvite().isShowing()) {
                    getDialogInvite().show();
                }
            }
        });
    }

    @NotNull
    public final InviteDialog getDialogInvite() {
        return this.dialogInvite;
    }

    public final void setDialogInvite(@NotNull InviteDialog inviteDialog) {
        Intrinsics.checkNotNullParameter(inviteDialog, "<set-?>");
        this.dialogInvite = inviteDialog;
    }

    public static final class Launcher {
        public Launcher() {
        }

        public final void start(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // The vibration comes before the intent is built, on every start call.
            AppUtils2.vibrate(context);
            Intent intent = new Intent(context, BanlanceGetActivity.class);
            context.startActivity(intent);
        }

        public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    public boolean getDesignPattern() {
        return true;
    }
}
