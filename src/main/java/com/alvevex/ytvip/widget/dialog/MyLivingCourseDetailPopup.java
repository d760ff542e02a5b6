/*
 * Shows the details of a live course as scrollable text, closed by the close icon, the confirm
 * button or a tap on the outer area. It does not set full-screen mode and returns null from both
 * show-animation hooks.
 */
package com.alvevex.ytvip.widget.dialog;

import android.animation.Animator;
import android.app.Activity;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alvevex.common.commonwidget.basepopup.BasePopupWindow;
import com.alvevex.ytvip.R;

/**
 * 功能 直播课程详情
 */

public class MyLivingCourseDetailPopup extends BasePopupWindow {

    @BindView(R.id.click_to_dismiss)
    ConstraintLayout mClickToDismiss;
    @BindView(R.id.popup_anim)
    LinearLayout mPopupAnim;
    @BindView(R.id.tv_content)
    TextView mContentTv;

    public MyLivingCourseDetailPopup(Activity context, String title) {
        super(context);
        // ScrollingMovementMethod lets the TextView scroll its own text, so long content scrolls
        // inside the view's bounds.
        mContentTv.setMovementMethod(ScrollingMovementMethod.getInstance());
        // The constructor parameter named title is shown as the body text.
        mContentTv.setText(title);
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
    public View onCreatePopupView() {
        View popupById = createPopupById(R.layout.popup_myliving_course_detail);

        return popupById;
    }

    /**
     * Both ids lead to the same dismiss, so the method does not check which view was clicked.
     */
    @OnClick({R.id.iv_close, R.id.tv_confirm})
    public void onViewClicked(View view) {
        dismiss();
    }

    @Override
    protected Animation initShowAnimation() {
        return null;
    }

    @Override
    protected Animator initShowAnimator() {
        return null;
    }
}
