/*
 * Runs a two-page download screen: page 0 lists items still downloading and page 1 lists finished
 * ones. A segment tab bar switches the pages of a pager. The toolbar's right text button toggles a
 * manage mode on whichever fragment is shown, and its label switches between 管理 and 取消 to match.
 * refreshManageState keeps that button in line with the shown list, and tab changes and two bus
 * events trigger it.
 */
package com.alvevex.ytvip.ui.mine.activity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.alvevex.common.base.BaseFragmentAdapter;
import com.alvevex.common.commonwidget.NoScrollViewPager;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.entity.PageName;
import com.alvevex.ytvip.ui.mine.fragment.DownloadedFragment;
import com.alvevex.ytvip.ui.mine.fragment.DownloadingFragment;
import com.alvevex.ytvip.widget.NormalTitleBar;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class MyDownloadActivity extends BaseAppActivity {

    @BindView(R.id.toolbar)
    NormalTitleBar mToolbar;

    @BindView(R.id.tabs)
    SegmentTabLayout mTabs;

    @BindView(R.id.viewpager)
    NoScrollViewPager mViewpager;

    /**
     * Titles follow the pager's order: index 0 is the downloading list and index 1 the finished
     * list.
     */
    private String[] tabTitles = {"正在下载", "下载完成"};
    private DownloadingFragment downloadingFragment;
    private DownloadedFragment downloadedFragment;
    /**
     * Defaults to 1, so a launch without a position opens the finished list.
     */
    private int initialPosition = 1;

    /**
     * A disabled button is drawn at 40% opacity and is not clickable. setOnClickListener marks a
     * view clickable again, so this only holds because the listener is set in initView before any
     * call here.
     */
    private void setManageButtonEnabled(boolean enable) {
        mToolbar.mTvRight.setClickable(enable);
        if (enable) {
            mToolbar.mTvRight.setAlpha(1f);
        } else {
            mToolbar.mTvRight.setAlpha(.4f);
        }
    }

    /**
     * Position 0 checks the downloading fragment and any other value checks the finished one. A
     * count of 0 or less disables the button. If that fragment is in manage mode with no items
     * left, manage mode is ended and the label is reset.
     */
    private void refreshManageState(int position) {
        if (position == 0) {
            setManageButtonEnabled(!(downloadingFragment.getItemCount() <= 0));
            if (downloadingFragment.manage && downloadingFragment.getItemCount() == 0) {
                downloadingFragment.toggleManager(false);
                mToolbar.mTvRight.setText("管理");
            }
        } else {
            setManageButtonEnabled(!(downloadedFragment.getItemCount() <= 0));
            if (downloadedFragment.manage && downloadedFragment.getItemCount() == 0) {
                downloadedFragment.toggleManager(false);
                mToolbar.mTvRight.setText("管理");
            }
        }
    }

    public static void startAction(Context context) {
        startAction(context, 1);
    }

    public static void startAction(Context context, int position) {
        Intent intent = new Intent(context, MyDownloadActivity.class);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_my_download;
    }

    @Override
    public PageName initPageName() {
        return PageName.DOWNLOAD_HOME;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        initialPosition = getIntent().getIntExtra("position", 1);
        mTabs.setTabData(tabTitles);
        List<Fragment> fragments = new ArrayList<>();
        downloadingFragment = DownloadingFragment.newInstance();
        fragments.add(downloadingFragment);
        downloadedFragment = DownloadedFragment.newInstance();
        fragments.add(downloadedFragment);
        mViewpager.setAdapter(new BaseFragmentAdapter(getSupportFragmentManager(), fragments));

        mTabs.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewpager.setCurrentItem(position);
                // Leaving a tab ends manage mode in both fragments and resets the label, so no
                // editing state carries over to the other list. The downloading fragment also
                // recalculates its memory figure.
                downloadingFragment.toggleManager(false);
                downloadingFragment.reCalculateMemory();
                downloadedFragment.toggleManager(false);
                try {
                    mToolbar.mTvRight.setText("管理");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Manage mode is already off here, so this call only decides whether the button is
                // enabled for the new tab.
                refreshManageState(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // The toggle acts on the fragment for the page now shown, and the label follows that
        // fragment's new state.
        mToolbar.mTvRight.setOnClickListener(v -> {
            int currentItem = mViewpager.getCurrentItem();
            if (currentItem == 0) {
                downloadingFragment.toggleManager(!downloadingFragment.manage);
                mToolbar.mTvRight.setText(downloadingFragment.manage ? "取消" : "管理");
            } else {
                downloadedFragment.toggleManager(!downloadedFragment.manage);
                mToolbar.mTvRight.setText(downloadedFragment.manage ? "取消" : "管理");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mTabs.setCurrentTab(initialPosition);
        mViewpager.setCurrentItem(initialPosition);
        mRxManager.on(AppConstant.EVENT_REFRESH_DOWNLOADING_MANAGE, new Action1<Object>() {
            @Override
            public void call(Object o) {
                // Uses the tab the pager currently shows, not initialPosition.
                refreshManageState(mViewpager.getCurrentItem());
            }
        });
        mRxManager.on(AppConstant.EVENT_DELETE_DOWNLOAD_MESSAGE, new Action1<Object>() {
            @Override
            public void call(Object activeId) {
                if (activeId != null) {
                    // The payload must be a String holding a tab index, such as "0" for the
                    // downloading list. Null is ignored, while another type or non-numeric text
                    // throws.
                    int position = Integer.parseInt((String) activeId);
                    refreshManageState(position);
                }
            }
        });
    }
}
