/*
 * Shows a full-screen notice that a subject change succeeded, with a bold title and two buttons
 * that both close it. The base popup gets the outer frame as the tap-to-dismiss view and the inner
 * panel as the view to animate, with a slide-from-bottom animator.
 */
package com.alvevex.ytvip.widget.dialog;

import android.animation.Animator;
import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alvevex.common.commonwidget.basepopup.BasePopupWindow;
import com.alvevex.ytvip.R;

/**
 * 功能 转专业成功
 */

public class ModifySubjectSuccessPopup extends BasePopupWindow {

    @BindView(R.id.click_to_dismiss)
    FrameLayout mClickToDismiss;
    @BindView(R.id.popup_anim)
    RelativeLayout mPopupAnim;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    private Activity activity;

    public ModifySubjectSuccessPopup(Activity context) {
        super(context);
        setPopupWindowFullScreen(true);
        activity = context;
    }

    @Override
    public View getClickToDismissView() {
        return mClickToDismiss;
    }

    @Override
    public View initAnimaView() {
        // The title is made bold here, each time this method runs, not in the constructor;
        // mTvTitle must already be bound.
        mTvTitle.getPaint().setFakeBoldText(true);
        return mPopupAnim;
    }

    @Override
    protected Animator initShowAnimator() {
        return getDefaultSlideFromBottomAnimationSet();
    }

    @Override
    public View onCreatePopupView() {
        View popupById = createPopupById(R.layout.popup_modify_success);

        return popupById;
    }

    @Override
    protected Animation initShowAnimation() {
        return null;
    }

    @OnClick({R.id.iv_close, R.id.tv_action})
    public void onViewClicked(View view) {
        // Both ids only dismiss; any other view id matches no case and nothing happens.
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_action:
                dismiss();
                break;
        }
    }
}
