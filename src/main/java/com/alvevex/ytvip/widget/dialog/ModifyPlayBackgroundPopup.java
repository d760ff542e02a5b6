/*
 * Shows a side panel 198 dp wide and full height, holding one switch that turns background
 * playback on or off. The constructor sets the switch from the shared static flag
 * AppConstant.isPlayBackground. Each toggle writes the new value to that flag and to SPUtils under
 * the key "isPlayBackground", then closes the panel after a short delay. The other overrides give
 * the base popup its dismiss area, the view to animate, a slide-from-bottom animator and the
 * layout to inflate.
 */
package com.alvevex.ytvip.widget.dialog;

import android.animation.Animator;
import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.alvevex.common.commonutils.SPUtils;
import com.alvevex.common.commonwidget.basepopup.BasePopupWindow;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.utils.DensityUtil;
import com.alvevex.ytvip.widget.SwitchButton;

public class ModifyPlayBackgroundPopup extends BasePopupWindow {

    @BindView(R.id.click_to_dismiss)
    ConstraintLayout mClickToDismiss;
    @BindView(R.id.con_anim)
    ConstraintLayout mAnimView;
    @BindView(R.id.sw_btn)
    SwitchButton mSwBtn;

    public ModifyPlayBackgroundPopup(Activity context) {
        // DensityUtil turns 198 dp into pixels for the width, so the panel scales with screen
        // density; the height fills the parent.
        super(context, DensityUtil.dpToPx(context, 198), ViewGroup.LayoutParams.MATCH_PARENT);
        setPopupWindowFullScreen(true);

        // The switch is used right after super returns, so the bound views must already be in
        // place by then. The starting state copies the in-memory flag and does not read SPUtils.
        mSwBtn.setChecked(AppConstant.isPlayBackground);
        mSwBtn.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton button, boolean isChecked) {
                AppConstant.isPlayBackground = isChecked;
                SPUtils.getInstance().put("isPlayBackground", isChecked);
                // 切换后台播放之后，关闭此页面
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                }, 400);
            }
        });
    }

    @Override
    public View getClickToDismissView() {
        return mClickToDismiss;
    }

    @Override
    public View initAnimaView() {
        return mAnimView;
    }

    @Override
    protected Animator initShowAnimator() {
        return getDefaultSlideFromBottomAnimationSet();
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.popup_play_bg_land_layout);
    }

    @Override
    protected Animation initShowAnimation() {
        return null;
    }
}
