package com.alvevex.ytvip.ui.order.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.alvevex.ytvip.event.PayResultEvent;

/**
 * Entry screen of China Merchants Bank pay (pay type 6). The CMB pay SDK is not part of this build,
 * so no payment can be made here: the screen reports the order as not paid and closes, and the
 * caller's PayResultEvent observer handles it like any other unfinished payment.
 */
public class CMBApiEntryActivity extends Activity {

    public static void goCMBApiEntryActivity(Activity activity, String params) {
        activity.startActivity(new Intent(activity, CMBApiEntryActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LiveEventBus.get(PayResultEvent.class).post(new PayResultEvent(PayResultEvent.CODE_NOT_PAID, "支付未完成"));
        finish();
    }
}
