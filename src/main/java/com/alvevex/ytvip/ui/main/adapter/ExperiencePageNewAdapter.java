/*
 * Supplies a ViewPager2 with one ExperienceSubNewFragment per OpenClassifyBean, built from the
 * item's uuid and the adapter-wide filterType. The three-argument constructor sets filterType to 0
 * and the four-argument one takes it from the caller, so every page gets the same value. The page
 * count follows the list passed in.
 */
package com.alvevex.ytvip.ui.main.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alvevex.ytvip.bean.OpenClassifyBean;
import com.alvevex.ytvip.ui.main.fragment.ExperienceSubNewFragment;

import java.util.List;

public class ExperiencePageNewAdapter extends FragmentStateAdapter {
    private List<OpenClassifyBean> classifyList;
    private int classifyPosition;
    private String unusedTitle;
    private int filterType;

    public ExperiencePageNewAdapter(@NonNull FragmentActivity fragmentActivity, List<OpenClassifyBean> data, int position) {
        super(fragmentActivity);
        classifyList = data;
        classifyPosition = position;
        filterType=0;

    }

    public ExperiencePageNewAdapter(@NonNull FragmentActivity fragmentActivity, List<OpenClassifyBean> data, int position,int filterType) {
        super(fragmentActivity);
        classifyList = data;
        classifyPosition = position;
        this.filterType=filterType;

    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // position indexes classifyList directly, so it must be below getItemCount.
        ExperienceSubNewFragment currentFragment = ExperienceSubNewFragment.newInstance(classifyList.get(position).getUuid(),filterType);
        return currentFragment;




    }

    @Override
    public int getItemCount() {
        return classifyList.size();
    }





}
