/*
 * A full-screen popup built from popup_input_address_info slides in from the bottom. The close
 * icon dismisses it. The action button dismisses it and then starts ModifyAddressActivity with the
 * argument 0. mClickToDismiss is handed to the base class as the tap-to-dismiss area, and
 * mPopupAnim as the view to animate. Both are filled by InputAddressPopup_ViewBinding.
 */
package com.alvevex.ytvip.widget.dialog;

import android.animation.Animator;
import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alvevex.common.commonwidget.basepopup.BasePopupWindow;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.ui.mine.activity.ModifyAddressActivity;

public class InputAddressPopup extends BasePopupWindow {

    @BindView(R.id.click_to_dismiss)
    FrameLayout mClickToDismiss;
    @BindView(R.id.popup_anim)
    RelativeLayout mPopupAnim;

    public InputAddressPopup(Activity activity) {
        super(activity);
        setPopupWindowFullScreen(true);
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
    protected Animator initShowAnimator() {
        // The show motion is the base class's default slide-from-bottom animator set, applied to
        // the view returned by initAnimaView.
        return getDefaultSlideFromBottomAnimationSet();
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.popup_input_address_info);
    }

    @OnClick({R.id.iv_close, R.id.tv_action})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_action:
                // The popup is dismissed before the activity starts, so it does not remain on
                // screen behind the address screen.
                dismiss();
                ModifyAddressActivity.goModifyAddressActivity(getContext(),0);
                break;
        }
    }

    /**
     * Only the Animator override above gives show motion; this Animation variant gives none.
     */
    @Override
    protected Animation initShowAnimation() {
        return null;
    }
}
