/*
 * Runs the course search screen: a search box with history chips, hot keyword categories, banner
 * and coupon ads, AI entries and a timed add-WeChat image, plus a two-tab result pager. initView
 * wires the listeners and asks the presenter for page data, and the results come back through the
 * return callbacks. Every search goes through performSearch. It stores the keyword, option and
 * scope in fields, adds the keyword to per-year history and calls searchMore. returnSearchMore
 * then either leaves the screen through a redirect or hides the tag area and rebuilds the result
 * pager from those stored fields. A main-looper handler controls how long the add-WeChat image
 * stays visible.
 */
package com.alvevex.ytvip.ui.course.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.deprecated.BaseQuickAdapter;
import com.chad.library.adapter.deprecated.BaseViewHolder;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.baserx.RxBus;
import com.alvevex.common.commonutils.AdViewpagerUtil;
import com.alvevex.common.commonutils.CollectionUtils;
import com.alvevex.common.commonutils.DisplayUtil;
import com.alvevex.common.commonutils.GsonUtils;
import com.alvevex.common.commonutils.ImageLoaderUtils;
import com.alvevex.common.commonutils.KeyBordUtil;
import com.alvevex.common.commonutils.SPUtils;
import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.common.commonwidget.ControlViewPager;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppCache;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.AdsBean;
import com.alvevex.ytvip.bean.AiSelectSchoolBean;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CouponScopeBean;
import com.alvevex.ytvip.bean.DiscountBean;
import com.alvevex.ytvip.bean.FinClipArgsBean;
import com.alvevex.ytvip.bean.HotKeywordCategoryBean;
import com.alvevex.ytvip.bean.HotKeywordItem;
import com.alvevex.ytvip.bean.QRCodeBean;
import com.alvevex.ytvip.bean.ReceiveDiscountResultBean;
import com.alvevex.ytvip.bean.RedirectBean;
import com.alvevex.ytvip.bean.SearchMoreBean;
import com.alvevex.ytvip.bean.body.ReceiveIdBody;
import com.alvevex.ytvip.bean.body.ReceiveIdsBody;
import com.alvevex.ytvip.bean.entity.PageName;
import com.alvevex.ytvip.ftapi.FinClipInitial;
import com.alvevex.ytvip.ui.ai.activity.AiChatActivity;
import com.alvevex.ytvip.ui.course.contract.CourseSearchAContract;
import com.alvevex.ytvip.ui.course.fragment.SearchCourseFragment;
import com.alvevex.ytvip.ui.course.fragment.SearchLivingFragment;
import com.alvevex.ytvip.ui.course.model.CourseSearchAModel;
import com.alvevex.ytvip.ui.course.presenter.CourseSearchAPresenter;
import com.alvevex.ytvip.ui.course.widget.HotKeywordCategoryWidget;
import com.alvevex.ytvip.ui.main.adapter.HomeCouponAdapter;
import com.alvevex.ytvip.ui.mine.activity.CouponCenterActivity;
import com.alvevex.ytvip.utils.ExamYearUtils;
import com.alvevex.ytvip.utils.ICallBack1;
import com.alvevex.ytvip.utils.ICallBack2;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.utils.SensorsDataUtil;
import com.alvevex.ytvip.utils.YtSensorAbtestManager;
import com.alvevex.ytvip.widget.FlexBoxManagerMaxLines;
import com.alvevex.ytvip.widget.adapter.EmptyRcvAdapter;
import com.alvevex.ytvip.widget.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;

import rx.functions.Action1;

/**
 * 课程搜索
 */
