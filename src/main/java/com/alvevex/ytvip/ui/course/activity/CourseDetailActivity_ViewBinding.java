/*
 * Binds the widgets of a course-detail screen to fields on a CourseDetailActivity and routes the
 * taps on 22 of those widgets to the activity's single onViewClicked(View) handler. The
 * constructor looks up every view by resource id under one source view, casts it to the declared
 * widget type, and stores it straight into the activity's fields. It keeps its own reference to
 * each clickable view, so that unbind() can detach the listeners later. The order of use is fixed:
 * construct once after the activity's layout is inflated, then call unbind() exactly once, since a
 * second call throws.
 */
package com.alvevex.ytvip.ui.course.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.alvevex.common.commonwidget.NoScrollViewPager;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.AskPopView;
import com.alvevex.ytvip.widget.CourseKillPriceBookView;
import com.alvevex.ytvip.widget.CourseKillPriceView;
import com.alvevex.ytvip.widget.JointBuyView;
import com.alvevex.ytvip.widget.SpellSingleBuyView;
import com.alvevex.ytvip.widget.StartSpellView;
import com.alvevex.ytvip.widget.polyvplayer.TorlevoPlyerView;

/**
 * Implements ButterKnife's Unbinder, so the owner keeps this object and calls unbind() when it
 * tears down its views. Until then the binding holds the activity and every clickable view it
 * wired.
 */
