/*
 * Full-screen popup that shows a bold title and a caller-supplied message, then closes on a button
 * press. It shows by sliding in from the bottom through an Animator, and returns no view
 * Animation. The forward and close buttons both just dismiss; nothing is reported back to the
 * caller.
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

public class ReserveFailPopup extends BasePopupWindow {
    @BindView(R.id.click_to_dismiss)
    FrameLayout mClickToDismiss;
    @BindView(R.id.popup_anim)
    RelativeLayout mPopupAnim;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_content)
    TextView mTvContent;

    public ReserveFailPopup(Activity context, String content) {
        super(context);
        setPopupWindowFullScreen(true);
        // The text is set once in the constructor. Passing null makes the TextView show empty
        // text.
        mTvContent.setText(content);
        mTvTitle.getPaint().setFakeBoldText(true);
    }

    @Override
    public View getClickToDismissView() {
        return mClickToDismiss;
    }

    @Override
    public View initAnimaView() {
        return mPopupAnim;
    }

    @Override
    protected Animation initShowAnimation() {
        // No view Animation is supplied here; the show effect comes from initShowAnimator below.
        return null;
    }

    @Override
    protected Animator initShowAnimator() {
        return getDefaultSlideFromBottomAnimationSet();
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.popup_confirm_live_reserve);
    }


    @OnClick({R.id.tv_forward, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back: {//返回
                dismiss();
                break;
            }
            // Both ids fall through to the same dismiss, so forward and close behave identically.
            case R.id.tv_forward:
            case R.id.iv_close: {
                dismiss();
                break;
            }
        }
    }
}
