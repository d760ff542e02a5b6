package com.alvevex.ytvip.app

import androidx.databinding.ViewDataBinding
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.common.base.ui.BaseActivityKT
import com.alvevex.ytvip.bean.entity.PageInfo
import com.alvevex.ytvip.bean.entity.PageName
import com.alvevex.ytvip.extentions.getPreActivity

/**
 * App base for ViewModel + data binding screens, with the page context (this page and the page
 * below it) used by tracking. The context is made on first use, when this activity is already in
 * the activity list.
 */
abstract class BaseAppVMActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseActivityKT<VM, DB>(), IPageInfo {

    private var pageInfo: PageInfo? = null

    override fun getPageInfo(): PageInfo {
        if (pageInfo == null) {
            setPageName(initPageName())
        }
        return pageInfo ?: PageInfo()
    }

    fun setPageInfo(pageInfo: PageInfo?) {
        this.pageInfo = pageInfo
    }

    override fun getPageName(): PageName = getPageInfo().curPage

    override fun setPageName(curPage: PageName?) {
        val prePage = (getPreActivity() as? IPageInfo)?.getPageName()
        setPageName(prePage, curPage)
    }

    override fun setPageName(prePage: PageName?, curPage: PageName?) {
        pageInfo = PageInfo(prePage, curPage)
    }

    override fun initPageName(): PageName? = null
}
