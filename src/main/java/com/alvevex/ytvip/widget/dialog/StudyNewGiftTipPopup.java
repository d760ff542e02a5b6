/*
 * Shows a tip popup at the top centre that takes no focus, draws no background, and is not closed
 * by outside touches. Every dismiss stores true under AppConstant.HOME_STUDY_TOP in SPUtils before
 * the base class finishes dismissing.
 */
package com.alvevex.ytvip.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvevex.common.commonutils.SPUtils;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;

import razerdp.basepopup.BasePopupWindow;

public class StudyNewGiftTipPopup extends BasePopupWindow {

    @BindView(R.id.iv_action)
    ImageView mIvAction;

    public StudyNewGiftTipPopup(Context context) {
        super(context);
        ButterKnife.bind(this, getContentView());
        setPopupGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        setBackground(0);
        setOutSideTouchable(true);
        setOutSideDismiss(false);
        setAdjustInputMethod(false);
        // Turning off focus on the underlying PopupWindow leaves input focus and key events with
        // the window beneath.
        getPopupWindow().setFocusable(false);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_study_tip);
    }

    @Override
    public void onDismiss() {
        // The flag is written on every dismiss, however it was triggered.
        SPUtils.getInstance().put(AppConstant.HOME_STUDY_TOP, true);
        super.onDismiss();
    }
}
