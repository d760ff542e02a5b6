/*
 * Shows one course's detail page: a header trial video, price and coupon area, tag chips, a combo
 * picker, three tabbed fragments, and a bottom bar whose buttons depend on whether the course is
 * owned, on sale, in a group buy, in a flash sale or offered as a joint purchase. initView reads
 * the intent, builds the tabs, subscribes to bus events and asks the presenter for the course
 * detail and the second ad. The presenter answers in returnGetCourseDetail, which stores the bean
 * and then runs the coupon, group-buy, flash-sale and joint-buy updaters in that order; later
 * updaters can override shared views such as mTvBuy and mTvHasBuy that earlier ones set. Clicks go
 * through onViewClicked, which does nothing until a detail has arrived, and purchases check login
 * and then open order confirmation with a GetCheckOrderRequestBody. A group-buy ticker alternates
 * AutoShowTask and AutoHideTask on mSpellScrollTipView until onDestroy removes both.
 */
package com.alvevex.ytvip.ui.course.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.easefun.polyvsdk.video.PolyvPlayErrorReason;
import com.easefun.polyvsdk.video.listener.IPolyvOnPreparedListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnSeekCompleteListener2;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.appbar.AppBarLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.alvevex.common.commonutils.DisplayUtil;
import com.alvevex.common.commonutils.ImageLoaderUtils;
import com.alvevex.common.commonutils.NetWorkUtils;
import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.common.commonwidget.NoScrollViewPager;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppCache;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CourseDetailBean;
import com.alvevex.ytvip.bean.CoursePopBean;
import com.alvevex.ytvip.bean.DiscountBean;
import com.alvevex.ytvip.bean.KstBean;
import com.alvevex.ytvip.bean.ReceiveDiscountResultBean;
import com.alvevex.ytvip.bean.RedirectBean;
import com.alvevex.ytvip.bean.ShareBean;
import com.alvevex.ytvip.bean.SocialBean;
import com.alvevex.ytvip.bean.SpeedBean;
import com.alvevex.ytvip.bean.TabEntity;
import com.alvevex.ytvip.bean.TwoAdBean;
import com.alvevex.ytvip.bean.VideoInfoBean;
import com.alvevex.ytvip.bean.body.ReceiveIdBody;
import com.alvevex.ytvip.bean.body.ReceiveIdsBody;
import com.alvevex.ytvip.bean.entity.PageName;
import com.alvevex.ytvip.bean.request.Body;
import com.alvevex.ytvip.bean.request.GetCheckOrderRequestBody;
import com.alvevex.ytvip.ui.account.activity.OneKeyLoginActivity;
import com.alvevex.ytvip.ui.course.adapter.CourseGroupRcvAdapter;
import com.alvevex.ytvip.ui.course.adapter.CourseTagAdapter;
import com.alvevex.ytvip.ui.course.contract.CourseDetailAContract;
import com.alvevex.ytvip.ui.course.fragment.CourseDetailFragment;
import com.alvevex.ytvip.ui.course.fragment.CourseOutlineFragment;
import com.alvevex.ytvip.ui.course.fragment.CoursePieceGroupFragment;
import com.alvevex.ytvip.ui.course.fragment.CourseTeacherFragment;
import com.alvevex.ytvip.ui.course.model.CourseDetailAModel;
import com.alvevex.ytvip.ui.course.presenter.CourseDetailAPresenter;
import com.alvevex.ytvip.ui.main.activity.MainManagerActivity;
import com.alvevex.ytvip.ui.main.activity.WebViewActivity;
import com.alvevex.ytvip.ui.order.activity.ConfirmOrderActivity;
import com.alvevex.ytvip.utils.CashParseUtilsKt;
import com.alvevex.ytvip.utils.CourseRouterUtil;
import com.alvevex.ytvip.utils.DensityUtil;
import com.alvevex.ytvip.utils.ICallBack1;
import com.alvevex.ytvip.utils.ICallBack2;
import com.alvevex.ytvip.utils.KSUtils;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.utils.NotchUtil;
import com.alvevex.ytvip.utils.SensorsDataUtil;
import com.alvevex.ytvip.utils.ValidateUtil;
import com.alvevex.ytvip.widget.AskPopView;
import com.alvevex.ytvip.widget.CourseKillPriceBookView;
import com.alvevex.ytvip.widget.CourseKillPriceView;
import com.alvevex.ytvip.widget.DiscountGetView;
import com.alvevex.ytvip.widget.JointBuyView;
import com.alvevex.ytvip.widget.SpellSingleBuyView;
import com.alvevex.ytvip.widget.StartSpellView;
import com.alvevex.ytvip.widget.dialog.CourseCouponPopup;
import com.alvevex.ytvip.widget.dialog.CourseDetailSpeedPopup;
import com.alvevex.ytvip.widget.dialog.FreeSubscribeSuccessPopup;
import com.alvevex.ytvip.widget.dialog.ShareCoursePopup;
import com.alvevex.ytvip.widget.dialog.SocialGroupPopup;
import com.alvevex.ytvip.widget.polyvplayer.TorlevoPlayerMediaController;
import com.alvevex.ytvip.widget.polyvplayer.TorlevoPlayerPlayErrorView;
import com.alvevex.ytvip.widget.polyvplayer.TorlevoPlyerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rx.functions.Action1;

/**
 * Acts as the View of CourseDetailAContract; mPresenter, mModel, mRxManager and mContext are used
 * without being declared here, so they come from BaseAppActivity, and the presenter reports
 * results back through the return and on callbacks below.
 */
public class CourseDetailActivity extends BaseAppActivity<CourseDetailAPresenter, CourseDetailAModel> implements CourseDetailAContract.View {

    /**
     * Boolean intent extra read by locateAudition; when true, the page switches to the outline tab
     * and collapses the header once, after the first detail load.
     */
    private static final String LOCATE_TO_AUDITION_KEY = "locate_to_audition";
    /**
     * Control view fetched again on each playVideo call; the speed button listener reads its
     * current speed text to seed the speed popup.
     */
    private TorlevoPlayerMediaController mediaController;

    /**
     * Flash-sale reservation views used in the advance state; setupAppBarListener shows the top
     * one near the expanded header and the bottom one once the header has scrolled more than
     * 210dp.
     */
    @BindView(R.id.ck_book_bottom)
    CourseKillPriceBookView ck_book_bottom;
    @BindView(R.id.ck_book_top)
    CourseKillPriceBookView ck_book_top;
    @BindView(R.id.rcv_tag)
    RecyclerView rcv_tag;
    @BindView(R.id.iv_ad_1)
    ImageView iv_ad_1;
    @BindView(R.id.iv_ad_2)
    ImageView iv_ad_2;
    @BindView(R.id.iv_close_1)
    ImageView iv_close_1;
    @BindView(R.id.iv_close_2)
    ImageView iv_close_2;
    @BindView(R.id.iv_ad_two_1)
    ImageView iv_ad_two_1;
    @BindView(R.id.iv_ad_two_2)
    ImageView iv_ad_two_2;

    /**
     * Consult pop filled once by onGetCoursePopSuccess and hidden whenever the activity stops.
     */
    @BindView(R.id.popup_view)
    AskPopView mAskPopView;
    @BindView(R.id.tv_estimated_price)
    TextView tv_estimated_price;
    @BindView(R.id.iv_miao)
    ImageView mIvKillPrice;
    @BindView(R.id.appbar_layout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.tv_course_hour)
    TextView mTvCourseHour;
    @BindView(R.id.tv_start_spell)
    TextView mTvStartSpell;

    /**
     * Countdown views for a running flash sale; as with the reservation views, the top one shows
     * near the expanded header and this one after more than 210dp of scroll.
     */
    @BindView(R.id.kill_price_view)
    CourseKillPriceView mCourseKillPriceView;

    @BindView(R.id.lin_service)
    LinearLayout lin_service;

    @BindView(R.id.join_view)
    JointBuyView mJointBuyView;

    @BindView(R.id.kill_price_view_top)
    CourseKillPriceView kill_price_view_top;

    @BindView(R.id.tv_see_piece_progress)
    TextView mTvSeePieceProgress;

    @BindView(R.id.view_phone_call_line)
    View view_phone_call_line;


    @BindView(R.id.comm_tablayout)
    CommonTabLayout mCommonTabLayout;

    @BindView(R.id.ali_player)
    TorlevoPlyerView mTorlevoPlyerView;

    @BindView(R.id.iv_play)
    ImageView mIvPlay;

    @BindView(R.id.iv_cover)
    ImageView mIvCover;

    @BindView(R.id.iv_scroll_head)
    ImageView mIvScrollHead;

    @BindView(R.id.tv_scroll_content)
    TextView mTvContent;

    @BindView(R.id.view_line_1)
    View mLine1View;

    /**
     * Regular price block; updatePieceGroupUi hides it while a group buy is shown and shows it
     * again for any other course.
     */
    @BindView(R.id.con_price)
    View mPriceRootView;

    /**
     * Normal bottom bar; returnGetCourseDetail hides it when the customize consult bar is shown
     * instead.
     */
    @BindView(R.id.con_botoom)
    View mCommonBottom;

    /**
     * Group-buy purchase buttons and the sold-out label; updateSpellBuyUi chooses among them by
     * the user's group-buy status, and each detail load hides them first.
     */
    @BindView(R.id.spell_single_buy_view)
    SpellSingleBuyView mSingleBuyRootView;

    @BindView(R.id.start_spell_view)
    StartSpellView mStartSpellRootView;

    @BindView(R.id.tv_buy_over)
    TextView mTvBuyOver;

    /**
     * Combo picker list; updateSkuFlexList sets its adapter once and may clamp its height to 85dp
     * after the first layout.
     */
    @BindView(R.id.rcv_flex_subjs)
    RecyclerView mRcvFlexSubjs;

    @BindView(R.id.ll_rv_sku)
    LinearLayout ll_rv_sku;

    @BindView(R.id.ll_more_courser)
    LinearLayout ll_more_courser;

    /**
     * Tab pager for the detail, outline and teacher fragments; it gets 50dp bottom padding while
     * the normal bottom bar is shown so content is not covered.
     */
    @BindView(R.id.viewpager)
    NoScrollViewPager mViewPager;

    @BindView(R.id.toolbar)
    Toolbar mToolBar;

    @BindView(R.id.tv_toolbar_title)
    TextView mTvToolBar;

    @BindView(R.id.toolbar_line)
    View mToolbarLine;

    @BindView(R.id.iv_service)
    ImageView mIvService;

