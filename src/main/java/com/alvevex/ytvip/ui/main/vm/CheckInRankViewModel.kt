/*
 * Loads the monthly check-in ranking and splits one response across four LiveData fields so each
 * part of the screen observes only its piece; a failed request leaves all of them unchanged.
 */
package com.alvevex.ytvip.ui.main.vm

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.CheckInRankItem
import com.alvevex.ytvip.bean.CheckInRankResponse
import com.alvevex.ytvip.service.courseService

class CheckInRankViewModel : BaseViewModel() {
    val checkInRankResponse = MutableLiveData<CheckInRankResponse>()
    // 排名列表
    val rankList = MutableLiveData<List<CheckInRankItem>>()
    
    // 当前用户排名信息
    val currentUserRank = MutableLiveData<CheckInRankItem>()
    
    // 当前月份天数
    val currentMonthDays = MutableLiveData<Int>()
    
    fun loadRankList() {
        request({ courseService.monthRankings() }, {
            checkInRankResponse.value = it
            rankList.value = it?.ranks
            currentUserRank.value = it?.self
            // A null response or month becomes 0, so observers receive an Int here rather than
            // null.
            currentMonthDays.value = it?.month ?: 0
        }, error = {}, true)
    }
}
