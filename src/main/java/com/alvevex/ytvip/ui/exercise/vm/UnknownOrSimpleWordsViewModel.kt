/*
 * Holds observable state only: a global masking mode starting at 0, a delete-mode flag and an
 * optional book id.
 */
package com.alvevex.ytvip.ui.exercise.vm

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.viewmodel.BaseViewModel

class UnknownOrSimpleWordsViewModel : BaseViewModel() {
    // 全局遮标模式， 1遮单词 2 遮释义
    val globalMode = MutableLiveData(0)
    // 删除模式
    val delMode = MutableLiveData<Boolean>()

    var bookId : Int? = null
}
