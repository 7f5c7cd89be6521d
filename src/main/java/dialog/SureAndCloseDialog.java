/*
 * Dialog with a title, content text, a confirm button and a close icon. initView calls the
 * inherited setupWindow, binds the four view fields from the layout, gives both buttons a
 * click-scale effect and makes the close icon dismiss the dialog. No click listener is set on the
 * confirm button here; getSureTv exposes it. The fields stay unassigned until initView runs,
 * despite their NotNull annotations.
 */
package dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvadex.lingqiwallpaper.R;

import org.jetbrains.annotations.NotNull;

import base.BaseDialog;
import app.support.ViewExtensionsKt;

public final class SureAndCloseDialog extends BaseDialog {


    @NotNull
    public TextView titleTv;

    @NotNull
    public TextView contentTv;

    @NotNull
    public TextView sureTv;

    /**
     * Bound to the closeIv image in the layout, not to a text view.
     */
    @NotNull
    public ImageView cancelTv;

    public SureAndCloseDialog(@NotNull Context context) {
        super(context);
    }

    public final void setTitleTv(@NotNull TextView titleTv) {
        this.titleTv = titleTv;
    }

    public final void setCancelTv(@NotNull ImageView cancelTv) {
        this.cancelTv = cancelTv;
    }

    public final void setContentTv(@NotNull TextView contentTv) {
        this.contentTv = contentTv;
    }

    public final void setSureTv(@NotNull TextView sureTv) {
        this.sureTv = sureTv;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_sure_and_close;
    }

    @Override
    public void initView() {
        this.setupWindow();
        View findViewById = this.findViewById(R.id.headTv);
        this.titleTv = (TextView) findViewById;
        // This content id comes from the crop module's R class. It must still match a view inside
        // this dialog's layout, or contentTv ends up null.
        findViewById = this.findViewById(com.torvadex.crop.R.id.content);
        this.contentTv = (TextView) findViewById;
        this.sureTv = findViewById(R.id.sureTv);
        findViewById = this.findViewById(R.id.closeIv);
        this.cancelTv = (ImageView) findViewById;
        ImageView closeIv = this.cancelTv;

        // 掩码 3：缩放参数全部取默认值
        ViewExtensionsKt.addClickScale$default(closeIv, 0.0F, 0L, 3, null);

        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SureAndCloseDialog.this.dismiss();
            }
        });

        // Uses the field assigned from the sureTv lookup above, so it must stay after that lookup.
        ViewExtensionsKt.addClickScale$default(sureTv, 0.0F, 0L, 3, null);
    }

    @NotNull
    public final ImageView getCancelTv() {
        return this.cancelTv;
    }

    @NotNull
    public final TextView getContentTv() {
        return this.contentTv;
    }

    @NotNull
    public final TextView getSureTv() {
        return this.sureTv;
    }

    @NotNull
    public final TextView getTitleTv() {
        return this.titleTv;
    }
}
