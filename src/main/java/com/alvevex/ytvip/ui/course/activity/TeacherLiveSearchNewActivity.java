/*
 * Screen that searches live classes by keyword for a year taken from the launch intent and shows
 * the results on up to two pages, recent lives and series lives. Pressing Enter sends the query to
 * the presenter's searchLiving, whose answer comes back through searchResult. searchResult
 * rebuilds the tab titles and page list, reusing the two fragment instances, and passes each
 * section's results to its fragment. A booking goes from booking to the presenter and back to
 * returnReqLiveBooking, which repeats the search and shows either a notice popup or a
 * booking-success popup, as chosen by the flag booking stored. A login-success event either runs a
 * pending callback once or repeats the search.
 */
package com.alvevex.ytvip.ui.course.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.base.BaseFragmentAdapter;
import com.alvevex.common.commonutils.KeyBordUtil;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.KstBean;
import com.alvevex.ytvip.bean.SearchLiveBean;
import com.alvevex.ytvip.bean.TeacherLiveBean;
import com.alvevex.ytvip.bean.entity.PageName;
import com.alvevex.ytvip.ui.account.activity.OneKeyLoginActivity;
import com.alvevex.ytvip.ui.course.adapter.TeacherLiveItem;
import com.alvevex.ytvip.ui.course.contract.TeacherLiveSearchContract;
import com.alvevex.ytvip.ui.course.fragment.RecentLiveSearchFragment;
import com.alvevex.ytvip.ui.course.fragment.SeriesLiveSearchFragment;
import com.alvevex.ytvip.ui.course.model.TeacherLiveSearchModel;
import com.alvevex.ytvip.ui.course.presenter.TeacherLiveSearchPresenter;
import com.alvevex.ytvip.utils.ICallBack1;
import com.alvevex.ytvip.utils.ICallBack2;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.utils.SensorsDataUtil;
import com.alvevex.ytvip.widget.VerticalAlignTextSpan;
import com.alvevex.ytvip.widget.dialog.LiveBookSuccessPopup;
import com.alvevex.ytvip.widget.dialog.LiveNoticePop;

import java.util.ArrayList;
import java.util.List;

