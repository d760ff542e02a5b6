/*
 * Holds the study report's state: reciteWord loads a group's recitation data into reciteWordBean
 * and multiStrangeButton, bookMultiCollect sends the word ids from that data's strengthWordList,
 * and reciteBookAntherMode passes its result to a callback, so bookMultiCollect does nothing until
 * reciteWord has succeeded.
 */
package com.alvevex.ytvip.ui.exercise.model

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.ReciteBookAntherMode
import com.alvevex.ytvip.bean.exercise.words.ReciteWordBean
import com.alvevex.ytvip.service.apiService
import com.alvevex.ytvip.utils.SensorsDataUtil

/**
 * 学习报告
 */
class DailyAchievementsViewModel : BaseViewModel() {


  /**
   * 背词数据
   */
  val reciteWordBean = MutableLiveData<ReciteWordBean>()

  /**
   * 按钮是否可见
   */
  val multiStrangeButton = MutableLiveData<Boolean>()


  fun bookMultiCollect(function: () -> Unit) {
    // 没有生词时不请求
    if (reciteWordBean.value?.strengthWordList.isNullOrEmpty()) return
    val wordIds = reciteWordBean.value?.strengthWordList?.takeUnless {
      it?.size == 0
    }?.map {
      // A null entry or null wordId becomes 0, so the id list keeps one entry per word.
      it?.wordId ?: 0
    } ?: listOf()
    request({
      apiService.bookMultiCollect(
        reciteWordBean.value?.bookId ?: 0, wordIds,
        pre = SensorsDataUtil.getServiceHeaderPreset(),
        cus = SensorsDataUtil.getServiceHeaderCustom()
      )
    }, { function.invoke() }, {}, true)
  }

  /**
   * 切换学习模式
   */
  fun reciteBookAntherMode(groupId: Int, function: (ReciteBookAntherMode?) -> Unit) {
    // Failure also calls the callback, with null, so callers must handle null.
    request({ apiService.reciteBookAntherMode(groupId) }, {
      function.invoke(it)
    }, { function.invoke(null) }, true)
  }


  /**
   * 获取背词数据
   */
  fun reciteWord(groupId: Int) {
    // The last argument is true only while no data has loaded yet.
    request(
      { apiService.reciteWord(groupId) }, {
        reciteWordBean.value = it
        multiStrangeButton.value = it?.multiStrangeButton ?: false
      }, {}, reciteWordBean.value == null
    )
  }


}
