/*
 * Shows one of eight text documents, chosen by the integer "type" extra that Launcher.start puts
 * on the intent. setupViewModel creates the LoginViewModel, binds it to the layout and requests
 * the policy data. initData sets a title from the same type, and listener wires the two close
 * buttons and registers two observers. When the privacyPolicy LiveData emits, the field matching
 * the type goes through setHtmlContent, and the result is written to tvContent on the main thread.
 * Each emission of the progress LiveData starts another fetch, which then refreshes the content.
 */
package com.torvadex.lingqiwallpaper.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.databinding.ActivityAgreementBinding;

import com.rbb.corners.RoundTextView;
import com.torvadex.lingqiwallpaper.R;
import com.torvadex.lingqiwallpaper.base.BaseVActivity;
import com.torvadex.lingqiwallpaper.bean.PrivacyPolicyBean;
import app.viewmodel.LoginViewModel;

import org.jetbrains.annotations.NotNull;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AgreementActivity extends BaseVActivity<ActivityAgreementBinding> {

    /**
     * Assigned in setupViewModel and null before that; listener, obsAgain and obsPrivacyPolicyBean
     * all dereference it, so they depend on setupViewModel running first.
     */
    @NotNull
    public LoginViewModel loginViewMode;

    /**
     * Shared launcher: callers use Companion.start(context, type) to open this screen with a
     * chosen document type.
     */
    public static final Launcher Companion = new Launcher(null);

    @Override
    public void setupViewModel() {
        // The view model is scoped to this activity, so the provider returns the same instance for
        // the activity's lifetime instead of a new one per call.
        loginViewMode = new ViewModelProvider(this).get(LoginViewModel.class);
        ActivityAgreementBinding vdBinding = getVdBinding();
        // The binding can be null; the layout is then left without the view model, but the data
        // still loads.
        if (vdBinding != null) {
            vdBinding.setAgreementState(loginViewMode);
        }
        initViewModeData(loginViewMode);
        // Starts the first load; the results reach the screen only through the observer registered
        // in obsPrivacyPolicyBean.
        loginViewMode.fetchPrivacyPolicy();
    }

    @NotNull
    public final LoginViewModel getLoginViewMode() {
        return this.loginViewMode;
    }

    public final void setLoginViewMode(@NotNull LoginViewModel loginViewMode) {
        // Rejects null with the parameter label Kotlin uses for property setters, which keeps the
        // @NotNull contract on the field.
        Intrinsics.checkNotNullParameter(loginViewMode, "<set-?>");
        this.loginViewMode = loginViewMode;
    }

    @Override public int getLayoutResID() {
        return R.layout.activity_agreement;
    }

    @Override public void initData() {
        // A missing extra defaults to 1, so a plain intent shows the first title; values outside 1
        // to 8 fall to default and keep whatever title the layout holds.
        switch (getIntent().getIntExtra("type", 1)) {
            case 1:
                ((TextView) _$_findCachedViewById(R.id.tvTitle)).setText("用户协议");
                break;
            case 2:
                ((TextView) _$_findCachedViewById(R.id.tvTitle)).setText("隐私协议");
                break;
            case 3:
                ((TextView) _$_findCachedViewById(R.id.tvTitle)).setText("用户上传素材服务协议");
                break;
            case 4:
                ((TextView) _$_findCachedViewById(R.id.tvTitle)).setText("版权说明");
                break;
            case 5:
                ((TextView) _$_findCachedViewById(R.id.tvTitle)).setText("免费下载");
                break;
            case 6:
                ((TextView) _$_findCachedViewById(R.id.tvTitle)).setText("广告下载");
                break;
            case 7:
                ((TextView) _$_findCachedViewById(R.id.tvTitle)).setText("灵气下载");
                break;
            case 8:
                ((TextView) _$_findCachedViewById(R.id.tvTitle)).setText("付费下载");
                break;
            default:
                break;
        }
    }

    /**
     * Both the back icon and the close button just finish the activity.
     */
    @Override public void listener() {
        ((ImageView) _$_findCachedViewById(R.id.back)).setOnClickListener(new View.OnClickListener() {
            @Override public final void onClick(View view) {
                AgreementActivity.this.finish();
            }
        });
        ((RoundTextView)_$_findCachedViewById(R.id.tvClose)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AgreementActivity.this.finish();
            }
        });
        // Both observers use this activity as lifecycle owner, so they stop getting updates once
        // it is destroyed.
        obsPrivacyPolicyBean();
        obsAgain();
    }

    public final void obsAgain() {
        // Any progress value, whatever its number, starts a new fetch; if progress already holds a
        // value when observe is called, LiveData delivers it at once, so a fetch may run right
        // after the one in setupViewModel.
        loginViewMode.getProgress().observe(this, new Observer<Integer>() {
            @Override public final void onChanged(Integer integer) {
                loginViewMode.fetchPrivacyPolicy();
            }
        });
    }

    public final void obsPrivacyPolicyBean() {
        loginViewMode.getPrivacyPolicy().observe(this, new Observer<PrivacyPolicyBean>() {
            @Override
            public final void onChanged(final PrivacyPolicyBean privacyPolicyBean) {
                // The type is read again from the intent rather than stored, so it matches the one
                // initData used. Example: type 3 selects getContract(), and a null or empty
                // contract becomes "" before it is passed to setHtmlContent.
                switch (getIntent().getIntExtra("type", 1)) {
                    case 1:
                        setHtmlContent(TextUtils.isEmpty(privacyPolicyBean.getAgreement())?"": privacyPolicyBean.getAgreement(), new HtmlContentCallback() {
                            @Override public void onHtmlContent(@NotNull final CharSequence st) {
                                // runOnUiThread puts the TextView update on the main thread
                                // whichever thread invokes the callback; toString flattens the
                                // converted CharSequence, so any span styling in it is dropped.
                                runOnUiThread(new Runnable() {
                                    @Override public final void run() {
                                        ((TextView)_$_findCachedViewById(R.id.tvContent)).setText(st.toString());
                                    }
                                });
                            }
                        });
                        // Each case returns once the conversion is handed off; the text is set
                        // when the callback runs.
                        return;
                    case 2:
                        setHtmlContent(TextUtils.isEmpty(privacyPolicyBean.getPolicy())?"":privacyPolicyBean.getPolicy(), new HtmlContentCallback() {
                            @Override public void onHtmlContent(@NotNull final CharSequence st) {
                                runOnUiThread(new Runnable() {
                                    @Override public final void run() {
                                        ((TextView)_$_findCachedViewById(R.id.tvContent)).setText(st.toString());
                                    }
                                });
                            }
                        });
                        return;
                    case 3:
                        setHtmlContent(TextUtils.isEmpty(privacyPolicyBean.getContract())?"":privacyPolicyBean.getContract(), new HtmlContentCallback() {
                            @Override public void onHtmlContent(@NotNull final CharSequence st) {
                                runOnUiThread(new Runnable() {
                                    @Override public final void run() {
                                        ((TextView)_$_findCachedViewById(R.id.tvContent)).setText(st.toString());
                                    }
                                });
                            }
                        });
                        return;
                    case 4:
                        setHtmlContent(TextUtils.isEmpty(privacyPolicyBean.getCopyright())?"":privacyPolicyBean.getCopyright(), new HtmlContentCallback() {
                            @Override public void onHtmlContent(@NotNull final CharSequence st) {
                                runOnUiThread(new Runnable() {
                                    @Override public final void run() {
                                        ((TextView)_$_findCachedViewById(R.id.tvContent)).setText(st.toString());
                                    }
                                });
                            }
                        });
                        return;
                    case 5:
                        setHtmlContent(TextUtils.isEmpty(privacyPolicyBean.getFreeDownload())?"":privacyPolicyBean.getFreeDownload(), new HtmlContentCallback() {
                            @Override public void onHtmlContent(@NotNull final CharSequence st) {
                                runOnUiThread(new Runnable() {
                                    @Override public final void run() {
                                        ((TextView)_$_findCachedViewById(R.id.tvContent)).setText(st.toString());
                                    }
                                });
                            }
                        });
                        return;
                    case 6:
                        setHtmlContent(TextUtils.isEmpty(privacyPolicyBean.getAdDownload())?"":privacyPolicyBean.getAdDownload(), new HtmlContentCallback() {
                            @Override public void onHtmlContent(@NotNull final CharSequence st) {
                                runOnUiThread(new Runnable() {
                                    @Override public final void run() {
                                        ((TextView)_$_findCachedViewById(R.id.tvContent)).setText(st.toString());
                                    }
                                });
                            }
                        });
                        return;
                    case 7:
                        setHtmlContent(TextUtils.isEmpty(privacyPolicyBean.getAuraDownload())?"":privacyPolicyBean.getAuraDownload(), new HtmlContentCallback() {
                            @Override public void onHtmlContent(@NotNull final CharSequence st) {
                                runOnUiThread(new Runnable() {
                                    @Override public final void run() {
                                        ((TextView)_$_findCachedViewById(R.id.tvContent)).setText(st.toString());
                                    }
                                });
                            }
                        });
                        return;
                    case 8:
                        setHtmlContent(TextUtils.isEmpty(privacyPolicyBean.getPayDownload())?"":privacyPolicyBean.getPayDownload(), new HtmlContentCallback() {
                            @Override public void onHtmlContent(@NotNull final CharSequence st) {
                                runOnUiThread(new Runnable() {
                                    @Override public final void run() {
                                        ((TextView)_$_findCachedViewById(R.id.tvContent)).setText(st.toString());
                                    }
                                });
                            }
                        });
                        return;
                    // Unknown types leave tvContent unchanged.
                    default:
                        return;
                }
            }
        });
    }

    public static final class Launcher {
        public Launcher() {
        }

        /**
         * The type passed here is read back in initData and in the policy observer, which handle 1
         * to 8.
         */
        public final void start(@NotNull Context context, int type) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, AgreementActivity.class);
            intent.putExtra("type", type);
            context.startActivity(intent);
        }

        /**
         * Companion is built through this constructor, which delegates to the no-argument one.
         */
        public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
