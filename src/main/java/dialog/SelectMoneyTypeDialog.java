/*
 * Lets the user choose which balance details to show. Each of the five labelled views is bound to
 * one choice, all or a single BanlanceType, and a tap hands that choice to the view model and
 * closes the dialog.
 */
package dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.torvadex.lingqiwallpaper.R;
import com.torvadex.lingqiwallpaper.viewmode.BanlanceViewMode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.databinding.DialogSelectMoneyTypeBinding;
import base.BaseDialog2;

/**
 * Picks which balance details are shown: all, or one BanlanceType; the list reloads from page 1.
 */
public final class SelectMoneyTypeDialog extends BaseDialog2<DialogSelectMoneyTypeBinding> {
    @Nullable
    public BanlanceViewMode banlanceViewMode;

    public SelectMoneyTypeDialog(@NotNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_money_type;
    }

    /**
     * Stores the model even when no binding exists yet; the click handlers read the field at tap
     * time, so a model set after initViews still takes effect.
     */
    public final void setBanlanceViewMode(@Nullable BanlanceViewMode viewMode) {
        this.banlanceViewMode = viewMode;
        // The binding can be null before the layout is inflated, in which case only the field is
        // set.
        if (getBinding() != null) {
            getBinding().setModel(viewMode);
        }
    }

    @Override
    public void initViews() {
        findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        DialogSelectMoneyTypeBinding binding = getBinding();
        // "全部" passes null, which the view model treats as showing every detail type.
        choice(binding.messageText, "全部", null);
        choice(binding.moneyTypeTitle, "打赏", BanlanceViewMode.BanlanceType.Reward);
        choice(binding.moneyTypeHttp, "返利", BanlanceViewMode.BanlanceType.Rebate);
        choice(binding.moneyTitle, "消费", BanlanceViewMode.BanlanceType.Recharge);
        choice(binding.moneyPrice, "提现", BanlanceViewMode.BanlanceType.Withdrawal);
    }

    /**
     * Sets the label and a click that forwards the type; the binding field names do not match the
     * choices they now carry.
     */
    private void choice(TextView view, String text, final BanlanceViewMode.BanlanceType type) {
        view.setText(text);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a view model the tap only closes the dialog.
                if (banlanceViewMode != null) {
                    banlanceViewMode.selectMoneyType(type);
                }
                dismiss();
            }
        });
    }
}
