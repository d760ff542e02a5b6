package com.alvevex.ytvip.pay;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.alvevex.ytvip.event.PayResultEvent;

import java.util.Map;

/**
 * Pays through the Alipay app: params is the signed order string from the server. The pay task
 * blocks, so it runs off the main thread; its answer is posted as a PayResultEvent.
 */
public class AliPayReqest {
    private static final String RESULT_STATUS = "resultStatus";
    private static final String RESULT_MEMO = "memo";
    private static final String STATUS_PAID = "9000";

    public static void start(Activity activity, String params) {
        new Thread(() -> {
            Map<String, String> result = new PayTask(activity).payV2(params, true);
            String status = result != null ? result.get(RESULT_STATUS) : null;
            String memo = result != null ? result.get(RESULT_MEMO) : null;
            PayResultEvent event = STATUS_PAID.equals(status)
                    ? new PayResultEvent(PayResultEvent.CODE_PAID, "支付成功")
                    : new PayResultEvent(PayResultEvent.CODE_NOT_PAID, TextUtils.isEmpty(memo) ? "支付未完成" : memo);
            LiveEventBus.get(PayResultEvent.class).post(event);
        }).start();
    }
}
