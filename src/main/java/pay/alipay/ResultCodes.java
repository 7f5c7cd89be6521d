/*
 * Turns a payment status string into a number and a text for display.
 */
package pay.alipay;

/**
 * Alipay's result statuses as a number and a text for the listener.
 */
public final class ResultCodes {
    private ResultCodes() {
    }

    /**
     * Text that is not a whole number, null included, gives -1.
     */
    public static int getResultCode(String status) {
        try {
            return Integer.parseInt(status);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * Known failure statuses get their own text; the literal comes first in each equals, so a null
     * status is safe to compare.
     */
    public static String getResultMemo(String status) {
        if ("8000".equals(status)) {
            return "支付结果确认中";
        } else if ("4000".equals(status)) {
            return "订单支付失败";
        } else if ("5000".equals(status)) {
            return "重复请求";
        } else if ("6002".equals(status)) {
            return "网络连接出错";
        } else if ("6004".equals(status)) {
            return "支付结果未知";
        }
        // Any unlisted status, including null, gets this generic failure text.
        return "支付失败";
    }
}
