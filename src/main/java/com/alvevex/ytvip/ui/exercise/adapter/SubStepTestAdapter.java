/*
 * Pages through a list of SubStepTestFragment instances built by the caller. Each page is the
 * fragment at that index of the list, and the count is the list's size, taken from the list on
 * every call.
 */
package com.alvevex.ytvip.ui.exercise.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.alvevex.ytvip.ui.exercise.fragment.SubStepTestFragment;

import java.util.List;

public class SubStepTestAdapter extends FragmentStatePagerAdapter {
    private List<SubStepTestFragment> fragments;

    public SubStepTestAdapter(FragmentManager fm, List<SubStepTestFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

}
