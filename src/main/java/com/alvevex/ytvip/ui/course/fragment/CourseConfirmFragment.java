/*
 * Shows class-hour confirmation for a list of teacher entries: totals of class hours and confirmed
 * hours, a teacher list, and a ViewPager with one CourseConfirmFragment1 page per entry. updateUI
 * is the only entry point and rebuilds the teacher list, pages and listeners on each call. Tapping
 * a teacher moves the pager to the matching page, and pages get their entry data from the
 * page-change listener.
 */
package com.alvevex.ytvip.ui.course.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alvevex.common.base.BaseFragment;
import com.alvevex.common.base.BaseFragmentAdapter;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.ClassHoursConfirmBeanWrap;
import com.alvevex.ytvip.widget.TeacherListView;

import java.util.ArrayList;
import java.util.List;

public class CourseConfirmFragment extends BaseFragment {
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.tlv_teacherListView)
    TeacherListView mTeacherListView;
    @BindView(R.id.tv_total_hours)
    TextView mTvTotalHours;
    @BindView(R.id.tv_confirmed_hours)
    TextView mTvConfirmedHours;

    @BindView(R.id.ll_result)
    LinearLayout mLlResult;
    @BindView(R.id.tv_no_result)
    TextView mTvNoResult;
    /**
     * Index i here matches index i of the list passed to the latest updateUI; the page listener
     * depends on that to pair a page with its entry.
     */
    ArrayList<Fragment> childFragments = new ArrayList<>();
    private ViewPager.OnPageChangeListener mPageChangeListener;

    public static CourseConfirmFragment newInstance() {

        return new CourseConfirmFragment();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_course_confirm_layout;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {

    }

    public void updateUI(List<ClassHoursConfirmBeanWrap.ClassHoursConfirmBean> classHoursList) {
        // An empty or null list only switches the visibility of the two containers; the teacher
        // list and pages from an earlier call are left in place but hidden.
        if (classHoursList == null || classHoursList.size() == 0) {
            mTvNoResult.setVisibility(View.VISIBLE);
            mLlResult.setVisibility(View.GONE);
            return;
        } else {
            mTvNoResult.setVisibility(View.GONE);
            mLlResult.setVisibility(View.VISIBLE);
        }

        // The int sums are concatenated with "" so that setText receives text rather than an int.
        // For example, entries with 3 and 5 class hours show "8".
        mTvTotalHours.setText(sumClassHours(classHoursList) + "");
        mTvConfirmedHours.setText(sumConfirmHours(classHoursList) + "");

        // Reset and clear first so that a repeated call replaces teachers and pages instead of
        // appending to them.
        mTeacherListView.reset();
        childFragments.clear();
        for (int i = 0; i < classHoursList.size(); i++) {
            ClassHoursConfirmBeanWrap.ClassHoursConfirmBean classHours = classHoursList.get(i);
            mTeacherListView.addItem(classHours.getTeacher_name());

            childFragments.add(CourseConfirmFragment1.newInstance());
        }

        mTeacherListView.setOnTeacherChangerListener(new TeacherListView.OnTeacherChangerListener() {
            @Override
            public void onTeacherChange(int oldIndex) {
                // The index reported by the teacher list is used directly as the page index,
                // relying on both being built in the same loop order.
                mViewPager.setCurrentItem(oldIndex);
            }
        });

        final BaseFragmentAdapter adapter = new BaseFragmentAdapter(getChildFragmentManager(), childFragments);
        mViewPager.setAdapter(adapter);
        // The limit equals the page count, so the pager keeps every page alive and the listener
        // can update any of them.
        mViewPager.setOffscreenPageLimit(adapter.getCount());
        // 默认第一项
        mViewPager.setCurrentItem(0);
        // Children are filled while scrolling, not when a page is selected. The page shown first
        // is filled only once a scroll event fires. Each call replaces the listener added by the
        // previous call.
        if (mPageChangeListener != null) {
            mViewPager.removeOnPageChangeListener(mPageChangeListener);
        }
        mPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Guards the childFragments and classHoursList lookups from positions beyond the
                // list captured by this call.
                if (position >= classHoursList.size()) {
                    return;
                }

                CourseConfirmFragment1 childFragment = (CourseConfirmFragment1) childFragments.get(position);
                childFragment.updateUI(classHoursList.get(position));
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        mViewPager.addOnPageChangeListener(mPageChangeListener);

    }

    /**
     * Adds getClass_hours over all entries; an empty list gives 0, though updateUI returns before
     * calling it in that case.
     */
    private int sumClassHours(List<ClassHoursConfirmBeanWrap.ClassHoursConfirmBean> classHoursList) {
        int count = 0;
        for (ClassHoursConfirmBeanWrap.ClassHoursConfirmBean classHour : classHoursList) {
            count += classHour.getClass_hours();
        }

        return count;
    }

    /**
     * Same as sumClassHours, but adds getConfirm_hours.
     */
    private int sumConfirmHours(List<ClassHoursConfirmBeanWrap.ClassHoursConfirmBean> classHoursList) {
        int count = 0;
        for (ClassHoursConfirmBeanWrap.ClassHoursConfirmBean classHour : classHoursList) {
            count += classHour.getConfirm_hours();
        }

        return count;
    }
}
