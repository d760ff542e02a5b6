package com.alvevex.ytvip.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvevex.common.base.BaseLazyFragment;
import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.ytvip.bean.entity.PageInfo;
import com.alvevex.ytvip.bean.entity.PageName;
import com.alvevex.ytvip.extentions.ActivityKt;

/**
 * Lazy-loading fragment base that records a page context pairing the previous activity's page
 * with this fragment's own page.
 */
public abstract class BaseAppLazyFragment<T extends BasePresenter, E extends BaseModel> extends BaseLazyFragment<T, E> implements IPageInfo {

    private PageInfo pageInfo;

    @NonNull
    @Override
    public PageInfo getPageInfo() {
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
        setPageName(initPageName());
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void setPageName(@Nullable PageName curPage) {
        Activity preActivity = ActivityKt.getPreActivity(getActivity());
        PageName prePage = null;
        if (preActivity instanceof IPageInfo)
            prePage = ((IPageInfo) preActivity).getPageName();
        setPageName(prePage, curPage);
    }

    @Override
    public void setPageName(@Nullable PageName prePage, @Nullable PageName curPage) {
        this.pageInfo = new PageInfo(prePage, curPage);
    }

    @Nullable
    @Override
    public PageName initPageName() {
        return null;
    }
}
