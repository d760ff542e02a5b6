/*
 * Shows a full-screen prompt with two buttons wired through the generated binding class. A tap on
 * either button first stores the current time in preferences. One button then opens the
 * notification permission settings and the other starts the message center, and both close the
 * popup.
 */
package com.alvevex.ytvip.widget.dialog;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;

import butterknife.OnClick;

import com.alvevex.common.commonutils.SPUtils;
import com.alvevex.common.commonwidget.basepopup.BasePopupWindow;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.ui.mine.activity.MessageCenterActivity;
import com.alvevex.ytvip.utils.NotificationUtils;

/**
 * 消息通知未打开
 */
public class NotificationPopup extends BasePopupWindow {


    public NotificationPopup(Activity context) {
        super(context);
        setPopupWindowFullScreen(true);
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.popup_notification_layout);
    }

    /**
     * This hook and the two after it return null, so the base class gets no animated view, no show
     * animation and no click-to-dismiss view.
     */
    @Override
    public View initAnimaView() {
        return null;
    }

    @Override
    protected Animation initShowAnimation() {
        return null;
    }

    @Override
    public View getClickToDismissView() {
        return null;
    }

    @OnClick({R.id.go_setting, R.id.pause_start})
    public void onViewClicked(View view) {
        // Runs before the switch, so the timestamp under AppConstant.SEVEN_DAY is refreshed
        // whichever of the two buttons was tapped.
        SPUtils.getInstance().put(AppConstant.SEVEN_DAY,System.currentTimeMillis());
        switch (view.getId()) {
            case R.id.go_setting:
                //跳转去设置页
                NotificationUtils.openPermissionSetting(getContext());
                dismiss();
                break;
            case R.id.pause_start:
                MessageCenterActivity.Companion.startAction(getContext(), null);
                dismiss();
                break;
        }
    }
}
