/*
 * Bottom-sheet dialog that lets the user apply part of a balance toward a price and shows the
 * resulting amounts. The caller sets balance, price and optionally callback; onCreate inflates the
 * layout and then wires the listeners. The All button fills the disabled amount field with the
 * smaller of balance and price. A text watcher on that field validates the entry, caps it at the
 * balance, shows the used amount, and recomputes and displays payMoney. When an entry exceeds the
 * balance, the callback view model receives a toast message.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvadex.lingqiwallpaper.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.math.BigDecimal;

import app.base.BaseViewModel;

public final class BalancePayDialog extends Dialog {

    /**
     * Amount available to spend. It must be non-null before the All button or the amount field's
     * watcher runs, since both dereference it.
     */
    @Nullable
    public BigDecimal balance;

    /**
     * Amount owed. The All button reads it to cap the filled amount, so it must be non-null before
     * that button is tapped.
     */
    @Nullable
    public BigDecimal price;

    /**
     * Result of the last valid entry: balance at scale 4 minus the used amount, never below zero.
     * It stays null until the watcher reaches its calculation branch.
     */
    @Nullable
    public BigDecimal payMoney;

    /**
     * Optional view model whose toast LiveData reports an over-balance entry; when it is null, the
     * message is skipped.
     */
    @Nullable
    public BaseViewModel callback;

    public BalancePayDialog(@NotNull Context context) {
        super(context);
    }

    @Nullable
    public final BigDecimal getBalance() {
        return balance;
    }

    @Nullable
    public final BaseViewModel getCallback() {
        return callback;
    }

    @Nullable
    public final BigDecimal getPayMoney() {
        return payMoney;
    }

    @Nullable
    public final BigDecimal getPrice() {
        return price;
    }

    /**
     * Cancelling first lets any registered cancel listener run before the dismiss.
     */
    public final void closeDialog() {
        this.cancel();
        this.dismiss();
    }

    /**
     * Only the themed constructor calls this, so it runs before onCreate. It anchors the window to
     * the bottom at full width with content height and no decor padding, and taps outside the
     * dialog do not close it.
     */
    public final void configureWindow() {
        Window window = this.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM | Gravity.RELATIVE_LAYOUT_DIRECTION);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        this.setCanceledOnTouchOutside(false);
    }

    /**
     * Every lookup here depends on the inflated layout, so this must run after setContentView, as
     * onCreate ensures.
     */
    public final void initListeners() {
        ImageView closeIv = (ImageView) this.findViewById(R.id.ivClose);
        closeIv.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                BalancePayDialog.this.dismiss();
            }
        }));

        // The shared listener does nothing, so this button leaves the dialog open.
        TextView cancelTv = (TextView) this.findViewById(R.id.tvCancel);
        cancelTv.setOnClickListener(CancelClickListener.INSTANCE);

        TextView allTv = (TextView) this.findViewById(R.id.tvAll);
        allTv.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Fills in the smaller of the two values. With price 50 and balance 30, price is
                // not below balance, so 30 is filled; with price 20, 20 is filled. Setting the
                // text fires the watcher below.
                if (price.compareTo(BalancePayDialog.this.getBalance()) > -1) {
                    ((EditText) BalancePayDialog.this.findViewById(R.id.etUseMoney)).setText(String.valueOf(BalancePayDialog.this.getBalance()));
                } else {
                    ((EditText) BalancePayDialog.this.findViewById(R.id.etUseMoney)).setText(String.valueOf(BalancePayDialog.this.getPrice()));
                }
            }
        }));

        EditText useMoneyInput = (EditText) this.findViewById(R.id.etUseMoney);
        // Disabled so the user cannot type. In this code the field changes only through the All
        // button or the watcher's own edits.
        useMoneyInput.setEnabled(false);
        ((EditText) this.findViewById(R.id.etUseMoney)).addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(@Nullable Editable edit) {
                EditText useMoneyEt = (EditText) BalancePayDialog.this.findViewById(R.id.etUseMoney);
                CharSequence input = useMoneyEt.getText().toString();
                // Treats missing or zero-length text as empty; toString never yields null, so in
                // practice only length matters.
                boolean isEmpty;
                if (input != null) {
                    emptyCheck:
                    {
                        if (((CharSequence) input).length() != 0) {
                            isEmpty = false;
                            break emptyCheck;
                        }

                        isEmpty = true;
                    }
                } else {
                    isEmpty = true;
                }

                // With nothing used, the used label shows minus zero and the pay label falls back
                // to the full balance.
                if (isEmpty) {
                    ((TextView) BalancePayDialog.this.findViewById(R.id.tvUseMoney)).setText((CharSequence) "-0元");
                    ((TextView) BalancePayDialog.this.findViewById(R.id.tvPayMoney)).setText(String.valueOf(BalancePayDialog.this.getBalance()));
                } else {
                    useMoneyEt = (EditText) BalancePayDialog.this.findViewById(R.id.etUseMoney);
                    // A lone "0" or "." skips the calculation and reaches the clear below.
                    // Clearing fires this watcher again, which then takes the empty branch.
                    if (!useMoneyEt.getText().toString().equals("0")) {
                        useMoneyEt = (EditText) BalancePayDialog.this.findViewById(R.id.etUseMoney);
                        if (!useMoneyEt.getText().toString().equals(".")) {
                            useMoneyEt = (EditText) BalancePayDialog.this.findViewById(R.id.etUseMoney);
                            String inputText = useMoneyEt.getText().toString();
                            // An entry above balance is replaced by the balance itself. That
                            // setText re-enters this watcher with a value equal to the balance,
                            // which passes this check and runs the calculation, so the return ends
                            // the outer pass.
                            if (new BigDecimal(inputText).compareTo(BalancePayDialog.this.getBalance()) == 1) {
                                ((EditText) BalancePayDialog.this.findViewById(R.id.etUseMoney)).setText(String.valueOf(BalancePayDialog.this.getBalance()));
                                ((EditText) BalancePayDialog.this.findViewById(R.id.etUseMoney)).setSelection(((EditText) BalancePayDialog.this.findViewById(R.id.etUseMoney)).getText().length());
                                BaseViewModel callback = BalancePayDialog.this.getCallback();
                                if (callback != null) {
                                    callback.getToastMessage().setValue("输入的余额已经大于需要支付的价格");
                                }

                                return;
                            }

                            TextView useMoneyTv = (TextView) BalancePayDialog.this.findViewById(R.id.tvUseMoney);
                            useMoneyEt = (EditText) BalancePayDialog.this.findViewById(R.id.etUseMoney);
                            useMoneyTv.setText((CharSequence) ("-" + useMoneyEt.getText().toString() + "元"));

                            BalancePayDialog dialog = BalancePayDialog.this;
                            BigDecimal amount = dialog.getBalance();
                            // setScale(4) without a rounding mode throws ArithmeticException if
                            // balance has more than four decimal places. Example: balance 10 and
                            // entry 3.5 give 10.0000 minus 3.5 = 6.5000, shown as 6.5.
                            BigDecimal scaledBalance = amount.setScale(4);
                            EditText moneyEt = (EditText) BalancePayDialog.this.findViewById(R.id.etUseMoney);
                            String usedText = moneyEt.getText().toString();
                            dialog.setPayMoney(scaledBalance.subtract(new BigDecimal(usedText)));
                            amount = BalancePayDialog.this.getPayMoney();
                            // Clamps a negative difference to zero; compareTo returns -1 for any
                            // negative value.
                            if (amount.compareTo(new BigDecimal(0)) <= -1) {
                                BalancePayDialog.this.setPayMoney(new BigDecimal(0));
                            }

                            amount = BalancePayDialog.this.getPayMoney();
                            // Zero is shown as a literal "0". Other values drop trailing zeros and
                            // use plain notation, so no exponent appears; 6.5000 becomes 6.5.
                            if (amount.compareTo(new BigDecimal(0)) == 0) {
                                ((TextView) BalancePayDialog.this.findViewById(R.id.tvPayMoney)).setText((CharSequence) "0");
                            } else {
                                TextView payMoneyTv = (TextView) BalancePayDialog.this.findViewById(R.id.tvPayMoney);
                                amount = BalancePayDialog.this.getPayMoney();
                                payMoneyTv.setText(String.valueOf(amount.stripTrailingZeros().toPlainString()));
                            }
                            return;
                        }
                    }

                    // Reached only for a lone "0" or ".".
                    useMoneyEt = (EditText) BalancePayDialog.this.findViewById(R.id.etUseMoney);
                    useMoneyEt.getText().clear();
                }
            }

            @Override
            public void beforeTextChanged(@Nullable CharSequence cs, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(@Nullable CharSequence cs, int start, int before, int count) {
            }
        });
    }

    public final void setBalance(@Nullable BigDecimal balance) {
        this.balance = balance;
    }

    public final void setCallback(@Nullable BaseViewModel callback) {
        this.callback = callback;
    }

    public final void setPayMoney(@Nullable BigDecimal payMoney) {
        this.payMoney = payMoney;
    }

    public final void setPrice(@Nullable BigDecimal price) {
        this.price = price;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must exist before initListeners looks up its views.
        this.setContentView(R.layout.dialog_banlance_pay);
        this.initListeners();
    }

    /**
     * The only constructor that applies configureWindow.
     */
    public BalancePayDialog(@NotNull Context context, int themeResId) {
        super(context, themeResId);
        this.configureWindow();
    }

    public BalancePayDialog(@NotNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
}
