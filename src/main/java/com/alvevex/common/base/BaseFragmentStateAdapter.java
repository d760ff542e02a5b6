/*
 * Serves a caller-supplied list of fragments to a pager, with optional titles from a parallel
 * list. Both lists are held by reference, and setNewData swaps them before asking the pager to
 * refresh.
 */
package com.alvevex.common.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.alvevex.common.commonutils.CollectionUtils;

import java.util.List;

public class BaseFragmentStateAdapter extends FragmentStatePagerAdapter {
    List<Fragment> fragments;

    private List<String> titles;


    public BaseFragmentStateAdapter(FragmentManager fragmentManager, List<Fragment> fragments) {
        super(fragmentManager);
        this.fragments = fragments;
    }


    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }


    @Override
    public CharSequence getPageTitle(int position) {
        // Falls back to an empty title when titles is null or empty; otherwise titles needs an
        // entry for every page index, or get throws.
        return !CollectionUtils.isNullOrEmpty(titles) ? titles.get(position) : "";
    }

    public void setNewData(List<Fragment> fragments, List<String> titles) {
        this.fragments = fragments;
        this.titles = titles;
        notifyDataSetChanged();
    }

    public BaseFragmentStateAdapter(FragmentManager fragmentManager, List<Fragment> fragments, List<String> titles) {
        super(fragmentManager);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Reporting every page as gone makes the notifyDataSetChanged in setNewData rebuild all
        // pages rather than keep fragments at their old positions.
        return POSITION_NONE;
    }
}
