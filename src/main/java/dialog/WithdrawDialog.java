/*
 * Withdrawal form built in its constructor, so its views can be filled before it is shown.
 * setViewMode shows the loaded balance, and fillContractInfo shows the contract's name and
 * account. Confirming sends the typed amount to BanlanceViewMode.withdraw and closes at once.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.torvadex.lingqiwallpaper.R;
import com.torvadex.lingqiwallpaper.bean.BanlanceBean;
import com.torvadex.lingqiwallpaper.bean.UserContractInfo;
import com.torvadex.lingqiwallpaper.viewmode.BanlanceViewMode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Withdraws from the balance to the account of the signed contract; "全部" fills in the whole
 * balance.
 */
public final class WithdrawDialog extends Dialog {
    @Nullable
    public BanlanceViewMode viewMode;

    public WithdrawDialog(@NotNull Context context, int themeResId) {
        super(context, themeResId);
        // The content is set in the constructor, so the findViewById calls below and in the
        // setters find their views immediately.
        setContentView(R.layout.dialog_withdraw);
        findViewById(R.id.ivClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tvAll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the balance already loaded into the LiveData; before it has loaded, the
                // tap does nothing.
                BanlanceBean bean = viewMode == null ? null : viewMode.getBanlanceLiveData().getValue();
                // toPlainString avoids exponent notation, e.g. a BigDecimal of 1E+2 is filled in
                // as "100".
                if (bean != null && bean.getNowMoney() != null) {
                    ((EditText) findViewById(R.id.etMoney)).setText(bean.getNowMoney().toPlainString());
                }
            }
        });
        findViewById(R.id.tvSure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Surrounding spaces are trimmed before the checks.
                String money = ((EditText) findViewById(R.id.etMoney)).getText().toString().trim();
                // Only an empty amount or a lone dot is rejected here; any other text is passed on
                // as typed.
                if (money.isEmpty() || money.equals(".")) {
                    viewMode.getToastMessage().setValue("请输入提现金额");
                    return;
                }
                viewMode.withdraw(money);
                // Closes without waiting for the request; its outcome is reported through the view
                // model's toast and refresh.
                dismiss();
            }
        });
    }

    public final void setViewMode(@Nullable BanlanceViewMode viewMode) {
        this.viewMode = viewMode;
        // Before the balance has loaded, the label keeps its layout text.
        BanlanceBean bean = viewMode == null ? null : viewMode.getBanlanceLiveData().getValue();
        if (bean != null && bean.getNowMoney() != null) {
            ((TextView) findViewById(R.id.tvBalance)).setText("可提现余额" + bean.getNowMoney().toPlainString() + "元");
        }
    }

    /**
     * Overwrites the name and account labels on each call.
     */
    public final void fillContractInfo(@NotNull UserContractInfo info) {
        ((TextView) findViewById(R.id.tvName)).setText(info.contractName);
        ((TextView) findViewById(R.id.tvAccount)).setText(info.salaryAccount);
    }
}
