/*
 * Runs an Alipay payment. startPay stores the activity, order and listener, then calls
 * PayTask.payV2 on a new thread. The result map is posted to a static Handler, which parses the
 * status and reports success, cancel or failure to the statically stored listener.
 */
package pay.alipay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import listener.PayListener;

import payment.PayService;

public class PayParams implements PayService<OrderInfo> {
    public static final int PAY_RESULT_FLAG = 6406;
    public static PayListener callback;
    public Activity activity;
    public OrderInfo orderInfo;

    @SuppressLint("HandlerLeak")
    public static Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case PAY_RESULT_FLAG:
                    // msg.obj is the raw result map returned by payV2.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.parse();
                    String resultStatus = payResult.getResultStatus();
                    // Status 9000 reports success and 6001 a cancel. Any other status goes to
                    // onFailure with a code and memo looked up from ResultCodes.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        if(getCallback() != null){
                            getCallback().onSuccess();
                        }
                    } else if(TextUtils.equals(resultStatus, "6001")){
                        if(getCallback() != null){
                            getCallback().cancel();
                        }
                    }else {
                        if (getCallback() != null){
                            getCallback().onFailure(ResultCodes.getResultCode(resultStatus), ResultCodes.getResultMemo(resultStatus));
                        }
                    }
                    break;
            }
        }
    };

    public static Activity getActivity(PayParams params){
        return params.activity;
    }

    public static OrderInfo getOrderInfo(PayParams params){
        return params.orderInfo;
    }

    public static Handler getHandler(){
        return handler;
    }

    public static PayListener getCallback(){
        return callback;
    }

    @Override
    public void startPay(final Activity activity, OrderInfo orderInfo, PayListener callback) {
        this.activity = activity;
        this.orderInfo = orderInfo;
        // The listener lives in a static field, so a later startPay call replaces it, and that
        // listener also receives the results of payments still in flight.
        PayParams.callback = callback;
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity(PayParams.this));
                // payV2 blocks until the payment flow finishes, which is why it runs on its own
                // thread.
                Map<String, String> result = alipay.payV2(getOrderInfo(PayParams.this).getOrderInfo(), true);
                Message message = new Message();
                message.what = PAY_RESULT_FLAG;
                message.obj = result;
                // The message is handled on the looper the static handler was created with, and
                // the listener is invoked there.
                getHandler().sendMessage(message);
            }
        };
        Thread thread = new Thread(runnable);
        thread.start();
    }
}
