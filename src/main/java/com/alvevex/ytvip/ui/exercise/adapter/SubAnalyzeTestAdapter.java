/*
 * Pages through a list of SubAnalyzeTestFragment instances that the caller supplies. getItem hands
 * back the stored fragment at each index, and getCount reads the list size live, so the list must
 * not shrink while pages are shown.
 */
package com.alvevex.ytvip.ui.exercise.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.alvevex.ytvip.ui.exercise.fragment.SubAnalyzeTestFragment;

import java.util.List;

public class SubAnalyzeTestAdapter extends FragmentStatePagerAdapter {
    private List<SubAnalyzeTestFragment> fragments;

    public SubAnalyzeTestAdapter(FragmentManager fm, List<SubAnalyzeTestFragment> fragments) {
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
