/*
 * Backs a preview word list screen. It keeps the preview details and the current page of words in
 * LiveData, and wraps API calls for checking in, collecting words, marking words familiar and
 * paging. The mutable groupId and type fields are read each time a request starts, so they must be
 * set before those calls.
 */
package com.alvevex.ytvip.ui.exercise.vm

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.PageBean
import com.alvevex.ytvip.bean.exercise.words.PreviewInfoDataBean
import com.alvevex.ytvip.bean.exercise.words.ReciteWordBean
import com.alvevex.ytvip.bean.exercise.words.VocabWordBean
import com.alvevex.ytvip.service.apiService
import com.alvevex.ytvip.utils.SensorsDataUtil

class PreviewWordsListViewModel: BaseViewModel() {

    //预习详情
    val previewInfoDataBean = MutableLiveData<PreviewInfoDataBean>()

    //预习列表，会根据type的变化而动态变化
    var type = 1

    //预习列表分页
    val pageBean = MutableLiveData<PageBean<VocabWordBean>>()

    //进行打卡
    fun reciteWord(group_id:Int?,function: (ReciteWordBean?) -> Unit){
        request(
            { apiService.reciteWord(group_id)},
            function, {}, true
        )
    }



    //词书收藏按钮的加减，是否已经从新调整了列表
    val refreshPage = MutableLiveData<Boolean>()

    /**
     * Defaults to 0 and is read by addShu, getPreviewWordsList and getPreviewInfo.
     */
    var groupId = 0
    fun collect(item :VocabWordBean?,bookId:Int?, function: (Int) -> Unit) {
        // Toggle value: a collected item sends 0, and anything else, including a null item, sends
        // 1.
        val isFamiliar = if (item?.isCollect == true) 0 else 1
        request({
            apiService.vocabularyCollect(bookId.toString(), item?.wordId, isFamiliar,3,
                SensorsDataUtil.serviceHeaderPreset, SensorsDataUtil.getServiceHeaderCustom())
        }, {
            // The callback receives the value that was sent, not data from the response.
            function.invoke(isFamiliar)
        }, {}, true)
    }

    fun addShu(item: VocabWordBean?,function: (Int) -> Unit) {
        // Same toggle on isFamiliar: a familiar word sends 0, otherwise 1.
        val  status = if (item?.isFamiliar == true) 0 else 1
        request(
            { apiService.bookMarkEasy(groupId, item?.wordId, status,
                SensorsDataUtil.serviceHeaderPreset,
                SensorsDataUtil.getServiceHeaderCustom())},
            { function(status)},
            {}, true)
    }


    /**
     * 按当前type分页拉取预习单词，成功或失败后都会回调function
     * */
    fun getPreviewWordsList(lastId: Int?,function:()->Unit) {
        request(
            {
                // Asks for 20 words per page, using the groupId and type values current at this
                // moment.
                apiService.getPreviewWordsList(
                    groupId,type,lastId,20
                )
            }, {

                pageBean.value = it
                function.invoke()
            },
            {
                // The callback runs on failure too, and pageBean keeps its previous value.
                function.invoke()
            }
        )
    }

    /**
     * 预习内容信息
     * */
    fun getPreviewInfo(showLoading: Boolean = true) {
        request(
            {
                apiService.getPreviewInfo(groupId)
            }, {

                previewInfoDataBean.value = it
            },
            {},
            showLoading
        )
    }


}
