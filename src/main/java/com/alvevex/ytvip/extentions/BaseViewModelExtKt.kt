/*
 * Uploads image paths through OSSWrapper and hands the resulting URLs to a callback while the view
 * model's loading dialog is shown. uploadImagesSmartly splits the input with separateImages,
 * passes the remote entries through and uploads only the local ones.
 */
package com.alvevex.ytvip.extentions

import com.blankj.utilcode.util.ToastUtils
import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.common.baserx.RxSchedulers
import com.alvevex.common.baserx.RxSubscriber
import com.alvevex.ytvip.utils.OSSWrapper
import com.alvevex.ytvip.utils.separateImages

/**
 * 管理多张图片的具体上传工作
 */
fun BaseViewModel.uploadImages(
    images2Upload: List<String>,
    submitCallback: (images: List<String>) -> Unit
) {
    // An empty list calls back at once, with no request and no dialog.
    if (images2Upload.isEmpty()) {
        submitCallback(emptyList())
    } else {
        // Routes RxSubscriber's loading events into loadingChange; postValue lets these run off
        // the main thread.
        val loadingCallback = object : RxSubscriber.LoadingCallBack {
            override fun hideLoading() {
                loadingChange.dismissDialog.postValue(false)
            }

            override fun showLoading() {
                loadingChange.showDialog.postValue("正在上传图片")
            }
        }

        OSSWrapper.sharedWrapper().putFileListAsObservable(images2Upload)
            .compose(RxSchedulers.io_main())
            .subscribe(object : RxSubscriber<List<String>>(loadingCallback) {
                // On failure the message is only toasted and submitCallback is never called.
                override fun _onError(code: Int, message: String?) {
                    ToastUtils.showShort(message)
                }

                override fun _onNext(urls: List<String>?) {
                    // Null URLs are dropped, and a null list becomes empty.
                    submitCallback(urls?.filterNotNull() ?: emptyList())
                }

            })
    }
}

/**
 * 根据选择的图片是否是网络图片 智能上传
 */
fun BaseViewModel.uploadImagesSmartly(
    images: List<String>,
    submitCallback: (images: List<String>) -> Unit
) {
    //已上传的图片
    val (remoteImages, localImages) = separateImages(images)
    if (localImages.isEmpty()) {
        submitCallback(remoteImages)
    } else {
        uploadImages(localImages) {
            // Remote entries come first, then uploaded URLs, so input order may change: local A
            // followed by remote B yields B, then A's URL.
            submitCallback.invoke(remoteImages + it)
        }
    }
}
