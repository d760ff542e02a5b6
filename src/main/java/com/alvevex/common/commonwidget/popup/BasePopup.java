package com.alvevex.common.commonwidget.popup;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;

import com.alvevex.common.commonwidget.basepopup.BasePopupWindow;

/**
 * Older form of BasePopupWindow with other names for the subclass hooks: getAnimationView,
 * createShowAnimation and createExitAnimator.
 */
public abstract class BasePopup extends BasePopupWindow {

    public BasePopup(Activity context) {
        super(context);
    }

    protected abstract View getAnimationView();

    protected abstract Animation createShowAnimation();

    protected Animator createExitAnimator() {
        return null;
    }

    @Override
    protected final View initAnimaView() {
        return getAnimationView();
    }

    @Override
    protected final Animation initShowAnimation() {
        return createShowAnimation();
    }

    @Override
    protected final Animator initExitAnimator() {
        return createExitAnimator();
    }

    public void setOutSideDismiss(boolean dismiss) {
        setDismissWhenTouchOuside(dismiss);
    }

    /**
     * Slides the animated view down out of the screen while fading it out, over 300 ms.
     */
    protected Animator getDefaultExitAnimator() {
        AnimatorSet set = new AnimatorSet();
        if (mAnimaView == null) {
            return set;
        }
        float distance = getContext().getResources().getDisplayMetrics().heightPixels;
        set.playTogether(
                ObjectAnimator.ofFloat(mAnimaView, View.TRANSLATION_Y, 0f, distance),
                ObjectAnimator.ofFloat(mAnimaView, View.ALPHA, 1f, 0f));
        set.setDuration(300);
        return set;
    }
}
