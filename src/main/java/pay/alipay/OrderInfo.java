/*
 * Holds the order string passed to the Alipay SDK when a payment starts.
 */
package pay.alipay;

import payment.PayOrder;

public class OrderInfo implements PayOrder {
    public String orderInfo;

    public String getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }
}
