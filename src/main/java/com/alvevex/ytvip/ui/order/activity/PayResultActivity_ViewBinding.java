/*
 * Wires PayResultActivity to its layout with ButterKnife. The constructor looks up each view by id
 * under a source root, stores it in the activity's fields, and attaches debounced click listeners.
 * Every listener calls the activity's single onViewClicked handler, which has to tell the views
 * apart by id. Views that get a listener are also kept in this object's own fields so unbind can
 * detach them later. unbind reverses the constructor once, clearing the activity's fields and the
 * listeners, and a second call throws.
 */
package com.alvevex.ytvip.ui.order.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.DiscountGetView1;
import com.alvevex.ytvip.widget.HtkBarcode;
import com.alvevex.ytvip.widget.NormalTitleBar;
import com.alvevex.ytvip.widget.PayResultItem;

public class PayResultActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null, which is how a repeated unbind is detected.
     */
    private PayResultActivity target;

    /**
     * One reference for each view that got a click listener, kept only so unbind can remove that
     * listener. The activity does not hold a field for every one of these views, as with the copy
     * view.
     */
    private View backMainPageView;
    private View studyView;
    private View qqItemView;
    private View qrCodeView;
    private View huituokeButtonView;
    private View huituokeQrCodeView;
    private View wechatCopyView;

    @UiThread
    public PayResultActivity_ViewBinding(PayResultActivity target) {
        // Uses the window's decor view as the root, so each id may sit anywhere in the activity's
        // window. Call this after the content view is set, or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PayResultActivity_ViewBinding(final PayResultActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // missing or the view is not of the given class. A layout change that drops or retypes a
        // view therefore fails here at bind time instead of later.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", NormalTitleBar.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_back_main_page, "field 'mTvBackMainPage' and method 'onViewClicked'");
        target.mTvBackMainPage = Utils.castView(view, R.id.tv_back_main_page, "field 'mTvBackMainPage'", TextView.class);
        backMainPageView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread's next pass, so a
        // quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_study, "field 'tv_study' and method 'onViewClicked'");
        target.tv_study = Utils.castView(view, R.id.tv_study, "field 'tv_study'", TextView.class);
        studyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
        target.mTvPayNum = Utils.findRequiredViewAsType(source, R.id.tv_pay_num, "field 'mTvPayNum'", TextView.class);
        target.mTvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'mTvResult'", TextView.class);
        target.mTvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'mTvComplete'", TextView.class);
        // The QQ item is cast to PayResultItem, so the view with this id must be that widget or a
        // subclass.
        view = Utils.findRequiredView(source, R.id.item_qq, "field 'mItemQQ' and method 'onViewClicked'");
        target.mItemQQ = Utils.castView(view, R.id.item_qq, "field 'mItemQQ'", PayResultItem.class);
        qqItemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_qr_code, "field 'mIvQrCode' and method 'onViewClicked'");
        target.mIvQrCode = Utils.castView(view, R.id.iv_qr_code, "field 'mIvQrCode'", ImageView.class);
        qrCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvWechatTip = Utils.findRequiredViewAsType(source, R.id.tv_wechat_tip, "field 'mTvWechatTip'", TextView.class);
        target.mTvWechatCode = Utils.findRequiredViewAsType(source, R.id.tv_wechat_code, "field 'mTvWechatCode'", TextView.class);
        target.mConstWechat = Utils.findRequiredViewAsType(source, R.id.const_wechat, "field 'mConstWechat'", ConstraintLayout.class);
        target.mDiscountGetView = Utils.findRequiredViewAsType(source, R.id.discount_view, "field 'mDiscountGetView'", DiscountGetView1.class);
        target.cl_ad = Utils.findRequiredViewAsType(source, R.id.cl_ad, "field 'cl_ad'", ConstraintLayout.class);
        target.iv_ad = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'iv_ad'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.button_huituoke, "field 'mButtonHuituoke' and method 'onViewClicked'");
        // Kept as a plain View with no cast, so a view of any type with this id is accepted.
        target.mButtonHuituoke = view;
        huituokeButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound for the field only, with no listener, so unbind has no listener to detach for it.
        target.mItemHuituoke = Utils.findRequiredView(source, R.id.item_huituoke, "field 'mItemHuituoke'");
        view = Utils.findRequiredView(source, R.id.iv_qr_code_huituoke, "field 'mIvQrCodeHuituoke' and method 'onViewClicked'");
        target.mIvQrCodeHuituoke = Utils.castView(view, R.id.iv_qr_code_huituoke, "field 'mIvQrCodeHuituoke'", HtkBarcode.class);
        huituokeQrCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvTipsHuiTuoKe = Utils.findRequiredViewAsType(source, R.id.tips_huituoke, "field 'mTvTipsHuiTuoKe'", TextView.class);
        target.mTvTipsHuiTuoKeSub = Utils.findRequiredViewAsType(source, R.id.tips_sub_huituoke, "field 'mTvTipsHuiTuoKeSub'", TextView.class);
        // Gets a click listener but no field in the activity, so the handler can only recognise it
        // through its id.
        view = Utils.findRequiredView(source, R.id.tv_wechat_copy, "method 'onViewClicked'");
        wechatCopyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PayResultActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first marks this binding as used up.
        this.target = null;

        // Drops the activity's references so the views can be collected along with the old layout.
        target.mToolbar = null;
        target.mTvBackMainPage = null;
        target.tv_study = null;
        target.mTvNum = null;
        target.mTvPayNum = null;
        target.mTvResult = null;
        target.mTvComplete = null;
        target.mItemQQ = null;
        target.mIvQrCode = null;
        target.mTvWechatTip = null;
        target.mTvWechatCode = null;
        target.mConstWechat = null;
        target.mDiscountGetView = null;
        target.cl_ad = null;
        target.iv_ad = null;
        target.mButtonHuituoke = null;
        target.mItemHuituoke = null;
        target.mIvQrCodeHuituoke = null;
        target.mTvTipsHuiTuoKe = null;
        target.mTvTipsHuiTuoKeSub = null;

        // Detaches each listener, since every one captures the activity and would keep it
        // reachable through its view.
        backMainPageView.setOnClickListener(null);
        backMainPageView = null;
        studyView.setOnClickListener(null);
        studyView = null;
        qqItemView.setOnClickListener(null);
        qqItemView = null;
        qrCodeView.setOnClickListener(null);
        qrCodeView = null;
        huituokeButtonView.setOnClickListener(null);
        huituokeButtonView = null;
        huituokeQrCodeView.setOnClickListener(null);
        huituokeQrCodeView = null;
        wechatCopyView.setOnClickListener(null);
        wechatCopyView = null;
    }
}
