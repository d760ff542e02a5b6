/*
 * Adapts an Android click to a callback interface: each instance holds a listener and an integer
 * id, and onClick hands both the id and the clicked view to that listener before the click is
 * tracked.
 */
package com.alvevex.ytvip.generated.callback;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class OnClickListener implements android.view.View.OnClickListener{
    final Listener listener;
    final int callbackId;

    public OnClickListener(Listener listener, int callbackId) {
        this.listener = listener;
        this.callbackId = callbackId;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // One Listener can serve many instances, and the id passed back is the only thing telling
        // their clicks apart; if the listener throws, the tracking call below is skipped.
        listener._internalCallbackOnClick(callbackId, view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public interface Listener {
        void _internalCallbackOnClick(int callbackId, View view);
    }
}
