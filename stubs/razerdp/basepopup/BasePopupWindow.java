// Stand-in for BasePopup 2.x BasePopupWindow: shows the subclass's onCreateContentView() in a
// PopupWindow over the activity's decor view, with a background mask, gravity, anchors and animations.
package razerdp.basepopup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

public abstract class BasePopupWindow {
    private static final String TAG = "BasePopupWindow";
    public static int DEFAULT_BACKGROUND_COLOR = 0x8F000000;

    public enum GravityMode {
        RELATIVE_TO_ANCHOR,
        ALIGN_TO_ANCHOR_SIDE
    }

    public static abstract class OnDismissListener implements PopupWindow.OnDismissListener {
        public boolean onBeforeDismiss() {
            return true;
        }
    }

    public interface OnKeyboardChangeListener {
        void onKeyboardChange(Rect keyboardBounds, boolean isVisible);
    }

    private final Context context;
    private final InnerPopupWindow popupWindow;
    private final PopupRoot root;
    private final View maskView;
    private View backgroundView;
    private final View contentView;
    private final int contentHeight;

    private int popupGravity = Gravity.NO_GRAVITY;
    private GravityMode horizontalMode = GravityMode.RELATIVE_TO_ANCHOR;
    private GravityMode verticalMode = GravityMode.RELATIVE_TO_ANCHOR;
    private boolean outSideDismiss = true;
    private boolean outSideTouchable;
    private boolean backPressEnable = true;
    private boolean fullScreen = true;
    private boolean overlayStatusbar = true;
    private boolean overlayNavigationBar;
    private boolean alignBackground;
    private boolean autoLocatePopup;
    private OnDismissListener onDismissListener;
    private OnKeyboardChangeListener onKeyboardChangeListener;
    private boolean keyboardVisible;
    private int keyboardTop = -1;

    private View decorView;
    private View anchorView;
    private View linkedView;
    private boolean autoShowInputMethod;
    private boolean atPoint;
    private int pointX;
    private int pointY;
    private boolean dismissing;

