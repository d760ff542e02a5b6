/*
 * Lists and removes the user's unknown or familiar words, picking the endpoint by type: 0 means
 * unknown, anything else means familiar. getWordsList loads pages of 20 in the order set by sort,
 * which changeSort cycles. It can preset the mask flags on each result before publishing pageBean.
 * delWords sends the selected word ids and reports success or failure through its callback.
 */
package com.alvevex.ytvip.ui.exercise.vm

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.PageBean
import com.alvevex.ytvip.bean.exercise.DelWords
import com.alvevex.ytvip.bean.exercise.words.VocabWordBean
import com.alvevex.ytvip.service.apiService

class UnknownOrSimpleWordsListViewModel: BaseViewModel() {
    var type = 0 //0不认识词汇，1熟词
    val tipsTitle get() = if (type == 0) "确认要移除这些生词吗？" else "确认要移除这些熟词？"
    val tipsDesc get() = if (type == 0) null else "移除后，这些单词会作为复习词在后续的背诵过程中再次出现喔~"
    val pageBean = MutableLiveData<PageBean<VocabWordBean>?>()
    val sort = MutableLiveData<Int?>()
    /**
     * Cycles null → 1 → -1 → null.
     */
    fun changeSort(){
        sort.value = when(sort.value){
            1 -> -1
            null -> 1
            else -> null
        }
    }

    fun delWords(selectItems: List<VocabWordBean>, function: (Boolean) -> Boolean){
        request({
            if(type==0){
                apiService.removeStrangeWords(DelWords(selectItems.mapNotNull { it?.wordId }))
            }else{
                apiService.removeSimpleWords(DelWords(selectItems.mapNotNull { it?.wordId }))
            }
        },{
            function(true)
        },{
            function(false)
        })
    }
    fun getWordsList(page: Int?,gloBalType:Int?, function: () -> Unit ) {
        request({
            if (type == 0)
                // A null sort is sent as -1, so the null and -1 states request the same order.
                apiService.getStrangeWordsList(sort.value?:-1, page,20)
            else
                apiService.getSimpleWordsList(sort.value?:-1, page,20)
        }, {
            // A gloBalType of 1 masks words and unmasks descriptions, 2 does the reverse, and any
            // other non-null value clears both.
            if(gloBalType!=null) {
                it?.results?.forEach { it?.maskWords?.set(gloBalType == 1) }
                it?.results?.forEach { it?.maskDesc?.set(gloBalType == 2) }
            }
            pageBean.value = it
            function()
        }, {
            function()
        })
    }
}
