package com.alvevex.ytvip.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;
import com.alvevex.ytvip.pay.JDPayResult;

/**
 * The outcome of a payment through a pay app: code 0 is paid, anything else is not, with a message
 * for the user.
 */
public class PayResultEvent implements LiveEvent {
    public static final int CODE_PAID = 0;
    public static final int CODE_NOT_PAID = -1;

    public final int code;
    public final String message;

    public PayResultEvent(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public PayResultEvent(JDPayResult result) {
        this(result.isPaid() ? CODE_PAID : CODE_NOT_PAID, result.isPaid() ? "支付成功" : "支付未完成");
    }
}
