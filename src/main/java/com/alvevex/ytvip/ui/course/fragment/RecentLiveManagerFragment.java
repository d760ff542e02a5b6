/*
 * Shows recent live sessions as one ViewPager2 page per subject, with a matching tab strip and a
 * button that opens a bottom subject picker. newInstance packs the year, subject codes and
 * navigation label into arguments. initView reads them, passes the codes to the presenter and asks
 * for the subject list, and onSubjectsLoaded then builds the pager through initViewPager.
 * Selecting a page keeps subjectCode current so the picker can highlight the active subject, and a
 * choice in the picker calls back into selectPage to move the pager.
 */
package com.alvevex.ytvip.ui.course.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.alvevex.common.base.BaseLazyFragment;
import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.SubjectFilterBean;
import com.alvevex.ytvip.ui.course.contract.TeacherLiveAContract;
import com.alvevex.ytvip.ui.course.model.TeacherLiveAModel;
import com.alvevex.ytvip.ui.course.presenter.TeacherLiveAPresenter;
import com.alvevex.ytvip.ui.main.adapter.RecentLiveAdapter;
import com.alvevex.ytvip.widget.dialog.BottomSelectSubjectRecentPopup;

import java.util.List;

public class RecentLiveManagerFragment extends BaseLazyFragment<TeacherLiveAPresenter, TeacherLiveAModel> implements TeacherLiveAContract.View {

    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.cl_tab_menu)
    ConstraintLayout cl_tab_menu;
    @BindView(R.id.iv_tab_status)
    ImageView mTabStatusIv;
    @BindView(R.id.view_pager)
    ViewPager2 mViewPager;
    /**
     * Built from the first non-empty subject list and reused afterwards, so lists fetched on later
     * clicks do not rebuild it.
     */
    private BottomSelectSubjectRecentPopup subjectPopup;
    /**
     * Code of the currently selected page; it stays empty until onPageSelected first fires.
     */
    private String subjectCode = "";

    RecentLiveAdapter adapter;
    private int year;
    private String subjectNavigation;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {

        // Without arguments nothing is requested, so no pages or tabs appear.
        if (getArguments() != null) {
            year = getArguments().getInt("year", 0);
            subjectNavigation = getArguments().getString("subjectNavigation");
            // The filter codes are handed over before the list is requested, and the result
            // arrives in onSubjectsLoaded.
            mPresenter.setSubjectFilterList(getArguments().getStringArray("subjectCodes"));
            mPresenter.getSubjectList(this::onSubjectsLoaded);
        }

        mTabStatusIv.setOnClickListener(this::onTabStatusClick);
    }

    private void onSubjectsLoaded(List subjects) {
        // A null or empty result shows a retry toast and leaves the pager without an adapter.
        if (subjects == null || subjects.isEmpty()) {
            ToastUitl.showCustomToast("获取失败，请重试！");
            return;
        }
        initViewPager(subjects);
    }

    private void selectPage(int page) {
        mViewPager.setCurrentItem(page);
    }

    private void showSubjectPopup(List subjectList) {
        if (subjectList == null || subjectList.isEmpty()) {
            ToastUitl.showCustomToast("获取失败，请重试！");
            return;
        }
        if(subjectPopup == null){
            subjectPopup = new BottomSelectSubjectRecentPopup(getActivity(), subjectList, this::selectPage);
        }
        // The highlight is set again on every show, since subjectCode may have changed while the
        // popup was hidden.
        subjectPopup.selectView(subjectCode);
        subjectPopup.showPopupWindow();
    }

    @SensorsDataInstrumented
    private void onTabStatusClick(View view) {
        // Each tap fetches the subject list again, and the picker opens only from the callback.
        mPresenter.getSubjectList(this::showSubjectPopup);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public static RecentLiveManagerFragment newInstance(int year, String[] subjectCodes, String subjectNavigation) {
        RecentLiveManagerFragment recentLiveManagerFragment = new RecentLiveManagerFragment();
        Bundle bundle = new Bundle();
        // Stored as a boxed Integer, which getInt in initView reads back; if the key is absent,
        // getInt returns 0.
        bundle.putSerializable("year", year);
        bundle.putStringArray("subjectCodes", subjectCodes);
        bundle.putString("subjectNavigation", subjectNavigation);
        recentLiveManagerFragment.setArguments(bundle);
        return recentLiveManagerFragment;
    }

    public void initViewPager(List<SubjectFilterBean> subjects) {
        adapter = new RecentLiveAdapter(this, subjects, year, subjectNavigation);
        mViewPager.setAdapter(adapter);
        // Every page is kept alive, so swiping never recreates a subject's page; with 5 subjects,
        // all 5 stay attached.
        mViewPager.setOffscreenPageLimit(adapter.getItemCount());
        // Tabs take each subject's name as their title; a null entry leaves its tab without text.
        new TabLayoutMediator(mTabLayout, mViewPager, (tab, position) -> {
            if (subjects != null && subjects.get(position) != null) {
                tab.setText(subjects.get(position).name);
            }
        }).attach();
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Expects subjects to hold an entry for every adapter position.
                subjectCode = subjects.get(position).code;
                // Only a child fragment registered under the tag "f" plus the position, and of
                // type RecentLiveFragment, gets its background refreshed.
                Fragment f = getChildFragmentManager().findFragmentByTag("f" + position);
                if (f instanceof RecentLiveFragment) {
                    ((RecentLiveFragment) f).refreshBg();
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);

            }
        });
    }


    /**
     * Empty, because loading starts in initView instead.
     */
    @Override
    protected void _lazyLoad(boolean isLoading) {

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_recent_live_manager;
    }

}
