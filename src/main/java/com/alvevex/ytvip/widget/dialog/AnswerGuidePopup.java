/*
 * Shows a full-screen guide popup in two steps, which slides in from the bottom and records that
 * the guide was seen. Its only click handler reads the tip text now shown to pick the step: the
 * first tap swaps in the second image and text, and the next tap saves the ANSWER_TIP flag,
 * dismisses the popup and notifies the callback.
 */
package com.alvevex.ytvip.widget.dialog;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alvevex.common.commonutils.SPUtils;
import com.alvevex.common.commonwidget.basepopup.BasePopupWindow;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.utils.ICallBack1;

public class AnswerGuidePopup extends BasePopupWindow {

    @BindView(R.id.click_to_dismiss)
    FrameLayout mClickToDismiss;
    @BindView(R.id.popup_anim)
    RelativeLayout mPopupAnim;
    @BindView(R.id.iv_bg)
    ImageView mIvBg;
    @BindView(R.id.tv_title)
    TextView mTvTip;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    /**
     * Kept so onViewClicked can look up the two guide strings from resources.
     */
    private Context context;
    /**
     * May be null; onViewClicked checks for this before calling it.
     */
    private ICallBack1 callback;


    public AnswerGuidePopup(Activity context, ICallBack1 callback) {
        super(context);
        setPopupWindowFullScreen(true);
        this.context = context;
        this.callback = callback;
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
        return createPopupById(R.layout.popup_answer_guide_layout);
    }

    @Override
    public View initAnimaView() {
        return mPopupAnim;
    }

    @Override
    protected Animator initShowAnimator() {
        return getDefaultSlideFromBottomAnimationSet();
    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {
        // The step comes from the visible text rather than a counter: if the text equals
        // answer_guide_1 the popup advances, and any other text, including the second guide
        // string, finishes the guide.
        if (context.getResources().getString(R.string.answer_guide_1).equals(mTvTip.getText().toString())){
            mIvBg.setImageResource(R.mipmap.ic_answer_guide_2);
            mTvTip.setText(context.getResources().getString(R.string.answer_guide_2));
        }else{
            SPUtils.getInstance().put(AppConstant.ANSWER_TIP,true);
            dismiss();
            // The callback runs after dismiss and receives the tip view.
            if (callback != null) {
                callback.todo(mTvTip);
            }
        }
    }
}