public class CourseSearchActivity extends BaseAppActivity<CourseSearchAPresenter, CourseSearchAModel>
        implements CourseSearchAContract.View {

    /**
     * Titles of the result tabs, whose length also sets the pager page count: index 0 gets the
     * course fragment and every other index gets the live fragment.
     */
    private static final String[] tabTitles = new String[]{"课程", "近期直播"};

    @BindView(R.id.cons_tags_root)
    ConstraintLayout mConsTagsRoot;

    @BindView(R.id.tv_search)
    TextView mTvSearch;

    @BindView(R.id.et_content)
    EditText mEtContent;

    @BindView(R.id.iv_delete_content)
    ImageView mIvDeleteContent;

    @BindView(R.id.tv_history)
    TextView mTvHistory;

    @BindView(R.id.rcv_history)
    RecyclerView mRcvHistory;

    @BindView(R.id.group_history)
    Group mGroupHistory;

    @BindView(R.id.widget_hot_keyword_category)
    HotKeywordCategoryWidget widget_hot_keyword_category;

    @BindView(R.id.iv_delete_history)
    ImageView mIvDeleteHistory;

    @BindView(R.id.tb_search)
    TabLayout mSearchTab;

    @BindView(R.id.vp_search_result)
    ViewPager mSearchVp;

    @BindView(R.id.ll_keywords)
    LinearLayout mKeyWordsLl;

    @BindView(R.id.ll_search_tags_container)
    LinearLayout mSearchTagsContainer;

    @BindView(R.id.view_pager_wrapper)
    ViewGroup mViewPagerWrapper;

    @BindView(R.id.viewpager)
    ControlViewPager mViewpager;

    @BindView(R.id.lin_dots)
    LinearLayout mLinDots;

    @BindView(R.id.cl_search_coupon)
    ConstraintLayout cl_search_coupon;

    @BindView(R.id.iv_search_coupon_close)
    ImageView iv_search_coupon_close;

    @BindView(R.id.rcv_search_coupon)
    RecyclerView rcv_search_coupon;

    @BindView(R.id.tv_get_coupon)
    TextView tv_get_coupon;

    @BindView(R.id.tv_get_more_coupon)
    TextView tv_get_more_coupon;

    @BindView(R.id.tv_school_ai)
    TextView tvSchoolAi;

    @BindView(R.id.tv_back)
    TextView tv_back;

    /**
     * Rebuilt on every banner response from the first coupon-type ad's coupon list and bound to
     * rcv_search_coupon.
     */
    HomeCouponAdapter couponAdapter;
    /**
     * Holds the first coupon ad's coupons and is read by receiveCoupons to collect unacquired
     * uuids. returnReqSearchBanner has a local list with the same name, so updates there go
     * through this.coupons.
     */
    List<DiscountBean> coupons = new ArrayList<>();
    @BindView(R.id.iv_search_add_wechat)
    ImageView ivSearchAddWechat;

    @BindView(R.id.ns_search)
    NestedScrollView ns_search;

    @BindView(R.id.ll_search_ai_entry)
    LinearLayout llSearchAiEntry;

    @BindView(R.id.ll_search_school)
    LinearLayout llSearchSchool;

    /**
     * Destroyed and replaced whenever a new banner list arrives, and destroyed again in onDestroy
     * so its paging stops with the screen.
     */
    private AdViewpagerUtil<AdsBean> bannerPager;
    /**
     * First ad with redirect_tp 31 whose coupon list is non-empty. It stays null until such an ad
     * arrives and keeps its old value when a later response has none. The one-tap button click and
     * onGetReceiveIdsSuccess read it.
     */
    private AdsBean couponAd = null;
    private BaseQuickAdapter<String, BaseViewHolder> keywordAdapter;
    /**
     * Backing list of keywordAdapter; it is cleared and refilled in place, then the adapter is
     * notified, so the adapter keeps the same list object.
     */
    private List<String> historyKeywords = new ArrayList<>();
    /**
     * Set by performSearch before the request and read when the response arrives and when the
     * refresh event fires, so the pager is built for the last searched keyword.
     */
    private String currentKeyword = "";
    /**
     * Stores performSearch's queryOption, which reaches the result fragments through
     * showSearchResult.
     */
    private int searchPage = 1;
    /**
     * Stores performSearch's isHomeOrLivePage. showSearchResult passes this field, not its own
     * parameter, to the fragments.
     */
    private int searchScope = 2;
    /**
     * Search id from the latest searchMore response, or empty when the response has none; it is
     * set before the pager is rebuilt so both fragments receive it.
     */
    private String searchId = "";
    private Gson gson = new Gson();
    /**
     * Keyword passed in through startAction. When non-empty it becomes the hint, and the hint is
     * searched when the box is left empty.
     */
    private String defaultKeyword = "";

    /**
     * Replaced on each non-null search response and set to null by showAddWechatGuide once shown,
     * so each response's image appears at most once.
     */
    private SearchMoreBean.SearchTriggerBiAds searchTriggerBiAds;
    /**
     * Latest add-WeChat guide from a search response, exposed through getSearchAddWechatGuide.
     */
    private SearchMoreBean.SearchAddWechatGuide addWechatGuide;
    private TextPaint textPaint;
    /**
     * Posts the delayed hide of the add-WeChat image. All its callbacks are removed before a new
     * show, when a search result is shown and in onDestroy.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The keyWord extra is read in initView as defaultKeyword.
     */
    public static void startAction(Context context, String keyWord) {
        Intent intent = new Intent(context, CourseSearchActivity.class);
        intent.putExtra("keyWord", keyWord);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_course_search;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public PageName initPageName() {
        return PageName.SEARCH_COURSE;
    }

    @Override
    public void initView() {

        // This value is the hint below and the fallback query for the search button and Enter key.
        defaultKeyword = getIntent().getStringExtra("keyWord");

        // initSearchListeners must run first because it creates keywordAdapter before loading
        // saved history into it.
        initSearchListeners();
        fetchAiSearchAbtest();
        // These requests answer through the return callbacks further down, in whatever order they
        // complete.
        mPresenter.fetchData();
        mPresenter.getSearchSchoolAds();

        if (!defaultKeyword.isEmpty()) {
            mEtContent.setHint(defaultKeyword);
        }

        SensorsDataUtil.setViewProperties(llSearchSchool, new HashMap<String, String>() {
            {
                put("position_content", "AI帮我择专择校");
            }
        });

        mEtContent.requestFocus();

        // On a home-data refresh the result pager is rebuilt for the stored keyword and option,
        // keeping the tab that is currently open. With no keyword yet, the result area is only
        // hidden.
        mRxManager.on(AppConstant.EVENT_REFRESH_HOME_DATA, new Action1<Object>() {
            @Override
            public void call(Object o) {
                showSearchResult(currentKeyword, searchPage, mSearchVp.getCurrentItem());
            }
        });

        tv_back.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // Goes through the overridden onBackPressed, so in result mode this returns to the
                // tag area instead of closing.
                onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

        });

        textPaint = new TextPaint();
        textPaint.setTextSize(SizeUtils.sp2px(14));

        mPresenter.getHotKeywordCategories();
    }

    @OnClick({R.id.iv_delete_content, R.id.iv_delete_history, R.id.tv_search, R.id.iv_search_coupon_close, R.id.tv_get_coupon, R.id.tv_get_more_coupon})
    public void onViewClicked(View view) {
        // The coupon and history cases check login or ask for confirmation first; the two search
        // cases share the typed-text, then hint, then toast order.
        switch (view.getId()) {
            case R.id.iv_delete_content:
                // Clearing the box returns the screen to tag mode: the hint comes back, the tag
                // area and AI entry show, and a pending add-WeChat image is shown if the last
                // response carried one.
                mEtContent.setText("");
                mIvDeleteContent.setVisibility(View.INVISIBLE);
                if (!defaultKeyword.isEmpty()) {
                    mEtContent.setHint(defaultKeyword);
                }
                mSearchTagsContainer.setVisibility(View.VISIBLE);
                updateAiEntryVisibility();
                showAddWechatGuide();

                break;
            case R.id.tv_search:
                String name = mEtContent.getText().toString().trim();
                String hint = mEtContent.getHint().toString().trim();

                // Typed text is searched with scope 2. With an empty box the hint is searched with
                // scope 1 and copied into the box. For example, startAction(ctx, "math") followed
                // by a tap on search with nothing typed runs performSearch("math", 1, 1). A toast
                // appears only when there is no hint or no default keyword.
                if (!TextUtils.isEmpty(name)) {
                    performSearch(name, 1, 2);
                } else if (TextUtils.isEmpty(hint) || defaultKeyword.isEmpty()) {
                    showShortToast("请输入关键词");
                } else {
                    performSearch(hint, 1, 1);
                    mEtContent.setText(hint);
                    mEtContent.setSelection(mEtContent.getText().length());
                }

                break;

            case R.id.iv_search_coupon_close:
                cl_search_coupon.setVisibility(View.GONE);
                break;

            case R.id.tv_get_coupon://一键领取
                if (!MyUtils.isLogin()) {
                    // A logged-out user triggers the relogin event with false instead of receiving
                    // coupons.
                    mRxManager.post(AppConstant.EVENT_RELOGIN, false);
                } else {
                    // Logs the click with couponAd's name and redirect data before sending the
                    // receive request.
                    SensorsDataUtil.clickAd(couponAd.getName(), "搜索广告位", "", "", couponAd.getRedirect_tp(), couponAd.getRedirect_args(), "", "", -1);
                    receiveCoupons();
                }
                break;

            case R.id.tv_get_more_coupon://查看全部优惠券
                if (!MyUtils.isLogin()) {
                    mRxManager.post(AppConstant.EVENT_RELOGIN, false);
                } else {
                    CouponCenterActivity.startAction(mContext);
                }
                break;
            case R.id.iv_delete_history:
                // Only the confirm button clears history. Cancel just dismisses the dialog.
                new CommonDialog.Builder(this)
                        .setMessage("确认清空\"历史记录\"?")
                        .setConfirm("确定")
                        .setCancel("取消")
                        .setListener(new CommonDialog.OnListener() {
                            @Override
                            public void onConfirm(Dialog dialog) {
                                clearSearchHistory();
                            }

                            @Override
                            public void onCancel(Dialog dialog) {
                                dialog.dismiss();
                            }

                        })
                        .show();
                break;
        }
    }

    /**
     * Cancels the pending auto-hide together with any other handler callbacks and hides the image
     * at once.
     */
    private void hideAddWechatDelayed() {
        handler.removeCallbacksAndMessages(null);
        ivSearchAddWechat.setVisibility(View.GONE);
    }

    /**
     * The keyword, option and scope are stored before the request because returnSearchMore reads
     * them when the answer arrives. History is updated first, so a keyword is recorded even if the
     * request fails.
     */
    private void performSearch(String query, int queryOption, int isHomeOrLivePage) {
        KeyBordUtil.hideSoftKeyboard(mEtContent);
        currentKeyword = query;
        searchPage = queryOption;
        searchScope = isHomeOrLivePage;
        refreshSearchHistory(query);
        mPresenter.searchMore(query, queryOption, isHomeOrLivePage);
    }

    private void initSearchListeners() {
        // History chips wrap left to right in a flexbox layout manager built with a value of 2.
        FlexboxLayoutManager layout = new FlexBoxManagerMaxLines(this, 2);
        layout.setAlignItems(AlignItems.STRETCH);
        layout.setJustifyContent(JustifyContent.FLEX_START);
        mRcvHistory.setLayoutManager(layout);

        keywordAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_keyword, historyKeywords) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_content, item);
            }
        };

        mRcvHistory.setAdapter(keywordAdapter);

        keywordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter is received untyped, so the item is checked to be a String before it
                // is used as a query.
                Object item = adapter.getData().get(position);
                if (!(item instanceof String)) return;
                String query = (String) item;
                mEtContent.setText(query);
                mEtContent.setSelection(mEtContent.getText().length());
                // Tapping a history chip fills the box, moves the cursor to the end and searches
                // with option 1 and scope 2.
                performSearch(query, 1, 2);
            }
        });

        refreshSearchHistory("");

        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // INVISIBLE rather than GONE, so the delete icon's space is kept whether or not
                // text is present.
                mIvDeleteContent.setVisibility(TextUtils.isEmpty(s) ? View.INVISIBLE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mEtContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus switches back to tag mode: tags, AI entry and any pending
                // add-WeChat image.
                if (hasFocus) {
                    mSearchTagsContainer.setVisibility(View.VISIBLE);
                    updateAiEntryVisibility();
                    showAddWechatGuide();
                }
            }
        });

        mEtContent.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reacts only to Enter key-up, so one press searches once. The typed branch passes
                // the untrimmed text, while the emptiness test uses the trimmed text.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    String query = mEtContent.getText().toString().trim();
                    String hint = mEtContent.getHint().toString().trim();

                    if (!TextUtils.isEmpty(query)) {
                        performSearch(mEtContent.getText().toString(), 1, 2);
                    } else if (TextUtils.isEmpty(hint) || defaultKeyword.isEmpty()) {
                        showShortToast("请输入关键词");
                        // Only the empty-input case consumes the key; every other path returns
                        // false and lets the event continue.
                        return true;
                    } else {
                        performSearch(hint, 1, 1);
                        mEtContent.setText(hint);
                        mEtContent.setSelection(mEtContent.getText().length());

                    }
                }
                return false;
            }
        });

        ns_search.setOnClickListener(new View.OnClickListener() {

            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // Tapping the scroll area drops focus and hides the keyboard, without leaving tag
                // mode.
                mEtContent.clearFocus();
                KeyBordUtil.hideSoftKeyboard(mEtContent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }

        });
    }

    private void applyAiSearchAbtest(Integer bucketTag) {
        // Only bucket 1 enables the entry. The flag is stored in the manager so
        // updateAiEntryVisibility can read it later.
        boolean enabled = bucketTag == 1;
        YtSensorAbtestManager.INSTANCE.setAiSearchEntryEnabled(enabled);
        if (enabled) {
            setupAiEntry();
        } else {
            llSearchAiEntry.setVisibility(View.GONE);
        }
    }

    private void updateAiEntryVisibility() {
        // The AI entry shows only when the test enabled it and the tag area is visible, so it
        // hides together with the tags in result mode.
        boolean aiSearchEnabled = YtSensorAbtestManager.INSTANCE.isAiSearchEntryEnabled();
        if (!aiSearchEnabled) {
            llSearchAiEntry.setVisibility(View.GONE);
            return;
        }
        llSearchAiEntry.setVisibility(
                mSearchTagsContainer.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE
        );
    }

    private void fetchAiSearchAbtest() {
        // The result arrives later through applyAiSearchAbtest, which sets the stored flag and
        // shows or hides the entry.
        YtSensorAbtestManager.fastFetchABTest("Home_AI_Search", 0, this::applyAiSearchAbtest);
    }

    private Unit onHotKeywordClick(HotKeywordItem item, Integer index, String section) {
        // A hot keyword with tp 9 is searched in place with option 2 and scope 2. Any other tp, or
        // a null one treated as 0, is handed to the redirect helper.
        if (item.getTp() != null && item.getTp() == 9) {
            mEtContent.setText(item.getArgs());
            mEtContent.setSelection(mEtContent.getText().length());
            performSearch(item.getArgs(), 2, 2);
        } else {
            MyUtils.redirectTo(CourseSearchActivity.this,
                    RedirectBean.generate(item.getTp() != null ? item.getTp() : 0, item.getArgs()),
                    "热搜标签列表");

        }
        // The click is logged with the raw tp, which may be null, whichever branch ran.
        SensorsDataUtil.clickAd(item.getName(), "热搜标签列表", "",
                RedirectBean.generate(item.getTp(), item.getArgs()),
                index, "", "", section);

        // The click count is sent only for keywords that have a uuid.
        if (item.getUuid() != null) {
            mPresenter.countHotWordClick(item.getUuid());
        }

        // Returns Unit so this method fits the Kotlin function type expected by the hot keyword
        // widget.
        return Unit.INSTANCE;
    }

    @SensorsDataInstrumented
    private void onAiSchoolClick(AiSelectSchoolBean.AiSelectSchool school, View view) {
        // Opens the applet with the school ad's app id and path, and an empty fourth argument.
        FinClipInitial.startApplet(this, school.getWechat_app_id(), school.getPath(), "");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onAddWechatClick(SearchMoreBean.SearchTriggerBiAds searchTriggerBiAds, View view) {
        // The callback logs a scan-code event only when a QR code bean comes back. Its two labels
        // are picked by whether the code form equals "WW_AC_LINK".
        MyUtils.redirectTo(this, RedirectBean.generate(searchTriggerBiAds.getRedirect_tp(), searchTriggerBiAds.getRedirect_args()), "", "首页搜索_底部加微", new ICallBack1<QRCodeBean>() {
            @Override
            public void todo(QRCodeBean qrCodeBean) {
                if (qrCodeBean != null) {
                    SensorsDataUtil.ClickScanCode(
                            "",
                            "首页搜索_底部加微",
                            "", Objects.equals(qrCodeBean.getCodeForm(), "WW_AC_LINK") ? "企微卡片" : "公开课小程序加微",
                            0, "", searchTriggerBiAds.getRedirect_args(), Objects.equals(qrCodeBean.getCodeForm(), "WW_AC_LINK") ? "企微获客助手" : "常规活码"
                    );
                }
            }
        });
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onAiEntryClick(View view) {
        // Logged-out users get the relogin event. Otherwise the AI search opens for the currently
        // selected exam year.
        if (!MyUtils.isLogin()) {
            RxBus.getInstance().post(AppConstant.EVENT_RELOGIN, Boolean.FALSE);
        } else {
            AiChatActivity.startAiSearch(
                    this,
                    ExamYearUtils.getSelectYear()
            );
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void showSearchResult(String query, int queryOption, int isHomeOrLivePage) {
        // An empty query only hides the result area, and the old adapter is left in place.
        if (TextUtils.isEmpty(query)) {
            mKeyWordsLl.setVisibility(View.GONE);
        } else {
            mKeyWordsLl.setVisibility(View.VISIBLE);
            // A new adapter is built on every call, so the fragments are recreated with the
            // current arguments. An offscreen limit of 2 keeps both tabs alive, and only the
            // visible one is resumed.
            mSearchVp.setOffscreenPageLimit(2);
            mSearchVp.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                @NonNull
                @Override
                public Fragment getItem(int position) {
                    if (position == 0) {
                        // Each fragment gets its page number as position plus 1 (1 for courses, 2
                        // for live), the query option, and the searchScope and searchId fields as
                        // they stand when the adapter is created.
                        return SearchCourseFragment.Companion.getInstance(query, position + 1, queryOption, searchScope, searchId);
                    } else {
                        return SearchLivingFragment.Companion.getInstance(query, position + 1, queryOption, searchScope, searchId);
                    }
                }

                @Override
                public int getCount() {
                    return tabTitles.length;
                }

                @Nullable
                @Override
                public CharSequence getPageTitle(int position) {
                    return tabTitles[position];
                }
            });
            mSearchTab.setVisibility(View.VISIBLE);
            // Ties the tab strip to the new adapter so its titles come from getPageTitle.
            mSearchTab.setupWithViewPager(mSearchVp);

            // Only indexes 0 to 2 are applied. Passing -1 keeps the tab the pager would show by
            // default.
            if (isHomeOrLivePage >= 0 && isHomeOrLivePage < 3) {
                mSearchVp.setCurrentItem(isHomeOrLivePage);
            }
        }
    }

    private void launchApplet(SearchMoreBean bean) {
        // Requires login. The ad's args JSON is parsed into appid and path args, and the search id
        // goes along with them.
        if (!MyUtils.isLogin()) {
            RxBus.getInstance().post(AppConstant.EVENT_RELOGIN, Boolean.FALSE);
        } else {
            try {
                FinClipArgsBean argsBean = GsonUtils.
                        jsonToClass(bean.getArgs(), FinClipArgsBean.class);
                FinClipInitial.startApplet(CourseSearchActivity.this, argsBean.getAppid()
                        , argsBean.getPath_args(), bean.getSearch_id());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void refreshSearchHistory(String query) {
        // History is stored per user (the preference file is named by the user uuid) as one JSON
        // map from exam-year string to keyword list, so each year keeps its own list.
        String year = String.valueOf(ExamYearUtils.getSelectYear());
        String cache = SPUtils.getInstance(AppCache.getInstance().getUuid()).getString("search_cache_year");
        Map<String, List<String>> searchCache = gson.fromJson(cache, new TypeToken<Map<String, List<String>>>() {
        }.getType());
        // When parsing gives null, history starts as a fresh empty map.
        if (searchCache == null) {
            searchCache = new HashMap<>();
        }

        // An empty query skips the update and only reloads the current year's list into the chips.
        if (!TextUtils.isEmpty(query)) {
            if (!searchCache.containsKey(year)) {
                searchCache.put(year, new ArrayList<>());
            }
            List<String> list = searchCache.get(year);
            // A repeated keyword moves to the front instead of being duplicated. For example, [a,
            // b, c] with query b becomes [b, a, c]; an 11th entry is dropped by keeping indexes 0
            // to 9.
            list.remove(query);
            list.add(0, query);
            if (list.size() > 10) {
                searchCache.put(year, list.subList(0, 10));
            } else {
                searchCache.put(year, list);
            }
        }

        // The map is written back every time, even on a reload without changes.
        SPUtils.getInstance(AppCache.getInstance().getUuid()).put("search_cache_year", gson.toJson(searchCache));

        List<String> list = searchCache.get(year);
        // For an empty list only the group is hidden; historyKeywords keeps whatever it held.
        if (CollectionUtils.isNullOrEmpty(list)) {
            mGroupHistory.setVisibility(View.GONE);
        } else {
            historyKeywords.clear();
            historyKeywords.addAll(list);
            keywordAdapter.notifyDataSetChanged();
            mGroupHistory.setVisibility(View.VISIBLE);
        }
    }

    private void clearSearchHistory() {
        // Overwrites the whole stored map, so history for every exam year is cleared, not just the
        // current one.
        SPUtils.getInstance(AppCache.getInstance().getUuid()).put("search_cache_year", "");
        historyKeywords.clear();
        keywordAdapter.notifyDataSetChanged();
        mGroupHistory.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with result code 1001 and a non-empty query extra fills the box and
        // searches with option 1 and scope 2.
        if (requestCode == 1 && resultCode == 1001 && data != null) {
            String query = data.getStringExtra("extra_regular_search_query");
            if (!TextUtils.isEmpty(query)) {
                mEtContent.setText(query);
                mEtContent.setSelection(query.length());
                performSearch(query, 1, 2);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // In result mode (tag area GONE) back returns to tag mode and hides the keyboard. Only a
        // back press while the tags are visible closes the screen.
        if (mSearchTagsContainer.getVisibility() == View.GONE) {
            mSearchTagsContainer.setVisibility(View.VISIBLE);
            updateAiEntryVisibility();
            showAddWechatGuide();
            KeyBordUtil.hideSoftKeyboard(mEtContent);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the banner, cancels the image auto-hide, and removes the behavior_chain_id
        // property that returnSearchMore sets, so the id is not kept after this screen closes.
        if (bannerPager != null) {
            bannerPager.destroy();
        }
        handler.removeCallbacksAndMessages(null);
        SensorsDataUtil.removeSuperProperty("behavior_chain_id");
        super.onDestroy();
    }

    @Override
    public void onGetReceiveIdSuccess(BaseBean result) {
        // After a single coupon is received the page data is fetched again so the coupon states
        // refresh.
        ToastUitl.showCustomToast(getResources().getString(R.string.get_success_1));
        mPresenter.fetchData();
    }

    @Override
    public void onGetReceiveIdsSuccess(ReceiveDiscountResultBean datas) {
        // A null result or null coupon list ends the call with no toast.
        if (datas == null || datas.getCoupons() == null)
            return;
        if (datas.getSuccess_count() == 0) {
            ToastUitl.showCustomToast(getResources().getString(R.string.get_fail));
        } else {

            // Received coupons are matched by uuid against couponAd's list. For example, receiving
            // [x] against [x, y] marks only x as acquired. The list is then reset on the adapter,
            // and the one-tap button is hidden whenever at least one coupon was received.
            List<DiscountBean> list = datas.getCoupons();

            List<DiscountBean> coupons = (List<DiscountBean>) couponAd.getRedirect_coupons();

            for (int i = 0; i < list.size(); i++) {
                for (int j = 0; j < coupons.size(); j++) {
                    if (list.get(i).getUuid().equals(coupons.get(j).getUuid())) {
                        coupons.get(j).setAcquire(true);
                    }
                }
            }
            couponAdapter.setNewData(coupons);
            tv_get_coupon.setVisibility(View.GONE);
            ToastUitl.showCustomToast("成功领取" + datas.getSuccess_count() + "张");
        }
    }


    private void receiveCoupons() {
        // Works from this.coupons, filled from the first coupon ad in returnReqSearchBanner; with
        // no coupons nothing is sent.
        if (coupons.size() > 0) {
            ReceiveIdsBody body = new ReceiveIdsBody();

            // Only unacquired coupons are collected, so the request is sent only when at least
            // one coupon is left to receive.
            List<String> pendingUuids = new ArrayList<>();

            for (int i = 0; i < coupons.size(); i++) {
                DiscountBean bean = coupons.get(i);
                if (!bean.isAcquire()) {
                    pendingUuids.add(bean.getUuid());
                }
            }
            String[] coupon_uuids = pendingUuids.toArray(new String[0]);
            if (coupon_uuids.length > 0) {
                body.coupon_uuids = coupon_uuids;
                body.receive_entrance = "搜索广告位";
                mPresenter.postReceiveIds(body, "", "");
            }
        }
    }

    /**
     * Sends a request for one coupon, with the ad's uuid. A null coupon sends nothing, and the
     * answer arrives in onGetReceiveIdSuccess.
     */
    public void getCoupon(AdsBean item, DiscountBean o) {
        ReceiveIdBody body = new ReceiveIdBody();
        if (o != null) {
            body.coupon_id = o.getUuid();
            body.receive_entrance = "课程搜索领券入口";
            mPresenter.postReceiveId(body, item.getUuid(), "");
        }
    }

    private void setupAiEntry() {
        // Called only when the A/B bucket enables the entry. It sets visibility from the tag area,
        // the analytics content and the click handler.
        updateAiEntryVisibility();

        SensorsDataUtil.setViewProperties(llSearchAiEntry, new HashMap<String, String>() {
            {
                put("$element_content", "AI搜索");
            }
        });

        llSearchAiEntry.setOnClickListener(this::onAiEntryClick);
    }

    @Override
    public void returnSearchMore(SearchMoreBean bean) {
        // searchTriggerBiAds and addWechatGuide are replaced only by a non-null response, but
        // searchId resets to empty whenever the response has none.
        if (bean != null) {
            searchTriggerBiAds = bean.getSearch_trigger_bi_ads();
            addWechatGuide = bean.getSearch_add_wechat_guide();
        }
        searchId = (bean != null && !TextUtils.isEmpty(bean.getSearch_id())) ? bean.getSearch_id() : "";

        if (bean != null && bean.getSearch_id() != null) {
            SensorsDataUtil.setBehaviorChainId(bean.getSearch_id());
        }

        // A response with tp 0 and redirect_tp other than 9 leaves the screen: redirect_tp 23
        // starts an applet, and any other value goes to the redirect helper. Every other response,
        // including null, shows results in this screen.
        if (bean != null && (bean.getTp() == 0 && bean.getRedirect_tp() != 9)) {
            if (bean.getRedirect_tp() == 23) {
                launchApplet(bean);
            } else {
                MyUtils.redirectTo(CourseSearchActivity.this, RedirectBean.generate(bean.getRedirect_tp(), bean.getArgs()), "首页搜索");
            }
        } else {
            mEtContent.clearFocus();
            mSearchTagsContainer.setVisibility(View.GONE);
            updateAiEntryVisibility();
            hideAddWechatDelayed();
            // The tab is tp minus 1: tp 1 opens courses (0), tp 2 opens live (1), and a null bean
            // opens courses. A tp of 0 with redirect_tp 9 gives -1, so the pager's own default tab
            // is kept.
            int isHomeOrLive = bean != null ? bean.getTp() - 1 : 0;
            // Uses the keyword and option stored by performSearch, with searchId already updated
            // above.
            showSearchResult(currentKeyword, searchPage, isHomeOrLive);
        }
    }

    @Override
    public void returnSearchSchoolAds(AiSelectSchoolBean bean) {
        // The school entry shows only when the response has a school ad with non-empty text;
        // otherwise it is hidden.
        AiSelectSchoolBean.AiSelectSchool aiSelectSchool = bean != null ? bean.getAi_select_school() : null;
        if (aiSelectSchool != null && !TextUtils.isEmpty(aiSelectSchool.getText())) {
            tvSchoolAi.setText(aiSelectSchool.getText());
            llSearchSchool.setVisibility(View.VISIBLE);
            llSearchSchool.setOnClickListener(v -> onAiSchoolClick(aiSelectSchool, v));
        } else {
            llSearchSchool.setVisibility(View.GONE);
        }
    }

    @Override
    public void returnReqSearchBanner(List<AdsBean> list) {
        if (CollectionUtils.isNullOrEmpty(list)) {
            mViewPagerWrapper.setVisibility(View.GONE);
            cl_search_coupon.setVisibility(View.GONE);
        } else {
            List<AdsBean> others = new ArrayList<>();
            List<AdsBean> coupons = new ArrayList<>();
            for (AdsBean item : list) {
                // Ads with redirect_tp 31 feed the coupon card and all others feed the banner
                // pager, so one response can fill both areas or neither.
                if (item.getRedirect_tp() == 31) {
                    coupons.add(item);
                } else {
                    others.add(item);
                }
            }

            if (CollectionUtils.isNullOrEmpty(others)) {
                mViewPagerWrapper.setVisibility(View.GONE);
            } else {
                mViewPagerWrapper.setVisibility(View.VISIBLE);
                // The old pager is destroyed before a new one is created, so repeated responses
                // leave only one pager running.
                if (bannerPager != null) {
                    bannerPager.destroy();
                }
                bannerPager = new AdViewpagerUtil<>(this, mViewpager, mLinDots, others.toArray(new AdsBean[0]),
                        new AdViewpagerUtil.ViewGenerator<AdsBean>() {
                            private LayoutInflater inflater = LayoutInflater.from(CourseSearchActivity.this);


                            @Override
                            public View generate(AdsBean item) {
                                View view = inflater.inflate(R.layout.item_others_banner, null);
                                ImageLoaderUtils.display(CourseSearchActivity.this, (ImageView) view.findViewById(R.id.iv_content), item.getImage());
                                return view;
                            }
                        });

                bannerPager.setOnAdItemClickListener(new AdViewpagerUtil.OnAdItemClickListener<AdsBean>() {
                    @Override
                    public void onItemClick(View view, int position, AdsBean item) {
                        if (item == null) {
                            return;
                        }

                        RedirectBean redirectBean = RedirectBean.generate(item.getRedirect_tp(), item.getRedirect_args());

                        // Banner taps redirect with the ad's own type and args, then log the ad
                        // and its position.
                        MyUtils.redirectTo(CourseSearchActivity.this, redirectBean);
                        SensorsDataUtil.clickAd(item.getName(), "搜索广告位", "", redirectBean, position);
                    }
                });
            }

            if (CollectionUtils.isNullOrEmpty(coupons)) {
                cl_search_coupon.setVisibility(View.GONE);
            } else {
                cl_search_coupon.setVisibility(View.VISIBLE);
                rcv_search_coupon.setLayoutManager(new LinearLayoutManager(mContext));
                // The decoration is added only once, because the list view is reused between
                // responses and more decorations would add their offsets together. Items get 8dp
                // on each side (0 for the empty view) and 12dp on top.
                if(rcv_search_coupon.getItemDecorationCount() == 0) {
                    rcv_search_coupon.addItemDecoration(new RecyclerView.ItemDecoration() {
                        @Override
                        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                            int margin = EmptyRcvAdapter.isEmptyView(view) ? 0 : DisplayUtil.dip2px(8);
                            outRect.right = margin;
                            outRect.left = margin;
                            outRect.top = DisplayUtil.dip2px(12);
                        }
                    });
                }
                // Only the first coupon-type ad is used. couponAd and this.coupons change only
                // when that ad has coupons, so an empty ad leaves the earlier values in place.
                if (!CollectionUtils.isNullOrEmpty(coupons.get(0).getRedirect_coupons())) {
                    this.coupons.clear();
                    this.coupons.addAll(coupons.get(0).getRedirect_coupons());
                    couponAd = coupons.get(0);
                }

                couponAdapter = new HomeCouponAdapter(R.layout.item_search_coupon, coupons.get(0).getRedirect_coupons(), new ICallBack2<String, DiscountBean>() {
                    @Override
                    public void todo(String text, DiscountBean coupon) {
                        // Tapping a coupon asks for its scope, and returnReqCouponScope opens the
                        // matching page.
                        mPresenter.reqCouponScope(coupon.getUuid());
                    }
                });
                rcv_search_coupon.setAdapter(couponAdapter);
                // The one-tap button shows as soon as one unacquired coupon is found and hides
                // when all are acquired. When couponAd is null the loop does not run and the
                // button keeps its previous visibility.
                for (int i = 0; couponAd != null && i < couponAd.getRedirect_coupons().size(); i++) {
                    if (!couponAd.getRedirect_coupons().get(i).isAcquire()) {
                        tv_get_coupon.setVisibility(View.VISIBLE);
                        break;
                    } else {
                        tv_get_coupon.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Opens the page matching the coupon's scope.
     */
    @Override
    public void returnReqCouponScope(CouponScopeBean result) {
        // scope_tp 0 opens the course list, 1 and 3 open the scope page for the uuid, and 2 opens
        // the product detail with 4 and false. Any other value opens nothing.
        switch (result.getScope_tp()) {
            case 0: {
                CourseListActivity.startAction(mContext);
                break;
            }
            case 1: {
                CouponScopeActivity.startAction(mContext, result.getUuid());
                break;
            }
            case 3: {
                CouponScopeActivity.startAction(mContext, result.getUuid());
                break;
            }
            case 2: {
                CourseDetailActivity.startAction(CourseSearchActivity.this, result.getScope_product(), 4, false);
                break;
            }
        }
    }

    /**
     * Returns the guide from the latest non-null search response, or null before one has arrived.
     */
    public SearchMoreBean.SearchAddWechatGuide getSearchAddWechatGuide() {
        return addWechatGuide;
    }

    private void showAddWechatGuide() {
        // The local copy keeps the ad for the click listener after the field is cleared below.
        SearchMoreBean.SearchTriggerBiAds ads = searchTriggerBiAds;
        if (ads == null || TextUtils.isEmpty(ads.getImage())) {
            return;
        }

        ImageLoaderUtils.displayWithoutPlaceholder(this, ivSearchAddWechat, ads.getImage());
        ivSearchAddWechat.setVisibility(View.VISIBLE);
        ivSearchAddWechat.setOnClickListener(v -> onAddWechatClick(ads, v));

        SensorsDataUtil.exposureView(ivSearchAddWechat, "首页搜索_底部加微", "首页搜索", "", ads.getRedirect_args(), true, String.valueOf(ads.getRedirect_tp()),
                "添加好友，免费定制专属学习计划", "", "", "ZoneExposure", "", "");

        // Clearing the field makes the image show once per search response. Later focus or delete
        // clicks show nothing until a new response sets it again. Pending hides are replaced, so
        // the image stays 5000 ms after the latest show.
        searchTriggerBiAds = null;
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(() -> hideAddWechatView(), 5000);
    }

    private void hideAddWechatView(){
        ivSearchAddWechat.setVisibility(View.GONE);
    }

    @Override
    public void returnGetHotKeywordCategories(List<HotKeywordCategoryBean> keywords) {
        // A null or empty list hides the widget. Otherwise the categories are passed on with
        // onHotKeywordClick as the click handler.
        if (keywords == null || keywords.isEmpty()) {
            widget_hot_keyword_category.setVisibility(View.GONE);
        } else {
            widget_hot_keyword_category.setData(keywords, this::onHotKeywordClick);
        }
    }

}
