/*
 * Pages through one-to-one records ten at a time, keeping the last page in pageBean and a running
 * list in listData.
 */
package com.alvevex.ytvip.ui.course.vm

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.OneToOneBean.LivingsBeanX.LivingsBean
import com.alvevex.ytvip.bean.PageBean
import com.alvevex.ytvip.service.apiService

class MyOneToOneRecordViewModel : BaseViewModel() {
    var pageBean = MutableLiveData<PageBean<LivingsBean>>()
    var page = MutableLiveData<Int>()
    var listData = MutableLiveData<List<LivingsBean>>()
    fun getRecordsList(pageNum: Int?, callback: (() -> Unit)? = null) {
        request({
            apiService.getMyOneToOneRecord(pageNum, 10)
        }, {
            pageBean.value = it
            // Page 1 replaces the list with an empty one and later pages append in place; a null
            // page, or a null list on a later page, adds nothing.
            if (it != null) {
                // the first page starts a fresh list
                if (pageNum == 1) listData.value = ArrayList()

                (listData.value as MutableList<LivingsBean>?)?.addAll(it.results)
            }
            // Runs whether or not a page came back.
            callback?.invoke()
        }, isShowDialog = true)
    }
}
