/*
 * FragmentPagerAdapter over a list of fragments held by reference. setFragments removes the old
 * fragments from the manager synchronously before swapping the list. getItemPosition returning
 * POSITION_NONE makes the pager rebuild every page after notifyDataSetChanged.
 */
package com.alvevex.common.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

public class BaseFragmentAdapter extends FragmentPagerAdapter {


    private List<Fragment> fragments;

    public BaseFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments= fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }



    /**
     * The manager passed in should be the one this adapter was built with, or the old fragments
     * are not found for removal.
     */
    public void setFragments(FragmentManager fragmentManager, List<Fragment> fragments) {
        if(this.fragments != null){
            FragmentTransaction ft = fragmentManager.beginTransaction();
            for(Fragment f:this.fragments){
                ft.remove(f);
            }
            // Allows committing after state is saved; executePendingTransactions then ensures the
            // removals are done before the pager is notified.
            ft.commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }
        this.fragments = fragments;
        notifyDataSetChanged();
    }


    @Override
    public int getItemPosition(@NonNull Object object) {
        //强制加载数据，不对数据集合起到缓存作用，实时刷新
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
       // Every page gets an empty title.
       return "";
    }
}
