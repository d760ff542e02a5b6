package com.alvevex.ytvip.app;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvevex.common.base.BaseActivity;
import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.ytvip.bean.entity.PageInfo;
import com.alvevex.ytvip.bean.entity.PageName;
import com.alvevex.ytvip.extentions.ActivityKt;

/**
 * App activity base: the MVP base plus the page context (this page and the page below it) used by
 * tracking. The context is made on first use, when this activity is already in the activity list.
 */
public abstract class BaseAppActivity<T extends BasePresenter, E extends BaseModel> extends BaseActivity<T, E> implements IPageInfo {

    private PageInfo pageInfo;

    @NonNull
    @Override
    public PageInfo getPageInfo() {
        if (this.pageInfo == null) {
            setPageName(initPageName());
        }
        return this.pageInfo;
    }

    public void setPageInfo(@Nullable PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    @NonNull
    @Override
    public PageName getPageName() {
        return getPageInfo().getCurPage();
    }

    @Override
    public void setPageName(@Nullable PageName curPage) {
        Activity preActivity = ActivityKt.getPreActivity(this);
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

    public void showToast(String msg) {
        ToastUitl.showShort(msg);
    }
}
