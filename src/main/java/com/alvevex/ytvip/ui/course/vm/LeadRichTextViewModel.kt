/*
 * Loads a lead rich-text task's detail into observable state and submits the task, uploading any
 * images first. With no images, the submit request goes out at once with an empty list. Otherwise
 * the images are uploaded through OSSWrapper off the main thread while the shared loadingChange
 * state shows and hides a dialog. Only after the upload emits its result list is the submit
 * request sent.
 */
package com.alvevex.ytvip.ui.course.vm

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.alvevex.common.base.arch.ext.request
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.common.baserx.RxSchedulers
import com.alvevex.common.baserx.RxSubscriber
import com.alvevex.ytvip.bean.course2024.LeadRichText
import com.alvevex.ytvip.service.courseService
import com.alvevex.ytvip.utils.OSSWrapper

class LeadRichTextViewModel : BaseViewModel() {

    val detail: MutableLiveData<LeadRichText> = MutableLiveData()

    fun reqRichTextDetail(deliveryId: String, planId: String, taskId: String) {
        request({ courseService.reqLeadRichTextDetail(deliveryId, planId, taskId) }, {
            detail.value = it
        })
    }

    /**
     * 提交任务
     */
    fun reqSubmitTask(deliveryId: String, planId: String, taskId: String, images: List<String>, function: () -> Unit) {
        if (images.isEmpty()) {
            request({ courseService.reqLeadRichTextSubmit(deliveryId, planId, taskId, emptyList()) }, {
                function()
            })
        } else {
            // Posts to the shared loadingChange state, so the page's dialog shows during the
            // upload and not during the submit request.
            val f = object : RxSubscriber.LoadingCallBack {
                override fun hideLoading() {
                    loadingChange.dismissDialog.postValue(false)
                }

                override fun showLoading() {
                    loadingChange.showDialog.postValue("正在上传图片")
                }
            }

            OSSWrapper.sharedWrapper()
                .putFileListAsObservable(images)
                .compose(RxSchedulers.io_main())
                .subscribe(object : RxSubscriber<List<String>>(f) {
                    // The list emitted by the upload is what gets submitted, not the paths passed
                    // in; function runs only once that request succeeds.
                    override fun _onNext(t: List<String>) {
                        request({ courseService.reqLeadRichTextSubmit(deliveryId, planId, taskId, t) }, {
                            function()
                        })
                    }

                    // On a failed upload the message is toasted and nothing is submitted, so
                    // function is never called.
                    override fun _onError(code: Int, message: String?) {
                        ToastUtils.showShort(message)
                    }
                })
        }
    }

}
