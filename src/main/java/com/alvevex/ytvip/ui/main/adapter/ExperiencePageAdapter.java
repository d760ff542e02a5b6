/*
 * Supplies a ViewPager2 with one ExperienceSubFragment per SubjectFilterBean, built from the
 * subject's code; the page count is the size of the list passed in, which is kept by reference
 * rather than copied.
 */
package com.alvevex.ytvip.ui.main.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alvevex.ytvip.bean.SubjectFilterBean;
import com.alvevex.ytvip.ui.main.fragment.ExperienceSubFragment;

import java.util.List;

public class ExperiencePageAdapter extends FragmentStateAdapter {
    private List<SubjectFilterBean> subjects;
    private int subjectPosition;
    private String unusedTitle;

    public ExperiencePageAdapter(@NonNull FragmentActivity fragmentActivity, List<SubjectFilterBean> data, int position) {
        super(fragmentActivity);
        subjects = data;
        subjectPosition = position;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // position indexes subjects directly, so it must be below getItemCount; a new fragment is
        // created on each call.
        ExperienceSubFragment currentFragment = ExperienceSubFragment.newInstance(subjects.get(position).code);



        return currentFragment;
    }

    @Override
    public int getItemCount() {
        return subjects.size();
    }





}
