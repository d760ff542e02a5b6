/*
 * A full-screen popup whose panel slides in from the bottom and offers three buttons: a close
 * icon, a back button and a forward button. Each button closes the popup and then hands the
 * clicked view to the caller's callback. The caller tells the choices apart by which view it
 * receives.
 */
package com.alvevex.ytvip.widget.dialog;

import android.animation.Animator;
import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alvevex.common.commonwidget.basepopup.BasePopupWindow;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.utils.ICallBack1;

public class CodeSailSucessPopup extends BasePopupWindow {

    @BindView(R.id.iv_close)
    ImageView mIvClose;
    @BindView(R.id.click_to_dismiss)
    FrameLayout mClickToDismiss;
    @BindView(R.id.popup_anim)
    RelativeLayout mPopupAnim;
    @BindView(R.id.tv_forward)
    TextView mTvGoStudy;
    @BindView(R.id.tv_back)
    TextView mTvKnow;
    /**
     * Set once in the constructor and called on every button click without a null check, so the
     * constructor's back argument must not be null.
     */
    private ICallBack1 callback;

    public CodeSailSucessPopup(Activity context, ICallBack1 back) {
        super(context);
        setPopupWindowFullScreen(true);
        callback = back;
    }

    @Override
    protected Animation initShowAnimation() {
        return null;
    }

    @Override
    public View getClickToDismissView() {
        return mClickToDismiss;
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.popup_code_sail_sucess);
    }

    @Override
    public View initAnimaView() {
        return mPopupAnim;
    }


    @Override
    protected Animator initShowAnimator() {
        return getDefaultSlideFromBottomAnimationSet();
    }


    /**
     * In each case dismiss runs before the callback, so any work the callback starts happens after
     * the popup has been told to close.
     */
    @OnClick({R.id.iv_close, R.id.tv_back, R.id.tv_forward})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                callback.todo(mIvClose);
                break;
            case R.id.tv_back:
                dismiss();
                callback.todo(mTvKnow);
                break;
            case R.id.tv_forward:
                dismiss();
                callback.todo(mTvGoStudy);
                break;
        }
    }
}
