package com.alvevex.ytvip.app;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvevex.ytvip.bean.entity.PageInfo;
import com.alvevex.ytvip.bean.entity.PageName;

/**
 * A screen that knows its own page and the page it was opened from, for tracking.
 */
public interface IPageInfo {

    @NonNull
    PageInfo getPageInfo();

    @NonNull
    PageName getPageName();

    /**
     * Sets the current page; the previous page is taken from the screen below.
     */
    void setPageName(@Nullable PageName curPage);

    void setPageName(@Nullable PageName prePage, @Nullable PageName curPage);

    @Nullable
    PageName initPageName();
}
