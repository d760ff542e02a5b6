/*
 * Lists class-hour confirmations for a course as one tab per subject. initView asks the presenter
 * for the subjects. When they arrive, setupTabs builds one fragment and tab title per subject, and
 * the first subject's list is requested. Selecting another tab requests that subject's list unless
 * its results were already received. Each result is routed by subject uuid to the fragment at the
 * matching index. An activity result with request and result code 100 reloads the current subject.
 */
package com.alvevex.ytvip.ui.course.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.alvevex.common.base.BaseFragmentAdapter;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.bean.ClassHoursConfirmBeanWrap;
import com.alvevex.ytvip.bean.CourseBean;
import com.alvevex.ytvip.bean.TabEntity;
import com.alvevex.ytvip.ui.course.contract.CourseConfirmContract;
import com.alvevex.ytvip.ui.course.fragment.CourseConfirmFragment;
import com.alvevex.ytvip.ui.course.model.CourseConfirmModel;
import com.alvevex.ytvip.ui.course.presenter.CourseConfirmPresenter;
import com.alvevex.ytvip.widget.IndicatorDrawable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 上课确认列表
 */
public class CourseConfirmActivity extends BaseAppActivity<CourseConfirmPresenter, CourseConfirmModel> implements CourseConfirmContract.View {

    @BindView(R.id.comm_tablayout)
    TabLayout mTabTl;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    private String courseUuid;
    private boolean isCourse25;
    private List<CourseBean> courseList;
    private int currentIndex = 0;
    private List<String> tabNames = new ArrayList<>();
    /**
     * Index-aligned with courseList and tabNames. Entries are swapped for the instances the pager
     * actually attaches, so updateUI reaches the visible fragment.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();
    ContentPagerAdapter pagerAdapter;

    /**
     * Subject uuids are added when their results arrive, not when requested, so switching tabs
     * again before a reply can request the same subject twice.
     */
    Set<String> loadedSubjects = new HashSet<>();

    public static void goCourseConfirmActivity(Activity activity, String courseUuid, boolean isCourse25) {
        Intent intent = new Intent(activity, CourseConfirmActivity.class);
        intent.putExtra("courseUuid", courseUuid);
        intent.putExtra("isCourse25", isCourse25);
        activity.startActivity(intent);
    }

    /**
     * Expects a non-null, non-empty courseList. tabNames and fragments are appended to and never
     * cleared, so a second call would duplicate tabs.
     */
    private void setupTabs() {
        String[] mTitles = new String[courseList.size()];
        for (int i = 0; i < courseList.size(); i++) {
            mTitles[i] = courseList.get(i).getName();
            tabNames.add(courseList.get(i).getName());
            fragments.add(  CourseConfirmFragment.newInstance());
        }

        ArrayList<TabEntity> tabEntities = new ArrayList<>();
        for (int i = 0; i < mTitles.length; i++) {
            tabEntities.add(new TabEntity(mTitles[i], 0, 0));
        }



        // Setting the offscreen limit to the fragment count keeps every page's fragment alive once
        // created. The limit still applies after the adapter is replaced by ContentPagerAdapter
        // just below.
        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(adapter);
        mViewPager.setOffscreenPageLimit(adapter.getCount());

        pagerAdapter = new ContentPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(pagerAdapter);

        mTabTl.setTabMode(TabLayout.MODE_SCROLLABLE);
        mTabTl.setTabTextColors(ContextCompat.getColor(this, R.color.color_title),
                ContextCompat.getColor(this, R.color.color_theme));
        mTabTl.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.color_theme));

        // Tab titles come from ContentPagerAdapter.getPageTitle, that is, from tabNames.
        mTabTl.setupWithViewPager(mViewPager);

        // Replaces the background of the tab layout's first child view with the custom indicator
        // drawable.
        View tabChild = mTabTl.getChildAt(0);
        IndicatorDrawable tlIndicator = new IndicatorDrawable(tabChild);
        tabChild.setBackground(tlIndicator);
        mTabTl.setVisibility(View.VISIBLE);

        ViewCompat.setElevation(mTabTl, 10);
        mViewPager.setCurrentItem(0);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentIndex = position;

                //防止重复获取
                if (!loadedSubjects.contains(courseList.get(position).getUuid())) {
                    mPresenter.classHoursConfirmList(courseUuid, courseList.get(currentIndex).getUuid(), isCourse25);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        courseUuid = getIntent().getStringExtra("courseUuid");
        isCourse25 = getIntent().getBooleanExtra("isCourse25", false);
        // Tabs cannot be built yet; they are created only after this request's subject list
        // returns.
        mPresenter.classHoursConfirmSubjectList(courseUuid, isCourse25);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both codes must be 100. This reloads the current subject even if it was loaded already;
        // the null and range checks cover a result that arrives before the subject list.
        if (requestCode == 100 && resultCode == 100 && courseList != null && currentIndex < courseList.size()) {
            mPresenter.classHoursConfirmList(courseUuid, courseList.get(currentIndex).getUuid(), isCourse25);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_confirm;
    }

    @Override
    public void onClassHoursConfirmListSuccess(ClassHoursConfirmBeanWrap wrap) {
        // Only the first course with a matching uuid gets the data; if none matches, no fragment
        // is updated.
        loadedSubjects.add(wrap.getSubject());
        for (int i = 0; i < courseList.size(); i++) {
            if (courseList.get(i).getUuid().equals(wrap.getSubject())) {
                CourseConfirmFragment confirmFragment = (CourseConfirmFragment) fragments.get(i);
                confirmFragment.updateUI(wrap.getClassHoursConfirmBeans());
                break;
            }
        }
    }

    @Override
    public void onClassHoursConfirmSubjectListSuccess(List<CourseBean> courses) {
        // Stored even when null or empty; in that case no tabs are built and no list is requested.
        this.courseList = courses;

        if (courses != null && courses.size() > 0) {
            setupTabs();
            mPresenter.classHoursConfirmList(courseUuid, courses.get(0).getUuid(), isCourse25);
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }


    /**
     * The page count and titles come from tabNames, and the pages from fragments. instantiateItem
     * writes the fragment actually returned, which may be one the FragmentManager restored, back
     * into fragments at the same position.
     */
    class ContentPagerAdapter extends FragmentPagerAdapter {

        public ContentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return tabNames.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            fragments.set(position, fragment);
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabNames.get(position);
        }
    }

}
