package payment;

import android.app.Activity;

import listener.PayListener;

/**
 * One way of paying an order; the result reaches the listener.
 */
public interface PayService<T extends PayOrder> {
    /**
     * The result reaches callback rather than a return value, so it may come after startPay
     * returns.
     */
    void startPay(Activity activity, T order, PayListener callback);
}