public class CourseDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first thing in unbind(). A null here marks the bindings
     * as already released, which is what makes a repeated unbind() fail.
     */
    private CourseDetailActivity target;
    /**
     * This field and the 21 after it each hold a view that was given a click listener. They are
     * kept apart from the activity's fields so that unbind() can remove the listeners. Four of
     * them, from viewUpgradeButton to viewJointSingleBuy, have no matching field on the activity
     * at all and are reachable only from here.
     */
    private View viewFmGroupEntrance;
    private View viewIvShare;
    private View viewIvPlay;
    private View viewTvBuy;
    private View viewIvBack;
    private View viewStartSpell;
    private View viewSpellSingleBuy;
    private View viewSeePieceProgress;
    private View viewCouponWrapper;
    private View viewHasGetCoupon;
    private View viewIvFloating;
    private View viewTvCustomize;
    private View viewAdTwo1;
    private View viewAdTwo2;
    private View viewMoreCourser;
    private View viewClose1;
    private View viewClose2;
    private View viewLinService;
    private View viewUpgradeButton;
    private View viewAskSub;
    private View viewJoint;
    private View viewJointSingleBuy;

    /**
     * Convenience entry point that searches the whole window. The decor view is the window's root,
     * so any id in the activity's content layout can be found from it.
     */
    @UiThread
    public CourseDetailActivity_ViewBinding(CourseDetailActivity target) {
        // Uses the decor view as the lookup root. This only succeeds once the activity has
        // inflated its layout; called any earlier, the first required lookup finds nothing and the
        // constructor throws.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Does all the binding in one pass. It first assigns plain widget fields, then handles each
     * clickable view in three steps: look it up, store it in the activity field when there is one,
     * and attach a debouncing listener that forwards to target.onViewClicked. Any missing id or
     * wrong widget type stops the constructor with an exception, leaving the bindings before that
     * point in place.
     */
    @UiThread
    public CourseDetailActivity_ViewBinding(final CourseDetailActivity target, View source) {
        // Stored before any lookup so that unbind() can later tell a live binding from a cleared
        // one.
        this.target = target;
        // findRequiredViewAsType fails, rather than returning null, when the id is absent or the
        // view is not of the given class. The quoted text only labels the field in that error
        // message. The activity fields are assigned directly, so they must be visible from this
        // package.
        target.mTvTimeOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_time_origin_price, "field 'mTvTimeOriginPrice'", TextView.class);
        // The field name and the resource id differ here. The binding relies only on the id tv_Y
        // existing in the layout as a TextView.
        target.mTvRMB = Utils.findRequiredViewAsType(source, R.id.tv_Y, "field 'mTvRMB'", TextView.class);
        target.mTvTimeCurPrice = Utils.findRequiredViewAsType(source, R.id.tv_time_cur_price, "field 'mTvTimeCurPrice'", TextView.class);
        target.mRcvFlexSubjs = Utils.findRequiredViewAsType(source, R.id.rcv_flex_subjs, "field 'mRcvFlexSubjs'", RecyclerView.class);
        // Bound as a LinearLayout. If the layout element under ll_rv_sku is changed to another
        // container type, the cast in this lookup fails at startup.
        target.ll_rv_sku = Utils.findRequiredViewAsType(source, R.id.ll_rv_sku, "field 'll_rv_sku'", LinearLayout.class);
        // Clickable views are first fetched untyped. The same View instance is then both cast into
        // the activity field and kept in this binder for listener removal.
        View view = Utils.findRequiredView(source, R.id.fm_group_entrance, "field 'mFmGroupEntrance' and method 'onViewClicked'");
        // castView only checks and converts the already-found view to LinearLayout; the lookup
        // itself happened on the line above.
        target.mFmGroupEntrance = Utils.castView(view, R.id.fm_group_entrance, "field 'mFmGroupEntrance'", LinearLayout.class);
        // Kept so that unbind() can call setOnClickListener(null) on exactly this view.
        this.viewFmGroupEntrance = view;
        // Each clickable view gets its own DebouncingOnClickListener instance. ButterKnife's
        // debouncing drops a repeat click that arrives before the previous one has been processed,
        // so a fast double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every bound click lands in the same handler with the tapped view. The activity
                // has to tell sources apart, typically by v.getId(), so each id wired in this
                // constructor needs a branch there.
                target.onViewClicked(v);
            }
        });
        target.mTvGroupEntrance = Utils.findRequiredViewAsType(source, R.id.tv_group_entrance, "field 'mTvGroupEntrance'", TextView.class);
        // Same pattern as the group entrance: the share icon is stored as an ImageView and also
        // registered for clicks.
        View view2 = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onViewClicked'");
        target.mIvShare = Utils.castView(view2, R.id.iv_share, "field 'mIvShare'", ImageView.class);
        this.viewIvShare = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.iv_play, "field 'mIvPlay' and method 'onViewClicked'");
        target.mIvPlay = Utils.castView(view3, R.id.iv_play, "field 'mIvPlay'", ImageView.class);
        this.viewIvPlay = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mTvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'mTvSubTitle'", TextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        target.mTvCourseHour = Utils.findRequiredViewAsType(source, R.id.tv_course_hour, "field 'mTvCourseHour'", TextView.class);
        // The buy button is both a TextView field, so the activity can update its text, and a
        // click source for onViewClicked.
        View view4 = Utils.findRequiredView(source, R.id.tv_buy, "field 'mTvBuy' and method 'onViewClicked'");
        target.mTvBuy = Utils.castView(view4, R.id.tv_buy, "field 'mTvBuy'", TextView.class);
        this.viewTvBuy = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here to the toolbar, the views are display-only: they are bound to fields but get
        // no listener from this class.
        target.mHBTipsIv = Utils.findRequiredViewAsType(source, R.id.iv_hb_tips, "field 'mHBTipsIv'", ImageView.class);
        target.mIvService = Utils.findRequiredViewAsType(source, R.id.iv_service, "field 'mIvService'", ImageView.class);
        target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", ImageView.class);
        target.mCommonTabLayout = Utils.findRequiredViewAsType(source, R.id.comm_tablayout, "field 'mCommonTabLayout'", CommonTabLayout.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
        // The back icon also goes through onViewClicked; this binder adds no navigation of its
        // own.
        View view5 = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view5, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        this.viewIvBack = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvToolBar = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'mTvToolBar'", TextView.class);
        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
        // Binds a custom player view class. The layout element with id ali_player must be that
        // class or a subclass, or the typed lookup throws.
        target.mTorlevoPlyerView = Utils.findRequiredViewAsType(source, R.id.ali_player, "field 'mTorlevoPlyerView'", TorlevoPlyerView.class);
        // Bound as NoScrollViewPager rather than a plain ViewPager, so the layout must declare
        // that exact widget class.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", NoScrollViewPager.class);
        // Untyped lookups such as this keep the field as a plain View. They fail only when the id
        // is missing, never on widget type.
        target.mToolbarLine = Utils.findRequiredView(source, R.id.toolbar_line, "field 'mToolbarLine'");
        target.mViewNotchBuffer = Utils.findRequiredView(source, R.id.view_notch_buffer, "field 'mViewNotchBuffer'");
        target.mFlView = Utils.findRequiredView(source, R.id.fl_view, "field 'mFlView'");
        target.mLine1View = Utils.findRequiredView(source, R.id.view_line_1, "field 'mLine1View'");
        target.mTvHasSell = Utils.findRequiredViewAsType(source, R.id.tv_has_sell, "field 'mTvHasSell'", TextView.class);
        target.mTvBottomCurrentPrice = Utils.findRequiredViewAsType(source, R.id.tv_bottom_price, "field 'mTvBottomCurrentPrice'", TextView.class);
        target.tv_estimated_price = Utils.findRequiredViewAsType(source, R.id.tv_estimated_price, "field 'tv_estimated_price'", TextView.class);
        target.mTvBottomOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_bottom_origin_price, "field 'mTvBottomOriginPrice'", TextView.class);
        target.mTvHasBuy = Utils.findRequiredViewAsType(source, R.id.tv_has_buy, "field 'mTvHasBuy'", TextView.class);
        target.mPriceRootView = Utils.findRequiredView(source, R.id.con_price, "field 'mPriceRootView'");
        // The start-spell and single-buy roots are custom view classes that also receive clicks.
        // The cast has to succeed before the listener is attached, so a type mismatch never leaves
        // a half-wired click.
        View view6 = Utils.findRequiredView(source, R.id.start_spell_view, "field 'mStartSpellRootView' and method 'onViewClicked'");
        target.mStartSpellRootView = Utils.castView(view6, R.id.start_spell_view, "field 'mStartSpellRootView'", StartSpellView.class);
        this.viewStartSpell = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvStartSpell = Utils.findRequiredViewAsType(source, R.id.tv_start_spell, "field 'mTvStartSpell'", TextView.class);
        View view7 = Utils.findRequiredView(source, R.id.spell_single_buy_view, "field 'mSingleBuyRootView' and method 'onViewClicked'");
        target.mSingleBuyRootView = Utils.castView(view7, R.id.spell_single_buy_view, "field 'mSingleBuyRootView'", SpellSingleBuyView.class);
        this.viewSpellSingleBuy = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvBuyOver = Utils.findRequiredViewAsType(source, R.id.tv_buy_over, "field 'mTvBuyOver'", TextView.class);
        target.mSpellScrollTipView = Utils.findRequiredView(source, R.id.ll_roll_tip, "field 'mSpellScrollTipView'");
        target.mIvScrollHead = Utils.findRequiredViewAsType(source, R.id.iv_scroll_head, "field 'mIvScrollHead'", ImageView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_scroll_content, "field 'mTvContent'", TextView.class);
        // Text that doubles as a tappable link; its clicks go to the same shared handler as the
        // buttons.
        View view8 = Utils.findRequiredView(source, R.id.tv_see_piece_progress, "field 'mTvSeePieceProgress' and method 'onViewClicked'");
        target.mTvSeePieceProgress = Utils.castView(view8, R.id.tv_see_piece_progress, "field 'mTvSeePieceProgress'", TextView.class);
        this.viewSeePieceProgress = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Two kill-price indicators are bound with different types: iv_miao as an ImageView, and
        // iv_bottom_miao as a TextView despite its field name.
        target.mIvKillPrice = Utils.findRequiredViewAsType(source, R.id.iv_miao, "field 'mIvKillPrice'", ImageView.class);
        target.mIvKillPriceBottom = Utils.findRequiredViewAsType(source, R.id.iv_bottom_miao, "field 'mIvKillPriceBottom'", TextView.class);
        // Two instances of the same CourseKillPriceView class, at kill_price_view and
        // kill_price_view_top, are kept in separate fields.
        target.mCourseKillPriceView = Utils.findRequiredViewAsType(source, R.id.kill_price_view, "field 'mCourseKillPriceView'", CourseKillPriceView.class);
        target.kill_price_view_top = Utils.findRequiredViewAsType(source, R.id.kill_price_view_top, "field 'kill_price_view_top'", CourseKillPriceView.class);
        target.mJointBuyView = Utils.findRequiredViewAsType(source, R.id.join_view, "field 'mJointBuyView'", JointBuyView.class);
        // The coupon wrapper and the already-received coupon panel below are separate click
        // sources with different container types, FrameLayout and ConstraintLayout.
        View view9 = Utils.findRequiredView(source, R.id.fm_coupon_wrapper, "field 'mFmCouponWrapper' and method 'onViewClicked'");
        target.mFmCouponWrapper = Utils.castView(view9, R.id.fm_coupon_wrapper, "field 'mFmCouponWrapper'", FrameLayout.class);
        this.viewCouponWrapper = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view10 = Utils.findRequiredView(source, R.id.cl_has_get_coupon, "field 'cl_has_get_coupon' and method 'onViewClicked'");
        target.cl_has_get_coupon = Utils.castView(view10, R.id.cl_has_get_coupon, "field 'cl_has_get_coupon'", ConstraintLayout.class);
        this.viewHasGetCoupon = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mIvCoupon = Utils.findRequiredViewAsType(source, R.id.iv_coupon, "field 'mIvCoupon'", ImageView.class);
        target.mTvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'mTvCoupon'", TextView.class);
        View view11 = Utils.findRequiredView(source, R.id.iv_floating, "field 'mIvFloating' and method 'onViewClicked'");
        target.mIvFloating = Utils.castView(view11, R.id.iv_floating, "field 'mIvFloating'", ImageView.class);
        this.viewIvFloating = view11;
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The upgrade row, its message text and its button are split: the row and the message get
        // fields, while the button (tv_is_upgrade_button, further down) is bound only for clicks.
        target.mLlIsUpgrade = Utils.findRequiredView(source, R.id.ll_is_upgrade, "field 'mLlIsUpgrade'");
        target.mTvIsUpgrade = Utils.findRequiredViewAsType(source, R.id.tv_is_upgrade_message, "field 'mTvIsUpgrade'", TextView.class);
        // The id con_botoom is spelled as it appears in the layout resources; renaming either side
        // alone breaks this lookup.
        target.mCommonBottom = Utils.findRequiredView(source, R.id.con_botoom, "field 'mCommonBottom'");
        target.mLlAsk = Utils.findRequiredView(source, R.id.ll_ask, "field 'mLlAsk'");
        View view12 = Utils.findRequiredView(source, R.id.tv_customize, "field 'mTvCustomize' and method 'onViewClicked'");
        target.mTvCustomize = Utils.castView(view12, R.id.tv_customize, "field 'mTvCustomize'", TextView.class);
        this.viewTvCustomize = view12;
        view12.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The ask popup view is display-only here. Its trigger ll_ask_sub is wired for clicks near
        // the end of this constructor.
        target.mAskPopView = Utils.findRequiredViewAsType(source, R.id.popup_view, "field 'mAskPopView'", AskPopView.class);
        // Two ad images and two close icons follow, each registered with onViewClicked. The ad
        // images iv_ad_1 and iv_ad_2 bound after them get no listener.
        View view13 = Utils.findRequiredView(source, R.id.iv_ad_two_1, "field 'iv_ad_two_1' and method 'onViewClicked'");
        target.iv_ad_two_1 = Utils.castView(view13, R.id.iv_ad_two_1, "field 'iv_ad_two_1'", ImageView.class);
        this.viewAdTwo1 = view13;
        view13.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view14 = Utils.findRequiredView(source, R.id.iv_ad_two_2, "field 'iv_ad_two_2' and method 'onViewClicked'");
        target.iv_ad_two_2 = Utils.castView(view14, R.id.iv_ad_two_2, "field 'iv_ad_two_2'", ImageView.class);
        this.viewAdTwo2 = view14;
        view14.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view15 = Utils.findRequiredView(source, R.id.ll_more_courser, "field 'll_more_courser' and method 'onViewClicked'");
        target.ll_more_courser = Utils.castView(view15, R.id.ll_more_courser, "field 'll_more_courser'", LinearLayout.class);
        this.viewMoreCourser = view15;
        view15.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Each close icon has its own id, so the shared handler can tell iv_close_1 from
        // iv_close_2.
        View view16 = Utils.findRequiredView(source, R.id.iv_close_1, "field 'iv_close_1' and method 'onViewClicked'");
        target.iv_close_1 = Utils.castView(view16, R.id.iv_close_1, "field 'iv_close_1'", ImageView.class);
        this.viewClose1 = view16;
        view16.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view17 = Utils.findRequiredView(source, R.id.iv_close_2, "field 'iv_close_2' and method 'onViewClicked'");
        target.iv_close_2 = Utils.castView(view17, R.id.iv_close_2, "field 'iv_close_2'", ImageView.class);
        this.viewClose2 = view17;
        view17.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.iv_ad_1 = Utils.findRequiredViewAsType(source, R.id.iv_ad_1, "field 'iv_ad_1'", ImageView.class);
        target.iv_ad_2 = Utils.findRequiredViewAsType(source, R.id.iv_ad_2, "field 'iv_ad_2'", ImageView.class);
        // The service row is clickable; the divider view_phone_call_line bound after it is
        // display-only.
        View view18 = Utils.findRequiredView(source, R.id.lin_service, "field 'lin_service' and method 'onViewClicked'");
        target.lin_service = Utils.castView(view18, R.id.lin_service, "field 'lin_service'", LinearLayout.class);
        this.viewLinService = view18;
        view18.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.view_phone_call_line = Utils.findRequiredView(source, R.id.view_phone_call_line, "field 'view_phone_call_line'");
        target.rcv_tag = Utils.findRequiredViewAsType(source, R.id.rcv_tag, "field 'rcv_tag'", RecyclerView.class);
        // Top and bottom instances of CourseKillPriceBookView, both required, so the layout must
        // contain both ids.
        target.ck_book_top = Utils.findRequiredViewAsType(source, R.id.ck_book_top, "field 'ck_book_top'", CourseKillPriceBookView.class);
        target.ck_book_bottom = Utils.findRequiredViewAsType(source, R.id.ck_book_bottom, "field 'ck_book_bottom'", CourseKillPriceBookView.class);
        // From here on the views are bound for clicks only. The description string names just the
        // method, and no activity field receives these views.
        View view19 = Utils.findRequiredView(source, R.id.tv_is_upgrade_button, "method 'onViewClicked'");
        this.viewUpgradeButton = view19;
        view19.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Click-only binding for ll_ask_sub. The activity can reach this view only through the
        // click callback's argument.
        View view20 = Utils.findRequiredView(source, R.id.ll_ask_sub, "method 'onViewClicked'");
        this.viewAskSub = view20;
        view20.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Click-only binding for the ll_joint container.
        View view21 = Utils.findRequiredView(source, R.id.ll_joint, "method 'onViewClicked'");
        this.viewJoint = view21;
        view21.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Last click-only binding. If the lookup fails here, every earlier listener has already
        // been attached.
        View view22 = Utils.findRequiredView(source, R.id.tv_joint_single_buy, "method 'onViewClicked'");
        this.viewJointSingleBuy = view22;
        view22.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        // Copied into a local first, because the field is cleared before the activity's fields are
        // reset through this local.
        CourseDetailActivity target = this.target;
        // A null target means unbind() already ran, and control falls through to the exception.
        if (target != null) {
            // Cleared before anything else, so a second call throws even if resetting the views
            // below were interrupted.
            this.target = null;
            // Nulls every view field the constructor assigned, in the same order, so the activity
            // no longer holds the inflated views. Code in the activity that touches these fields
            // after unbinding sees null.
            target.mTvTimeOriginPrice = null;
            target.mTvRMB = null;
            target.mTvTimeCurPrice = null;
            target.mRcvFlexSubjs = null;
            target.ll_rv_sku = null;
            target.mFmGroupEntrance = null;
            target.mTvGroupEntrance = null;
            target.mIvShare = null;
            target.mIvPlay = null;
            target.mTvTitle = null;
            target.mTvSubTitle = null;
            target.mTvTime = null;
            target.mTvCourseHour = null;
            target.mTvBuy = null;
            target.mHBTipsIv = null;
            target.mIvService = null;
            target.mIvCover = null;
            target.mCommonTabLayout = null;
            target.mAppBarLayout = null;
            target.mIvBack = null;
            target.mTvToolBar = null;
            target.mToolBar = null;
            target.mTorlevoPlyerView = null;
            target.mViewPager = null;
            target.mToolbarLine = null;
            target.mViewNotchBuffer = null;
            target.mFlView = null;
            target.mLine1View = null;
            target.mTvHasSell = null;
            target.mTvBottomCurrentPrice = null;
            target.tv_estimated_price = null;
            target.mTvBottomOriginPrice = null;
            target.mTvHasBuy = null;
            target.mPriceRootView = null;
            target.mStartSpellRootView = null;
            target.mTvStartSpell = null;
            target.mSingleBuyRootView = null;
            target.mTvBuyOver = null;
            target.mSpellScrollTipView = null;
            target.mIvScrollHead = null;
            target.mTvContent = null;
            target.mTvSeePieceProgress = null;
            target.mIvKillPrice = null;
            target.mIvKillPriceBottom = null;
            target.mCourseKillPriceView = null;
            target.kill_price_view_top = null;
            target.mJointBuyView = null;
            target.mFmCouponWrapper = null;
            target.cl_has_get_coupon = null;
            target.mIvCoupon = null;
            target.mTvCoupon = null;
            target.mIvFloating = null;
            target.mLlIsUpgrade = null;
            target.mTvIsUpgrade = null;
            target.mCommonBottom = null;
            target.mLlAsk = null;
            target.mTvCustomize = null;
            target.mAskPopView = null;
            target.iv_ad_two_1 = null;
            target.iv_ad_two_2 = null;
            target.ll_more_courser = null;
            target.iv_close_1 = null;
            target.iv_close_2 = null;
            target.iv_ad_1 = null;
            target.iv_ad_2 = null;
            target.lin_service = null;
            target.view_phone_call_line = null;
            target.rcv_tag = null;
            target.ck_book_top = null;
            target.ck_book_bottom = null;
            // Removes each listener before dropping the reference. Otherwise the views would keep
            // anonymous listeners that capture the activity as target, and taps could still reach
            // onViewClicked after unbinding.
            this.viewFmGroupEntrance.setOnClickListener(null);
            this.viewFmGroupEntrance = null;
            this.viewIvShare.setOnClickListener(null);
            this.viewIvShare = null;
            this.viewIvPlay.setOnClickListener(null);
            this.viewIvPlay = null;
            this.viewTvBuy.setOnClickListener(null);
            this.viewTvBuy = null;
            this.viewIvBack.setOnClickListener(null);
            this.viewIvBack = null;
            this.viewStartSpell.setOnClickListener(null);
            this.viewStartSpell = null;
            this.viewSpellSingleBuy.setOnClickListener(null);
            this.viewSpellSingleBuy = null;
            this.viewSeePieceProgress.setOnClickListener(null);
            this.viewSeePieceProgress = null;
            this.viewCouponWrapper.setOnClickListener(null);
            this.viewCouponWrapper = null;
            this.viewHasGetCoupon.setOnClickListener(null);
            this.viewHasGetCoupon = null;
            this.viewIvFloating.setOnClickListener(null);
            this.viewIvFloating = null;
            this.viewTvCustomize.setOnClickListener(null);
            this.viewTvCustomize = null;
            this.viewAdTwo1.setOnClickListener(null);
            this.viewAdTwo1 = null;
            this.viewAdTwo2.setOnClickListener(null);
            this.viewAdTwo2 = null;
            this.viewMoreCourser.setOnClickListener(null);
            this.viewMoreCourser = null;
            this.viewClose1.setOnClickListener(null);
            this.viewClose1 = null;
            this.viewClose2.setOnClickListener(null);
            this.viewClose2 = null;
            this.viewLinService.setOnClickListener(null);
            this.viewLinService = null;
            // The four click-only views are released the same way, though the activity never held
            // them.
            this.viewUpgradeButton.setOnClickListener(null);
            this.viewUpgradeButton = null;
            this.viewAskSub.setOnClickListener(null);
            this.viewAskSub = null;
            this.viewJoint.setOnClickListener(null);
            this.viewJoint = null;
            this.viewJointSingleBuy.setOnClickListener(null);
            this.viewJointSingleBuy = null;
            // Normal exit after a full release; only this path avoids the exception below.
            return;
        }
        // Reached when target was already null, that is, on a second unbind() on the same binder.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