public class TeacherLiveSearchNewActivity extends BaseAppActivity<TeacherLiveSearchPresenter, TeacherLiveSearchModel>
        implements TeacherLiveSearchContract.View {


    @BindView(R.id.tabs)
    SlidingTabLayout mTabs;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    @BindView(R.id.et_content)
    EditText mInputEt;
    @BindView(R.id.iv_delete_content)
    ImageView mDelIv;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;


    /**
     * Tab titles in page order, rebuilt on each non-empty result so that entry i names page i of
     * fragments.
     */
    private List<String> tabTitles = new ArrayList<>();
    /**
     * Created on the first result that has recent lives and reused by later searches, so the pager
     * keeps the same instance.
     */
    RecentLiveSearchFragment recentFragment;
    SeriesLiveSearchFragment seriesFragment;
    /**
     * Pages for the adapter, cleared and refilled in searchResult.
     */
    List<Fragment> fragments = new ArrayList<>();
    private LiveBookSuccessPopup bookSuccessPopup;
    private LiveNoticePop noticePopup;
    /**
     * The last booked item, stored only when booking receives a non-null item.
     */
    private TeacherLiveBean selectedLive;
    /**
     * Set by booking; returnReqLiveBooking reads it to choose between the notice popup and the
     * success popup.
     */
    private boolean showNotice = false;
    /**
     * When non-null, the next login-success event runs it once and clears it instead of repeating
     * the search.
     */
    private ICallBack1<Object> callback;
    /**
     * Holds only the live from the latest notice booking; the same list object goes to the notice
     * popup and is sent again in onResume.
     */
    ArrayList<TeacherLiveBean> liveList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.act_living_search_new;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @SuppressLint("InflateParams")
    @SuppressWarnings("ConstantConditions")
    @Override
    public void initView() {
        mInputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s1, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s1, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String input = s.toString();
                // Clearing the box hides the clear icon and passes null to searchResult, which
                // shows the empty state.
                if (TextUtils.isEmpty(input)) {
                    mDelIv.setVisibility(View.GONE);
                    searchResult(null);
                } else {
                    mDelIv.setVisibility(View.VISIBLE);
                }
            }
        });
        mInputEt.setOnKeyListener((v, keyCode, event) -> {
            // Acting only on ACTION_UP runs one search per Enter press rather than one for key
            // down and one for key up.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                // Spaces are removed only to test for blank input; the presenter gets the text as
                // typed, so " a b" is searched as " a b".
                String trim = mInputEt.getText().toString().replaceAll(" ", "");
                if (TextUtils.isEmpty(trim)) {
                    showShortToast("请输入关键词");
                    // Returning true consumes the Enter, so a blank query goes no further.
                    return true;
                } else {
                    mPresenter.searchLiving(mInputEt.getText().toString(), getYearText());
                }
            }
            // Other keys, and an Enter that started a search, are not consumed, so the EditText
            // still handles them.
            return false;
        });
        // A pending callback takes the place of the refresh search; otherwise the current query
        // runs again after login.
        mRxManager.on(AppConstant.EVENT_LOGIN_SUCCESS, data -> {
            if (callback != null) {
                callback.todo(null);
                callback = null;
            } else
                mPresenter.searchLiving(mInputEt.getText().toString(), getYearText());
        });
        mInputEt.requestFocus();
    }

    /**
     * Reads the year from the launch intent; a missing extra gives "0".
     */
    private String getYearText() {
        return getIntent().getIntExtra("year", 0) + "";
    }

    @Override
    @Nullable
    public PageName initPageName() {
        return PageName.LIVING_SEARCH;
    }

    /**
     * Puts the year into the intent, where getYearText reads it for every search.
     */
    public static void start(Context context, int year) {
        Intent intent = new Intent(context, TeacherLiveSearchNewActivity.class);
        intent.putExtra("year", year);
        context.startActivity(intent);
    }

    @OnClick({R.id.iv_delete_content})
    @SuppressLint("NonConstantResourceId")
    public void ondDel() {
        // Setting empty text fires afterTextChanged, which hides this icon and shows the empty
        // state.
        mInputEt.setText("");
    }

    @OnClick({R.id.tv_cancel})
    @SuppressLint("NonConstantResourceId")
    public void onClose() {
        finish();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Sends the current list again so a notice popup made earlier shows it when the screen
        // comes back.
        if (noticePopup != null)
            noticePopup.initData(liveList);
    }

    @Override
    public void searchResult(SearchLiveBean live) {
        // The result counts as empty when it is null or both sections are null or empty; 0 recent
        // and 2 series still goes on and shows a single page.
        if (live == null || (live.getFamous_master_living() == null || live.getFamous_master_living().getResults().size() <= 0)
                && (live.getLiving_series() == null || live.getLiving_series().getResults().size() <= 0)) {
            mTabs.setVisibility(View.GONE);
            mViewpager.setVisibility(View.GONE);
            ll_empty.setVisibility(View.VISIBLE);
            // The consult button gets its handler each time the empty state appears.
            findViewById(R.id.fm_action).setOnClickListener(this::onNoResultConsult);
            return;
        } else
            ll_empty.setVisibility(View.GONE);
        fragments.clear();
        tabTitles.clear();
        mViewpager.setVisibility(View.VISIBLE);

        if (live.getFamous_master_living() != null && live.getFamous_master_living().getResults().size() > 0) {
            tabTitles.add("近期直播");
            if (recentFragment == null)
                fragments.add(recentFragment = RecentLiveSearchFragment.newInstance());
            else
                fragments.add(recentFragment);
        }
        if (live.getLiving_series() != null && live.getLiving_series().getResults().size() > 0) {
            tabTitles.add("系列直播");
            if (seriesFragment == null)
                fragments.add(seriesFragment = SeriesLiveSearchFragment.newInstance());
            else
                fragments.add(seriesFragment);
        }

        if (fragments.size() > 0) {
            // With a single section the tab strip is hidden and only that page shows.
            if (fragments.size() == 1)
                mTabs.setVisibility(View.GONE);
            else
                mTabs.setVisibility(View.VISIBLE);
            BaseFragmentAdapter fragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragments);
            // The offscreen limit equals the page count, so every page stays created and the
            // setData calls below reach live fragments.
            mViewpager.setOffscreenPageLimit(fragmentAdapter.getCount());
            mViewpager.setAdapter(fragmentAdapter);
            mTabs.setViewPager(mViewpager, tabTitles.toArray(new String[tabTitles.size()]));
            mTabs.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    tabIndex = position;
                }

                @Override
                public void onTabReselect(int position) {
                    tabIndex = position;
                }
            });
            // Selects the tab chosen before this refresh; tabIndex keeps its value across
            // searches.
            mViewpager.setCurrentItem(tabIndex <= tabTitles.size() ? tabIndex : 0);

            // The strip is visible only when both sections have results, so both getResults calls
            // are non-null here; a title becomes, for example, "近期直播(3)".
            if (mTabs.getVisibility() == View.VISIBLE) {
                setSpanText(mTabs.getTitleView(0), "近期直播(" + live.getFamous_master_living().getResults().size() + ")");
                setSpanText(mTabs.getTitleView(1), "系列直播(" + live.getLiving_series().getResults().size() + ")");
            }
        }

        // Each kept fragment gets its section's list or null, so one left from an earlier search
        // is cleared when its section is now empty.
        if (live.getFamous_master_living() != null && live.getFamous_master_living().getResults().size() > 0) {
            if (recentFragment != null)
                recentFragment.setData(live.getFamous_master_living().getResults());
        } else {
            if (recentFragment != null)
                recentFragment.setData(null);
        }
        if (live.getLiving_series() != null && live.getLiving_series().getResults().size() > 0) {
            if (seriesFragment != null)
                seriesFragment.setData(live.getLiving_series().getResults());
        } else {
            if (seriesFragment != null)
                seriesFragment.setData(null);
        }
        KeyBordUtil.hideSoftKeyboard(mInputEt);
    }

    /**
     * Index of the tab the user last selected or reselected, used by searchResult to select a
     * page.
     */
    int tabIndex = 0;

    /**
     * Sets characters 0 to 2 of the title to 16dp and formats index 4 to the end with
     * VerticalAlignTextSpan(13); for "系列直播(12)" that second range is "(12)".
     */
    public void setSpanText(TextView view, String title) {
        SpannableString spanText = new SpannableString(title);
        spanText.setSpan(new AbsoluteSizeSpan(16, true), 0, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spanText.setSpan(new VerticalAlignTextSpan(13), 4, spanText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        view.setText(spanText);
    }

    /**
     * Stores the item and popup choice, then asks the presenter to book; its answer arrives in
     * returnReqLiveBooking.
     */
    public void booking(TeacherLiveItem data, boolean detailProgress) {
        if (data != null)
            selectedLive = data;
        this.showNotice = detailProgress;
        mPresenter.reqLiveBooking(data);
    }


    @Override
    public void returnReqLiveBooking(TeacherLiveBean data) {
        // Repeats the search so the results show the new booking state.
        mPresenter.searchLiving(mInputEt.getText().toString(), getYearText());
        if (showNotice) {
            // The list is cleared on every booking and holds only the live just booked; later
            // calls reinit the existing popup with it.
            liveList.clear();
            liveList.add(data);
            // Made once on the first notice booking; later bookings load the new list into the
            // same popup.
            if (noticePopup == null) {
                noticePopup = new LiveNoticePop(mContext, liveList);
            } else {
                noticePopup.initData(liveList);
            }
            noticePopup.showPopupWindow();
        } else {
            // Made once on the first booking of this kind and reused after that.
            if (bookSuccessPopup == null) {
                bookSuccessPopup = new LiveBookSuccessPopup(this, mRxManager);
            }
            bookSuccessPopup.refreshUIAndShowPop(data);
        }
    }

    /**
     * Runs the current query and year again; it can be called from outside the activity.
     */
    public void refresh() {
        mPresenter.searchLiving(mInputEt.getText().toString(), getYearText());
    }

    /**
     * Starts the one-key login screen when logged out, then reads the login state again; because
     * starting that screen does not finish before this returns, it gives false whenever it had to
     * start login.
     */
    private boolean ensureLogin() {
        if (!MyUtils.isLogin()) {
            OneKeyLoginActivity.startAction(this, false);
        }
        return MyUtils.isLogin();
    }

    @SensorsDataInstrumented
    private void onNoResultConsult(View v) {
        // Opens consult with this screen's no-result location; the callback receives a KstBean and
        // a second value.
        MyUtils.openKstConsult(mContext, AppConstant.CONSULE_LOCATION.LIVE_SEARCH_NO_RESULT.tp, "", "",
                "直播搜索结果缺省位", new ICallBack2() {
                    @Override
                    public void todo(Object o, Object o1) {
                        // Only KstBean replies are tracked: a consult event is always recorded,
                        // then a click event for redirect type 1, which combines the redirect args
                        // with the second value, or a scan-code event for type 11.
                        if (o instanceof KstBean) {
                            mRxManager.add(SensorsDataUtil.tqTrackConsult("", "直播搜索结果缺省位"
                                    , "直播搜索结果"));
                            KstBean kstBean = (KstBean) o;
                            if (kstBean.getRedirect_tp() == 1) {
                                SensorsDataUtil.clickConsult("直播搜索结果缺省位", -1, "", ""
                                        , 0, MyUtils.addParam(kstBean.getRedirect_args(), o1.toString())
                                        , o1.toString(), "IB");
                            } else if (kstBean.getRedirect_tp() == 11) {
                                SensorsDataUtil.ClickScanCode("直播搜索结果缺省位", "直播搜索结果缺省位");
                            }
                        }
                    }
                });
        // Reports the click to the analytics SDK after the consult has been opened.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
