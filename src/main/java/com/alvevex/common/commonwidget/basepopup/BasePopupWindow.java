package com.alvevex.common.commonwidget.basepopup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

/**
 * Popup over an activity, built on a PopupWindow. A subclass supplies the content view
 * (onCreatePopupView), the view that is animated (initAnimaView), the view whose click dismisses
 * (getClickToDismissView) and its show animation. The constructor binds the subclass's ButterKnife
 * fields to the content, so they can be used right after super(...) returns.
 */
public abstract class BasePopupWindow {
    private final View mPopupView;
    protected View mAnimaView;
    private final Activity mContext;
    private final PopupWindow mPopupWindow;
    private final View mDismissView;
    private Animation mShowAnimation;
    private Animator mShowAnimator;
    private Animation mExitAnimation;
    private Animator mExitAnimator;
    private boolean dismissWhenTouchOutside = true;
    private boolean exiting = false;
    private int popupGravity = Gravity.CENTER;
    private OnDismissListener onDismissListener;

    /**
     * The popup fills the activity window.
     */
    public BasePopupWindow(Activity context) {
        this(context, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * width and height are pixels or ViewGroup.LayoutParams.MATCH_PARENT / WRAP_CONTENT.
     */
    public BasePopupWindow(Activity context, int width, int height) {
        mContext = context;
        mPopupView = onCreatePopupView();
        ButterKnife.bind(this, mPopupView);
        mAnimaView = initAnimaView();
        mPopupWindow = new PopupWindow(mPopupView, width, height, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setOnDismissListener(() -> {
            exiting = false;
            // Heard once dismiss() has returned, as after an exit animation: a caller may dismiss the popups of
            // a list that their listeners remove them from.
            OnDismissListener listener = onDismissListener;
            if (listener != null) {
                new Handler(Looper.getMainLooper()).post(listener::onDismiss);
            }
        });
        mShowAnimation = initShowAnimation();
        mShowAnimator = initShowAnimator();
        mExitAnimation = initExitAnimation();
        mExitAnimator = initExitAnimator();
        mDismissView = getClickToDismissView();
        if (mDismissView != null) {
            mDismissView.setOnClickListener(v -> {
                if (dismissWhenTouchOutside) {
                    dismiss();
                }
            });
            if (mAnimaView != null && mAnimaView != mDismissView && !mAnimaView.hasOnClickListeners()) {
                mAnimaView.setClickable(true);
            }
        }
    }

    protected abstract View onCreatePopupView();

    protected abstract View initAnimaView();

    protected abstract View getClickToDismissView();

    protected abstract Animation initShowAnimation();

    protected Animator initShowAnimator() {
        return null;
    }

    protected Animation initExitAnimation() {
        return null;
    }

    protected Animator initExitAnimator() {
        return null;
    }

    public Activity getContext() {
        return mContext;
    }

    public PopupWindow getPopupWindow() {
        return mPopupWindow;
    }

    public <T extends View> T findViewById(int id) {
        return mPopupView.findViewById(id);
    }

    protected View createPopupById(int layoutId) {
        return LayoutInflater.from(mContext).inflate(layoutId, null);
    }

    /**
     * With true the popup may also cover the status bar area.
     */
    public void setPopupWindowFullScreen(boolean fullScreen) {
        mPopupWindow.setClippingEnabled(!fullScreen);
    }

    /**
     * With false, clicks on the dismiss view and outside the popup no longer close it.
     */
    public void setDismissWhenTouchOuside(boolean dismissWhenTouchOutside) {
        this.dismissWhenTouchOutside = dismissWhenTouchOutside;
        mPopupWindow.setOutsideTouchable(dismissWhenTouchOutside);
    }

    /**
     * Where showPopupWindow() places the popup in the window, as a Gravity value.
     */
    public BasePopupWindow setPopupGravity(int gravity) {
        popupGravity = gravity;
        return this;
    }

    public void setOnDismissListener(OnDismissListener listener) {
        onDismissListener = listener;
    }

    public boolean isShowing() {
        return mPopupWindow.isShowing();
    }

    public Animation getShowAnimation() {
        return mShowAnimation;
    }

    /**
     * Shows the popup in the activity window at the popup gravity and starts the show animation.
     * Does nothing while it is showing or once the activity is finishing.
     */
    public void showPopupWindow() {
        if (isShowing() || mContext.isFinishing()) {
            return;
        }
        mPopupWindow.showAtLocation(mContext.getWindow().getDecorView(), popupGravity, 0, 0);
        startShowAnimation();
    }

    /**
     * Shows the popup below the anchor view.
     */
    public void showPopupWindow(View anchor) {
        if (isShowing() || mContext.isFinishing()) {
            return;
        }
        mPopupWindow.showAsDropDown(anchor);
        startShowAnimation();
    }

    public void showPopup() {
        showPopupWindow();
    }

    /**
     * Plays the exit animation when there is one, then closes.
     */
    public void dismiss() {
        if (!isShowing() || exiting) {
            return;
        }
        if (mAnimaView != null && mExitAnimator != null) {
            exiting = true;
            mExitAnimator.removeAllListeners();
            mExitAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    dismissNow();
                }
            });
            mExitAnimator.start();
        } else if (mAnimaView != null && mExitAnimation != null) {
            exiting = true;
            mExitAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    mAnimaView.post(BasePopupWindow.this::dismissNow);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            mAnimaView.startAnimation(mExitAnimation);
        } else {
            dismissNow();
        }
    }

    private void dismissNow() {
        if (mPopupWindow.isShowing() && !mContext.isDestroyed()) {
            mPopupWindow.dismiss();
        }
        exiting = false;
    }

    private void startShowAnimation() {
        if (mAnimaView == null) {
            return;
        }
        if (mShowAnimator != null) {
            mShowAnimator.start();
        } else if (mShowAnimation != null) {
            mAnimaView.startAnimation(mShowAnimation);
        }
    }

    /**
     * Slides the animated view up from the bottom of the screen while fading it in, over 300 ms.
     */
    protected AnimatorSet getDefaultSlideFromBottomAnimationSet() {
        AnimatorSet set = new AnimatorSet();
        if (mAnimaView == null) {
            return set;
        }
        float distance = mContext.getResources().getDisplayMetrics().heightPixels;
        set.playTogether(
                ObjectAnimator.ofFloat(mAnimaView, View.TRANSLATION_Y, distance, 0f),
                ObjectAnimator.ofFloat(mAnimaView, View.ALPHA, 0.4f, 1f));
        set.setDuration(300);
        return set;
    }

    /**
     * Fades in over 300 ms.
     */
    protected Animation getDefaultAlphaAnimation() {
        AlphaAnimation animation = new AlphaAnimation(0f, 1f);
        animation.setDuration(300);
        return animation;
    }

    /**
     * Called once the popup has closed, after any exit animation.
     */
    public abstract static class OnDismissListener implements PopupWindow.OnDismissListener {
    }
}
