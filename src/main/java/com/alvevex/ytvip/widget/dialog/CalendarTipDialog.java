/*
 * Full-screen tip popup that builds its content from a layout and slides in from the bottom.
 * Tapping the close icon or the acknowledge text dismisses it. It supplies no show Animation, no
 * animated view and no click-to-dismiss view.
 */
package com.alvevex.ytvip.widget.dialog;

import android.animation.Animator;
import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;

import butterknife.OnClick;

import com.alvevex.common.commonwidget.basepopup.BasePopupWindow;
import com.alvevex.ytvip.R;

public class CalendarTipDialog extends BasePopupWindow {

    public CalendarTipDialog(Activity context){
        super(context);
        setPopupWindowFullScreen(true);
    }
    @Override
    protected Animation initShowAnimation() {
        return null;
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.popup_calendar_tip_layout);
    }

    @Override
    public View initAnimaView() {
        return null;
    }

    @Override
    protected Animator initShowAnimator() {
        return getDefaultSlideFromBottomAnimationSet();
    }

    @Override
    public View getClickToDismissView() {
        return null;
    }

    /**
     * Both ids share one handler. The handler ignores which view was tapped and simply dismisses.
     */
    @OnClick({R.id.iv_close, R.id.tv_i_know})
    public void onViewClicked(View view) {
        dismiss();
    }
}
