/*
 * Records the page a screen was reached from and the current page. Both getters return
 * PageName.EMPTY instead of null when a page is unset, so callers can compare without null checks,
 * and setting null brings that fallback back.
 */
package com.alvevex.ytvip.bean.entity;

/**
 * describe:用于保存页面来源信息
 */
public class PageInfo {

    private PageName fromPage;
    private PageName curPage;

    public PageInfo() {
    }

    public PageName getCurPage() {
        if (curPage == null)
            return PageName.EMPTY;
        return curPage;
    }

    public PageName getFromPage() {
        if (fromPage == null)
            return PageName.EMPTY;
        return fromPage;
    }

    public void setCurPage(PageName curPage) {
        this.curPage = curPage;
    }

    public void setFromPage(PageName fromPage) {
        this.fromPage = fromPage;
    }

    public PageInfo(PageName fromPage, PageName curPage) {
        this.fromPage = fromPage;
        this.curPage = curPage;
    }
}
