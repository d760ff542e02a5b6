// Stand-in for XPopup (com.lxj.xpopup) BasePopupView: a full-window layer laid over the activity that holds the
// subclass's layout (getImplLayoutId) and runs onCreate, show and dismiss with the builder's callbacks.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.enums.PopupAnimation;

public class BasePopupView extends FrameLayout implements LifecycleOwner {

    private static final long ANIMATION_DURATION = 200;

    public PopupInfo popupInfo;
    /** The inflated layout of getImplLayoutId(). */
    protected View contentView;
    protected final FrameLayout popupContainer;
    private boolean mCreated;
    private boolean mShowing;
    private int mSavedSystemUiVisibility;
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    public BasePopupView(Context context) {
        super(context);
        popupContainer = new FrameLayout(context);
        popupContainer.setClickable(true);
        setFocusable(true);
        setFocusableInTouchMode(true);
        setOnClickListener(v -> {
            PopupInfo info = info();
            if (info.xPopupCallback != null) {
                info.xPopupCallback.onClickOutside(this);
            }
            if (info.dismissOnTouchOutside) {
                dismiss();
            }
        });
        setOnKeyListener((v, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK || !mShowing) {
                return false;
            }
            if (event.getAction() == KeyEvent.ACTION_UP) {
                PopupInfo info = info();
                boolean consumed = info.xPopupCallback != null && info.xPopupCallback.onBackPressed(this);
                if (!consumed && info.dismissOnBackPressed) {
                    dismiss();
                }
            }
            return true;
        });
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /**
     * Where the layout sits in the window; each kind of popup places it its own way.
     */
    protected FrameLayout.LayoutParams getContainerLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                android.view.Gravity.CENTER);
    }

    /**
     * Runs once, after the layout is inflated and the popup is on screen.
     */
    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    private PopupInfo info() {
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        return popupInfo;
    }

    public boolean isShow() {
        return mShowing;
    }

    public boolean isDismiss() {
        return !mShowing;
    }

    public BasePopupView show() {
        if (mShowing || getParent() != null) {
            return this;
        }
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing()) {
            return this;
        }
        PopupInfo info = info();
        setBackgroundColor(info.hasShadowBg ? info.shadowBgColor : Color.TRANSPARENT);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mShowing = true;
        if (!mCreated) {
            mCreated = true;
            addView(popupContainer, getContainerLayoutParams());
            if (getImplLayoutId() != 0) {
                contentView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), popupContainer, false);
                popupContainer.addView(contentView);
            }
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            onCreate();
            if (info.xPopupCallback != null) {
                info.xPopupCallback.onCreated(this);
            }
        }
        if (info.xPopupCallback != null) {
            info.xPopupCallback.beforeShow(this);
        }
        if (info.isLightStatusBar) {
            mSavedSystemUiVisibility = decor.getSystemUiVisibility();
            decor.setSystemUiVisibility(mSavedSystemUiVisibility | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        requestFocus();
        animateIn(info.popupAnimation);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        onShow();
        if (info.xPopupCallback != null) {
            info.xPopupCallback.onShow(this);
        }
        return this;
    }

    public void dismiss() {
        if (!mShowing) {
            return;
        }
        mShowing = false;
        PopupInfo info = info();
        if (info.xPopupCallback != null) {
            info.xPopupCallback.beforeDismiss(this);
        }
        if (info.isLightStatusBar && getParent() instanceof View) {
            ((View) getParent()).setSystemUiVisibility(mSavedSystemUiVisibility);
        }
        if (info.popupAnimation == PopupAnimation.NoAnimation) {
            detach();
        } else {
            animate().alpha(0f).setDuration(ANIMATION_DURATION).withEndAction(this::detach).start();
        }
    }

    private void detach() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        setAlpha(1f);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        onDismiss();
        PopupInfo info = info();
        if (info.xPopupCallback != null) {
            info.xPopupCallback.onDismiss(this);
        }
    }

    private void animateIn(PopupAnimation animation) {
        if (animation == PopupAnimation.NoAnimation) {
            return;
        }
        setAlpha(0f);
        animate().alpha(1f).setDuration(ANIMATION_DURATION).start();
        if (animation == PopupAnimation.TranslateFromBottom || (animation == null && this instanceof BottomPopupView)) {
            popupContainer.setTranslationY(getResources().getDisplayMetrics().heightPixels);
            popupContainer.animate().translationY(0f).setDuration(ANIMATION_DURATION).start();
        } else if (animation == PopupAnimation.ScaleAlphaFromCenter) {
            popupContainer.setScaleX(0.85f);
            popupContainer.setScaleY(0.85f);
            popupContainer.animate().scaleX(1f).scaleY(1f).setDuration(ANIMATION_DURATION).start();
        }
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
