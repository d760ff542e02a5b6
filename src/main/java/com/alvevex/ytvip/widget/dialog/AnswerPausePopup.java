/*
 * Shows a full-screen pause popup that slides in from the bottom, colours part of the given text
 * and reports which button was tapped. The constructor and updateUI both rebuild the coloured span
 * over the text passed in, so a caller can refresh the text while the popup stays open. Taps on
 * the dismiss area, the close icon and the action text are treated alike, and confirm is reported
 * separately. Every handled tap dismisses the popup.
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

import com.alvevex.common.commonwidget.basepopup.BasePopupWindow;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.utils.ICallBack1;
import com.alvevex.ytvip.utils.SpannableTextUtil;

public class AnswerPausePopup extends BasePopupWindow {


    @BindView(R.id.click_to_dismiss)
    FrameLayout mClickToDismiss;
    @BindView(R.id.popup_anim)
    RelativeLayout mPopupAnim;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    private ICallBack1 callback;


    public AnswerPausePopup(Activity context, String content, ICallBack1 callback) {
        super(context);
        setPopupWindowFullScreen(true);
        SpannableTextUtil.Builder builder = new SpannableTextUtil.Builder(context, mTvContent, content);
        // The span starts at index 2 and ends at the first "/", so the slash must come after index
        // 2; updateUI shows a worked case.
        int slashIndex = content.indexOf("/");
        builder.setTextColor(R.color.color_theme, 2, slashIndex);
        this.callback = callback;
    }

    @Override
    public View getClickToDismissView() {
        // Returns no view here; taps on the dismiss area are routed to onViewClicked below
        // instead.
        return null;
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.popup_answer_pause_layout);
    }

    @Override
    public View initAnimaView() {
        return mPopupAnim;
    }

    @Override
    protected Animator initShowAnimator() {
        return getDefaultSlideFromBottomAnimationSet();
    }


    @Override
    protected Animation initShowAnimation() {
        return null;
    }

    @OnClick({R.id.click_to_dismiss, R.id.tv_confirm, R.id.tv_action, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.click_to_dismiss:
            case R.id.iv_close:
            case R.id.tv_action:
                // All three close-style taps hand mIvClose to the callback, so the caller sees one
                // close signal. The callback runs before dismiss.
                callback.todo(mIvClose);
                dismiss();
                break;
            case R.id.tv_confirm:
                callback.todo(mTvConfirm);
                dismiss();
                break;
        }
    }

    @BindView(R.id.iv_close)
    ImageView mIvClose;
    @BindView(R.id.tv_action)
    TextView mTvAction;

    /**
     * Re-applies the coloured span to new content. content must contain "/" past index 2. For
     * example, in "xx12/30" slashIndex is 4, so the span runs from index 2 to 4 and covers "12".
     * With no "/", indexOf gives -1.
     */
    public void updateUI(Context context, String content) {
        SpannableTextUtil.Builder builder = new SpannableTextUtil.Builder(context, mTvContent, content);
        int slashIndex = content.indexOf("/");
        builder.setTextColor(R.color.color_theme, 2, slashIndex);
    }
}
