/*
 * Runs the home screen's header and its first-level category tabs. It loads categories either
 * through the presenter or through the major view model, builds a ViewPager2 of child pages, and
 * mirrors that pager in a TabLayout. As pages scroll, it fades and recolors the title bar, tabs
 * and top background. Bus events for login, user info, year, subject, refresh and area switching
 * mostly lead either to mPresenter.fetchData or to onYearChanged. returnReqHomeYears stores
 * yearBean and posts the year-changed event, and onYearChanged then rebuilds the header text and
 * reloads icons, categories and hot words. majorViewModel is only created in onAttach when the
 * host is MainManagerActivity, yet initView and several callbacks dereference it.
 */
package com.alvevex.ytvip.ui.main.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.syvonix.lib.applet.client.FinAppClient;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.commonutils.DisplayUtil;
import com.alvevex.common.commonutils.SPUtils;
import com.alvevex.common.widget.GrayModeHelper;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.app.BaseAppLazyFragment;
import com.alvevex.ytvip.bean.HomeCategoryBean;
import com.alvevex.ytvip.bean.HomeCategoryConfig;
import com.alvevex.ytvip.bean.HomeCategoryItemConfig;
import com.alvevex.ytvip.bean.HomeIconConfig;
import com.alvevex.ytvip.bean.HomeIconConfigItem;
import com.alvevex.ytvip.bean.HomePopupCheckBean;
import com.alvevex.ytvip.bean.HomeVideoBean;
import com.alvevex.ytvip.bean.HomeYearBean;
import com.alvevex.ytvip.bean.HotwordBean;
import com.alvevex.ytvip.bean.QRCodeBean;
import com.alvevex.ytvip.bean.SocialWrapperBean;
import com.alvevex.ytvip.ui.course.activity.CourseListActivity;
import com.alvevex.ytvip.ui.course.activity.CourseSearchActivity;
import com.alvevex.ytvip.ui.course.vm.AddWeChatNoticeHelper;
import com.alvevex.ytvip.ui.main.activity.MainManagerActivity;
import com.alvevex.ytvip.ui.main.adapter.HomeFragmentAdapter;
import com.alvevex.ytvip.ui.main.contract.HomeManagerFContract;
import com.alvevex.ytvip.ui.main.model.HomeManagerFModel;
import com.alvevex.ytvip.ui.main.presenter.HomeManagerFPresenter;
import com.alvevex.ytvip.ui.main.vm.HomeMajorViewModel;
import com.alvevex.ytvip.utils.DensityUtil;
import com.alvevex.ytvip.utils.ExamYearUtils;
import com.alvevex.ytvip.utils.ExposureManager;
import com.alvevex.ytvip.utils.HuiTuoKeHelper;
import com.alvevex.ytvip.utils.ICallBack1;
import com.alvevex.ytvip.utils.KSUtils;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.utils.SensorsDataUtil;
import com.alvevex.ytvip.utils.TabManager;
import com.alvevex.ytvip.utils.YtSensorAbtestManager;
import com.alvevex.ytvip.widget.HomeTopAddWechatView;
import com.alvevex.ytvip.widget.dialog.BottomSelectYearAndSubjectPopup;
import com.alvevex.ytvip.widget.dialog.BottomSelectYearPopup;
import com.alvevex.ytvip.widget.dialog.HomePageTabPopWindow;
import com.alvevex.ytvip.widget.dialog.HomePageVideoPopup;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.Unit;

import razerdp.basepopup.BasePopupWindow;

/**
 * 首页
 */
