/*
 * Shows a full-screen popup that stacks one ServiceItemView per given title inside its animated
 * root and slides it in from the bottom. Tapping the close icon reports through the callback with
 * a null argument and then dismisses the popup.
 */
package com.alvevex.ytvip.widget.dialog;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alvevex.common.commonwidget.basepopup.BasePopupWindow;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.utils.ICallBack1;
import com.alvevex.ytvip.widget.ServiceItemView;

import java.util.List;

public class CourseServicePopup extends BasePopupWindow {

    @BindView(R.id.popup_anim_root)
    LinearLayout mPopupAnimRoot;
    @BindView(R.id.click_to_dismiss)
    FrameLayout mClickToDismiss;

    private ICallBack1 callback;

    public CourseServicePopup(Activity context, List<String> titles, ICallBack1 callBack) {
        super(context);
        setPopupWindowFullScreen(true);
        // Uses mPopupAnimRoot, so the layout must already be bound when super(context) returns;
        // the callback is stored afterwards and is only read on a close tap.
        addServiceViews(context, titles);
        callback = callBack;
    }

    private void addServiceViews(Context context, List<String> titles) {
        // Rows are appended in list order; an empty list leaves the root with only its layout's
        // own children.
        for (int i = 0; i < titles.size(); i++) {
            ServiceItemView serviceItemView = new ServiceItemView(context);
            serviceItemView.setTvTitle(titles.get(i));
            mPopupAnimRoot.addView(serviceItemView);
        }
    }

    @Override
    public View getClickToDismissView() {
        return mClickToDismiss;
    }

    @Override
    public View initAnimaView() {
        return mPopupAnimRoot;
    }

    @Override
    protected Animation initShowAnimation() {
        return null;
    }

    @Override
    protected Animator initShowAnimator() {
        return getDefaultSlideFromBottomAnimationSet();
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.popup_course_service);
    }

    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        // The callback may be null; when present it always receives null, since a close tap
        // carries no choice.
        if (callback != null) {
            callback.todo(null);
        }
        dismiss();
    }
}
