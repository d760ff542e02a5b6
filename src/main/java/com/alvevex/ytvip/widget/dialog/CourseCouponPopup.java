/*
 * Full-screen popup that slides up from the bottom and lists coupons in two sections: ones that
 * can still be acquired and ones already acquired. The constructor stores both lists and the
 * callback, then bindDiscounts builds one child view per coupon in each section. The public add
 * methods can rebuild either section later. Taps on an acquirable row and on the auto-get button
 * go to the ICallBack2 callback. The auto-get button's visibility tracks whether every acquirable
 * row reports hasAcquire.
 */
package com.alvevex.ytvip.widget.dialog;

import android.animation.Animator;
import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alvevex.common.commonwidget.basepopup.BasePopupWindow;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.DiscountBean;
import com.alvevex.ytvip.utils.ICallBack2;
import com.alvevex.ytvip.widget.DiscountGetView;
import com.alvevex.ytvip.widget.DiscountHasGetView;

import java.util.List;

public class CourseCouponPopup extends BasePopupWindow {
    @BindView(R.id.popup_anim_root)
    LinearLayout mPopupAnimRoot;
    @BindView(R.id.click_to_dismiss)
    FrameLayout mClickToDismiss;
    @BindView(R.id.tv_auto_get)
    TextView mTvAutoGet;
    @BindView(R.id.ll_can_get)
    LinearLayout mGetRootView;
    @BindView(R.id.ll_has_get)
    LinearLayout mHasGetRootView;
    @BindView(R.id.rl_content)
    RelativeLayout mContentView;
    @BindView(R.id.tv_no_discount)
    View mNoResultView;
    @BindView(R.id.rl_has_get)
    View mHasGetView;

    /**
     * Lists as handed to the constructor; they are read only by bindDiscounts.
     */
    private List<DiscountBean> canGetDiscounts,hasGetDiscounts;

    /**
     * May be null: both call sites check it, so a null callback just skips the notification.
     */
    private ICallBack2 callback;

    public CourseCouponPopup(Activity context, List<DiscountBean> canGetDiscounts, List<DiscountBean> hasGetDiscounts, ICallBack2 callBack) {
        super(context);
        setPopupWindowFullScreen(true);
        this.canGetDiscounts = canGetDiscounts;
        this.hasGetDiscounts = hasGetDiscounts;
        this.callback = callBack;
        bindDiscounts();
    }

    @Override
    public View getClickToDismissView() {
        return null;
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.popup_course_discount);
    }

    @Override
    public View initAnimaView() {
        return null;
    }

    /**
     * No view Animation is supplied; showing is driven by the Animator from initShowAnimator
     * instead.
     */
    @Override
    protected Animation initShowAnimation() {
        return null;
    }

    @Override
    protected Animator initShowAnimator() {
        return getDefaultSlideFromBottomAnimationSet();
    }

    private void bindDiscounts() {
        addGetDiscountView(canGetDiscounts);
        addHasGetDiscountView(hasGetDiscounts);
    }

    /**
     * Rebuilds the acquirable section from scratch, removing old children first so repeated calls
     * don't stack duplicates. A non-empty list hands the button's visibility to showAutoGetUI. A
     * null or empty list empties the section, hides the button and shows the no-discount text.
     */
    public void addGetDiscountView(final List<DiscountBean> beans) {
        if (beans != null && beans.size() > 0) {
            mTvAutoGet.setVisibility(View.VISIBLE);
            mNoResultView.setVisibility(View.GONE);
            mGetRootView.removeAllViews();
            for (int i = 0; i < beans.size(); i++) {
                DiscountBean bean = beans.get(i);
                final DiscountGetView discountGetView = new DiscountGetView(getContext());
                discountGetView.initData(bean);
                discountGetView.setAcquireClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callback != null) {
                            // Passes both the coupon and its row view so the receiver can update
                            // that specific row.
                            callback.todo(bean, discountGetView);
                        }
                    }
                });
                mGetRootView.addView(discountGetView);
            }
            // Must run after every row is added, since it reads each row's acquired state. For
            // example, three rows with one not yet acquired leave the button visible.
            showAutoGetUI();
        } else {
            mGetRootView.removeAllViews();
            mTvAutoGet.setVisibility(View.GONE);
            mNoResultView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Unlike the acquirable section, a null or empty list hides the whole already-acquired block
     * instead of showing a placeholder.
     */
    public void addHasGetDiscountView(List<DiscountBean> beans) {
        if (beans != null && beans.size() > 0) {
            mHasGetView.setVisibility(View.VISIBLE);
            mHasGetRootView.removeAllViews();
            for (int i = 0; i < beans.size(); i++) {
                DiscountBean bean = beans.get(i);
                final DiscountHasGetView hasGetView = new DiscountHasGetView(getContext());
                hasGetView.initData(bean);
                hasGetView.setAcquireClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Handled locally; the callback is not told about taps on already-acquired
                        // rows.
                        hasGetView.updateAcquireUI();
                    }
                });
                mHasGetRootView.addView(hasGetView);
            }
        } else {
            mHasGetView.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_close, R.id.tv_auto_get})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_auto_get:
                // Casts every child to DiscountGetView, so only rows added by addGetDiscountView
                // may sit in this container. Each row is re-rendered from its own hasAcquire state
                // before the callback runs.
                for (int i = 0; i < mGetRootView.getChildCount(); i++) {
                    DiscountGetView discountGetView = (DiscountGetView) mGetRootView.getChildAt(i);
                    discountGetView.updateAcquireUI(discountGetView.hasAcquire());
                }
                if (callback != null) {
                    // Auto-get is signalled with 0 and the button view instead of a coupon, so the
                    // receiver can tell it apart from a single-row tap.
                    callback.todo(0,view);
                }
                break;
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the button's space in the layout, as showAutoGetUI also
     * does.
     */
    public void setAutoInvisible() {
        mTvAutoGet.setVisibility(View.INVISIBLE);
    }

    public void showAutoGetUI() {
        // Starts true, so an empty section counts as all acquired and hides the button. The first
        // row not yet acquired flips it and stops the scan.
        boolean isGetAll = true;
        for (int i = 0; i < mGetRootView.getChildCount(); i++) {
            DiscountGetView discountGetView = (DiscountGetView) mGetRootView.getChildAt(i);
            if (!discountGetView.hasAcquire()) {
                isGetAll = false;
                break;
            }
        }
        if (isGetAll) {
            mTvAutoGet.setVisibility(View.INVISIBLE);
        } else {
            mTvAutoGet.setVisibility(View.VISIBLE);
        }
    }
}
