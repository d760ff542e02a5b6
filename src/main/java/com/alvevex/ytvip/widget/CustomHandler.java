/*
 * Holds its activity only through a weak reference, so queued messages do not keep it reachable;
 * handleMessage adds nothing to the base behaviour.
 */
package com.alvevex.ytvip.widget;

import android.os.Handler;
import android.os.Message;

import com.alvevex.ytvip.app.BaseAppActivity;

import java.lang.ref.WeakReference;

public class CustomHandler extends Handler {
    private WeakReference<BaseAppActivity> activityRef;

    public CustomHandler(BaseAppActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
    }
}
