/*
 * Base for lazily loaded ViewPager2 fragments that records which page the fragment shows and which
 * page came before it, held in one PageInfo object. Each time the view is created, initPageName
 * supplies the current page and the one-argument setPageName looks up the previous activity's
 * page. Both then go to the two-argument setPageName, which builds a new PageInfo. Subclasses
 * override initPageName to name their page; by default it is null.
 */
package com.alvevex.ytvip.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvevex.common.base.BaseLazyFragmentWithVP2;
import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.ytvip.bean.entity.PageInfo;
import com.alvevex.ytvip.bean.entity.PageName;
import com.alvevex.ytvip.extentions.ActivityKt;

public abstract class BaseAppLazyFragmentWithVP2<T extends BasePresenter, E extends BaseModel> extends BaseLazyFragmentWithVP2<T, E> implements IPageInfo {

    private PageInfo pageInfo;

    @NonNull
    @Override
    public PageInfo getPageInfo() {
        // getPageInfo creates an empty PageInfo on first use, so it never returns null, even
        // before onCreateView has run.
        if (this.pageInfo == null) {
            this.pageInfo = new PageInfo();
        }
        return this.pageInfo;
    }

    @NonNull
    @Override
    public PageName getPageName() {
        return getPageInfo().getCurPage();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This runs on every view creation, so a recreated view replaces the earlier PageInfo
        // before the base view is built.
        setPageName(initPageName());
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void setPageName(@Nullable PageName curPage) {
        Activity preActivity = ActivityKt.getPreActivity(getActivity());
        PageName prePage = null;
        // If there is no previous activity, or it is not a BaseAppActivity, prePage stays null.
        if (preActivity instanceof BaseAppActivity)
            prePage = ((BaseAppActivity) preActivity).getPageName();
        setPageName(prePage, curPage);
    }

    @Override
    public void setPageName(@Nullable PageName prePage, @Nullable PageName curPage) {
        // The old PageInfo is replaced, not updated.
        this.pageInfo = new PageInfo(prePage, curPage);
    }

    @Nullable
    @Override
    public PageName initPageName() {
        return null;
    }
}
