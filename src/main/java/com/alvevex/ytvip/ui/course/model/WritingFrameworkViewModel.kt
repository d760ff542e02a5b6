/*
 * Loads writing-framework templates for a delivery and publishes them through
 * writingFrameworkList, which also acts as a cache for per-template lookups. getFrameworkList
 * fills that list from the service, or sets it to null on failure. getTemplateDetail and
 * getFrameworkDetailByType search the cached list first, request a single template's detail only
 * when nothing matches, and answer through a callback. getFrameworkListByTemplateId reuses that
 * lookup to replace the list with a single template.
 */
package com.alvevex.ytvip.ui.course.model

import androidx.lifecycle.MutableLiveData
import com.alvevex.common.base.arch.ext.request
import com.alvevex.ytvip.bean.RealExamWordBean
import com.alvevex.ytvip.bean.course2024.WritingFrameworkDetail
import com.alvevex.ytvip.bean.course2024.WritingFrameworkList
import com.alvevex.ytvip.service.courseService

class WritingFrameworkViewModel:WritingFrameworkCollectViewModel() {

    /**
     * Holds the last loaded list, or null after a failed list request; the lookups below read it,
     * so what they find depends on which load ran last.
     */
    val writingFrameworkList = MutableLiveData<WritingFrameworkList?>()

    fun getFrameworkList(deliveryId:String,subCategoryId:String){
        request({
            courseService.writeTemplateList(deliveryId,subCategoryId)
        },{
            writingFrameworkList.value = it
        }, {
            writingFrameworkList.value = null
        }, true)
    }

    fun getFrameworkListByTemplateId(deliveryId:String,templateId: String){
        // A null detail leaves the current list unchanged; a found one replaces it, so a list of
        // ten templates becomes one holding only this template.
        getTemplateDetail(deliveryId, templateId) {
            if (it != null) {
                writingFrameworkList.value = WritingFrameworkList(
                    templateList = mutableListOf(it)
                )
            }
        }
    }

    fun getTemplateDetail(deliveryId: String,templateId: String,callBack:(detail: WritingFrameworkDetail?) -> Unit){
        var detail: WritingFrameworkDetail? = null
        // Use the first cached template with a matching id
        writingFrameworkList.value?.templateList?.forEach{ item ->
            if (detail == null && item.templateId == templateId){
                detail = item
                // return@forEach only skips to the next item, so the detail == null check is what
                // keeps the first match.
                return@forEach
            }
        }
        detail.let{
            if (it == null){
                request({
                    courseService.writeTemplateDetail(deliveryId,templateId)
                },{
                    // The fetched detail goes only to the caller and is not added to
                    // writingFrameworkList, so a repeated call requests it again.
                    callBack.invoke(it)
                }, {
                    // A failed request reaches the caller as a null detail rather than as an
                    // error.
                    callBack.invoke(null)
                }, true)
            }else{
                callBack.invoke(detail)
            }
        }
    }

    fun getFrameworkDetailByType(deliveryId: String,templateId: String,type:Int,callBack:(phrases: List<RealExamWordBean>?) -> Unit){
        var detail: WritingFrameworkDetail? = null
        // Use the first cached template with a matching id
        writingFrameworkList.value?.templateList?.forEach{ item ->
            if (detail == null && item.templateId == templateId){
                detail = item
                return@forEach
            }
        }
        detail.let{
            if (it == null){
                request({
                    courseService.writeTemplateDetail(deliveryId,templateId)
                },{ info ->
                    info.let {
                        callBack.invoke(
                            if (type == 1){
                                it?.keyPhrases
                            }else{
                                it?.keySentences
                            })
                    }
                }, {
                    callBack.invoke(null)
                }, true)
            }else{
                // Applies the same type selection as the request path, to the cached template.
                callBack.invoke(if (type == 1) detail?.keyPhrases else detail?.keySentences)
            }
        }
    }
}
