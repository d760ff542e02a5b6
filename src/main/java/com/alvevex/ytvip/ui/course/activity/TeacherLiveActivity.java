/*
 * Shows a year's public live streams in tabs, recent lives and series lives. initView reads the
 * launch extras, styles the status and title bars, and asks the presenter for live data.
 * returnGetTeacherLiveData decides which tabs exist from the flags in the reply, filling the
 * parallel titles and fragments lists, and then initViewPager wires the adapter, tab strip and
 * page-change callback. On each page change a fragment that implements SelectFragmentListener is
 * told to refresh the background. The search button opens the live search screen for the same
 * year.
 */
package com.alvevex.ytvip.ui.course.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.base.BaseFragmentAdapter;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.HomeLiveBean;
import com.alvevex.ytvip.bean.entity.PageName;
import com.alvevex.ytvip.ui.course.contract.RecentLiveContract;
import com.alvevex.ytvip.ui.course.fragment.RecentLiveManagerFragment;
import com.alvevex.ytvip.ui.course.fragment.SeriesLiveFragment;
import com.alvevex.ytvip.ui.course.model.RecentLiveModel;
import com.alvevex.ytvip.ui.course.presenter.RecentLivePresent;
import com.alvevex.ytvip.widget.NormalTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 公开直播页：近期直播、系列直播
 */
public class TeacherLiveActivity extends BaseAppActivity<RecentLivePresent, RecentLiveModel> implements RecentLiveContract.View {
    @BindView(R.id.tabs)
    SlidingTabLayout mTabs;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    @BindView(R.id.iv_header_bg)
    ImageView mIvHeaderBg;
    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    /**
     * Defaults to 0 when the launcher passes no year; it is passed on to the presenter, both
     * fragments and the search screen.
     */
    private int year;
    private String[] subjectCodes;
    /**
     * Page selected once the pager is built; ViewPager clamps it to the page count, so tab 1 with
     * only one page shows that page.
     */
    private int currentTab;
    private String subjectNavigation;
    /**
     * Index i of titles names index i of fragments; returnGetTeacherLiveData always adds to both
     * in the same order.
     */
    private List<String> titles = new ArrayList<>();
    List<Fragment> fragments = new ArrayList<>();
    RecentLiveManagerFragment recentLiveFragment;
    SeriesLiveFragment seriesLiveFragment;

    /**
     * 设置是否切换背景
     */
    public interface SelectFragmentListener {
        void refreshBg();
    }

    /**
     * This overload leaves subjectNavigation unset, so initView reads it as null.
     */
    public static void startAction(Context context, int year, int currentTab, String[] subjectCodes) {
        Intent intent = new Intent(context, TeacherLiveActivity.class);
        intent.putExtra("year", year);
        intent.putExtra("currentTab", currentTab);
        intent.putExtra("subjectCodes", subjectCodes);
        context.startActivity(intent);
    }

    public static void startAction(Context context, int year, int currentTab, String[] subjectCodes, String subjectNavigation) {
        Intent intent = new Intent(context, TeacherLiveActivity.class);
        intent.putExtra("year", year);
        intent.putExtra("currentTab", currentTab);
        intent.putExtra("subjectCodes", subjectCodes);
        intent.putExtra("subjectNavigation", subjectNavigation);
        context.startActivity(intent);
    }

    @Nullable
    @Override
    public PageName initPageName() {
        return PageName.PUBLIC_LIVING;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_teacher_live;
    }


    /**
     * Makes the status bar transparent with light icons and restyles the title bar with white
     * text, a white back arrow and a visible search button.
     */
    public void initStateBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(false)
                .fitsSystemWindows(false)
                .init();
        mTitleBar.setTransparentBg();
        mTitleBar.mTvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_white));
        mTitleBar.mTvBack.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_white_back, 0, 0, 0);
        mTitleBar.setHeaderHeight();
        mTitleBar.mTvRight.setVisibility(View.VISIBLE);
        mTitleBar.mTvRight.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_living_search_white, 0, 0, 0);
        mTitleBar.mTvRight.setOnClickListener(view -> openSearch(view));
    }

    @Override
    public void initView() {
        year = getIntent().getIntExtra("year", 0);
        currentTab = getIntent().getIntExtra("currentTab", 0);
        subjectCodes = getIntent().getStringArrayExtra("subjectCodes");
        subjectNavigation = getIntent().getStringExtra("subjectNavigation");
        initStateBar();
        // The reply arrives in returnGetTeacherLiveData, which builds the tabs.
        mPresenter.getLiveData(year);
    }

    public void initViewPager() {
        BaseFragmentAdapter baseFragmentAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragments);
        // The offscreen limit equals the page count, so every tab fragment stays alive when
        // switching tabs.
        mViewpager.setOffscreenPageLimit(baseFragmentAdapter.getCount());
        mViewpager.setAdapter(baseFragmentAdapter);
        mTabs.setViewPager(mViewpager, titles.toArray(new String[0]));
        // With a single tab the indicator is made transparent.
        if (titles.size() == 1) {
            mTabs.setIndicatorColor(ContextCompat.getColor(mContext, R.color.transparent));
        }
        mTabs.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pager position equals the index in fragments because the adapter was built from
                // that list.
                Fragment fragment = fragments.get(position);
                if (fragment instanceof SelectFragmentListener) {
                    ((SelectFragmentListener) fragment).refreshBg();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mViewpager.setCurrentItem(currentTab);
    }

    /**
     * 搜索动作
     */
    @SensorsDataInstrumented
    private void openSearch(View view) {
        TeacherLiveSearchNewActivity.start(mContext, year);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void returnGetTeacherLiveData(HomeLiveBean data) {
        // Both lists are cleared first so a repeated reply does not add duplicate tabs.
        titles.clear();
        fragments.clear();
        if (data != null) {
            // Checked in this order: both kinds give two tabs, then recent only, then series only.
            if (data.hasAllLivingData()) {
                titles.add("近期直播");
                titles.add("系列直播");
                fragments.add(recentLiveFragment = RecentLiveManagerFragment.newInstance(year, subjectCodes, subjectNavigation));
                // The series fragment is given null where the recent fragment gets subjectCodes.
                fragments.add(seriesLiveFragment = SeriesLiveFragment.newInstance(year, null, subjectNavigation));
            } else if (data.hasRecentLivingData()) {
                titles.add("近期直播");
                fragments.add(recentLiveFragment = RecentLiveManagerFragment.newInstance(year, subjectCodes, subjectNavigation));
            } else if (data.hasSeriesLivingData()) {
                titles.add("系列直播");
                fragments.add(seriesLiveFragment = SeriesLiveFragment.newInstance(year, null, subjectNavigation));
            } else {
                // With no live data of either kind, or a null reply, the pager is never built.
                return;
            }
            initViewPager();
        }
    }
}