    /**
     * Spacer that initView sizes to the status bar height on notched screens.
     */
    @BindView(R.id.view_notch_buffer)
    View mViewNotchBuffer;

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.tv_sub_title)
    TextView mTvSubTitle;

    @BindView(R.id.tv_time)
    TextView mTvTime;

    @BindView(R.id.tv_bottom_price)
    TextView mTvBottomCurrentPrice;

    @BindView(R.id.tv_has_buy)
    TextView mTvHasBuy;

    @BindView(R.id.tv_has_sell)
    TextView mTvHasSell;

    @BindView(R.id.tv_bottom_origin_price)
    TextView mTvBottomOriginPrice;

    /**
     * Main bottom button; its text, enabled state and visibility are rewritten on every detail
     * load, and the group-buy and joint-buy updaters may hide it.
     */
    @BindView(R.id.tv_buy)
    TextView mTvBuy;

    @BindView(R.id.tv_Y)
    TextView mTvRMB;

    @BindView(R.id.tv_time_cur_price)
    TextView mTvTimeCurPrice;

    @BindView(R.id.tv_time_origin_price)
    TextView mTvTimeOriginPrice;

    @BindView(R.id.iv_coupon)
    ImageView mIvCoupon;

    @BindView(R.id.tv_coupon)
    TextView mTvCoupon;

    @BindView(R.id.fm_coupon_wrapper)
    FrameLayout mFmCouponWrapper;

    @BindView(R.id.cl_has_get_coupon)
    ConstraintLayout cl_has_get_coupon;

    @BindView(R.id.iv_floating)
    ImageView mIvFloating;

    @BindView(R.id.iv_bottom_miao)
    TextView mIvKillPriceBottom;

    /**
     * Instalment tip bubble; showHbTipsIcon sizes it and moves it over whichever purchase button
     * it is anchored to.
     */
    @BindView(R.id.iv_hb_tips)
    ImageView mHBTipsIv;

    @BindView(R.id.ll_ask)
    View mLlAsk;

    @BindView(R.id.ll_is_upgrade)
    View mLlIsUpgrade;

    @BindView(R.id.tv_customize)
    TextView mTvCustomize;

    @BindView(R.id.tv_is_upgrade_message)
    TextView mTvIsUpgrade;

    @BindView(R.id.fl_view)
    View mFlView;

    @BindView(R.id.iv_back)
    ImageView mIvBack;

    ///拼团功能的一些布局
    @BindView(R.id.ll_roll_tip)
    View mSpellScrollTipView;

    @BindView(R.id.fm_group_entrance)
    LinearLayout mFmGroupEntrance; //社群入口布局

    @BindView(R.id.tv_group_entrance)
    TextView mTvGroupEntrance;

    @BindView(R.id.iv_share)
    ImageView mIvShare;


    /**
     * Latest detail from returnGetCourseDetail; it stays null until the first response, which is
     * why onViewClicked and the app bar listener return early while it is null.
     */
    public CourseDetailBean mDetailBean;


    /**
     * The three tab fragments are created once in setupTabs; every later use checks them for null
     * first.
     */
    private CourseDetailFragment detailFragment;
    private CourseOutlineFragment outlineFragment;
    private CourseTeacherFragment teacherFragment;
    /**
     * Uuid of the course on screen; it starts from the intent or deep link and is replaced by each
     * returned detail's uuid, so a combo pick changes it.
     */
    private String courseUuid;

    /**
     * Set in initView and used only there to choose the 48dp or 75dp top margin.
     */
    private boolean hasNotch;
    /**
     * Coupon row tapped last in the popup; onGetReceiveIdSuccess marks it acquired after a single
     * claim succeeds.
     */
    private DiscountGetView discountGetView;
    /**
     * Same detail object as mDetailBean, but assigned at the very start of returnGetCourseDetail;
     * addBooking and getCourseConsultInfo read this field.
     */
    CourseDetailBean courseDetail;
    ///用于跟踪此课程详情页是否可以弹窗,确保只弹一次
    boolean shouldShowCoursePop = true;

    /**
     * Label of the last consult entry tapped, either the floating icon or the pop; it is set when
     * the consult link is requested and read by returnKstUrl when the link comes back.
     */
    private String consultSource;
    /**
     * Ad in the second slot, or null when the last onShowSecondAd had no ad detail; the ad image
     * clicks read it directly, and those images are set GONE in the null case.
     */
    private TwoAdBean secondAd;

    /**
     * Set by onGetVideoInfoSuccess before playVideo runs; the player's retry listener reads its
     * cover and name.
     */
    private VideoInfoBean videoInfo;

    /**
     * Height of the combo list from its first global layout; the counter becomes 1 after that
     * first capture and never resets, so later refreshes compare against the first measured
     * height.
     */
    private int flexListHeight;
    private int flexLayoutCounter = 0;
    //优惠券弹窗
    private DiscountBean selectedCoupon; //传给接口的优惠券
    boolean isCouponSelected = false; //优惠券是否已经被选择用于领取
    private CourseCouponPopup couponPopup; //优惠券弹窗
    /**
     * Filled from the "from" intent extra with default 0; value 4 keeps the normal bottom bar and
     * real prices even when the detail asks for the customize view.
     */
    private int entranceFrom = 0; //入口来源
    /**
     * When true, onResume and onStop pass lifecycle calls to the player even while background
     * playback is enabled.
     */
    public boolean isGoPlayActivity = false;
    /**
     * Item uuid of the joinable group, stored when updateSpellBuyUi handles user_course_stat 5.
     */
    private String spellItemUuid;//参团的itemUuid


    /**
     * Number of coupon uuids sent in the latest batch claim; when the success count equals it, the
     * popup's batch button is hidden.
     */
    private int receivableCouponCount = 0; //可领优惠券数
    /**
     * Index into pieceGroupLoops of the entry the ticker shows; AutoShowTask advances it before
     * reading, so with three entries and a start of 0 the order is 1, 2, 0, 1.
     */
    private int autoShowIndex = 0;
    private List<CourseDetailBean.PieceGroupInfoBean.PgbUserLoopsBean> pieceGroupLoops = new ArrayList<>(); //轮询显示
    /**
     * Pending ticker runnables, kept so startPieceGroupLoop, AutoShowTask and onDestroy can remove
     * the previous post before scheduling again or on exit.
     */
    private AutoShowTask autoShowTask;
    private AutoHideTask autoHideTask;


    /**
     * Group-buy fragment placed in fl_spell_content and the group info from the last group-buy
     * detail; pieceGroupInfo is not cleared when a non-group detail arrives.
     */
    private CoursePieceGroupFragment pieceGroupFragment;
    private CourseDetailBean.PieceGroupInfoBean pieceGroupInfo;


    /**
     * Adds, shows or hides a trial badge on the second tab. It reaches that tab through the tab
     * layout's first child, taken as the strip holding one view per tab, and finds the badge by a
     * fixed id. The badge is built only on the first visible request, right-aligned with a 4dp end
     * margin; later calls toggle it, and hiding when no badge exists does nothing.
     */
    private void showAuditionIcon(boolean visible) {
        int index = 1;
        ViewGroup tabView = (ViewGroup) mCommonTabLayout.getChildAt(0);
        ViewGroup tabContainer = (ViewGroup) tabView.getChildAt(index);
        ImageView iconView = tabContainer.findViewById(R.id.custom_id_min);
        if (iconView == null && visible) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.setMargins(0, 0, DensityUtil.dpToPx(this, 4), 0);
            ImageView ivMin = new ImageView(this);
            ivMin.setId(R.id.custom_id_min);
            ivMin.setImageResource(R.mipmap.ic_try_listen);
            ivMin.setLayoutParams(layoutParams);
            tabContainer.addView(ivMin);
        } else if (visible) {
            iconView.setVisibility(View.VISIBLE);
        } else if (iconView != null) {
            iconView.setVisibility(View.GONE);
        }
    }

    /**
     * Activity types 1 and 8 carry the activity uuid with join true; for every other type the body
     * stays empty, so a plain purchase sends no activity data.
     */
    private Body buildDefaultBuyBody() {
        Body body = new Body();
        if (1 == mDetailBean.getActivity_type() || 8 == mDetailBean.getActivity_type()) {
            body.setActivity_uuid(mDetailBean.getActivity_uuid());
            body.set_join(true);
        }
        return body;
    }

    /**
     * Joint purchase of the bundle: the activity uuid with join true, opened on the joint discount
     * screen.
     */
    private Body buildJoinBody() {
        Body body = new Body();
        body.setActivity_uuid(mDetailBean.getActivity_uuid());
        body.set_join(true);
        return body;
    }

    /**
     * Buying only this course from a joint offer: the activity uuid with join false, the same
     * shape as buildSpellSingleBuyBody.
     */
    private Body buildJointSingleBuyBody() {
        Body body = new Body();
        body.setActivity_uuid(mDetailBean.getActivity_uuid());
        body.set_join(false);
        return body;
    }

    /**
     * Group-buy counts as text for the limit and sold labels; each returns an empty string when
     * pbd_data is absent, and pieceGroupInfo must already be set, which updatePieceGroupUi does
     * before calling them.
     */
    private String getRestrictedNumText() {
        return pieceGroupInfo.getPbd_data() != null ? "" + pieceGroupInfo.getPbd_data().getRestricted_num() : "";
    }

    private String getSaledNumText() {
        return pieceGroupInfo.getPbd_data() != null ? "" + pieceGroupInfo.getPbd_data().getSaled_num() : "";
    }

    /**
     * Single purchase from a group buy; onViewClicked pairs it with activity type 0.
     */
    private Body buildSpellSingleBuyBody() {
        Body body = new Body();
        body.setActivity_uuid(mDetailBean.getActivity_uuid());
        body.set_join(false);
        return body;
    }

    /**
     * Starting or joining a group: the activity uuid with join true.
     */
    private Body buildStartSpellBody() {
        Body body = new Body();
        body.setActivity_uuid(mDetailBean.getActivity_uuid());
        body.set_join(true);
        return body;
    }

    /**
     * Builds the share card and shows the share popup; nothing happens before a detail has loaded.
     * The title falls back to the course name and the subtitle to a string resource when the share
     * fields are empty. The poster uses the group price, group origin price and sold count when
     * the stored group info says group buy, otherwise the course price, origin price and buyer
     * count; a group buy without pbd_data yields type 1 with no prices.
     */
    private void shareCourse() {
        if (mDetailBean == null) {
            return;
        }
        ShareBean shareBean = new ShareBean();
        shareBean.setTitle(TextUtils.isEmpty(mDetailBean.getShare_title()) ? mDetailBean.getName() : mDetailBean.getShare_title());
        shareBean.setTitleUrl(mDetailBean.getMstation_url());
        shareBean.setUrl(mDetailBean.getMstation_url());
        shareBean.setSubTitle(TextUtils.isEmpty(mDetailBean.getShare_content()) ? getResources().getString(R.string.share_sub_title) : mDetailBean.getShare_content());
        shareBean.setImg(mDetailBean.getShare_img());
        ShareBean.SharePictorial pictorial = new ShareBean.SharePictorial();
        pictorial.setName(mDetailBean.getName());
        pictorial.setSubName(mDetailBean.getSub_title());
        if (pieceGroupInfo != null && pieceGroupInfo.isHas_piece_group()){
            pictorial.setType(1);
            if (pieceGroupInfo.getPbd_data()!= null){
                pictorial.setPrice(pieceGroupInfo.getPbd_data().getGroup_price());
                pictorial.setOrigin_price(pieceGroupInfo.getPbd_data().getOrigin_priceX());
                pictorial.setCount(pieceGroupInfo.getPbd_data().getSaled_num());
            }
        }else{
            pictorial.setPrice(mDetailBean.getPrice());
            pictorial.setOrigin_price(mDetailBean.getOrigin_price());
            pictorial.setCount(mDetailBean.getCount());
        }

        pictorial.setImgCover(mDetailBean.getImg_cover());
        pictorial.setQrCode(mDetailBean.getMstation_qrcode());
        shareBean.setPictorial(pictorial);
        new ShareCoursePopup(this, shareBean).showPopupWindow();
    }

    /**
     * Reacts to app bar scrolling. verticalOffset is 0 when fully expanded and minus the total
     * scroll range when collapsed, so totalScrollRange + verticalOffset is the distance left to
     * collapse, and the toolbar divider shows only at 0.
     */
    private void setupAppBarListener() {
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                int alpha = appBarLayout.getTotalScrollRange() + verticalOffset;
                if (mToolbarLine != null) {
                    mToolbarLine.setVisibility(alpha == 0 ? View.VISIBLE : View.GONE);
                }
                int maxHeight = DensityUtil.dpToPx(CourseDetailActivity.this, 30);

                if (mSpellScrollTipView != null) {
                    // Fades the group-buy ticker over the first 30dp of scroll: if 30dp is 90px
                    // and the offset is -45, alpha is (90-45)/90 = 0.5; past 30dp it stays at 0.
                    if (maxHeight > -verticalOffset){
                        mSpellScrollTipView.setAlpha((maxHeight+verticalOffset)/(float)maxHeight);
                    }else{
                         mSpellScrollTipView.setAlpha(0f);
                    }
                }

                ////处理秒杀
                if (mDetailBean == null) {
                    return;
                }
                // Only flash sales swap views here: beyond 210dp of scroll the header view hides
                // and the one outside the header shows, and scrolling back reverses it. The
                // advance state swaps the reservation views, a running sale swaps the countdown
                // views.
                if (isFlashSale(mDetailBean)){
                    if (mDetailBean.getFlash_sale_info() == null){
                        return;
                    }
                    boolean is_sec_sale = mDetailBean.getFlash_sale_info().getHas_flash_sale_advance();
                       if (is_sec_sale){
                           if (Math.abs(verticalOffset)>DensityUtil.dpToPx(CourseDetailActivity.this,210)){
                               ck_book_top.setVisibility(View.GONE);
                               ck_book_bottom.setVisibility(View.VISIBLE);
                           }else {
                               ck_book_top.setVisibility(View.VISIBLE);
                               ck_book_bottom.setVisibility(View.GONE);
                           }
                       }else {

                           if (Math.abs(verticalOffset)>DensityUtil.dpToPx(CourseDetailActivity.this,210)){
                               kill_price_view_top.setVisibility(View.GONE);

                               mCourseKillPriceView.setVisibility(View.VISIBLE);
                           }else {
                               kill_price_view_top.setVisibility(View.VISIBLE);
                               mCourseKillPriceView.setVisibility(View.GONE);
                           }
                       }

                }
            }
        });
    }

    /**
     * Sets the estimated-price badge, the coupon entry and the floating consult icon. The badge
     * appears only when discount info reports coupons and the course is not a group, flash or
     * joint purchase and its estimated price differs from the sale price. Before coupons are
     * received it shows the after-coupon price on a muted background; after, it shows the discount
     * amount, and the bottom price shows the estimated price.
     */
    private void updateCouponUi(CourseDetailBean courseDetailBean) {
        if (courseDetailBean.getDiscountInfo() != null && courseDetailBean.getDiscountInfo().isHas_coupon()) {

            if (isGroup(courseDetailBean) || isFlashSale(courseDetailBean) ||isJoin(courseDetailBean)) {
                tv_estimated_price.setVisibility(View.GONE);
            }else if (courseDetailBean.getEstimated_price() != null &&  courseDetailBean.getPrice() == courseDetailBean.getEstimated_price()){
                //预估价格与售价一致的时候，不显示预估价格
               tv_estimated_price.setVisibility(View.GONE);
            } else if (!courseDetailBean.isIs_coupons_received()){
                    if (courseDetailBean.getEstimated_price() == null){
                        tv_estimated_price.setVisibility(View.GONE);
                    }else{
                        tv_estimated_price.setVisibility(View.VISIBLE);
                        tv_estimated_price.setBackgroundResource(R.drawable.shape_solid_forbidden_r25);
                        tv_estimated_price.setText("券后￥"+MyUtils.parseCash(courseDetailBean.getEstimated_price()+""));
                        mTvBottomCurrentPrice.setText(MyUtils.parseCash(courseDetailBean.getPrice()+""));
                    }
            }else {
                // After coupons are received, the bottom price switches to the estimated price,
                // while the badge shows the discount; a null discount hides the badge and leaves
                // the bottom price as set earlier.
                if (courseDetailBean.getCoupon_discount_price() == null){
                    tv_estimated_price.setVisibility(View.GONE);
                }else{
                    tv_estimated_price.setVisibility(View.VISIBLE);
                    mTvBottomCurrentPrice.setText(MyUtils.parseCash(courseDetailBean.getEstimated_price()+""));
                    tv_estimated_price.setBackgroundResource(R.mipmap.icon_course_detail_price);
                    tv_estimated_price.setText("优惠￥"+MyUtils.parseCash(courseDetailBean.getCoupon_discount_price()+""));
                }
            }

            // The entry choice reads coupon_info rather than the discount info checked above: with
            // receivable coupons the animated claim entry shows with the configured title,
            // otherwise the received-coupons entry shows.
            if (!CollectionUtils.isEmpty(courseDetailBean.getCoupon_info().getReceivable_coupons())) {
                mFmCouponWrapper.setVisibility(View.VISIBLE);
                cl_has_get_coupon.setVisibility(View.GONE);
                mTvCoupon.setText(courseDetailBean.getCourse_detail_coupon_title());
                ImageLoaderUtils.displayGif(this, mIvCoupon, R.drawable.ic_receive_coupon);
            } else {
                mFmCouponWrapper.setVisibility(View.GONE);
                cl_has_get_coupon.setVisibility(View.VISIBLE);
            }
        } else {
            tv_estimated_price.setVisibility(View.GONE);
            mFmCouponWrapper.setVisibility(View.GONE);
            cl_has_get_coupon.setVisibility(View.GONE);
        }
        // The floating consult icon is loaded as an animation when its URL contains ".gif" and as
        // a still image otherwise; an empty URL hides it.
        if (!TextUtils.isEmpty(courseDetailBean.getCourse_detail_online_service_icon())) {
            mIvFloating.setVisibility(View.VISIBLE);
            if (courseDetailBean.getCourse_detail_online_service_icon().contains(".gif")) {
                ImageLoaderUtils.displayGif(this, mIvFloating, courseDetailBean.getCourse_detail_online_service_icon());
            } else {
                ImageLoaderUtils.display(mContext, mIvFloating, courseDetailBean.getCourse_detail_online_service_icon());
            }
        } else {
            mIvFloating.setVisibility(View.GONE);
        }


    }

    /**
     * 更新秒杀相关UI
     */
    private void updateKillPriceUi(CourseDetailBean courseDetailBean) {
        if (isFlashSale(courseDetailBean)) {// 秒杀
            mIvKillPrice.setVisibility(View.VISIBLE);
            CourseDetailBean.FlashSaleInfoBean flashSaleInfo = courseDetailBean.getFlash_sale_info();
            if (flashSaleInfo != null) {
                // advance is the state that uses the reservation views; it hides the bottom flash
                // tag and the struck-out origin price. On a saleable course the buy button takes
                // the theme color in advance and the disabled color while the sale runs.
                boolean advance = flashSaleInfo.getHas_flash_sale_advance();
                mIvKillPriceBottom.setVisibility(advance ? View.GONE : View.VISIBLE);
                mTvBottomOriginPrice.setVisibility(advance ? View.GONE : View.VISIBLE);
                if (courseDetailBean.isIs_sale()) {
                    if (advance) {
                        mTvBuy.setTextColor(0xFFFFFFFF);
                        mTvBuy.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_theme));
                    } else {
                        mTvBuy.setTextColor(0xFFFFFFFF);
                        mTvBuy.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_forbidden));
                    }
                }
                String freeStr="免费领取";
                // In advance the bottom price stays the regular price while the top label shows
                // the flash price, or the free-claim text when the flash price's integer part is
                // 0, so 0.5 would also show the free text.
                if (advance) {
                    ck_book_top.setVisibility(View.VISIBLE);
                    ck_book_bottom.setVisibility(View.GONE);
                    ck_book_top.updateKillPriceBookView(courseDetailBean.getFlash_sale_info().getFlash_sale());
                    ck_book_bottom.updateKillPriceBookView(courseDetailBean.getFlash_sale_info().getFlash_sale());
                    mTvBottomCurrentPrice.setText(MyUtils.parseCash(courseDetailBean.getPrice() + ""));
                    mTvTimeOriginPrice.setText(MyUtils.parseCash(courseDetailBean.getOrigin_price() + ""));

                    mTvTimeCurPrice.setText(courseDetailBean.getFlash_sale_info().getFlash_sale().getPriceX().intValue() != 0 ? MyUtils.parseCash(courseDetailBean.getFlash_sale_info().getFlash_sale().getPriceX() + "") : freeStr);

                    mTvRMB.setVisibility(courseDetailBean.getPrice() == 0 ? View.GONE : View.VISIBLE);
                } else {
                    // The countdown is cancelled before each update so a reload does not leave an
                    // earlier countdown running beside the new one.
                    kill_price_view_top.setVisibility(View.VISIBLE);
                    //先回收
                    kill_price_view_top.cancelTime();
                    kill_price_view_top.updateKillPriceView(courseDetailBean.getFlash_sale_info().getFlash_sale());
                    mCourseKillPriceView.setVisibility(View.GONE);
                    mCourseKillPriceView.cancelTime();
                    mCourseKillPriceView.updateKillPriceView(courseDetailBean.getFlash_sale_info().getFlash_sale());
                    // While the sale runs, the bottom price and the currency sign follow the flash
                    // price instead of the course price.
                    mTvBottomCurrentPrice.setText(MyUtils.parseCash(courseDetailBean.getFlash_sale_info().getFlash_sale().getPriceX() + ""));
                    mTvTimeCurPrice.setText(courseDetailBean.getFlash_sale_info().getFlash_sale().getPriceX().intValue() != 0 ? MyUtils.parseCash(courseDetailBean.getFlash_sale_info().getFlash_sale().getPriceX() + "") : freeStr);
                    mTvTimeOriginPrice.setText(MyUtils.parseCash(courseDetailBean.getOrigin_price() + ""));
                    mTvRMB.setVisibility(courseDetailBean.getFlash_sale_info().getFlash_sale().getPriceX().intValue() == 0 ? View.GONE : View.VISIBLE);
                }
                mTvTimeOriginPrice.setVisibility(View.VISIBLE);
            }
            mTvHasBuy.setText("已有" + courseDetailBean.getCount() + "人购买");


            // Hiding mTvHasBuy here overrides the limit label updatePieceGroupUi showed, because
            // this updater runs after it.
            mTvHasBuy.setVisibility(View.GONE);

        } else {
            // Without a flash sale both the top and bottom flash tags and both countdown views are
            // hidden.
            mIvKillPrice.setVisibility(View.GONE);
            mIvKillPriceBottom.setVisibility(View.GONE);
            mCourseKillPriceView.setVisibility(View.GONE);
            kill_price_view_top.setVisibility(View.GONE);
        }
    }

    /**
     * Creates the three tab fragments from courseUuid, so initData must run first, and binds them
     * to the pager and tab layout starting at tab 0. The teacher tab is filled when selected and
     * also by returnGetCourseDetail when it is already showing, because the detail can arrive
     * before or after selection.
     */
    private void setupTabs() {
        String[] titles = {"课程详情", "课程大纲", "主讲介绍"};
        ArrayList<CustomTabEntity> tabItems = new ArrayList<>();
        for (String title : titles) {
            tabItems.add(new TabEntity(title, 0, 0));
        }

        detailFragment = CourseDetailFragment.newInstance(courseUuid, false);
        outlineFragment = CourseOutlineFragment.newInstance(courseUuid);
        teacherFragment = CourseTeacherFragment.newInstance();

        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(detailFragment);
        fragments.add(outlineFragment);
        fragments.add(teacherFragment);

        MyUtils.setCommonTabLayout(this.getSupportFragmentManager(), mCommonTabLayout, mViewPager, fragments, tabItems, 0);


        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 2 && teacherFragment != null && mDetailBean != null) {
                    teacherFragment.updateUI(mDetailBean.getTeachers());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    ///联报购买Ui
    private void updateJointBuyUi(CourseDetailBean courseDetailBean) {
        // A joint offer replaces the buy button with the joint view only for a course that is not
        // owned and is on sale; owned or off-sale courses hide the joint view and keep the button.
        // The instalment bubble is anchored on the joint view's single-buy button.
        if (courseDetailBean.getJoin_info() != null && courseDetailBean.getJoin_info().isHas_join()) {
            if (courseDetailBean.isIs_owned() || !courseDetailBean.isIs_sale()) {
                mJointBuyView.setVisibility(View.GONE);
            } else {
                //有联报且未拥有、可售时才展示
                mTvBuy.setVisibility(View.GONE);
                mTvHasBuy.setVisibility(View.GONE);
                mJointBuyView.setMinDiscount(courseDetailBean.getJoin_info());
                mJointBuyView.setVisibility(View.VISIBLE);
                showHbBubble(courseDetailBean.getHb_interest_free_bubble(),mJointBuyView.findViewById(R.id.tv_joint_single_buy));
            }
        } else {
            mJointBuyView.setVisibility(View.GONE);
        }
    }

    /**
     * 加入拼团课程详情页面
     */
    private void showPieceGroupFragment(CourseDetailBean.PieceGroupInfoBean pieceGroupInfo) {
        // Uses replace rather than add, so each detail load swaps in a fresh fragment instead of
        // stacking another one in the container.
        pieceGroupFragment = CoursePieceGroupFragment.newInstance(pieceGroupInfo);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.replace(R.id.fl_spell_content, pieceGroupFragment);
        // The state-loss variant lets this run from a network callback after onSaveInstanceState
        // without throwing. The removal path below has the same allowance.
        transaction.commitAllowingStateLoss();
    }

    /***
     * 更新拼团相关ui
     */
    private void updatePieceGroupUi(CourseDetailBean courseDetailBean) {
        // For a non-group course the earlier group fragment is removed, the regular price block
        // returns and both count labels hide; the pieceGroupFragment field keeps its reference
        // after removal.
        if (!isGroup(courseDetailBean)) { //不是拼团
            if (pieceGroupFragment != null) {
                FragmentManager supportFragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                transaction.remove(pieceGroupFragment);
                transaction.commitAllowingStateLoss();
            }

            mPriceRootView.setVisibility(View.VISIBLE);
            mTvHasSell.setVisibility(View.GONE);
            mTvHasBuy.setVisibility(View.GONE);
            return;
        }
        pieceGroupInfo = courseDetailBean.getPiece_group_info();
        showPieceGroupFragment(courseDetailBean.getPiece_group_info());

        mPriceRootView.setVisibility(View.GONE);
        ///非预告期才展示已售文案
        if (courseDetailBean.getPiece_group_info().getPbd_data() != null &&
                !courseDetailBean.getPiece_group_info().getPbd_data().isIs_advance_notice()

        ) {
            mTvHasSell.setVisibility(View.VISIBLE);
            mTvHasSell.setText("已售" + getSaledNumText());
        } else {
            mTvHasSell.setVisibility(View.GONE);
        }

        mTvHasBuy.setText("限售" + getRestrictedNumText());
        mTvHasBuy.setVisibility(View.VISIBLE);

        // Starts the ticker, then swaps the bottom bar for the group-buy buttons only when the
        // course is not owned and is on sale.
        startPieceGroupLoop(courseDetailBean.getPiece_group_info().getPgb_user_loops());
        if (!courseDetailBean.isIs_owned() && courseDetailBean.isIs_sale()) {
            updateSpellBuyUi();
        }
    }

    /**
     * Shows the combo picker when the detail has groups and hides it otherwise. The adapter is
     * created once; later details refresh it with the current courseUuid and groups. Picking a
     * combo reloads the detail and second ad for that combo's product, and when the returned uuid
     * differs from courseUuid, returnGetCourseDetail also reloads the detail fragment.
     */
    private void updateSkuFlexList() {
        if (mDetailBean == null || CollectionUtils.isEmpty(mDetailBean.getGroups())) {
            mRcvFlexSubjs.setVisibility(View.GONE);
            ll_rv_sku.setVisibility(View.GONE);
            return;
        }
        // The flex manager is built on every call but installed only together with the first
        // adapter; vertical scrolling is turned off so the list sizes to its rows.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false; // 禁止垂直滚动
            }
        };

        mRcvFlexSubjs.setVisibility(View.VISIBLE);
        ll_rv_sku.setVisibility(View.VISIBLE);
        if (!(mRcvFlexSubjs.getAdapter() instanceof CourseGroupRcvAdapter)) {
            flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
            flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
            mRcvFlexSubjs.setLayoutManager(flexboxLayoutManager);
            mRcvFlexSubjs.setAdapter(new CourseGroupRcvAdapter(this, mDetailBean.getGroups(), mDetailBean.getUuid(), new ICallBack1<CourseDetailBean.GroupBean>() {
                @Override
                public void todo(CourseDetailBean.GroupBean data) {
                    mPresenter.getCourseDetail(data.getProduct(), mPresenter);
                    mPresenter.getSecondAd(data.getProduct());
                }
            }));
        }else{ //刷新组合
            ((CourseGroupRcvAdapter)mRcvFlexSubjs.getAdapter()).refresh(courseUuid,mDetailBean.getGroups());
        }


        // Checks the list after the next layout. If the first measured height exceeds 108dp, the
        // list is clamped to 85dp and the more link shows; otherwise the link hides. For example,
        // three 40dp rows (120dp) get clamped. Each call adds a new listener, and each listener
        // removes itself after one run.
        mRcvFlexSubjs.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {

                        if (flexLayoutCounter == 0) {
                            flexListHeight = mRcvFlexSubjs.getHeight();
                            flexLayoutCounter++;
                        }

                        if (flexListHeight > DensityUtil.dpToPx(mContext, 108)) {
                            int dpToPx = DensityUtil.dpToPx(mContext, 85);
                            mRcvFlexSubjs.getLayoutParams().height = dpToPx;
                            mRcvFlexSubjs.getAdapter().notifyDataSetChanged();
                            ll_more_courser.setVisibility(View.VISIBLE);
                        }else {
                            ll_more_courser.setVisibility(View.GONE);
                        }

                        // 移除全局布局监听，避免重复调用
                        mRcvFlexSubjs.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });

    }


    /**
     * Sets the video id on the header player and registers its listeners; the title is applied
     * once the player reports it is prepared. The retry listener replays the same vid using the
     * cover and name from videoInfo, which onGetVideoInfoSuccess stores before calling here.
     */
    private void playVideo(String vid, int playMode, String coverImg, String title) {
        mediaController = mTorlevoPlyerView.getControlView();
        if (mediaController != null) {
            mediaController.hideTitleView(false);
        }
        mTorlevoPlyerView.setVid(vid);
        mTorlevoPlyerView.setOutPreparedListener(new IPolyvOnPreparedListener2() {
            @Override
            public void onPrepared() {
                mTorlevoPlyerView.updateTitle(title);
            }
        });
        mTorlevoPlyerView.setOnSpeedSelectClickListener(new TorlevoPlayerMediaController.OnSpeedSelectClickListener() {
            @Override
            public void onSpeedSelectClick() {
                // Clears the shared isLoadOtherLayout flag, then shows the speed popup over the
                // content view starting from the controller's current speed text; initView applies
                // speeds that arrive on the Event_Popup_Speed event.
                AppConstant.isLoadOtherLayout = false;
                String speedTxt = mediaController.getSpeedTxt();
                CourseDetailSpeedPopup detailSpeedPopup = new CourseDetailSpeedPopup(CourseDetailActivity.this,new SpeedBean(speedTxt, 1));
                 detailSpeedPopup.showAtLocation((View) findViewById(android.R.id.content), Gravity.NO_GRAVITY, 0, 0);
            }
        });

        mTorlevoPlyerView.setOnPlayStateClickListener(new TorlevoPlayerMediaController.OnPlayStateClickListener() {
            @Override
            public void onPlayStateClick(AppConstant.TorlevoPlayMode torlevoPlayMode) {

            }
        });

        mTorlevoPlyerView.setITorlevoOnSeekCompleteListener2(new IPolyvOnSeekCompleteListener2() {
            @Override
            public void onSeekComplete() {

            }
        });

        mTorlevoPlyerView.setRetryPlayListener(new TorlevoPlayerPlayErrorView.IRetryPlayListener() {
            @Override
            public void onRetry(@PolyvPlayErrorReason.PlayErrorReason int playErrorReason) {
                playVideo(vid, 0, videoInfo.getCover(), videoInfo.getVideo_name());
            }
        });
    }

    /**
     * True for a running flash sale or its advance state; false when flash sale info is absent.
     */
    private boolean isFlashSale(CourseDetailBean courseDetailBean) {
        return courseDetailBean.getFlash_sale_info() != null && (courseDetailBean.getFlash_sale_info().getHas_flash_sale() || courseDetailBean.getFlash_sale_info().getHas_flash_sale_advance());
    }

    /**
     * Opens one-tap login when logged out, then returns the login state read again. Right after
     * the login screen is launched this second check is normally still false, so the click does
     * nothing and the user taps again after logging in.
     */
    private boolean ensureLogin() {
        if (!MyUtils.isLogin()) {
            OneKeyLoginActivity.startAction(this, false);
        }
        return MyUtils.isLogin();
    }

    /**
     * Kept for older callers; opens with from 0 and no jump to the audition.
     */
    @Deprecated
    public static void goCourseDetailActivity(Activity activity, String courseUuid) {
        startAction(activity, courseUuid, 0, false);
    }

    /**
     * Delegates with no extra.
     */
    public static void startAction(Activity activity, String courseUuid, int from, boolean locateToAudition) {
        startAction(activity, courseUuid, from, locateToAudition, null);
    }

    /**
     * Every entry point opens CourseDetailVMActivity; from is not passed on, only the uuid, the
     * audition flag and extra.
     */
    public static void startAction(Activity activity, String courseUuid, int from, boolean locateToAudition, String extra) {
        CourseDetailVMActivity.start(activity, courseUuid, locateToAudition, extra);
    }


    /**
     * Takes the course uuid from the "a" extra and the entry source from "from". When the extra is
     * empty, a deep link's uuid query parameter is used, and its AppConstant.KEY_TQ parameter,
     * when present, is stored in AppCache.
     */
    private void initData() {
        courseUuid = getIntent().getStringExtra("a");
        entranceFrom = getIntent().getIntExtra("from", 0);
        if (TextUtils.isEmpty(courseUuid)) {
            Uri data = getIntent().getData();
            if (data != null) {
                courseUuid = data.getQueryParameter("uuid");
                String param = data.getQueryParameter(AppConstant.KEY_TQ);
                if (!TextUtils.isEmpty(param)) {
                    AppCache.getInstance().setTq_lp(param);

                }
            }
        }
    }

    /**
     * Reserves a flash sale. Logged-out users get a relogin event instead. The request sends mold
     * 1 with the flash sale's pro_act_uuid as object_id, passes the source label and type along,
     * and onReturnFlashBooking handles success.
     */
    public void addBooking(String bookingSource, String bookingType) {
        if (!MyUtils.isLogin()) {
            mRxManager.post(AppConstant.EVENT_RELOGIN, false);
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("mold", "1");
        params.put("object_id", courseDetail.getFlash_sale_info().getFlash_sale().getPro_act_uuid());
        mPresenter.flashSaleBooking(params, bookingSource, bookingType);
    }

    /**
     * Claims the single coupon chosen in the popup; without a selection no request is sent, and
     * success arrives in onGetReceiveIdSuccess.
     */
    public void getCoupon() {
        ReceiveIdBody body = new ReceiveIdBody();
        if (selectedCoupon != null) {
            body.coupon_id = selectedCoupon.getUuid();
            body.receive_entrance = "课程详情页领券入口";
            mPresenter.postReceiveId(body, mDetailBean.getUuid(), mDetailBean.getActivity_name());
        }
    }

    /**
     * 上报头部试听视频的观看时长
     */
    public void goSensorDataStatics() {
        if (mDetailBean == null) {
            return;
        }
        if (TextUtils.isEmpty(mDetailBean.getVideo_uuid())) {
            return;
        }
        try {
            JSONObject properties = new JSONObject();
            properties.put("lesson_duration", mTorlevoPlyerView.getDuration());
            properties.put("watch_duration", mTorlevoPlyerView.getCurrentPosition());
            properties.put("watch_percentage",
                    (double) mTorlevoPlyerView.getCurrentPosition() / mTorlevoPlyerView.getDuration());
            if (outlineFragment != null) {
                outlineFragment.finishAudition(properties, "课程详情页头部");
            }
        } catch (JSONException e) {
        }
    }

    @Override
    public PageName initPageName() {
        return PageName.COURSE_DETAIL;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    /**
     * Shows tags as wrapping chips in a non-scrolling flex list with a new adapter each call; null
     * or empty data hides the list.
     */
    public void initRecyclerView(List<String> data, RecyclerView recyclerView) {

        if (data == null || data.size() <= 0) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP) {
                @Override
                public boolean canScrollVertically() {
                    return false; // 禁止垂直滚动
                }
            };
            recyclerView.setLayoutManager(flexboxLayoutManager);
            recyclerView.setAdapter(new CourseTagAdapter(data));
        }
    }

    @Override
    public void initView() {
        getStatusBarConfig().statusBarColor(R.color.transparent).statusBarDarkFont(true).fitsSystemWindows(false).init();
        hasNotch = NotchUtil.hasNotchInScreen(this);

        if (hasNotch) {
            int statusBarHeight = BarUtils.getStatusBarHeight();
            ViewGroup.LayoutParams lp = mViewNotchBuffer.getLayoutParams();
            lp.height = statusBarHeight;
            mViewNotchBuffer.setLayoutParams(lp);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mFlView.getLayoutParams();
            layoutParams.topMargin = DensityUtil.dpToPx(this,48);
            mFlView.setLayoutParams(layoutParams);
        }else{

            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mFlView.getLayoutParams();
            layoutParams.topMargin = DensityUtil.dpToPx(this,75);
            mFlView.setLayoutParams(layoutParams);
        }

        ///初始化加粗tv

        mTvToolBar.getPaint().setFakeBoldText(true);
        mTvRMB.getPaint().setFakeBoldText(true);
        mTvTimeCurPrice.getPaint().setFakeBoldText(true);
        mTvBottomOriginPrice.getPaint().setFlags(mTvBottomOriginPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        mTvTimeOriginPrice.getPaint().setFlags(mTvTimeOriginPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        setupAppBarListener();
        ImageLoaderUtils.displayGif(this, mIvService, R.drawable.icon_phone);

        // Login success, an explicit refresh and an order status change all reload the detail and
        // the second ad; the order path passes null instead of the presenter to getCourseDetail.
        mRxManager.on(AppConstant.EVENT_LOGIN_SUCCESS, new Action1<Object>() {
            @Override
            public void call(Object o) {
                mPresenter.getCourseDetail(courseUuid, mPresenter);
                mPresenter.getSecondAd(courseUuid);
            }
        });

        mRxManager.on(AppConstant.EVENT_REFRESH_COURSE_DETAIL, new Action1<Object>() {
            @Override
            public void call(Object o) {
                mPresenter.getCourseDetail(courseUuid, mPresenter);
                mPresenter.getSecondAd(courseUuid);
            }
        });
        mRxManager.on(AppConstant.Event_Popup_Speed, new Action1<Object>() {
            @Override
            public void call(Object o) {
                SpeedBean speedBean = (SpeedBean) o;
                mTorlevoPlyerView.setSpeed(speedBean.getSpeed());
                mTorlevoPlyerView.setSpeedTxt(speedBean.getTxt());
            }
        });

        // Network changes drive the header player: moving to Wi-Fi resumes it, moving to mobile
        // data pauses it.
        mRxManager.on(AppConstant.Event_4GToWifi, new Action1<Object>() {
            @Override
            public void call(Object o) {
                mTorlevoPlyerView.start();
            }
        });
        mRxManager.on(AppConstant.Event_WifiTo4G, new Action1<Object>() {
            @Override
            public void call(Object o) {
                mTorlevoPlyerView.pause();
            }
        });


        mRxManager.on(AppConstant.EVENT_ORDER_STATUS_CHANGED, new Action1<Object>() {
            @Override
            public void call(Object o) {
                mPresenter.getCourseDetail(courseUuid, null);
                mPresenter.getSecondAd(courseUuid);
            }
        });


        // Network errors are handled only while this screen is on top; the retry reloads both the
        // detail fragment and the activity's data.
        mRxManager.on(AppConstant.EVENT_NETWORK_ERROR, new Action1<Object>() {
            @Override
            public void call(Object o) {
                if (!isCurrentActivity(CourseDetailActivity.this)) {
                    return;
                }
                mNetworkErrorView.tryAgain(v -> {
                    reloadCourseDetail();
                });
            }
        });
        mIvBack.setOnClickListener(view -> onBackPressed());

        // initData must come before setupTabs and the first request, because both use courseUuid.
        initData();
        setupTabs();
        mPresenter.getCourseDetail(courseUuid, mPresenter);
        mPresenter.getSecondAd(courseUuid);

        // Both reservation buttons book with type 0 and differ only in their source label.
        ck_book_top.getTv_flash_sale_book().setOnClickListener(view -> {
            addBooking("详情页第二广告位-A", "0");
        });
        ck_book_bottom.getTv_flash_sale_book().setOnClickListener(view -> {
            addBooking("详情页第二广告位-B", "0");
        });
    }

    /**
     * Places the instalment bubble over an anchor. It shows only with a tip URL and an anchor
     * whose measured width is not 0, and is sized 103x22dp. When the anchor is wider than the
     * bubble's current width, its left margin centers it: an anchor at x=300 that is 400px wide
     * with a 309px bubble gives 300 + (400-309)/2 = 345.
     */
    private void showHbTipsIcon(String beTips, View anchor) {
        if (mHBTipsIv == null) return;
        mHBTipsIv.setVisibility(!TextUtils.isEmpty(beTips) && anchor.getMeasuredWidth() != 0 ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(beTips)) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mHBTipsIv.getLayoutParams();
            if (anchor != null) {
                int bgWidth = DisplayUtil.dip2px(103);
                int bgHeight = DisplayUtil.dip2px(22);
                mHBTipsIv.getLayoutParams().width = bgWidth;
                mHBTipsIv.getLayoutParams().height = bgHeight;

                //锚点比提示图宽时，提示图水平居中于锚点
                if (anchor.getMeasuredWidth() > mHBTipsIv.getWidth()) {
                    int[] location = new int[2];
                    anchor.getLocationOnScreen(location);
                    lp.leftMargin = location[0] + (anchor.getWidth() - bgWidth) / 2;
                }
            }
            Glide.with(mContext).load(beTips).into(mHBTipsIv);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_course_detail_layout;
    }


    ///用于跟踪定位
    private boolean needLocateAudition = true;

    /**
     * Called after every detail load but acts once: with the extra set, 500ms later it selects the
     * outline tab, collapses the app bar and clears needLocateAudition.
     */
    private void locateAudition() {
        if (!getIntent().getBooleanExtra(LOCATE_TO_AUDITION_KEY, false) || !needLocateAudition) {
            return;
        }
        mAppBarLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mViewPager != null && mAppBarLayout != null) {
                    mViewPager.setCurrentItem(1);
                    mAppBarLayout.setExpanded(false);
                    needLocateAudition = false;
                }
            }
        }, 500);

    }

    /**
     * Group buy needs piece group info with has_piece_group true.
     */
    public boolean isGroup(CourseDetailBean courseDetailBean) {
        return courseDetailBean.getPiece_group_info() != null && courseDetailBean.getPiece_group_info().isHas_piece_group();
    }

    /**
     * Unlike the check in updateJointBuyUi, this also requires the course to be unowned and on
     * sale.
     */
    public boolean isJoin(CourseDetailBean courseDetailBean) {
        return courseDetailBean.getJoin_info() != null && courseDetailBean.getJoin_info().isHas_join() && !courseDetailBean.isIs_owned() && courseDetailBean.isIs_sale();
    }


    /**
     * Applies a fresh detail and runs many times per visit: after login, refresh, order change,
     * coupon claims and combo picks. The course pop request goes out first. The buy button's
     * colors are reset so a previous flash-sale color does not carry over, and then labels,
     * prices, buttons and the sub-updaters run.
     */
    @Override
    public void returnGetCourseDetail(CourseDetailBean detail) {


        this.courseDetail = detail;
        mPresenter.getCoursePop(detail.getUuid());


        mTvBuy.setTextColor(0xFFFFFFFF);
        mTvBuy.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_theme));

        hideNetworkView();
        if (detail.isShow_call_center_number()){
            lin_service.setVisibility(View.VISIBLE);
            view_phone_call_line.setVisibility(View.VISIBLE);
        }else {
            lin_service.setVisibility(View.GONE);
            view_phone_call_line.setVisibility(View.GONE);
        }

        // The upgrade banner shows only for upgrade_state 2; null or any other value hides it.
        if (detail.getUpgrade_state() != null && detail.getUpgrade_state() == 2) {
            mLlIsUpgrade.setVisibility(View.VISIBLE);
            mTvIsUpgrade.setText(detail.getUpgrade_text());
        } else {
            mLlIsUpgrade.setVisibility(View.GONE);
        }

        //IS_SHOW_CUSTOMIZE且entranceFrom!=4时显示咨询
        if (detail.isIs_show_customize() && entranceFrom != 4) {
            mLlAsk.setVisibility(View.VISIBLE);
            mTvCustomize.setVisibility(View.VISIBLE);
            mTvCustomize.setText(detail.getCustomize_course_detail_text());
            // The customize path hides the normal bottom bar and removes the pager's 50dp bottom
            // padding that otherwise leaves room for it.
            mCommonBottom.setVisibility(View.GONE);
            mViewPager.setPadding(0, 0, 0, 0);
        } else {
            mLlAsk.setVisibility(View.GONE);
            mTvCustomize.setVisibility(View.GONE);
            mCommonBottom.setVisibility(View.VISIBLE);
            mViewPager.setPadding(0, 0, 0, DensityUtil.dpToPx(this, 50));
        }

        //切换到其他课程时重新加载详情
        if (!TextUtils.isEmpty(courseUuid)) {
            if (!TextUtils.equals(courseUuid, detail.getUuid())) {
                if (detailFragment != null) {
                    detailFragment.load(detail.getUuid());
                }
            }
        }
        // courseUuid follows the returned uuid, so later reloads, combo refreshes and
        // bus-triggered requests use the course now shown.
        courseUuid = detail.getUuid();
        this.mDetailBean = detail;
        if (detailFragment != null) {
            detailFragment.loadAdvertisement(detail.getAdvertisement());
        }

        // A tag that is a reachable link is loaded at 15dp height and placed before the title when
        // ready; until then the title keeps its earlier text.
        if (NetWorkUtils.isLinkAvailable(detail.getTag())) {
            Glide.with(this).load(detail.getTag()).into(new SimpleTarget<Drawable>(Target.SIZE_ORIGINAL, DisplayUtil.dip2px(15)) {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    mTvTitle.setText(MyUtils.packageTitleWithImgTag(resource, detail.getName()));
                }
            });
        } else {
            mTvTitle.setText(detail.getName());
        }

        mTvTitle.getPaint().setFakeBoldText(true);
        mTvSubTitle.setText(detail.getSub_title());
        // valid_type 0 shows a day count from purchase and 1 shows an end time; any other value
        // leaves the previous text.
        if (detail.getValid_type() == 0) {
            mTvTime.setText("购买之日起" + detail.getValid_days() + "天");
        } else if (1 == detail.getValid_type()) {
            mTvTime.setText(detail.getValid_end_time());
        }
        mTvCourseHour.setText(detail.getClass_hours() + "课时");
        mTvBottomCurrentPrice.setText(MyUtils.parseCash(detail.getPrice() + ""));
        mTvBottomOriginPrice.setText("¥ " + MyUtils.parseCash(detail.getOrigin_price() + ""));

        // With prices hidden, except from entry 4, the top price shows custom text at 16sp without
        // currency or origin price; the equal-price check below can show the origin price again.
        if (!detail.isIs_show_price() && entranceFrom != 4) {
            mTvTimeCurPrice.setTextSize(16);
            mTvTimeCurPrice.setText(detail.getCustomize_course_price_text());
            mTvTimeOriginPrice.setVisibility(View.GONE);
            mTvRMB.setVisibility(View.GONE);
        } else {
            mTvTimeCurPrice.setText(MyUtils.parseCash(detail.getPrice() + ""));
            mTvTimeOriginPrice.setText(MyUtils.parseCash(detail.getOrigin_price() + ""));
        }

        mTvHasBuy.setVisibility(View.GONE);
        // Equal sale and origin prices hide both struck-out prices and different ones show both;
        // later updaters may hide them again.
        if (detail.getPrice() == detail.getOrigin_price()) {
            mTvBottomOriginPrice.setVisibility(View.GONE);
            mTvTimeOriginPrice.setVisibility(View.GONE);
        } else {
            mTvBottomOriginPrice.setVisibility(View.VISIBLE);
            mTvTimeOriginPrice.setVisibility(View.VISIBLE);
        }


        if (mViewPager.getCurrentItem() == 2) {
            if (teacherFragment != null && detail != null) {
                teacherFragment.updateUI(detail.getTeachers());
            }
        }
        showAuditionIcon(detail.isHas_auditions());

        if (!TextUtils.isEmpty(detail.getVideo_cover())) {
            ImageLoaderUtils.display(this, mIvCover, detail.getVideo_cover());
        } else if (!TextUtils.isEmpty(detail.getImg_cover())) {
            ImageLoaderUtils.display(this, mIvCover, detail.getImg_cover());
        }

        //设置试听按钮
        setVideoVisible(!TextUtils.isEmpty(detail.getVideo_uuid()));

         // An off-sale course only gets a toast here; the buy button is disabled further down.
         if (!detail.isIs_sale()) {
            showShortToast("该商品已下架");
        }
        updateSkuFlexList();
        ///显示社群入口
        if (mDetailBean.getSocial() !=null && mDetailBean.getSocial().isDetail_page()){
            mFmGroupEntrance.setVisibility(View.VISIBLE);
            mTvGroupEntrance.setText(mDetailBean.getSocial().getGuide());

        }else{
            mFmGroupEntrance.setVisibility(View.GONE);
        }

        // Each load resets the pager to the first tab; locateAudition may then move it to the
        // outline tab.
        if (mViewPager != null) {
            mViewPager.setCurrentItem(0);
        }

        updateCouponUi(detail);

        ///拼团功能ui
        mTvBuy.setVisibility(View.VISIBLE);
        // Resets every bottom-bar variant to a plain buy button; the placeholder text is always
        // replaced, because the owned, on-sale and off-sale branches below cover every case.
        mTvBuy.setText("****");
        mSingleBuyRootView.setVisibility(View.GONE);
        mStartSpellRootView.setVisibility(View.GONE);
        mTvBuyOver.setVisibility(View.GONE);
        mTvSeePieceProgress.setVisibility(View.GONE);
        mHBTipsIv.setVisibility(View.GONE);
        //优先拥有,其次是允许销售,最后下架
        if (detail.isIs_owned()) {
            mTvBuy.setEnabled(true);
            mTvBuy.setText("去学习");
        } else if (detail.isIs_sale()) {
            mTvBuy.setEnabled(true);
            if (detail.getPrice() == 0){
                mTvBuy.setText("免费领取");
            }else{
                // A paid course on sale shows the grab-now or buy-now label depending on
                // has_flash_sale, and only paid courses get the instalment bubble on the button.
                mTvBuy.setText(detail.getFlash_sale_info().getHas_flash_sale() ? "立即抢购" : "立即购买");
            }
            if (detail.getPrice() != 0 ){
                showHbBubble(courseDetail.getHb_interest_free_bubble(),mTvBuy);

            }
        } else {
            mTvBuy.setEnabled(false);
            mTvBuy.setText("已下架");
        }
        // Order matters: the group-buy, flash-sale and joint-buy updaters each override views the
        // previous ones set, such as mTvHasBuy and mTvBuy.
        updatePieceGroupUi(detail);
        updateKillPriceUi(detail);
        updateJointBuyUi(detail);
        Map<String, String> params = new HashMap<>();
        params.put("name", detail.getName());
        params.put("uuid", detail.getUuid());
        if (entranceFrom != 0) {
            params.put("from", String.valueOf(entranceFrom));
        }


        if (outlineFragment != null) {
            outlineFragment.courseViewScreen();
        }


        locateAudition();
        initRecyclerView(detail.getFeature_list(), rcv_tag);

    }

    @Override
    public void returnGetCourseDetailFail(int code, String msg) {

    }

    /**
     * Opens the consult link. Redirect type 1 appends a click id, an MD5 of the analytics
     * anonymous id plus the current time, to the URL, opens it in the web view and records it on
     * the detail for the consult event. Type 11 opens a mini program with the args. Other types,
     * empty args or null data do nothing.
     */
    @Override
    public void returnKstUrl(KstBean data) {
        if (data != null && !TextUtils.isEmpty(data.getRedirect_args())) {
            if (data.getRedirect_tp() == 1) {
                String clickId = ValidateUtil.Md5(SensorsDataAPI.sharedInstance().getAnonymousId() + System.currentTimeMillis());
                String targetUrl = MyUtils.addParam(data.getRedirect_args(), clickId);
                WebViewActivity.goWebViewActivity(mContext, targetUrl, "");
                mDetailBean.setClick_id(clickId);
                SensorsDataUtil.clickConsult(mDetailBean, consultSource, "", 0, "IB", data.getRedirect_args());
            } else if (data.getRedirect_tp() == 11) {
                MyUtils.goToHuiTuoKeMiniProgram(mContext, data.getRedirect_args());
                SensorsDataUtil.ClickScanCode("课程详情页", consultSource, mDetailBean.getUuid());
            }
        }
    }

    /**
     * Marks the flash sale as subscribed locally and redraws both reservation views instead of
     * reloading the detail, then asks the home page to refresh.
     */
    @Override
    public void onReturnFlashBooking() {
        ToastUitl.showToastWithBook("预约成功");
        mDetailBean.getFlash_sale_info().getFlash_sale().setIs_subscribe(true);
        ck_book_bottom.updateKillPriceBookView(mDetailBean.getFlash_sale_info().getFlash_sale());
        ck_book_top.updateKillPriceBookView(mDetailBean.getFlash_sale_info().getFlash_sale());
        mRxManager.post(AppConstant.EVENT_REFRESH_HOME_DATA, null);
    }

    @Override
    public void returnFreeSubscribeButtonClick(BaseBean data) {
        FreeSubscribeSuccessPopup freeSubscribeSuccessPopup = new FreeSubscribeSuccessPopup(this, mDetailBean);
        freeSubscribeSuccessPopup.showPopupWindow();
    }


    /**
     * Places the second ad. Place 1 uses the upper slot and is skipped during flash sales; place 2
     * uses the lower slot. The close button and ad label show only for external links whose
     * redirect type is not 14. Any other place hides the labels and close buttons but leaves both
     * images as they were.
     */
    @Override
    public void onShowSecondAd(TwoAdBean data) {
        if (data == null || data.getAd_detail() == null) {
            secondAd = null;
            iv_ad_two_1.setVisibility(View.GONE);
            iv_ad_two_2.setVisibility(View.GONE);
        } else {
            secondAd = data;
            iv_close_1.setVisibility(View.GONE);
            iv_close_2.setVisibility(View.GONE);
            iv_ad_1.setVisibility(View.GONE);
            iv_ad_2.setVisibility(View.GONE);


            if (data.getAd_detail().getAd_place() == 1) {
                if (!isFlashSale(mDetailBean)) {
                    iv_ad_two_1.setVisibility(View.VISIBLE);
                    iv_ad_two_2.setVisibility(View.GONE);
                    if (data.getAd_detail().isIs_exlink() && data.getAd_detail().getRedirect_tp() != 14) {
                        iv_close_1.setVisibility(View.VISIBLE);
                        iv_close_2.setVisibility(View.GONE);
                        iv_ad_1.setVisibility(View.VISIBLE);
                        iv_ad_2.setVisibility(View.GONE);
                    }
                    Glide.with(this).load(data.getAd_detail().getImage()).into(iv_ad_two_1);
                }
            } else if (data.getAd_detail().getAd_place() == 2) {
                if (data.getAd_detail().isIs_exlink() && data.getAd_detail().getRedirect_tp() != 14) {
                    iv_close_1.setVisibility(View.GONE);
                    iv_close_2.setVisibility(View.VISIBLE);
                    iv_ad_1.setVisibility(View.GONE);
                    iv_ad_2.setVisibility(View.VISIBLE);
                }
                iv_ad_two_1.setVisibility(View.GONE);
                iv_ad_two_2.setVisibility(View.VISIBLE);
                Glide.with(this).load(data.getAd_detail().getImage()).into(iv_ad_two_2);
            }
        }


    }


    /**
     * After a single claim the page reloads, and the chosen coupon, its row and the popup are
     * updated in place so the open popup reflects the claim without reopening.
     */
    @Override
    public void onGetReceiveIdSuccess(BaseBean data) {
        ToastUitl.showCustomToast(getResources().getString(R.string.get_success_1));
        reloadCourseDetail();

        if (selectedCoupon != null) {
            selectedCoupon.setAcquire(true);
        }
        if (discountGetView != null) {
            discountGetView.updateAcquireUI(true);
        }
        if (couponPopup != null) {
            couponPopup.showAutoGetUI();
        }
    }

    /**
     * Batch claim result. Zero successes gives a failure toast and no reload. Every receivable
     * coupon whose uuid appears in the response is marked acquired through a nested scan. If all
     * sent coupons succeeded the batch button hides, e.g. 3 sent and 3 claimed, while 3 sent and 2
     * claimed keeps it.
     */
    @Override
    public void onGetReceiveIdsSuccess(ReceiveDiscountResultBean data) {

        if (data != null && data.getCoupons() != null) {

            if (data.getSuccess_count() == 0) {
                ToastUitl.showCustomToast(getResources().getString(R.string.get_fail));
            } else {
                ToastUitl.showCustomToast("成功领取" + data.getSuccess_count() + "张");
                reloadCourseDetail();
            }

            if (mDetailBean != null && mDetailBean.getDiscountInfo() != null && mDetailBean.getDiscountInfo().getReceivable_coupons() != null) {
                List<DiscountBean> receivable_coupons = mDetailBean.getDiscountInfo().getReceivable_coupons();
                List<DiscountBean> coupons = data.getCoupons();
                for (DiscountBean couponBean : receivable_coupons) {
                    for (DiscountBean targetBean : coupons) {
                        if (couponBean.getUuid().equals(targetBean.getUuid())) {
                            couponBean.setAcquire(true);
                        }
                    }
                }
                if (couponPopup != null) {
                    if (receivableCouponCount == data.getSuccess_count()) {
                        couponPopup.setAutoInvisible();
                    }
                    couponPopup.addGetDiscountView(receivable_coupons);
                }
            }
        }
    }

    /**
     * Keeps the screen on while the trial plays; onDestroy clears the flag.
     */
    @Override
    public void onGetVideoInfoSuccess(VideoInfoBean data) {
        videoInfo = data;
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        playVideo(data.getVideo_id(), 0, data.getCover(), data.getVideo_name());
    }

    /**
     * The player follows the activity lifecycle unless background playback is on; isGoPlayActivity
     * makes it follow anyway.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mTorlevoPlyerView != null) {
            if (!AppConstant.isPlayBackground || isGoPlayActivity) {
                mTorlevoPlyerView.onActivityResume();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mTorlevoPlyerView != null) {
            if (!AppConstant.isPlayBackground || isGoPlayActivity) {
                mTorlevoPlyerView.onActivityStop();
            }
        }

        // The consult pop is hidden whenever the page stops.
        mAskPopView.setVisibility(View.GONE);
    }

    private void setVideoVisible(boolean visibile) {
        if (visibile) {
            mIvPlay.setVisibility(View.VISIBLE);
            mTorlevoPlyerView.setVisibility(View.VISIBLE);
        } else {
            mIvPlay.setVisibility(View.GONE);
            mTorlevoPlyerView.setVisibility(View.GONE);
        }
    }

    /**
     * Reloads the detail fragment for the current courseUuid as well as the activity's detail and
     * second ad.
     */
    private void reloadCourseDetail() {
        if (detailFragment != null) {
            detailFragment.load(courseUuid);
        }
        mPresenter.getCourseDetail(courseUuid, mPresenter);
        mPresenter.getSecondAd(courseUuid);
    }


    ///优惠券相关方法
    /*
     * 批量领取优惠券
     * */
    private void receiveAllCoupons() {

        // When every coupon is already acquired, no request is sent and receivableCouponCount
        // keeps its previous value.
        List<DiscountBean> couponBeans = mDetailBean.getDiscountInfo().getReceivable_coupons();

        if (couponBeans.size() > 0) {
            ReceiveIdsBody body = new ReceiveIdsBody();
            // Only coupons not yet acquired are sent, so the count is of those left to receive.
            List<String> pendingUuids = new ArrayList<>();
            for (int i = 0; i < couponBeans.size(); i++) {
                DiscountBean couponBean = couponBeans.get(i);
                if (!couponBean.isAcquire()) {
                    pendingUuids.add(couponBean.getUuid());
                }
            }
            String[] uuids = pendingUuids.toArray(new String[0]);
            if (uuids.length > 0) {
                receivableCouponCount = uuids.length; //更新可领优惠券数
                body.coupon_uuids = uuids;
                body.receive_entrance = "课程详情页领券入口";
                mPresenter.postReceiveIds(body, mDetailBean.getUuid(), mDetailBean.getActivity_name());
            }
        }


    }


    /**
     * Builds a new popup on each open from the current receivable and received lists and stores it
     * in couponPopup, so claim results update the latest one. The batch button claims all pending
     * coupons; any other click treats the target as that coupon's DiscountGetView and claims it
     * alone.
     */
    private void showCouponPopup() {
        couponPopup = new CourseCouponPopup(this, mDetailBean.getDiscountInfo().getReceivable_coupons(), mDetailBean.getDiscountInfo().getReceived_coupons(),
                new ICallBack2<DiscountBean, View>() {
                    @Override
                    public void todo(@Nullable DiscountBean data, View target) {
                        ///一键领取优惠券
                        if (target.getId() == R.id.tv_auto_get) {

                            if (mDetailBean == null || mDetailBean.getDiscountInfo() == null || mDetailBean.getDiscountInfo().getReceivable_coupons() == null)
                                return;
                            receiveAllCoupons();
                        } else {//领取单个优惠券

                            selectedCoupon = data;
                            discountGetView = (DiscountGetView) target;
                            isCouponSelected = true;
                            getCoupon();
                        }
                    }
                });
        couponPopup.showPopupWindow();
    }


    /**
     * Waits 200ms before placing the bubble; showHbTipsIcon hides it if the anchor's measured
     * width is still 0 by then.
     */
    private void showHbBubble(String beTips, View anchor) {
        mHBTipsIv.postDelayed(() -> showHbTipsIcon(beTips, anchor),200);
    }

    /**
     * 根据用户的拼团状态更新底部购买按钮
     */
    private void updateSpellBuyUi() {
        mTvBuy.setVisibility(View.GONE);
        if (mDetailBean == null || pieceGroupInfo == null) {
            return;
        }
        mSingleBuyRootView.setPrice(MyUtils.parseCash(mDetailBean.getPrice() + ""));
        mSingleBuyRootView.setVisibility(View.VISIBLE);
        mStartSpellRootView.setVisibility(View.GONE);
        mTvBuyOver.setVisibility(View.GONE);
        switch (mDetailBean.getUser_course_stat()) {
            case 4:
                mSingleBuyRootView.setVisibility(View.GONE);
                mTvSeePieceProgress.setVisibility(View.VISIBLE);
                break;
            case 5:
                mStartSpellRootView.setVisibility(View.VISIBLE);
                mStartSpellRootView.setPrice(pieceGroupInfo.getPbd_data() != null
                        ? MyUtils.parseCash(pieceGroupInfo.getPbd_data().getGroup_price() + "") : "");
                spellItemUuid = pieceGroupInfo.getPgb_item_uuid();
                showHbBubble(mDetailBean.getHb_interest_free_bubble(), mStartSpellRootView);
                break;
            case 6:
                mTvBuyOver.setText(getResources().getString(R.string.please_expect));
                mTvBuyOver.setVisibility(View.VISIBLE);
                break;
            case 7:
                mTvBuyOver.setText(getResources().getString(R.string.sell_over));
                mTvBuyOver.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.cl_has_get_coupon, R.id.fm_coupon_wrapper, R.id.fm_group_entrance
            , R.id.iv_close_1, R.id.iv_close_2, R.id.iv_ad_two_1, R.id.iv_ad_two_2,
            R.id.iv_floating, R.id.lin_service, R.id.tv_see_piece_progress,
            R.id.ll_ask_sub, R.id.tv_customize, R.id.tv_buy, R.id.start_spell_view, R.id.spell_single_buy_view,
            R.id.iv_play, R.id.ll_joint, R.id.ll_is_upgrade, R.id.tv_joint_single_buy, R.id.tv_is_upgrade_button
            , R.id.iv_share, 2131363082
    })
    public void onViewClicked(View v) {
        // Fast double taps are dropped first, then any tap before the first detail arrives.
        if (ValidateUtil.isFastDoubleClick()) {
            return;
        }

        if (mDetailBean == null) {
            return;
        }

        switch (v.getId()) {
            case R.id.fm_group_entrance:
                // The social popup needs login; a logged-out tap posts a relogin event instead of
                // opening the login screen.
                if (!MyUtils.isLogin()) {
                    mRxManager.post(AppConstant.EVENT_RELOGIN, false);
                    break;
                }
                SocialBean social = mDetailBean.getSocial();
                social.setModule("课程详情页");
                SocialGroupPopup socialGroupPopup = new SocialGroupPopup(this, social, courseUuid);
                socialGroupPopup.showPopupWindow();
                break;

            case R.id.iv_share:
                shareCourse();
                break;
            case R.id.tv_joint_single_buy:
                if (ensureLogin()) {
                    GetCheckOrderRequestBody requestBody = new GetCheckOrderRequestBody();
                    requestBody.setActivityType(mDetailBean.getActivity_type());
                    requestBody.setFrom(0);
                    requestBody.setActivity_info(buildJointSingleBuyBody());
                    ConfirmOrderActivity.startAction(this, mDetailBean.getUuid(), requestBody);
                }
                break;
            case R.id.ll_joint:
                if (ensureLogin()) {
                    GetCheckOrderRequestBody requestBody = new GetCheckOrderRequestBody();
                    requestBody.setActivityType(mDetailBean.getActivity_type());
                    requestBody.setFrom(0);
                    requestBody.setActivity_info(buildJoinBody());
                    JointDiscountActivity.goJointDiscountActivity(this, mDetailBean.getUuid(), requestBody);
                }
                break;


            // Trial play notifies the outline fragment, with any exception swallowed, hides the
            // cover and play icon, and requests video info; onGetVideoInfoSuccess then starts
            // playback.
            case R.id.iv_play:
                try {
                    if (outlineFragment != null) {
                        outlineFragment.startAudition("课程详情页头部");
                    }
                } catch (Exception e) {

                }

                mIvCover.setVisibility(View.GONE);
                mIvPlay.setVisibility(View.GONE);

                if (!TextUtils.isEmpty(mDetailBean.getVideo_uuid())) {
                    mPresenter.getVideoInfo(mDetailBean.getVideo_uuid());
                }
                break;
            case R.id.tv_is_upgrade_button:
                CourseUpgradeListActivity.startAction(this, mDetailBean.getUuid());
                break;
            // The received-coupons entry opens without a login check, while the claim entry below
            // requires login and receivable coupons.
            case R.id.cl_has_get_coupon:
                if (mDetailBean != null && mDetailBean.getDiscountInfo() != null && !CollectionUtils.isEmpty(mDetailBean.getDiscountInfo().getReceived_coupons())) {
                    showCouponPopup();
                }
                break;

            case R.id.fm_coupon_wrapper:
                if (ensureLogin()) {
                    if (mDetailBean != null && mDetailBean.getDiscountInfo() != null && !CollectionUtils.isEmpty(mDetailBean.getDiscountInfo().getReceivable_coupons())) {
                        showCouponPopup();
                    }
                }
                break;


            case R.id.spell_single_buy_view:
                if (ensureLogin()) {
                    GetCheckOrderRequestBody requestBody = new GetCheckOrderRequestBody();
                    // Single purchase from a group buy orders with activity type 0 and join false.
                    requestBody.setActivityType(0);//拼团单独购买就属于普通课程
                    requestBody.setFrom(0);
                    requestBody.setActivity_info(buildSpellSingleBuyBody());
                    ConfirmOrderActivity.startAction(this, mDetailBean.getUuid(), requestBody);
                    if (outlineFragment != null) {
                        outlineFragment.immediatelyBuy("单独购买");
                    }
                }
                break;
            case R.id.start_spell_view:
                if (ensureLogin()) {
                    GetCheckOrderRequestBody requestBody = new GetCheckOrderRequestBody();
                    requestBody.setActivityType(mDetailBean.getActivity_type());
                    requestBody.setFrom(0);
                    requestBody.setActivity_info(buildStartSpellBody());
                    ConfirmOrderActivity.startAction(this, mDetailBean.getUuid(), requestBody);
                    if (outlineFragment != null) {
                        outlineFragment.immediatelyBuy("拼团购买");
                    }
                }
                break;
            // Owned courses go to study instead of ordering, after telling My Course to refresh;
            // others order with buildDefaultBuyBody and tell the outline fragment which label was
            // tapped.
            case R.id.tv_buy:
                if (ensureLogin()) {
                    if (mDetailBean == null) {
                        return;
                    }
                    if (mDetailBean.isIs_owned()) {
                        mRxManager.post(AppConstant.Event_Refresh_My_Course, 1); //通知刷新我的课程页面
                        CourseRouterUtil.toChapterDetail(mDetailBean.getMy_course_uuid());
                        SensorsDataUtil.ToStudy(mDetailBean.getMy_course_uuid(), "课程详情页", "", 0);
                        return;
                    }
                    GetCheckOrderRequestBody requestBody = new GetCheckOrderRequestBody();
                    requestBody.setActivityType(mDetailBean.getActivity_type());
                    requestBody.setFrom(0);
                    requestBody.setActivity_info(buildDefaultBuyBody());

                    ConfirmOrderActivity.startAction(this, mDetailBean.getUuid(), requestBody);
                    if (outlineFragment != null) {
                        if (mDetailBean.getFlash_sale_info().getHas_flash_sale()) {
                            outlineFragment.immediatelyBuy("立即抢购");
                        } else {
                            outlineFragment.immediatelyBuy("立即购买");
                        }
                    }
                }
                break;
            case R.id.tv_customize: {
                if (ensureLogin()) {
                    mPresenter.freeSubscribeButtonClick(mDetailBean.getUuid());
                }
            }
            break;
            // Ad clicks build a redirect from the stored ad and report it with the slot label.
            case R.id.iv_ad_two_1:
                //统计点击第二广告位-A
                RedirectBean ab = RedirectBean.generate(secondAd.getAd_detail().getRedirect_tp(), secondAd.getAd_detail().getRedirect_args());
                MyUtils.redirectTo(this, ab);
                SensorsDataUtil.clickAd(secondAd.getAd_detail().getName(), "详情页第二广告位-A", "", mDetailBean.getUuid(), ab.getTp(), ab.getArgs(), ab.getArgs(), "", -1);
                break;

            case R.id.iv_ad_two_2:
                //统计点击第二广告位-B
                RedirectBean redirectBean = RedirectBean.generate(secondAd.getAd_detail().getRedirect_tp(), secondAd.getAd_detail().getRedirect_args());

                MyUtils.redirectTo(this, RedirectBean.generate(secondAd.getAd_detail().getRedirect_tp(), secondAd.getAd_detail().getRedirect_args()));
                SensorsDataUtil.clickAd(secondAd.getAd_detail().getName(), "详情页第二广告位-B", "", mDetailBean.getUuid(), redirectBean.getTp(), redirectBean.getArgs(), redirectBean.getArgs(), "", -1);
                break;
            // Closing an ad hides its image, close button and label until a later onShowSecondAd
            // shows them again.
            case R.id.iv_close_1:
                iv_close_1.setVisibility(View.GONE);
                iv_ad_two_1.setVisibility(View.GONE);
                iv_ad_1.setVisibility(View.GONE);
                break;
            case R.id.iv_close_2:
                iv_close_2.setVisibility(View.GONE);
                iv_ad_two_2.setVisibility(View.GONE);
                iv_ad_2.setVisibility(View.GONE);
                break;
            // Both login states request the consult link the same way and differ only in the
            // tracking label; returnKstUrl reads the consultSource set here.
            case R.id.iv_floating:
                if (!MyUtils.isLogin()) {
                    mRxManager.add(SensorsDataUtil.tqTrackConsult(mDetailBean.getCourse_number(), "课程详情页底部咨询-未登录", getCourseConsultInfo()));
                    mPresenter.getKstUrl(mDetailBean.getUuid());
                } else {
                    mRxManager.add(SensorsDataUtil.tqTrackConsult(mDetailBean.getCourse_number(), "课程详情页底部咨询-登录", getCourseConsultInfo()));
                    mPresenter.getKstUrl(mDetailBean.getUuid());
                }
                consultSource = "课程详情页浮窗";
                break;
            // Tracks the call, then opens the dialer with a fixed number; failing to start the
            // dialer is caught and logged.
            case R.id.lin_service:

                //统计点击底部咨询
                SensorsDataUtil.clickConsult(mDetailBean, "课程详情页底部咨询", "", 0, "400", "");
                SensorsDataUtil.tqTrackConsult(mDetailBean.getUuid(), mDetailBean.getCourse_number(), "课程详情页底部咨询", getPageName().pageName, "yt-400-consult");

                //打开拨号界面
                try {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    String phone = "4000000000";
                    intent.setData(Uri.parse("tel:" + phone));
                    startActivity(intent);
                } catch (Exception e) {
                    Log.e("tel", e.getMessage());
                }


                break;

            // Group progress opens the group detail for the stored item uuid, after a login check.
            case R.id.tv_see_piece_progress:
                if (ensureLogin()) {
                    PieceGroupDetailActivity.goPieceGroupDetailActivity(this, mDetailBean.getPiece_group_info().
                            getPgb_item_uuid(), "", "");
                }
                break;

            // Logged out opens a general consult; logged in opens a product consult with the
            // course number, name, price as float, cover and the web detail URL.
            case R.id.ll_ask_sub:

                if (!MyUtils.isLogin()) {

                    mRxManager.add(SensorsDataUtil.tqTrackConsult(mDetailBean.getCourse_number(), "课程详情-未登录", getCourseConsultInfo()));
                    KSUtils.openNormalConsult(this);
                } else {
                    mRxManager.add(SensorsDataUtil.tqTrackConsult(mDetailBean.getCourse_number(), "课程详情-登录", getCourseConsultInfo()));
                    KSUtils.openGoodsConsult(this, mDetailBean.getCourse_number(),
                            mDetailBean.getName(),
                            CashParseUtilsKt.parse2BigDecimal(String.valueOf(mDetailBean.getPrice())).floatValue(),
                            mDetailBean.getImg_cover(), getCourseDetailUrl());
                }

                break;
            default:
                break;
        }
    }

    /**
     * Consult note made of the course number and name with their labels; it reads courseDetail, so
     * a detail must have loaded.
     */
    private String getCourseConsultInfo() {
        return courseDetail.getCourse_number() + "(课程ID)，" + courseDetail.getName() + "(课程名称)";
    }

    /**
     * Web detail URL built from the course number.
     */
    private String getCourseDetailUrl() {
        return "https://www.courses.example/course/detail/" + mDetailBean.getCourse_number();
    }


    /**
     * Reports trial watch time, then goes back normally if the main screen is in the task's stack,
     * otherwise opens it, e.g. when this page was reached from a deep link.
     */
    @Override
    public void onBackPressed() {
        goSensorDataStatics();
        if (ActivityUtils.isActivityExistsInStack(MainManagerActivity.class)) {
            super.onBackPressed();
        } else {
            MainManagerActivity.goMainActivity(this);
        }
    }

    /**
     * Releases the player, stops both countdowns and removes pending ticker posts before the base
     * teardown; the keep-screen-on flag is cleared last.
     */
    @Override
    protected void onDestroy() {
        if (mTorlevoPlyerView != null) {
            mTorlevoPlyerView.destroy();
            mTorlevoPlyerView = null;
        }
        if (mCourseKillPriceView != null) {
            mCourseKillPriceView.cancelTime();
        }
        if (kill_price_view_top != null) {
            kill_price_view_top.cancelTime();
        }
        mSpellScrollTipView.removeCallbacks(autoShowTask);
        mSpellScrollTipView.removeCallbacks(autoHideTask);
        super.onDestroy();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }



    /**
     * 拼团开始链式滚动文案
     */

    private void startPieceGroupLoop(List<CourseDetailBean.PieceGroupInfoBean.PgbUserLoopsBean> list) {
        // A null list keeps the previous entries and a non-null one replaces them. Any pending
        // show post is dropped, and the next entry shows after 5s.
        if (list != null) {
            pieceGroupLoops.clear();
            pieceGroupLoops.addAll(list);
        }

        if (pieceGroupLoops.size() == 0) {
            return;
        }

        if (autoShowTask != null) {
            mSpellScrollTipView.removeCallbacks(autoShowTask);
        }

        autoShowTask = new AutoShowTask(this);
        mSpellScrollTipView.postDelayed(autoShowTask, 5000);

    }


    /**
     * 拼团显示滚动
     */
    class AutoShowTask implements Runnable {

        /**
         * The task reads the ticker list and views of the enclosing activity, and uses this
         * reference for the index and the image loader context.
         */
        private final WeakReference<CourseDetailActivity> activityRef;

        public AutoShowTask(CourseDetailActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            CourseDetailActivity activity = activityRef.get();
            if (pieceGroupLoops.size() == 0) {
                return;
            }
            // Advances before reading and wraps after the last entry: with 2 entries and index 1,
            // it goes to 0.
            if (autoShowIndex < pieceGroupLoops.size() - 1) {
                activity.autoShowIndex++;
            } else {
                activity.autoShowIndex = 0;
            }

            CourseDetailBean.PieceGroupInfoBean.PgbUserLoopsBean bean = pieceGroupLoops.get(autoShowIndex);

            if (bean != null && !TextUtils.isEmpty(bean.getFace())) {
                ImageLoaderUtils.displayRound(activity, mIvScrollHead, bean.getFace(), R.mipmap.ic_head_default);
            }
            // Each entry stays 5s, then AutoHideTask hides the ticker and reposts the show task 2s
            // later, so the cycle repeats every 7s until onDestroy removes the callbacks.
            mTvContent.setText(bean.getNameX() + "刚刚参与了拼团");
            if (mSpellScrollTipView != null) {
                mSpellScrollTipView.setVisibility(View.VISIBLE);
                if (autoHideTask != null) {
                    mSpellScrollTipView.removeCallbacks(autoHideTask);
                }
                autoHideTask = new AutoHideTask(activity);
                mSpellScrollTipView.postDelayed(autoHideTask, 5000);
            }


        }
    }


    /**
     * Hides the ticker and posts the current autoShowTask again after 2s, closing the show and
     * hide loop.
     */
    class AutoHideTask implements Runnable {

        private final WeakReference<CourseDetailActivity> activityRef;

        public AutoHideTask(CourseDetailActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            CourseDetailActivity activity = activityRef.get();
            if (mSpellScrollTipView != null) {
                mSpellScrollTipView.setVisibility(View.GONE);
                mSpellScrollTipView.postDelayed(autoShowTask, 2 * 1000);
            }
        }
    }

    /**
     * Every detail load requests the pop, but it shows only once per activity instance. Tapping it
     * requests the consult link with a login-dependent tracking label and sets the source to the
     * pop.
     */
    @Override
    public void onGetCoursePopSuccess(CoursePopBean data) {
        if (shouldShowCoursePop) {
            shouldShowCoursePop = false;
            mAskPopView.doWork(data, new ICallBack1<CoursePopBean>() {
                @Override
                public void todo(@Nullable CoursePopBean data) {
                    if (!MyUtils.isLogin()) {
                        mRxManager.add(SensorsDataUtil.tqTrackConsult(mDetailBean.getCourse_number(), "课程详情页弹窗咨询-未登录", getCourseConsultInfo()));
                        mPresenter.getKstUrl(mDetailBean.getUuid());
                    } else {
                        mRxManager.add(SensorsDataUtil.tqTrackConsult(mDetailBean.getCourse_number(), "课程详情页弹窗咨询-已登录", getCourseConsultInfo()));
                        mPresenter.getKstUrl(mDetailBean.getUuid());
                    }
                    consultSource = "课程详情页弹窗";
                }
            }, 2);
        }


    }
}
