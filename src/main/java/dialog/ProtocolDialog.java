/*
 * Dialog that shows a title, scrollable content and a tip, with a confirm button that does nothing
 * but close it. initView calls the inherited setupWindow, binds each view field from the protocol
 * layout, gives the confirm button a click-scale effect and sets a listener on it that dismisses
 * the dialog. The view fields are public and also exposed through getters and setters, so other
 * code can read or replace them. They stay unassigned until initView runs, despite their NotNull
 * annotations.
 */
package dialog;

import android.content.Context;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.torvadex.lingqiwallpaper.R;

import org.jetbrains.annotations.NotNull;

import base.BaseDialog;
import app.support.ViewExtensionsKt;

public final class ProtocolDialog extends BaseDialog {

    /**
     * Assigned in initView from the headTv view; like the other view fields, it is null before
     * that call.
     */
    @NotNull
    public TextView titleTv;

    @NotNull
    public ScrollView scrollView;

    @NotNull
    public TextView contentTv;

    @NotNull
    public TextView sureTv;

    @NotNull
    public TextView tipTv;

    public ProtocolDialog(@NotNull Context context) {
        super(context);
    }

    public final void setSureTv(@NotNull TextView sureTv) {
        this.sureTv = sureTv;
    }

    public final void setTitleTv(@NotNull TextView titleTv) {
        this.titleTv = titleTv;
    }

    public final void setTipTv(@NotNull TextView tipTv) {
        this.tipTv = tipTv;
    }


    @NotNull
    public final TextView getContentTv() {
        return this.contentTv;
    }

    @NotNull
    public final ScrollView getScrollView() {
        return this.scrollView;
    }

    @NotNull
    public final TextView getSureTv() {
        return this.sureTv;
    }

    @NotNull
    public final TextView getTitleTv() {
        return this.titleTv;
    }

    @NotNull
    public final TextView getTipTv() {
        return this.tipTv;
    }

    public final void setContentTv(@NotNull TextView contentTv) {
        this.contentTv = contentTv;
    }

    public final void setScrollView(@NotNull ScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public int getLayoutId() {
        // The layout whose ids initView looks up; each id must exist in it, or the matching field
        // ends up null.
        return R.layout.dialog_protocol2;
    }

    @Override
    public void initView() {
        this.setupWindow();
        View findViewById = this.findViewById(R.id.headTv);
        this.titleTv = (TextView) findViewById;
        findViewById = this.findViewById(R.id.scrollView);
        this.scrollView = (ScrollView) findViewById;
        findViewById = this.findViewById(R.id.content);
        this.contentTv = (TextView) findViewById;
        // findViewById is generic on Dialog, so these two assignments need no cast.
        this.sureTv = findViewById(R.id.sureTv);
        this.tipTv = findViewById(R.id.tvTip);

        TextView sureBtn = this.sureTv;
        // 掩码 3：缩放参数全部取默认值
        ViewExtensionsKt.addClickScale$default(sureBtn, 0.0F, 0L, 3, null);
        // The confirm button does nothing but dismiss the dialog.
        sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ProtocolDialog.this.dismiss();
            }
        });
    }
}
