/*
 * Shows a course's living plan with one pager page per subject. initView reads the course id and
 * flag from the intent and asks the presenter for the subject list. When that list is non-empty,
 * setupContent builds the pages and tabs, and the first subject's plan is requested. After that,
 * selecting a page requests its subject's plan only if that subject is not yet in loadedSubjects.
 * Each answer goes to the fragment at the matching index, so courses, titles and fragments must
 * share indices.
 */
package com.alvevex.ytvip.ui.course.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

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
import com.alvevex.ytvip.bean.CourseBean;
import com.alvevex.ytvip.bean.MyLivingPlanBeanWrap;
import com.alvevex.ytvip.bean.TabEntity;
import com.alvevex.ytvip.ui.course.contract.MyLivingPlayContract;
import com.alvevex.ytvip.ui.course.fragment.MyLivingPlanFragment;
import com.alvevex.ytvip.ui.course.model.MyLivingPlayModel;
import com.alvevex.ytvip.ui.course.presenter.MyLivingPlayPresenter;
import com.alvevex.ytvip.widget.IndicatorDrawable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Shows the living plan of a course, one tab per subject.
 */
public class MyLivingPlanActivity extends BaseAppActivity<MyLivingPlayPresenter, MyLivingPlayModel>
        implements MyLivingPlayContract.View {
    @BindView(R.id.comm_tablayout)
    TabLayout mTabTl;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    /**
     * Updated on each page selection and used to pick the subject whose plan is requested.
     */
    private int currentIndex = 0;//当前选中
    /**
     * Tab titles in course order; ContentPagerAdapter reads this list for its count and page
     * titles.
     */
    private List<String> titles = new ArrayList<>();
    private String courseUuid;
    private List<CourseBean> courses;
    ContentPagerAdapter pagerAdapter;
    ArrayList<Fragment> fragments = new ArrayList<>();
    // subjects whose plan list has already been requested and received
    Set<String> loadedSubjects = new HashSet<>();

    /**
     * The extra keys written here must match the ones initView reads back.
     */
    public static void goMyLivingPlanActivity(Activity activity, String courseUuid, boolean isCourse25) {
        Intent intent = new Intent(activity, MyLivingPlanActivity.class);
        intent.putExtra("courseUuid", courseUuid);
        intent.putExtra("isCourse25", isCourse25);
        activity.startActivity(intent);
    }

    /**
     * Requires courses to be non-null and non-empty. For each course it appends one title and one
     * fragment, so index i refers to the same subject in all three lists.
     */
    private void setupContent() {
        // This local array shadows the titles field; the loop fills both.
        String[] titles = new String[courses.size()];

        for (int i = 0; i < courses.size(); i++) {
            titles[i] = courses.get(i).getName();
            this.titles.add(courses.get(i).getName());
            fragments.add(MyLivingPlanFragment.newInstance());
        }

        ArrayList<TabEntity> tabEntities = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            tabEntities.add(new TabEntity(titles[i], 0, 0));
        }

        BaseFragmentAdapter homeAdapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(homeAdapter);
        // An offscreen limit equal to the page count keeps every fragment alive, so
        // onLessonPlanListSuccess can update a page that is not on screen.
        mViewPager.setOffscreenPageLimit(homeAdapter.getCount());

        pagerAdapter = new ContentPagerAdapter(getSupportFragmentManager());
        // This adapter replaces the one set above and is the one the pager keeps, which gives the
        // tabs their titles.
        mViewPager.setAdapter(pagerAdapter);

        mTabTl.setTabMode(TabLayout.MODE_SCROLLABLE);
        mTabTl.setTabTextColors(ContextCompat.getColor(this, R.color.color_title), ContextCompat.getColor(this, R.color.color_theme));
        mTabTl.setSelectedTabIndicatorColor(ContextCompat.getColor(this, R.color.color_theme));
        // Tabs are created from the adapter's page titles, so they follow the order of courses.
        mTabTl.setupWithViewPager(mViewPager);
        View tabStrip = mTabTl.getChildAt(0);
        // The tab strip is the TabLayout's first child; its background becomes an
        // IndicatorDrawable built around that strip.
        tabStrip.setBackground(new IndicatorDrawable(tabStrip));
        mTabTl.setVisibility(View.VISIBLE);
        ViewCompat.setElevation(mTabTl, 10);

        // The listener is added after this call, so selecting page 0 here triggers no request; the
        // first subject is loaded in onClassHoursConfirmSubjectListSuccess instead.
        mViewPager.setCurrentItem(0);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int index) {
                currentIndex = index;

                // Example: with subjects A, B and C and only A loaded, selecting page 1 requests
                // B, and going back to page 0 requests nothing. A subject is recorded only when
                // its answer arrives, so reselecting a page before then sends the request again.
                if (!loadedSubjects.contains(courses.get(index).getUuid())) {
                    mPresenter.lessonPlanList(courseUuid, courses.get(currentIndex).getUuid());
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
        boolean isCourse25 = getIntent().getBooleanExtra("isCourse25", false);
        // The pages are built only after the subject list comes back through
        // onClassHoursConfirmSubjectListSuccess.
        mPresenter.classHoursConfirmSubjectList(courseUuid,isCourse25);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_living_plan;
    }

    @Override
    public void onClassHoursConfirmSubjectListSuccess(List<CourseBean> courses) {
        this.courses = courses;
        // A null or empty list leaves the screen without tabs or pages and sends no plan request.
        if (courses != null && courses.size() > 0) {
            setupContent();
            mPresenter.lessonPlanList(courseUuid, courses.get(0).getUuid());
        }
    }

    @Override
    public void onLessonPlanListSuccess(MyLivingPlanBeanWrap wrap) {
        // The subject is recorded before the fragment lookup, so it is not requested again even if
        // no course matches it.
        loadedSubjects.add(wrap.getSubject());
        for (int i = 0; i < courses.size(); i++) {
            // The subject id is matched against each course's uuid. The same index i selects the
            // fragment because setupContent added exactly one fragment per course. If nothing
            // matches, no fragment is updated.
            if (courses.get(i).getUuid().equals(wrap.getSubject())) {
                ((MyLivingPlanFragment) fragments.get(i)).updateUI(wrap.getMyLivingPlanBeans());
                break;
            }
        }
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        // Only the back button is bound to this handler, and it closes the screen.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Inner class that reads the activity's titles and fragments lists directly, so both must have
     * the same length before the pager uses it.
     */
    class ContentPagerAdapter extends FragmentPagerAdapter {
        public ContentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return titles.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
