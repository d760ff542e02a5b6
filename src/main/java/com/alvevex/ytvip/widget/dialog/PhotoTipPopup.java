/*
 * Small tip bubble placed toward the bottom-right that closes itself after 4000 ms or when its
 * image is tapped. When it is dismissed, it records in preferences that the tip has been shown.
 * Unlike the other popups here, it extends the razerdp BasePopupWindow and binds its own views.
 */
package com.alvevex.ytvip.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.commonutils.SPUtils;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;

import razerdp.basepopup.BasePopupWindow;

public class PhotoTipPopup extends BasePopupWindow implements View.OnClickListener {
    @BindView(R.id.iv_action)
    ImageView mIvAction;

    public PhotoTipPopup(Context context) {
        super(context);
        // Binding must happen before mIvAction is used below, and it targets the content view
        // built by onCreateContentView.
        ButterKnife.bind(this, getContentView());

        setPopupGravity(Gravity.BOTTOM|Gravity.RIGHT);
        setBackground(0);
        setOutSideTouchable(true);
        // Touches outside the tip pass through to what lies beneath, yet they do not close the
        // tip.
        setOutSideDismiss(false);

        mIvAction.setOnClickListener(this);
        getContentView().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, 4000);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_photo_tip);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDismiss() {
        // Set whichever path closed the tip, the image tap or the 4000 ms timer.
        SPUtils.getInstance().put(AppConstant.HOME_PHOTO_FIRST_TIP, true);
        super.onDismiss();
    }
}
