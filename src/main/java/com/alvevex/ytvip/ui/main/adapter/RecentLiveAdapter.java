/*
 * Supplies ViewPager2 with one RecentLiveFragment page per subject filter, in list order. Every
 * page gets the same grade and category, and only the filter's code differs. The page count is the
 * filter list's size, and the fragments are kept by FragmentStateAdapter under the hosting
 * fragment.
 */
package com.alvevex.ytvip.ui.main.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alvevex.ytvip.bean.SubjectFilterBean;
import com.alvevex.ytvip.ui.course.fragment.RecentLiveFragment;

import java.util.List;

public class RecentLiveAdapter extends FragmentStateAdapter {

    private List<SubjectFilterBean> subjectFilters;
    private int grade;
    private String category;

    public RecentLiveAdapter(@NonNull Fragment fragment, List<SubjectFilterBean> subjectFilters, int grade, String category) {
        super(fragment);
        this.subjectFilters = subjectFilters;
        this.grade = grade;
        this.category = category;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return RecentLiveFragment.newInstance(grade, subjectFilters.get(position).code, category);
    }

    @Override
    public int getItemCount() {
        return subjectFilters.size();
    }

}