public class HomeManagerFragment extends BaseAppLazyFragment<HomeManagerFPresenter, HomeManagerFModel> implements HomeManagerFContract.View, IHeaderListener {
    @BindView(R.id.lin_title_bar)
    LinearLayout mLinTitleBar;
    @BindView(R.id.tv_subject)
    TextView mTvSubject;
    @BindView(R.id.tv_kaoyan_right_arrow)
    TextView mRightArrowTv;
    @BindView(R.id.iv_major_dot)
    ImageView mMajorDotIv;
    @BindView(R.id.tv_header_countdown_unit)
    TextView mCountdownUnit;
    @BindView(R.id.iv_tab_status)
    ImageView mTabStatusIv;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.lin_search)
    LinearLayout mSearchLl;
    @BindView(R.id.view_flipper)
    ViewFlipper mViewFlipper;
    @BindView(R.id.tv_find)
    TextView mFindTv;
    @BindView(R.id.tv_header_countdown)
    TextView mTvHeaderCountdown;
    @BindView(R.id.iv_top_header_bg)
    ImageView mTopHeaderBgIv;
    @BindView(R.id.view_pager)
    ViewPager2 mViewPager;
    @BindView(R.id.iv_service)
    ImageView mServiceIv;
    @BindView(R.id.iv_coupon)
    ImageView iv_coupon;
    /**
     * Filled and shown by showAddWechatPopup, and dismissed both in onPause and when
     * launchWeChatFromPopup starts the mini program.
     */
    @BindView(R.id.view_add_wechat_popup)
    HomeTopAddWechatView mAddWechatPopup;

    /**
     * Activity-scoped view model assigned in onAttach, so it is shared with other users of the
     * same activity's ViewModelProvider and stays null for any other host.
     */
    HomeMajorViewModel majorViewModel = null;

    /**
     * Set only when the attaching context is a MainManagerActivity; otherwise it stays null.
     */
    MainManagerActivity activity = null;
    //选择年份弹窗
    private BottomSelectYearPopup yearPopup;
    /**
     * Created lazily on the first tap in major mode and reused afterwards, so it keeps the
     * yearBean reference it was constructed with.
     */
    private BottomSelectYearAndSubjectPopup yearSubjectPopup;
    //ViewPager滚动状态
    private int scrollState = 0;
    /**
     * Replaced on every returnReqHomeCategory and null until the first categories arrive.
     * switchToParentArea and getWebFra return early while it is null.
     */
    private HomeFragmentAdapter adapter;
    //onActivityResult 中判断的请求码
    public int REQUEST_CODE = 5;
    //当前选中tab的索引（用于避免重复上报埋点）
    private int selectedTabIndex = -1;
    //页面是否处于resume状态
    private boolean isResumed = false;
    //顶部图标配置
    private HomeIconConfig iconConfig;
    //上次处理的透明度（用于优化频繁滚动时的重复刷新）
    float lastRate = -1;
    /*
     * 首页更多弹窗
     */
    private HomePageTabPopWindow tabPopWindow;
    //当前注册的一级tab选中监听
    private TabLayout.OnTabSelectedListener tabSelectedListener;

    /**
     * The event argument is ignored: after login every running applet is closed and the whole page
     * is refetched.
     */
    private void refreshOnLogin(Object arg) {
        FinAppClient.INSTANCE.getAppletApiManager().finishAllRunningApplets();
        mPresenter.fetchData();
    }

    /**
     * In major mode, a payload of "home" is skipped. showYearSelectPopup posts that payload after
     * it has already replayed returnReqHomeYears, so refetching would repeat that work; every
     * other payload triggers a full fetch.
     */
    private void onUserInfoChanged(Object msg) {
        FinAppClient.INSTANCE.getAppletApiManager().finishAllRunningApplets();
        if(YtSensorAbtestManager.INSTANCE.isHomeMajor() && msg instanceof String && msg.equals("home")){

        }else{
            mPresenter.fetchData();
        }
    }

    private void onSubjectChanged(Object o) {
        mPresenter.fetchData();
    }

    /**
     * Returns Unit so it can be handed to mAddWechatPopup.setData as a Kotlin function. The
     * popup's code is passed to the mini program launcher, and a scan-click event is tracked only
     * when the callback delivers a non-null QRCodeBean. A code form of "WW_AC_LINK" selects the
     * alternative pair of tracking labels.
     */
    private Unit launchWeChatFromPopup(HomePopupCheckBean data) {
        mAddWechatPopup.dismiss();
        HuiTuoKeHelper.INSTANCE.launchMiniProgram(
                getContext(),
                "",
                data.getCode(),
                true,
                false,
                new ICallBack1<QRCodeBean>() {
                    @Override
                    public void todo(QRCodeBean t) {
                        if (t != null) {
                            SensorsDataUtil.ClickScanCode(
                                    "",
                                    "首页tab确认专业即时加V弹窗",
                                    "",
                                    Objects.equals(t.getCodeForm(), "WW_AC_LINK") ? "企微卡片" : "公开课小程序加微",
                                    0,
                                    "",
                                    data.getCode(),
                                    Objects.equals(t.getCodeForm(), "WW_AC_LINK") ? "企微获客助手" : "常规活码"
                            );
                        }
                    }
                },
                null,
                "首页加微弹窗"
        );
        return Unit.INSTANCE;
    }

    private void showAddWechatPopup(HomePopupCheckBean data) {
        // Acts as the observer of majorViewModel's popup-check data; null data or a null or empty
        // code shows nothing and tracks nothing.
        if (data == null || data.getCode() == null || data.getCode().isEmpty()) {
            return;
        }
        mAddWechatPopup.setData(data, () -> launchWeChatFromPopup(data));
        mAddWechatPopup.show();
        // Exposure is reported only after show(), so it counts popups that were actually
        // displayed.
        SensorsDataUtil.exposureView(mAddWechatPopup, "首页tab确认专业即时加V弹窗", "首页", "", "", true, "",
                "精准择校指导，找老师领取", "", "", "ZoneExposure", "", "");
    }

    /**
     * Runs for every year-changed event, including the one returnReqHomeYears posts, and ignores
     * its payload in favor of ExamYearUtils.getSelectYear(). It rebuilds the header texts and
     * constraints for the active mode, then reloads the top-right icons, the categories and the
     * hot words for that year.
     */
    private void onYearChanged(Object o) {//切换年
        int year = ExamYearUtils.getSelectYear();
        SensorsDataUtil.updateCommonData(true, true);
        if(YtSensorAbtestManager.INSTANCE.isHomeMajor()){
            String majorName = "";
            int mMajorId = 0;
            // When logged in with a server target major, the name and id come from yearBean;
            // otherwise they come from the locally saved target major. If neither exists, they
            // stay "" and 0.
            if (MyUtils.isLogin()&&yearBean != null && yearBean.getTarget_major() != null) {
                majorName = yearBean.getTarget_major().name;
                mMajorId = yearBean.getTarget_major().id;
            } else {
                HomeYearBean.MajorBean targetMajor = ExamYearUtils.getTargetMajor();
                if (targetMajor != null) {
                    majorName = targetMajor.name;
                    mMajorId = targetMajor.id;
                }
            }
            // Builds "name·year" at 14sp bold, for example major "A" and year 2026 give "A·2026";
            // with no major the text starts with "·".
            String content = String.valueOf( year);
            SpanUtils.with(mTvHeaderCountdown)
                    .append(majorName + "·").setFontSize(14,true)
                    .append(content).setFontSize(14,true)
                    .setFontFamily("fonts/harmonyos_sans_sc_bold.TTF")
                    .setBold()
                    .create();
            mCountdownUnit.setVisibility(View.GONE);
            // Picks the option whose year matches. A non-empty hint_text wins over the day
            // countdown; if no option matches, mTvSubject keeps its previous text.
            for(HomeYearBean.HomeYearItemBean item : ExamYearUtils.getYearOptions()){
                if (year == item.year) {
                    if(StringUtils.isEmpty(item.hint_text)){
                        mTvSubject.setText("距考研"+item.over_days+"天");
                    }else{
                        mTvSubject.setText(item.hint_text);
                    }
                }
            }
            mTvSubject.setTextSize(11);
            mTvSubject.setTypeface(null, Typeface.NORMAL);
            // In major mode the arrow hangs off the bottom of the countdown text. The baseline
            // constraint is cleared with -1 so it does not compete with the bottom anchor.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mRightArrowTv.getLayoutParams();
            layoutParams.baselineToBaseline = -1;
            layoutParams.bottomToBottom = R.id.tv_header_countdown;
            layoutParams.startToEnd = R.id.tv_header_countdown;
            layoutParams.bottomMargin = DensityUtil.dpToPx(getContext(),3);
            mRightArrowTv.setLayoutParams(layoutParams);
            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) mSearchLl.getLayoutParams();
            layoutParams1.leftMargin = DensityUtil.dpToPx(getContext(),30);
            mSearchLl.setLayoutParams(layoutParams1);
            // This flag is true when no major id was resolved (id 0). In that case the dot shows
            // and the bar uses 10dp padding plus a 6dp countdown margin; otherwise it uses 16dp
            // and 0.
            boolean hasMajor = mMajorId == 0;
            mMajorDotIv.setVisibility(hasMajor ? View.VISIBLE : View.GONE);
            if(hasMajor){
                mLinTitleBar.setPadding(DensityUtil.dpToPx(getContext(),10),
                        mLinTitleBar.getPaddingTop(),
                        mLinTitleBar.getPaddingRight(),
                        mLinTitleBar.getPaddingBottom());
                ConstraintLayout.LayoutParams layoutParams22 = (ConstraintLayout.LayoutParams) mTvHeaderCountdown.getLayoutParams();
                layoutParams22.setMargins(DensityUtil.dpToPx(getContext(),6),
                        layoutParams22.topMargin, layoutParams22.rightMargin,
                        layoutParams22.bottomMargin);
                mTvHeaderCountdown.setLayoutParams(layoutParams22);
            }else{
                mLinTitleBar.setPadding(DensityUtil.dpToPx(getContext(),16),
                        mLinTitleBar.getPaddingTop(),
                        mLinTitleBar.getPaddingRight(),
                        mLinTitleBar.getPaddingBottom());
                ConstraintLayout.LayoutParams layoutParams22 = (ConstraintLayout.LayoutParams) mTvHeaderCountdown.getLayoutParams();
                layoutParams22.setMargins(0,
                        layoutParams22.topMargin, layoutParams22.rightMargin,
                        layoutParams22.bottomMargin);
                mTvHeaderCountdown.setLayoutParams(layoutParams22);
            }

        }else{
            // In plain mode the countdown shows either over_days at 20sp with the unit visible, or
            // hint_text at 15sp with the unit hidden.
            for(HomeYearBean.HomeYearItemBean item : ExamYearUtils.getYearOptions()){
                if (year == item.year) {
                    if(StringUtils.isEmpty(item.hint_text)){
                        mTvHeaderCountdown.setText(""+item.over_days);
                        mTvHeaderCountdown.setTextSize(20);
                        mCountdownUnit.setVisibility(View.VISIBLE);
                    }else{
                        mTvHeaderCountdown.setText(item.hint_text);
                        mTvHeaderCountdown.setTextSize(15);
                        mCountdownUnit.setVisibility(View.GONE);
                    }
                }
            }
            mTvSubject.setText("距" + year + "考研");
            mTvSubject.setTextSize(14);
            // The arrow re-anchors to the subject baseline. The top and bottom constraints set by
            // major mode are cleared so only the baseline applies.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mRightArrowTv.getLayoutParams();
            layoutParams.baselineToBaseline =  R.id.tv_subject;
            layoutParams.topToTop = -1;
            layoutParams.bottomToBottom = -1;
            layoutParams.startToEnd = R.id.tv_subject;
            mRightArrowTv.setLayoutParams(layoutParams);
            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) mSearchLl.getLayoutParams();
            layoutParams1.leftMargin = DensityUtil.dpToPx(getContext(),16);
            mSearchLl.setLayoutParams(layoutParams1);
            mMajorDotIv.setVisibility(View.GONE);
            mLinTitleBar.setPadding(DensityUtil.dpToPx(getContext(),16),
                    mLinTitleBar.getPaddingTop(),
                    mLinTitleBar.getPaddingRight(),
                    mLinTitleBar.getPaddingBottom());
            ConstraintLayout.LayoutParams layoutParams22 = (ConstraintLayout.LayoutParams) mTvHeaderCountdown.getLayoutParams();
            // Pins the countdown to the parent start with zero margin, undoing the 6dp margin that
            // major mode may have applied.
            layoutParams22.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams22.setMarginStart(0);
            mTvHeaderCountdown.setLayoutParams(layoutParams22);
        }

        // Icons are refetched on each year change. The callback returns null to satisfy the Kotlin
        // function type.
        majorViewModel.getTopRightIconData( (data)->{
            updateIconConfig(data);
            return null;
        });

        Integer targetType = getRedirectType();
        int targetIndexId = getTargetIndexId();
        // Redirect type 1 combined with the major experiment loads categories from the view model
        // by index id; any other combination asks the presenter by year.
        if(targetType==1 && YtSensorAbtestManager.INSTANCE.isHomeMajor()){//是否跳转专业化版本
            majorViewModel.getCategoryList(targetIndexId,  (mTabs)->{
                if (!CollectionUtils.isEmpty(mTabs)) {
                    //一级分类
                    mPresenter.mTabs = new ArrayList<>(mTabs);
                    // A fresh config carrying only the category list goes through the same
                    // returnReqHomeCategory path as presenter results. An empty or null list
                    // leaves the current tabs untouched.
                    HomeCategoryConfig config = new HomeCategoryConfig();
                    if (config.getCategories() != null) {
                        config.getCategories().clear();
                    }
                    config.setCategories(mTabs);
                    returnReqHomeCategory(config);
                    return null;
                }
                return null;
            });
        }else{
            mPresenter.reqHomeCategory(year);
        }
        // Hot words are requested by year in both branches.
        mPresenter.getHotWord(year);
    }

    private void onHomeRefresh(Object o) {
        mPresenter.fetchData();
    }

    /**
     * Callback from openKstConsult; imId is not used. onClick only reaches this path after it has
     * checked that iconConfig and its consult item are non-null, and uniqueId is appended to the
     * redirect args via MyUtils.addParam.
     */
    private void trackConsultClick(Object imId, Object uniqueId) {
        SensorsDataUtil.clickConsult("APP首页搜索侧咨询", -1, "", "", 0, MyUtils.addParam(iconConfig.getConsult().getRedirect_args(), uniqueId.toString()), uniqueId.toString(), "IB");
    }

    public static HomeManagerFragment newInstance() {
        return new HomeManagerFragment();
    }

    /**
     * Contract that child pages implement so the header can follow them. hasRetract true means a
     * light header with dark text (it feeds isWhiteBackground and the status bar font), and
     * currentRate is the 0–1 fade rate handed to updateHeaderAlpha.
     */
    public interface IPagerHeaderConfig { //首页分类页面展开状态
        boolean hasRetract();

        HomeCategoryItemConfig getConfig();

        float currentRate();
    }

    /**
     * Registers every tab view with ExposureManager under "tab_" plus the category id, together
     * with its index. The callback reports a zone exposure with that index and the category name.
     * Tab views and categories are paired by the same index i, so the category list must hold at
     * least as many entries as the tab strip has children.
     */
    private void trackTabExposure(final HomeCategoryConfig data) {
        // The TabLayout's first child is its tab strip; it is null until tabs exist, which is why
        // the caller posts this method.
        ViewGroup tabStrip = (ViewGroup) mTabLayout.getChildAt(0);
        if (tabStrip == null) return;

        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View tabView = tabStrip.getChildAt(i);
            // 为每个一级tab注册曝光统计
            HomeCategoryBean category = data.getCategories().get(i);
            String uniqueKey = "tab_" + category.getId();
            ExposureManager.INSTANCE.register(
                    tabView,
                    uniqueKey,
                    category,
                    i,
                    5,
                    true,
                    (cate, idx) -> {
                        SensorsDataUtil.ZoneExposure(
                                "首页一级tab",
                                idx,
                                "",
                                "",
                                cate.getName(),
                                0
                        );
                        return Unit.INSTANCE;
                    });
        }
        // Runs one exposure check after all tabs are registered.
        ExposureManager.INSTANCE.checkExposure();
    }

    /**
     * Used by the tab popup callback; setCurrentItem without a flag scrolls smoothly.
     */
    private void switchToPage(int position) {
        mViewPager.setCurrentItem(position);
    }

    /**
     * Without an image the name is set at once. With an image, the file is downloaded first, and
     * the text is then set to the name prefixed by a 13×13dp icon on success, or to the plain name
     * on failure, so the text stays unset until the load finishes. Both listener methods return
     * false so Glide's normal handling continues.
     */
    private void bindHotwordView(final HotwordBean hotword, final TextView textView) {
        if (TextUtils.isEmpty(hotword.getImage())) {
            textView.setText(hotword.getName());
        } else {
            Glide.with(getContext())
                    .downloadOnly()
                    .load(hotword.getImage())
                    .listener(new RequestListener<File>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                            textView.setText(hotword.getName());
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                            textView.setText(MyUtils.packageTitleWithImgTag(MyUtils.path2Drawable(getContext(), resource.getPath()), hotword.getName(), DensityUtil.dpToPx(getContext(), 13), DensityUtil.dpToPx(getContext(), 13)));
                            return false;
                        }
                    }).preload();
        }
        // 如果已经有父控件了，先移除
        if (textView.getParent() != null) {
            ((ViewGroup) textView.getParent()).removeView(textView);
        }
        mViewFlipper.addView(textView);
    }

    /**
     * isDarkFont true paints the header for a light background (dark text, theme-colored selected
     * tab); false paints everything white or translucent white. It returns early once the fragment
     * has no context.
     */
    private void updateThemeColors(boolean isDarkFont) {
        if (getContext() == null) return;

        Context context = getContext();

        // 更新副标题颜色
        mTvSubject.setTextColor(ContextCompat.getColor(context,
                isDarkFont ? R.color.color_text : R.color.alpha_60_white));

        // 更新标题颜色
        mTvHeaderCountdown.setTextColor(ContextCompat.getColor(context,
                isDarkFont ? R.color.color_title : R.color.white));
        mCountdownUnit.setTextColor(ContextCompat.getColor(context,
                isDarkFont ? R.color.color_title : R.color.white));

        // Icons are swapped only when both icon URLs are configured: upIcon for dark font,
        // initIcon otherwise.
        if (iconConfig != null && iconConfig.getConsult() != null
                && !TextUtils.isEmpty(iconConfig.getConsult().getInitIcon())
                && !TextUtils.isEmpty(iconConfig.getConsult().getUpIcon())) {
            HomeIconConfigItem consultConfig = iconConfig.getConsult();
            String consultIconUrl = isDarkFont ? consultConfig.getUpIcon() : consultConfig.getInitIcon();
            Glide.with(mServiceIv)
                    .load(consultIconUrl)
                    .into(mServiceIv);
        }

        if (iconConfig != null && iconConfig.getRedPacket() != null
                && !TextUtils.isEmpty(iconConfig.getRedPacket().getInitIcon())
                && !TextUtils.isEmpty(iconConfig.getRedPacket().getUpIcon())) {
            HomeIconConfigItem redPacketConfig = iconConfig.getRedPacket();
            String redPacketIconUrl = isDarkFont ? redPacketConfig.getUpIcon() : redPacketConfig.getInitIcon();
            Glide.with(iv_coupon)
                    .load(redPacketIconUrl)
                    .into(iv_coupon);
        }

        // 更新其他文字颜色
        mFindTv.setTextColor(ContextCompat.getColor(context,
                isDarkFont ? R.color.color_hint : R.color.white));
        mRightArrowTv.setTextColor(ContextCompat.getColor(context,
                isDarkFont ? R.color.color_hint : R.color.alpha_40_white));

        // 更新图标颜色
        mTabStatusIv.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(context,
                isDarkFont ? R.color.color_title : R.color.white)));

        // 更新搜索框背景
        mSearchLl.setBackgroundResource(isDarkFont ?
                R.drawable.shape_solid_bg_r17 :R.drawable.shape_solid_white_a30_r16 );

        // 更新TabLayout内部tab的颜色
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            // Tabs whose custom view lacks tv_tab are skipped. The hot badge is re-tinted only
            // when it is visible.
            if (tab != null && tab.view.findViewById(R.id.tv_tab) instanceof TextView) {
                TextView tabTextView = tab.view.findViewById(R.id.tv_tab);
                ImageView ivHot = tab.view.findViewById(R.id.iv_hot);
                if(ivHot.getVisibility() == View.VISIBLE){
                    ivHot.setImageResource(isDarkFont ? R.drawable.ic_homepage_hot : R.drawable.ic_homepage_hot_white);
                }
                int colorRes = isDarkFont ? (tab.isSelected() ? R.color.color_theme : R.color.color_title) : R.color.white;
                tabTextView.setTextColor(ContextCompat.getColor(context, colorRes));
            }
        }

        // 更新TabLayout指示器颜色
        mTabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(context,
                isDarkFont ? R.color.color_theme : R.color.white));
        // Re-selects the tab of the current page with the indicator update flag so the recolored
        // indicator is redrawn under the current page.
        mTabLayout.selectTab(mTabLayout.getTabAt(mViewPager.getCurrentItem()),true);

        // 更新搜索框热词颜色
        for (int i = 0; i < mViewFlipper.getChildCount(); i++) {
            View child = mViewFlipper.getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(ContextCompat.getColor(context,
                        isDarkFont ? R.color.color_hint : R.color.white));
            }
        }
    }

    /**
     * rate runs from 0 to 1. Changes smaller than 0.01 are skipped, and lastRate starts at -1 so
     * the first call always applies. Below 0.5 the header fades out in light colors; from 0.5 up
     * it fades in with dark colors; acrossBar false keeps the current colors.
     */
    private void updateHeaderAlpha(float rate, boolean acrossBar) {//更改header透明度
        // 1. 避免重复计算相同的透明度
        if (Math.abs(rate - lastRate) < 0.01) return;
        lastRate = rate;

        // 2. 计算透明度
        float alpha;
        if (rate < 0.5) {
            if (acrossBar) updateThemeColors(false);
            // Example: rate 0.2 gives alpha 1 - 0.4 = 0.6; rate 0.5 gives 0, which is clamped to
            // 0.05; rate 0.9 in the other branch gives 0.8.
            alpha = Math.max(0.05f, 1 - rate * 2);
            mLinTitleBar.setAlpha(alpha);
            mTabLayout.setAlpha(alpha);
            mTabStatusIv.setAlpha(alpha);
        } else {
            if (acrossBar) updateThemeColors(true);
            alpha = Math.max(0.05f, rate * 2 - 1);
            mLinTitleBar.setAlpha(alpha);
            mTabLayout.setAlpha(alpha);
            mTabStatusIv.setAlpha(alpha);
        }
        // The top background follows rate directly: 0 is transparent and 1 is opaque.
        mTopHeaderBgIv.setAlpha(rate);
    }

    /**
     * Needs the tabs that TabLayoutMediator.attach created. It inflates a custom view for each tab
     * and fills it from the category at the same index. When redirect type is 0, the first tab is
     * a fixed text tab with no tag and no hot badge. The more-tabs button is shown once all tabs
     * are built.
     */
    private void initTabViews(HomeCategoryConfig data) {
        if (data == null) return;

        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab != null) {
                final View customView = LayoutInflater.from(getContext()).inflate(R.layout.layout_tab_item_main_manager, null);
                TextView tv_tab = customView.findViewById(R.id.tv_tab);
                ImageView iv_tab = customView.findViewById(R.id.iv_tab);
                ImageView iv_hot = customView.findViewById(R.id.iv_hot);

                // The hot badge appears only for category-backed tabs whose index lies inside the
                // category list and whose category is flagged hot; its variant follows the current
                // header background.
                if(getRedirectType() == 1 || i > 0){
                    if(data.getCategories() != null && i < data.getCategories().size()){
                        if(data.getCategories().get(i).isIs_hot()){
                            iv_hot.setImageResource(hasRetractHeader(data) ? R.drawable.ic_homepage_hot
                                    : R.drawable.ic_homepage_hot_white);
                            iv_hot.setVisibility(View.VISIBLE);
                        }else{
                            iv_hot.setVisibility(View.GONE);
                        }
                    }else{
                        iv_hot.setVisibility(View.GONE);
                    }
                }else{
                    iv_hot.setVisibility(View.GONE);
                }
                // The first tab in redirect-type-0 mode uses the text the mediator already set.
                if(i == 0 && getRedirectType() == 0){
                    tv_tab.setVisibility(View.VISIBLE);
                    iv_tab.setVisibility(View.GONE);
                    TextView mTvTab = customView.findViewById(R.id.tv_tab);
                    mTvTab.setText(tab.getText());
                    RelativeLayout.LayoutParams mIvLayoutParams = (RelativeLayout.LayoutParams) iv_hot.getLayoutParams();
                    mIvLayoutParams.addRule(RelativeLayout.END_OF, R.id.tv_tab);
                }else{
                    // Categories flagged to display an image show it through Glide instead of
                    // text, and the hot badge is placed after whichever of the two views is
                    // visible.
                    if(data.getCategories().get(i).isIs_display_image()){
                        tv_tab.setVisibility(View.GONE);
                        iv_tab.setVisibility(View.VISIBLE);
                        RelativeLayout.LayoutParams mIvLayoutParams = (RelativeLayout.LayoutParams) iv_hot.getLayoutParams();
                        mIvLayoutParams.addRule(RelativeLayout.END_OF, R.id.iv_tab);
                        Glide.with(iv_tab.getContext())
                                .load(data.getCategories().get(i).getImage())
                                .into(iv_tab);
                    }else{
                        RelativeLayout.LayoutParams mIvLayoutParams = (RelativeLayout.LayoutParams) iv_hot.getLayoutParams();
                        mIvLayoutParams.addRule(RelativeLayout.END_OF, R.id.tv_tab);
                        tv_tab.setVisibility(View.VISIBLE);
                        iv_tab.setVisibility(View.GONE);
                        TextView mTvTab = customView.findViewById(R.id.tv_tab);
                        mTvTab.setText(tab.getText());
                    }
                }
                // The category tag is what updateTabStyle and onTabSelected read for the red dot;
                // a null tag means the tab never shows one.
                tab.setTag(getRedirectType() == 1 || i > 0 ? data.getCategories().get(i) : null);
                tab.setCustomView(customView);
                // After setCustomView the custom view sits inside the tab's own view. Clipping is
                // turned off on it and its parent so the badge may overflow. Start padding is
                // always 10dp, and end padding is added only when no hot badge is visible.
                if (customView.getParent() instanceof ViewGroup) {
                    ViewGroup parent = (ViewGroup) customView.getParent();
                    parent.setClipChildren(false);
                    if (parent.getParent() instanceof ViewGroup) {
                        ((ViewGroup) parent.getParent()).setClipChildren(false);
                    }
                    if(parent.findViewById(R.id.iv_hot).getVisibility() == View.VISIBLE){
                        ViewCompat.setPaddingRelative(parent, DisplayUtil.dip2px(10), 0, 0, 0);
                    }else{
                        ViewCompat.setPaddingRelative(parent, DisplayUtil.dip2px(10), 0, DisplayUtil.dip2px(10), 0);
                    }
                }
                // Applies the selected or unselected style according to the TabLayout's current
                // selection.
                updateTabStyle(data, tab, mTabLayout.getSelectedTabPosition() == i);

            }
        }
        mTabStatusIv.setVisibility(View.VISIBLE);
    }

    /**
     * The popup is built once with mPresenter.mTabs and later refreshed through updateUI. Picking
     * an entry pages the ViewPager. The button shows the close icon while the popup is open, and
     * the dismiss listener restores the more icon.
     */
    private void showTabPopWindow() {

        if (tabPopWindow == null) {
            tabPopWindow = new HomePageTabPopWindow(
                    getContext(),
                    mPresenter.mTabs,
                    position -> {//tab选择操作回调
                        switchToPage(position);
                    }
            );

            // 添加关闭事件
            tabPopWindow.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    mTabStatusIv.setImageResource(R.mipmap.ic_home_tab_more);
                }
            });

        } else {
            // 更新弹窗中的tab数据
            tabPopWindow.updateUI(mPresenter.mTabs);
        }

        tabPopWindow.setSelectIndex(mViewPager.getCurrentItem());
        mTabStatusIv.setImageResource(R.mipmap.ic_home_tab_more_close);
        tabPopWindow.showPopupWindow(mTabLayout);
    }

    private void showYearSelectPopup() {
        // Major mode opens the combined year-and-major picker; otherwise a year-only picker opens.
        if(YtSensorAbtestManager.INSTANCE.isHomeMajor()){
            if(yearSubjectPopup == null){
                yearSubjectPopup = new BottomSelectYearAndSubjectPopup(getActivity(), new BottomSelectYearAndSubjectPopup.OnItemSelectListener() {
                    @Override
                    public void confirmYearAndMajor(@Nullable HomeYearBean.HomeYearItemBean year, @Nullable HomeYearBean.MajorBean major) {
                        // After the view model submits, the year is saved first. The major is
                        // stored with redirect type, index id and name from the response,
                        // defaulting to 0, 0 and "" when the response is null. yearBean is then
                        // updated and replayed through returnReqHomeYears so the header,
                        // categories and hot words rebuild. Finally a "home" user-info event is
                        // posted, which onUserInfoChanged skips in major mode, and the popup check
                        // reruns.
                        majorViewModel.submitMajor(year.year, major.id, data->{
                            ExamYearUtils.setSelectYear(year.year);
                            if(major!=null){
                                Integer redirectType = data!=null?data.getRedirect_type():0;
                                int indexId = data!=null?data.getIndex_id():0;
                                String indexName = data!=null?data.getIndex_name():"";
                                ExamYearUtils.saveTargetMajorData(major, redirectType, indexId, indexName);
                            }
                            if (yearBean != null) {
                                yearBean.setTarget_major(major);
                                if (data != null) {
                                    yearBean.setIndex_id(data.getIndex_id());
                                    yearBean.setIndex_name(data.getIndex_name());
                                    yearBean.setRedirect_type(data.getRedirect_type());
                                }
                                returnReqHomeYears(yearBean);
                            }
                            String mSubjectName = ExamYearUtils.getTargetMajor()!=null?ExamYearUtils.getTargetMajor().name:"";
                            SensorsDataUtil.FormSubmission("首页左上角用户信息表单", "", ExamYearUtils.getSelectYear(),mSubjectName);
                            mRxManager.post(AppConstant.EVENT_USER_INFO_CHANGED, "home");
                            checkHomePopup();
                            return null;
                        });
                    }

                    @Override
                    public void goStudyAbroad(HomeYearBean.HomeYearItemBean item) {
                        MyUtils.toAbroad("1");
                        SensorsDataUtil.FormSubmission("首页左上角用户信息表单", "留学", 0,  "");
                    }
                }, yearBean);
            }
            // The preselected major is the server target when logged in with yearBean; otherwise
            // it is the locally saved one.
            HomeYearBean.MajorBean selectMajor = (MyUtils.isLogin() && yearBean != null)
                    ? yearBean.getTarget_major()
                    : ExamYearUtils.getTargetMajor();
            // For logged-out users, or when yearBean is missing, the saved major must still appear
            // by id among the selected year's majors. For example, saved id 12 against year majors
            // [5, 9] is not found, so the selection falls back to yearBean's target major (null
            // without yearBean), and that major is persisted together with yearBean's redirect
            // data.
            if (!MyUtils.isLogin() || yearBean == null) {
                int currentYear = ExamYearUtils.getSelectYear();
                List<HomeYearBean.MajorBean> yearMajors = getMajorsForYear(currentYear);
                boolean selectedMajorExistsInCurrentYear = false;
                if (selectMajor != null && !yearMajors.isEmpty()) {
                    for (HomeYearBean.MajorBean major : yearMajors) {
                        if (major == null || selectMajor.id == null) {
                            continue;
                        }
                        if (selectMajor.id.equals(major.id)) {
                            selectedMajorExistsInCurrentYear = true;
                            break;
                        }
                    }
                }
                if (!selectedMajorExistsInCurrentYear) {
                    selectMajor = yearBean != null ? yearBean.getTarget_major() : null;
                    if (selectMajor != null && yearBean != null) {
                        ExamYearUtils.saveTargetMajorData(
                                selectMajor,
                                yearBean.getRedirect_type(),
                                yearBean.getIndex_id(),
                                yearBean.getIndex_name()
                        );
                    }
                }
            }
            yearSubjectPopup.setCurrentSelect(ExamYearUtils.getSelectYear(),selectMajor);
            yearSubjectPopup.showPopupWindow();
        }else{
            if (yearPopup == null) {
                // Reused across taps. Picking a year posts the return value of setSelectYear as
                // the year-changed payload; onYearChanged reads the stored year instead of the
                // payload.
                yearPopup = new BottomSelectYearPopup(getActivity(), new BottomSelectYearPopup.OnItemSelectListener() {
                    @Override
                    public void goStudyAbroad(HomeYearBean.HomeYearItemBean item) {
                        if (ExamYearUtils.getStudyAbroadUrl() != null) {
                            MyUtils.toAbroad("1");
                        }
                    }

                    @Override
                    public void selectMineSubject(HomeYearBean.HomeYearItemBean item) {
                        LiveEventBus.get(AppConstant.EVENT_HOME_PAGE_YEAR_CHANGED).post(ExamYearUtils.setSelectYear(item.year));
                    }
                });
            }
            yearPopup.setCurrentSelect(ExamYearUtils.getSelectYear());
            yearPopup.showPopupWindow(); //显示弹窗
        }
    }

    /**
     * 切换到相应的上级地区分区
     *
     * @param value 分区id
     */
    private void switchToParentArea(Object value) {
        // -1 marks "no category id". A FirstCategoryBean resolves its id through getCategoryId, a
        // String must parse as an int, an Integer is used directly, and every other value or an
        // unparsable string is ignored.
        int id = -1;
        if(value instanceof SocialWrapperBean.FirstCategoryBean){
            id = getCategoryId((SocialWrapperBean.FirstCategoryBean) value);
        }else if(value instanceof String) {
            try {
                id = Integer.parseInt((String) value);
            } catch (Exception e) {
                return;
            }
        } else if (value instanceof Integer) {
            id = (Integer) value;
        } else {
            return;
        }

        if (id == -1) return;
        if (adapter == null) return;

        // Matches the string form of the id against each category id and smooth-scrolls to the
        // first match; null categories are skipped and no match leaves the page unchanged.
        HomeCategoryConfig data = adapter.getConfig();
        if (data.getCategories() == null)
            return;
        for (int i = 0; i < data.getCategories().size(); i++) {
            HomeCategoryBean curr = data.getCategories().get(i);
            if (curr == null) continue;
            if (String.valueOf(id).equals(curr.getId())) {
                mViewPager.setCurrentItem(i, true);
                return;
            }
        }
    }

    /**
     * 更新Tab样式
     */
    private void updateTabStyle(final HomeCategoryConfig data, final TabLayout.Tab tab, final boolean selected) {
        // Does nothing for tabs without a custom view. Colors follow selection and the header
        // background, and text size is 17sp when selected and 16sp otherwise.
        final View customView = tab.getCustomView();
        if (customView == null) return;

        // 获取视图元素
        final TextView titleTextView = customView.findViewById(R.id.tv_tab);
        
        // 获取当前背景类型
        boolean isWhiteBackground = hasRetractHeader(data);
        Context context = customView.getContext();
        
        // 动态设置文字颜色（根据背景）
        if (selected) {
            titleTextView.setTextColor(ContextCompat.getColor(context, 
                isWhiteBackground ? R.color.color_theme : R.color.white));
        } else {
            titleTextView.setTextColor(ContextCompat.getColor(context, 
                isWhiteBackground ? R.color.color_title : R.color.white));
        }
        
        if (selected) {
            // 选中状态：字体大小为17sp
            titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        } else {
            // 未选中状态：字体大小为16sp
            titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        }

        // 处理红点显示
        Object tag = tab.getTag();
        if (tag instanceof HomeCategoryBean) {
            HomeCategoryBean categoryBean = (HomeCategoryBean) tag;
            // The dot shows while the category is flagged red-point and its id is missing from the
            // "home_selected_category" set. onTabSelected adds the id before calling this method,
            // so the dot disappears on the first selection and stays hidden afterwards.
            boolean showDot = categoryBean.isIs_red_point() && !SPUtils.getInstance().getStringSet("home_selected_category", new HashSet<>()).contains(categoryBean.getId());
            customView.findViewById(R.id.iv_dot).setVisibility(showDot ? View.VISIBLE : View.GONE);

            // 如果点中了一级分类，更新弹窗中的选中状态
            if(selected && tabPopWindow != null) {
                tabPopWindow.setSelectIndex(categoryBean);
            }
        } else {
            customView.findViewById(R.id.iv_dot).setVisibility(View.GONE);
        }
    }

    /**
     * The result arrives asynchronously through the getHomePopupCheckData observer registered in
     * initView, which calls showAddWechatPopup.
     */
    private void checkHomePopup() {
        majorViewModel.checkHomePopup();
    };

    /**
     * Null data keeps the previous config. The stored config drives updateThemeColors and the
     * consult click, and initIcon is loaded here as the light-header variant.
     */
    private void updateIconConfig(HomeIconConfig data) {//更新预配置图标icon
        if(data == null){
            return;
        }
        iconConfig = data;
        if(iconConfig.getRedPacket()!=null){
            Glide.with(iv_coupon)
                    .load(data.getRedPacket().getInitIcon())
                    .into(iv_coupon);
        }
        if(iconConfig.getConsult()!=null){
            Glide.with(mServiceIv)
                    .load(data.getConsult().getInitIcon())
                    .into(mServiceIv);
        }
    }

    /**
     * Returns true (light header) when there is no adapter or the page fragment does not implement
     * IPagerHeaderConfig. Before the page fragment exists, the answer comes from the data: page 0
     * is light unless the hot section is shown with a recommend image, and any other page is light
     * unless its category has a top image.
     */
    private boolean hasRetractHeader(final HomeCategoryConfig data) {
        ViewPager2 pager = mViewPager;
        if (pager.getAdapter() == null) return true;
        final long itemId = pager.getAdapter().getItemId(pager.getCurrentItem());
        final Fragment fragmentInContainer = findPageFragment(itemId);
        if (fragmentInContainer == null) {
            if (data != null) {
                if (pager.getCurrentItem() == 0) {
                    return !(data.isShowHot() && data.getRecommend() != null && !TextUtils.isEmpty(data.getRecommend().getImg()));
                } else {
                    return !(data.getCategories() != null && data.getCategories().get(pager.getCurrentItem()) != null && data.getCategories().get(pager.getCurrentItem()).getTop_image() != null);
                }
            }
            return true;
        } else {
            if (fragmentInContainer instanceof IPagerHeaderConfig) {
                return ((IPagerHeaderConfig) fragmentInContainer).hasRetract();
            } else {
                return true;
            }
        }
    }

    /**
     * ViewPager2's FragmentStateAdapter tags its child fragments "f" plus the item id, and every
     * caller passes adapter.getItemId(...) here.
     */
    private Fragment findPageFragment(long position) {//页面按生成位置定位
        return getChildFragmentManager().findFragmentByTag("f" + position);
    }

    /**
     * Uses the server index id when logged in with yearBean, and the locally stored one otherwise.
     */
    private int getTargetIndexId() {
        if (MyUtils.isLogin() && yearBean != null) {
            return yearBean.getIndex_id();
        } else {
            return ExamYearUtils.getIndexId();
        }
    }

    /**
     * Returns the majors of the first entry whose year matches. The list is empty when yearBean or
     * its year list is null, when no year matches, or when the matched entry has null majors.
     */
    private List<HomeYearBean.MajorBean> getMajorsForYear(int year) {//获取当前年份专业集合（已登录和未登录状态下）
        List<HomeYearBean.MajorBean> result = new ArrayList<>();
        if (yearBean == null || yearBean.getYear_majors() == null) {
            return result;
        }
        for (HomeYearBean.YearMajorsBean yearMajors : yearBean.getYear_majors()) {
            // year is a boxed Integer, so it is null-checked before == unboxes it against the int.
            if (yearMajors != null && yearMajors.year != null && yearMajors.year == year) {
                if (yearMajors.majors != null) {
                    result.addAll(yearMajors.majors);
                }
                break;
            }
        }
        return result;
    }

    /**
     * Server redirect type when logged in with yearBean, else the stored one; 1 selects the
     * major-specific category flow elsewhere.
     */
    private Integer getRedirectType() {
        if (MyUtils.isLogin() && yearBean != null) {
            return yearBean.getRedirect_type();
        } else {
            return ExamYearUtils.getRedirectType();
        }
    }

    private int getCategoryId(SocialWrapperBean.FirstCategoryBean categoryBean) {//根据首页模式获取一级tab的分类id
        boolean isMajor = YtSensorAbtestManager.INSTANCE.isHomeMajor();
        // Category ids differ by mode: the index category id applies only with redirect type 1 and
        // the major experiment, the common id otherwise.
        if(getRedirectType() == 1 && isMajor){
            return categoryBean.getIndex_category_id();
        }
        return categoryBean.getCommon_category_id();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fra_home_manager;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    /**
     * Offsets the title bar by the status bar height and subscribes to the refresh, year, subject,
     * area and popup events. It then installs the page callback that drives header fading and tab
     * tracking.
     */
    @Override
    @SuppressLint("SetTextI18n")
    protected void initView() {
        // 设置标题栏上边距为状态栏高度
        View container = mLinTitleBar;
        if (container.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) container.getLayoutParams()).setMargins(0, BarUtils.getStatusBarHeight(), 0, 0);
        }
        // 网络异常重试
        mRxManager.on(AppConstant.EVENT_NETWORK_ERROR, this::onNetworkError);
        // 登录成功后刷新数据
        mRxManager.on(AppConstant.EVENT_LOGIN_SUCCESS, this::refreshOnLogin);
        // 用户信息变更处理
        mRxManager.on(AppConstant.EVENT_USER_INFO_CHANGED, this::onUserInfoChanged);
        LiveEventBus.get(AppConstant.EVENT_HOME_PAGE_SUBJECT_CHANGED).observe(this, this::onSubjectChanged);
        LiveEventBus.get(AppConstant.EVENT_HOME_PAGE_SWITCH_TO_PARENT_AREA).observe(this, this::switchToParentArea);
        
        // Needs majorViewModel, which onAttach sets only for a MainManagerActivity host.
        majorViewModel.getHomePopupCheckData().observe(this, this::showAddWechatPopup);
        
        // The area switch listens on both buses, so a post on either one pages the ViewPager.
        mRxManager.on(AppConstant.EVENT_HOME_PAGE_SWITCH_TO_PARENT_AREA, this::switchToParentArea);
        LiveEventBus.get(AppConstant.EVENT_HOME_PAGE_YEAR_CHANGED).observe(this, this::onYearChanged);
        LiveEventBus.get(AppConstant.EVENT_HOME_MANAGER_REFRESH).observe(this, this::onHomeRefresh);

        // scrollState from onPageScrollStateChanged gates headRate, so during a swipe only
        // onPageScrolled moves the header.
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                final FragmentStateAdapter adapter = (FragmentStateAdapter) mViewPager.getAdapter();
                if (adapter == null) return;

                final Fragment currentFragment = findPageFragment(adapter.getItemId(mViewPager.getCurrentItem()));
                // startSide is true on page 0 or when the drag position equals the current page,
                // meaning the user is moving toward the next page. The neighbor is then position +
                // 1, clamped to the last page; otherwise it is position itself.
                boolean startSide = (mViewPager.getCurrentItem() == 0 || (mViewPager.getCurrentItem() == position));
                final Fragment fragment = startSide ?
                        findPageFragment(adapter.getItemId(Math.min(position + 1, adapter.getItemCount() - 1))) :
                        findPageFragment(adapter.getItemId(position));

                if (fragment instanceof IPagerHeaderConfig && currentFragment instanceof IPagerHeaderConfig) {
                    boolean nextRetract = ((IPagerHeaderConfig) fragment).hasRetract();
                    boolean currRetract = ((IPagerHeaderConfig) currentFragment).hasRetract();
                    // With equal retract states the header simply follows the current page's own
                    // rate.
                    if (nextRetract == currRetract) {
                        updateHeaderAlpha(((IPagerHeaderConfig) currentFragment).currentRate(), true);
                    } else {
                        float temp = positionOffset;
                        // With different states the swipe offset becomes the rate, flipped to 1 -
                        // offset when the current page is light on the start side or not light on
                        // the other side. Example: current page not light, next page light,
                        // dragging forward, offset 0.3 gives rate 0.3, so light colors at alpha
                        // 0.4; offset 0.8 gives dark colors at alpha 0.6.
                        if (currRetract != nextRetract && (currRetract ? startSide : !startSide)) {
                            temp = 1 - temp;
                        }
                        updateHeaderAlpha(temp, (currRetract != nextRetract) ? true : false);
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // 1. 更新状态栏
                FragmentStateAdapter adapter = (FragmentStateAdapter) mViewPager.getAdapter();
                if (adapter != null) {
                    Fragment currentFragment = findPageFragment(
                            adapter.getItemId(mViewPager.getCurrentItem())
                    );

                    if (currentFragment instanceof IPagerHeaderConfig && getActivity() != null) {
                        HomeCategoryItemConfig data = ((IPagerHeaderConfig) currentFragment).getConfig();
                        if (data == null || TextUtils.isEmpty(data.getImg())) {
                            ImmersionBar.with(getActivity())
                                    .statusBarDarkFont(true)
                                    .init();
                        } else {
                            ImmersionBar.with(getActivity())
                                    .statusBarDarkFont(((IPagerHeaderConfig) currentFragment).hasRetract())
                                    .init();
                        }
                    }
                }
                
                // 2. 跟踪tab切换埋点
                if (selectedTabIndex != position) {
                    TabLayout.Tab tab = mTabLayout.getTabAt(position);
                    String tabName = tab != null && tab.getText() != null ?
                            tab.getText().toString() : "";

                    // 更新当前tab
                    TabManager.INSTANCE.updateCurrentTab(
                            TextUtils.isEmpty(tabName) ? "" : tabName,
                            position
                    );
                    
                    // 上报tab切换埋点（仅在页面resume时上报）
                    if (isResumed && mTabLayout.getTabCount() > 0 && position < mTabLayout.getTabCount()) {
                        SensorsDataUtil.switchTab(
                                "首页一级tab",
                                position,
                                !TextUtils.isEmpty(tabName) ? tabName : ""
                        );
                    }
                    
                    selectedTabIndex = position;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // State 0 is idle. On idle the header snaps to the current page's rate, or to 1
                // (opaque, dark colors) for pages without IPagerHeaderConfig.
                scrollState = state;
                if (scrollState == 0 && mViewPager.getAdapter() != null) {
                    final Fragment fragment = findPageFragment(mViewPager.getAdapter().getItemId(mViewPager.getCurrentItem()));
                    if (fragment instanceof IPagerHeaderConfig) {
                        updateHeaderAlpha(((IPagerHeaderConfig) fragment).currentRate(), true);
                    } else {
                        updateHeaderAlpha(1, true);
                    }
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Common tracking data refreshes only for a cancelled result with this request code.
        if (resultCode == Activity.RESULT_CANCELED) {
            if (requestCode == REQUEST_CODE) {
                SensorsDataUtil.updateCommonData(false, true);
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Only a MainManagerActivity host yields a view model; any other host leaves both fields
        // null.
        super.onAttach(context);
        if(context instanceof MainManagerActivity){
            activity = (MainManagerActivity) context;
            majorViewModel = new ViewModelProvider(activity).get(HomeMajorViewModel.class);
        }
    }

    @Override
    protected void _lazyLoad(boolean isFirstTime) {
        // Fetches on first display, and again on later displays while the tab layout still has no
        // tabs.
        if (isFirstTime || mTabLayout.getTabCount() == 0) {
            mPresenter.fetchData();//获取页面tab数据
        }
    }

    @OnClick({R.id.cl_subject, R.id.iv_coupon, R.id.iv_service, R.id.iv_tab_status, R.id.lin_search})
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cl_subject:
                showYearSelectPopup();
                break;
            case R.id.iv_coupon:
                CourseListActivity.startAction(getActivity(), null, ExamYearUtils.getSelectYear());
                break;
            case R.id.iv_service:
                mRxManager.add(SensorsDataUtil.tqTrackConsult("", "APP首页搜索侧咨询", "首页"));
                //未配置咨询跳转参数时使用默认咨询
                if (iconConfig == null || iconConfig.getConsult() == null || TextUtils.isEmpty(iconConfig.getConsult().getRedirect_args())) {
                    KSUtils.openNormalConsult(getContext());
                    SensorsDataUtil.clickConsult("APP首页搜索侧咨询", -1, "", "", 0, "", "", "IB");
                } else {//检测自定义侧咨询类型(普通or特殊)
                    if (iconConfig.getConsult().getRedirect_tp() == 1) {
                        MyUtils.openKstConsult(getContext(), AppConstant.CONSULE_LOCATION.SPECIAL_SERVICE.tp, "", iconConfig.getConsult().getRedirect_args(), "APP首页搜索侧咨询", this::trackConsultClick);
                    } else if (iconConfig.getConsult().getRedirect_tp() == 11) {//加微参数
                        SensorsDataUtil.ClickScanCode("首页","APP首页搜索侧加企微");
                        MyUtils.goToHuiTuoKeMiniProgram(getContext(), iconConfig.getConsult().getRedirect_args());
                    }
                }
                break;
            case R.id.lin_search:
                View currentView = mViewFlipper.getCurrentView();
                // The tag is the HotwordBean that returnGetHotKeyword attached, so search opens
                // prefilled with the visible hot word, or empty when there is none.
                if (currentView != null && currentView.getTag() instanceof HotwordBean) {
                    String name = ((HotwordBean) currentView.getTag()).getName();
                    CourseSearchActivity.startAction(getActivity(), name);
                } else {
                    CourseSearchActivity.startAction(getActivity(), "");
                }
                break;
            case R.id.iv_tab_status://分类弹窗按钮点击
                showTabPopWindow();
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the flag stops onPageSelected from sending tab-switch events while the page is
        // paused.
        isResumed = false; // 页面暂停
        AddWeChatNoticeHelper.Companion.getInstance().onPause();
        if (mAddWechatPopup != null) {
            mAddWechatPopup.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true; // 页面恢复
        AddWeChatNoticeHelper.Companion.getInstance().onResume();
        // The popup check reruns on every resume, and onPause dismisses any open popup.
        checkHomePopup();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        GrayModeHelper.applyForFragment(this);
    }

    /**
     * 网络不可用
     */
    private void onNetworkError(Object arg) {
        if (getActivity() instanceof MainManagerActivity) {
            //非当前位置不处理网络异常的重试
            if (!((MainManagerActivity) getActivity()).isCurrentActivity(getContext())) return;
        } else {
            return;
        }
        if (this.isVisible) {
            mNetworkErrorView.tryAgain(this::onNetworkRetry);
        }
    }

    /**
     * 网络重试
     */
    @SensorsDataInstrumented
    private void onNetworkRetry(View v) {
        hideNetWorkView();
        mPresenter.fetchData();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void returnReqHomeCategory(HomeCategoryConfig data) {
        if (data == null) return;

        selectedTabIndex = -1;
        final HomeCategoryConfig config;
        // Without the privacy flag stored, the category list is filtered in place by
        // CollectionUtils.filter with an empty-id predicate before use.
        if (!SPUtils.getInstance().getBoolean("protocol_user_privacy")) {
            config = data;
            CollectionUtils.filter(config.getCategories(), item -> TextUtils.isEmpty(item.getId()));
        } else {
            config = data;
        }

        adapter = new HomeFragmentAdapter(getRedirectType(), config, HomeManagerFragment.this, this);
        mViewPager.setAdapter(adapter);
        // The offscreen limit equals the page count, so every page fragment is created and kept,
        // which lets findPageFragment find neighbors during swipes.
        mViewPager.setOffscreenPageLimit(adapter.getItemCount());

        final TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(mTabLayout, mViewPager, (tab, position) -> {
            // Image categories get no text here; initTabViews shows their image instead.
            if (config.getCategories() != null && config.getCategories().get(position) != null) {
                if(!config.getCategories().get(position).isIs_display_image()){
                    tab.setText(config.getCategories().get(position).getName());
                }
            }

        });
        tabLayoutMediator.attach();

        // 延迟执行tab曝光跟踪，确保TabLayout已经完全布局
        mTabLayout.post(() -> trackTabExposure(config));

        // A fresh listener replaces the previous one on every category reload.
        if (tabSelectedListener != null) {
            mTabLayout.removeOnTabSelectedListener(tabSelectedListener);
        }
        tabSelectedListener = new TabLayout.OnTabSelectedListener() {

            @SensorsDataInstrumented
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //dot显示隐藏
                boolean selected = true;
                final Object tag = tab.getTag();
                // A red-point category's id is saved into the "home_selected_category" set before
                // styling, so its dot is hidden now and on later loads.
                if (tag instanceof HomeCategoryBean) {
                    final HomeCategoryBean item = (HomeCategoryBean) tag;
                    if (item.isIs_red_point()) {
                        Set<String> localIds = SPUtils.getInstance().getStringSet("home_selected_category", new HashSet<>());
                        if (!localIds.contains(item.getId())) {
                            localIds.add(item.getId());
                            SPUtils.getInstance().put("home_selected_category", localIds);
                        }
                    }
                }
                // Videos are released so playback from the previous page does not continue under
                // the new tab.
                updateTabStyle(config, tab, selected);
                // 切换tab时释放所有视频
                Jzvd.releaseAllVideos();
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                updateTabStyle(config, tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        };
        mTabLayout.addOnTabSelectedListener(tabSelectedListener);
        initTabViews(config);
    }

    @Override
    public void returnGetHotKeyword(List<HotwordBean> list) {
        // 清空现有的子view，避免重复添加
        mViewFlipper.removeAllViews();
        for (HotwordBean hotword : list) {
            final TextView textView = (TextView) LayoutInflater.from(getContext())
                    .inflate(R.layout.item_course_search, null);
            textView.setTag(hotword);
            bindHotwordView(hotword, textView);
        }
    }

    @Override
    public void returnReqHomeVideo(HomeVideoBean data) {
        // The video popup opens only when the response has has_ad set and a non-null ad.
        if (data != null && data.getHas_ad() && data.getAd() != null) {
            HomePageVideoPopup homePageVideoPopup = new HomePageVideoPopup(getActivity(), data.getAd());
            homePageVideoPopup.showPopupWindow();
        }
    }
    /**
     * Server year data, null until the first returnReqHomeYears. Several lookups prefer it over
     * local storage when the user is logged in.
     */
    private HomeYearBean yearBean;
    @Override
    public void returnReqHomeYears(HomeYearBean data) {//年份接口回调
        ExamYearUtils.init(data);
        yearBean = data;
        LiveEventBus.get(AppConstant.EVENT_HOME_PAGE_YEAR_CHANGED).post(ExamYearUtils.getSelectYear());
    }

    @Override
    public void headRate(float rate) {
        if (this.scrollState != 0) return;

        updateHeaderAlpha(rate, true);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Forwards this fragment's visibility to the current page by calling its onResume or
        // onPause directly, but only for the three listed home page types.
        if (getWebFra() != null && (getWebFra() instanceof HomeWebFragment || getWebFra() instanceof HomeMajorFragment || getWebFra() instanceof HomeNewFragment)) {//首页一级tab处理

            if (this.getUserVisibleHint()) {
                getWebFra().onResume();
            } else {
                getWebFra().onPause();
            }
        }
    }
    //首页一级tab处理
    public Fragment getWebFra(){
        // Returns the current page's fragment, or null when there is no adapter or the page has
        // not been created.
        if(adapter == null){
            return null;
        }
        return getChildFragmentManager().findFragmentByTag("f" + adapter.getItemId(mViewPager.getCurrentItem()));
    }

    /**
     * Sets every header alpha to rate directly, without the two-phase curve or lastRate. Dark
     * colors apply only when rate is exactly 1.0, for example 0.99 still gives light colors.
     */
    public void headRateWithMajor(float rate) {//按比例更新标题栏、tab与顶部背景的透明度
        if(mLinTitleBar == null){
            return ;
        }
        mLinTitleBar.setAlpha(rate);
        mTabLayout.setAlpha(rate);
        mTabStatusIv.setAlpha(rate);
        mTopHeaderBgIv.setAlpha(rate);
        updateThemeColors(rate == 1.0f);
    }

    public boolean getStatusBarDarkFont() {
        // Defaults to dark font (true) when there is no pager, no adapter, or the page does not
        // implement IPagerHeaderConfig.
        if (mViewPager != null && mViewPager.getAdapter() != null) {
            final Fragment fragment = findPageFragment(mViewPager.getAdapter().getItemId(mViewPager.getCurrentItem()));
            if (fragment instanceof IPagerHeaderConfig) {
                return ((IPagerHeaderConfig) fragment).hasRetract();
            }
        }
        return true;
    }

    public void showOrHideCoupon(boolean value) {//红包显示隐藏
        // Does nothing before view binding, while iv_coupon is still null.
        if (iv_coupon != null) {
            if (value) {
                iv_coupon.setVisibility(View.VISIBLE);
            } else {
                iv_coupon.setVisibility(View.GONE);
            }
        }
    }

}
