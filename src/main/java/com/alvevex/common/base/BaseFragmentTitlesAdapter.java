/*
 * Extends BaseFragmentAdapter with a list of page titles read by page index.
 */
package com.alvevex.common.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public class BaseFragmentTitlesAdapter extends BaseFragmentAdapter {


    private List<String> titles;

    public BaseFragmentTitlesAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm, fragments);
        this.titles = titles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // There is no null or range check here, so titles must be set and must cover every page
        // position.
        return titles.get(position);
    }

    public void setFragments(final FragmentManager fm, final List<Fragment> fragments, List<String> titles) {
        // Titles are stored before delegating, so they are already current when the two-argument
        // overload runs.
        this.titles = titles;
        setFragments(fm,fragments);

    }

    @Override
    @Deprecated
    public void setFragments(final FragmentManager fm, final List<Fragment> fragments) {
        super.setFragments(fm,fragments);

    }
}