    public BasePopupWindow(Context context) {
        this.context = context;
        popupWindow = new InnerPopupWindow(context);
        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(false);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                dispatchDismissed();
            }
        });
        root = new PopupRoot(context);
        maskView = new View(context);
        maskView.setBackgroundColor(DEFAULT_BACKGROUND_COLOR);
        root.addView(maskView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        backgroundView = maskView;
        contentView = onCreateContentView();
        if (contentView != null) {
            ViewGroup.LayoutParams lp = contentView.getLayoutParams();
            FrameLayout.LayoutParams params = lp instanceof ViewGroup.MarginLayoutParams
                    ? new FrameLayout.LayoutParams((ViewGroup.MarginLayoutParams) lp)
                    : lp != null ? new FrameLayout.LayoutParams(lp)
                    : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            contentHeight = params.height;
            root.addView(contentView, params);
            onViewCreated(contentView);
        } else {
            contentHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }

    public abstract View onCreateContentView();

    public void onViewCreated(View contentView) {
    }

    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return contentView == null ? null : (T) contentView.findViewById(id);
    }

    public Activity getContext() {
        return findActivity(context);
    }

    public View getContentView() {
        return contentView;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    protected Animation onCreateShowAnimation() {
        return null;
    }

    protected Animation onCreateDismissAnimation() {
        return null;
    }

    protected Animator onCreateShowAnimator() {
        return null;
    }

    protected Animator onCreateDismissAnimator() {
        return null;
    }

    public void onShowing() {
    }

    public void onDismiss() {
    }

    public boolean onBackPressed() {
        if (backPressEnable) {
            dismiss();
            return true;
        }
        return false;
    }

    public boolean isAllowDismissWhenTouchOutside() {
        return outSideDismiss;
    }

    public int getPopupGravity() {
        return popupGravity;
    }

    public BasePopupWindow setPopupGravity(int gravity) {
        popupGravity = gravity;
        return this;
    }

    public BasePopupWindow setPopupGravityMode(GravityMode mode) {
        return setPopupGravityMode(mode, mode);
    }

    public BasePopupWindow setPopupGravityMode(GravityMode horizontalMode, GravityMode verticalMode) {
        this.horizontalMode = horizontalMode;
        this.verticalMode = verticalMode;
        return this;
    }

    public BasePopupWindow setBackgroundColor(int color) {
        maskView.setBackgroundColor(color);
        return this;
    }

    public BasePopupWindow setBackground(int drawableRes) {
        return setBackground(drawableRes == 0 ? null : ContextCompat.getDrawable(context, drawableRes));
    }

    public BasePopupWindow setBackground(Drawable drawable) {
        maskView.setBackground(drawable);
        return this;
    }

    public BasePopupWindow setBackgroundView(View backgroundView) {
        View next = backgroundView == null ? maskView : backgroundView;
        if (next == this.backgroundView) {
            return this;
        }
        root.removeView(this.backgroundView);
        root.addView(next, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.backgroundView = next;
        return this;
    }

    public boolean getAlignBackground() {
        return alignBackground;
    }

    public BasePopupWindow setAlignBackground(boolean alignBackground) {
        this.alignBackground = alignBackground;
        return this;
    }

    public boolean isOutSideDismiss() {
        return outSideDismiss;
    }

    public boolean getOutSideDismiss() {
        return outSideDismiss;
    }

    public BasePopupWindow setOutSideDismiss(boolean outSideDismiss) {
        this.outSideDismiss = outSideDismiss;
        return this;
    }

    public BasePopupWindow setOutSideTouchable(boolean outSideTouchable) {
        this.outSideTouchable = outSideTouchable;
        popupWindow.setFocusable(!outSideTouchable);
        return this;
    }

    public boolean isBackPressEnable() {
        return backPressEnable;
    }

    public BasePopupWindow setBackPressEnable(boolean backPressEnable) {
        this.backPressEnable = backPressEnable;
        return this;
    }

    public BasePopupWindow setPopupWindowFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        return this;
    }

    public BasePopupWindow setOverlayStatusbar(boolean overlayStatusbar) {
        this.overlayStatusbar = overlayStatusbar;
        return this;
    }

    public BasePopupWindow setOverlayNavigationBar(boolean overlayNavigationBar) {
        this.overlayNavigationBar = overlayNavigationBar;
        return this;
    }

    /** Which parts overlay the navigation bar is not told apart here: setOverlayNavigationBar decides for the whole popup. */
    public BasePopupWindow setOverlayNavigationBarMode(int mode) {
        return this;
    }

    public BasePopupWindow setAdjustInputMethod(boolean adjustInputMethod) {
        popupWindow.setSoftInputMode(adjustInputMethod
                ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        return this;
    }

    public BasePopupWindow setAdjustInputMode(int flag) {
        return setAdjustInputMethod(true);
    }

    public BasePopupWindow setAutoShowInputMethod(boolean autoShowInputMethod) {
        this.autoShowInputMethod = autoShowInputMethod;
        return this;
    }

    public BasePopupWindow setAutoLocatePopup(boolean autoLocatePopup) {
        this.autoLocatePopup = autoLocatePopup;
        return this;
    }

    public BasePopupWindow setHeight(int height) {
        if (contentView != null) {
            ViewGroup.LayoutParams lp = contentView.getLayoutParams();
            lp.height = height > 0 ? height : contentHeight;
            contentView.setLayoutParams(lp);
        }
        return this;
    }

    public OnDismissListener getOnDismissListener() {
        return onDismissListener;
    }

    public BasePopupWindow setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    /** keyboardBounds is the keyboard's area on screen; the listener hears of each change while the popup shows. */
    public BasePopupWindow setOnKeyboardChangeListener(OnKeyboardChangeListener listener) {
        onKeyboardChangeListener = listener;
        return this;
    }

    private final ViewTreeObserver.OnGlobalLayoutListener keyboardWatcher = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            if (onKeyboardChangeListener == null || decorView == null) {
                return;
            }
            Rect frame = new Rect();
            decorView.getWindowVisibleDisplayFrame(frame);
            int[] decorOnScreen = new int[2];
            decorView.getLocationOnScreen(decorOnScreen);
            int screenBottom = decorOnScreen[1] + decorView.getHeight();
            boolean visible = screenBottom - frame.bottom > screenBottom / 5;
            int top = visible ? frame.bottom : screenBottom;
            if (visible != keyboardVisible || top != keyboardTop) {
                keyboardVisible = visible;
                keyboardTop = top;
                onKeyboardChangeListener.onKeyboardChange(new Rect(frame.left, top, frame.right, screenBottom), visible);
            }
        }
    };

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void showPopupWindow() {
        show(null, false, 0, 0);
    }

    public void showPopupWindow(View anchorView) {
        show(anchorView, false, 0, 0);
    }

    public void showPopupWindow(int x, int y) {
        show(null, true, x, y);
    }

    public void showPopup() {
        showPopupWindow();
    }

    public BasePopupWindow linkTo(View anchorView) {
        linkedView = anchorView;
        return this;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private void show(final View anchor, final boolean point, final int x, final int y) {
        if (contentView == null || isShowing()) {
            return;
        }
        Activity activity = findActivity(anchor != null ? anchor.getContext() : context);
        if (activity == null) {
            activity = findActivity(context);
        }
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            Log.w(TAG, "no live activity to show the popup on");
            return;
        }
        final View decor = activity.getWindow().getDecorView();
        if (decor.getWindowToken() == null) {
            decor.post(new Runnable() {
                @Override
                public void run() {
                    show(anchor, point, x, y);
                }
            });
            return;
        }
        decorView = decor;
        anchorView = anchor != null ? anchor : linkedView;
        atPoint = point;
        pointX = x;
        pointY = y;
        dismissing = false;
        if (outSideTouchable) {
            showTouchThrough(decor);
        } else {
            applySystemBarPadding(decor);
            if (contentView.getParent() != root) {
                detach(contentView);
                root.addView(contentView);
            }
            popupWindow.setContentView(root);
            popupWindow.setOutsideTouchable(false);
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.showAtLocation(decor, Gravity.NO_GRAVITY, 0, 0);
        }
        keyboardVisible = false;
        keyboardTop = -1;
        popupWindow.getContentView().getViewTreeObserver().addOnGlobalLayoutListener(keyboardWatcher);
        startShowAnimation();
        onShowing();
        if (autoShowInputMethod) {
            showInputMethod(findEditText(contentView));
        }
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void showInputMethod(final EditText editText) {
        if (editText == null) {
            return;
        }
        editText.requestFocus();
        editText.post(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        });
    }

    private void showTouchThrough(View decor) {
        detach(contentView);
        FrameLayout holder = new FrameLayout(context);
        holder.addView(contentView);
        Rect area = new Rect(0, 0, decor.getWidth(), decor.getHeight());
        ViewGroup.LayoutParams lp = contentView.getLayoutParams();
        int widthSpec = lp.width > 0 ? View.MeasureSpec.makeMeasureSpec(lp.width, View.MeasureSpec.EXACTLY)
                : lp.width == ViewGroup.LayoutParams.MATCH_PARENT ? View.MeasureSpec.makeMeasureSpec(area.width(), View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(area.width(), View.MeasureSpec.AT_MOST);
        int heightSpec = lp.height > 0 ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                : lp.height == ViewGroup.LayoutParams.MATCH_PARENT ? View.MeasureSpec.makeMeasureSpec(area.height(), View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(area.height(), View.MeasureSpec.AT_MOST);
        contentView.measure(widthSpec, heightSpec);
        int w = contentView.getMeasuredWidth();
        int h = contentView.getMeasuredHeight();
        Rect position = place(area, w, h, anchorRect(decor));
        popupWindow.setContentView(holder);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setWidth(w);
        popupWindow.setHeight(h);
        int[] decorOnScreen = new int[2];
        decor.getLocationOnScreen(decorOnScreen);
        popupWindow.showAtLocation(decor, Gravity.NO_GRAVITY, decorOnScreen[0] + position.left, decorOnScreen[1] + position.top);
    }

    private static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    private void applySystemBarPadding(View decor) {
        int top = 0;
        int bottom = 0;
        WindowInsets insets = decor.getRootWindowInsets();
        if (insets != null) {
            if (!fullScreen || !overlayStatusbar) {
                top = insets.getSystemWindowInsetTop();
            }
            if (!overlayNavigationBar) {
                bottom = insets.getSystemWindowInsetBottom();
            }
        }
        root.setPadding(0, top, 0, bottom);
    }

    private Rect anchorRect(View relativeTo) {
        if (anchorView == null) {
            return null;
        }
        int[] anchorOnScreen = new int[2];
        int[] originOnScreen = new int[2];
        anchorView.getLocationOnScreen(anchorOnScreen);
        relativeTo.getLocationOnScreen(originOnScreen);
        int left = anchorOnScreen[0] - originOnScreen[0];
        int top = anchorOnScreen[1] - originOnScreen[1];
        return new Rect(left, top, left + anchorView.getWidth(), top + anchorView.getHeight());
    }

    private Rect place(Rect area, int w, int h, Rect anchor) {
        int gravity = Gravity.getAbsoluteGravity(getPopupGravity(), root.getLayoutDirection());
        int horizontal = gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        int left;
        int top;
        if (anchor != null) {
            boolean relativeX = horizontalMode == GravityMode.RELATIVE_TO_ANCHOR;
            boolean relativeY = verticalMode == GravityMode.RELATIVE_TO_ANCHOR;
            switch (horizontal) {
                case Gravity.LEFT: left = relativeX ? anchor.left - w : anchor.left; break;
                case Gravity.RIGHT: left = relativeX ? anchor.right : anchor.right - w; break;
                case Gravity.CENTER_HORIZONTAL: left = anchor.centerX() - w / 2; break;
                default: left = anchor.left; break;
            }
            switch (vertical) {
                case Gravity.TOP: top = relativeY ? anchor.top - h : anchor.top; break;
                case Gravity.BOTTOM: top = relativeY ? anchor.bottom : anchor.bottom - h; break;
                case Gravity.CENTER_VERTICAL: top = anchor.centerY() - h / 2; break;
                default: top = relativeY ? anchor.bottom : anchor.top; break;
            }
            if (autoLocatePopup && relativeY) {
                if (top + h > area.bottom && anchor.top - h >= area.top) {
                    top = anchor.top - h;
                } else if (top < area.top && anchor.bottom + h <= area.bottom) {
                    top = anchor.bottom;
                }
            }
        } else {
            int offsetX = atPoint ? pointX : 0;
            int offsetY = atPoint ? pointY : 0;
            switch (horizontal) {
                case Gravity.LEFT: left = area.left + offsetX; break;
                case Gravity.RIGHT: left = area.right - w - offsetX; break;
                default: left = area.left + (area.width() - w) / 2 + offsetX; break;
            }
            switch (vertical) {
                case Gravity.TOP: top = area.top + offsetY; break;
                case Gravity.BOTTOM: top = area.bottom - h - offsetY; break;
                default: top = area.top + (area.height() - h) / 2 + offsetY; break;
            }
        }
        left = Math.max(area.left, Math.min(left, area.right - w));
        return new Rect(left, top, left + w, top + h);
    }

    private void startShowAnimation() {
        Animation animation = onCreateShowAnimation();
        if (animation != null) {
            contentView.startAnimation(animation);
            return;
        }
        Animator animator = onCreateShowAnimator();
        if (animator != null) {
            animator.setTarget(contentView);
            animator.start();
        }
    }

    public void dismiss() {
        if (!isShowing() || dismissing) {
            return;
        }
        if (onDismissListener != null && !onDismissListener.onBeforeDismiss()) {
            return;
        }
        dismissing = true;
        Animation animation = onCreateDismissAnimation();
        if (animation != null) {
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation a) {
                }

                @Override
                public void onAnimationEnd(Animation a) {
                    contentView.post(new Runnable() {
                        @Override
                        public void run() {
                            popupWindow.dismissNow();
                        }
                    });
                }

                @Override
                public void onAnimationRepeat(Animation a) {
                }
            });
            contentView.startAnimation(animation);
            return;
        }
        Animator animator = onCreateDismissAnimator();
        if (animator != null) {
            animator.setTarget(contentView);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator a) {
                    popupWindow.dismissNow();
                }
            });
            animator.start();
            return;
        }
        popupWindow.dismissNow();
    }

    private void dispatchDismissed() {
        dismissing = false;
        popupWindow.getContentView().getViewTreeObserver().removeOnGlobalLayoutListener(keyboardWatcher);
        contentView.clearAnimation();
        contentView.setTranslationX(0f);
        contentView.setTranslationY(0f);
        contentView.setAlpha(1f);
        onDismiss();
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    private final class InnerPopupWindow extends PopupWindow {
        private boolean closing;

        InnerPopupWindow(Context context) {
            super(context);
        }

        void dismissNow() {
            closing = true;
            try {
                super.dismiss();
            } finally {
                closing = false;
            }
        }

        @Override
        public void dismiss() {
            if (closing || decorView == null || !decorView.isAttachedToWindow()) {
                super.dismiss();
            } else if (outSideTouchable) {
                if (isAllowDismissWhenTouchOutside()) {
                    BasePopupWindow.this.dismiss();
                }
            } else {
                onBackPressed();
            }
        }
    }

    private final class PopupRoot extends FrameLayout {
        private boolean downOutside;

        PopupRoot(Context context) {
            super(context);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            super.onLayout(changed, l, t, r, b);
            if (contentView == null || contentView.getParent() != this) {
                return;
            }
            Rect area = new Rect(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
            Rect anchor = anchorRect(this);
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) contentView.getLayoutParams();
            int w = contentView.getMeasuredWidth();
            int h = contentView.getMeasuredHeight();
            Rect inner = new Rect(area.left + lp.leftMargin, area.top + lp.topMargin, area.right - lp.rightMargin, area.bottom - lp.bottomMargin);
            Rect position = place(inner, w, h, anchor);
            contentView.layout(position.left, position.top, position.right, position.bottom);
            if (alignBackground && anchor != null) {
                if (position.top >= anchor.bottom) {
                    backgroundView.layout(0, anchor.bottom, getWidth(), getHeight());
                } else if (position.bottom <= anchor.top) {
                    backgroundView.layout(0, 0, getWidth(), anchor.top);
                }
            }
        }

        private boolean insideContent(MotionEvent event) {
            return event.getX() >= contentView.getLeft() && event.getX() < contentView.getRight()
                    && event.getY() >= contentView.getTop() && event.getY() < contentView.getBottom();
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downOutside = !insideContent(event);
                    return true;
                case MotionEvent.ACTION_UP:
                    if (downOutside && !insideContent(event) && isAllowDismissWhenTouchOutside()) {
                        BasePopupWindow.this.dismiss();
                    }
                    downOutside = false;
                    return true;
                case MotionEvent.ACTION_CANCEL:
                    downOutside = false;
                    return true;
                default:
                    return true;
            }
        }
    }
}
