/*
 * Turns OSSWrapper's Rx upload of a file list into a suspend function. It also splits image
 * strings into ones already given as URLs and ones still to upload.
 */
package com.alvevex.ytvip.utils

import com.blankj.utilcode.util.RegexUtils
import com.alvevex.common.baserx.RxSchedulers

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The coroutine resumes with the uploaded list or with the error. Cancelling the coroutine
 * unsubscribes from the upload.
 */
suspend fun OSSWrapper.putFileListSuspend(localFiles: List<String>): List<String> =
    suspendCancellableCoroutine { continuation ->
        val disposable = putFileListAsObservable(localFiles)
            .compose(RxSchedulers.io_main())
            .subscribe(
                { result -> continuation.resume(result) },
                { error -> continuation.resumeWithException(error) }
            )
        continuation.invokeOnCancellation { disposable.unsubscribe() }
    }


/**
 * Strings that RegexUtils.isURL accepts go into the first list and all others into the second,
 * with each list keeping the input order.
 */
fun separateImages(images: List<String>): Pair<List<String>, List<String>> {
    val alreadyUploaded = mutableListOf<String>()
    val needUpload = mutableListOf<String>()

    images.forEach { img ->
        if (RegexUtils.isURL(img)) {
            alreadyUploaded.add(img)
        } else {
            needUpload.add(img)
        }
    }
    return alreadyUploaded to needUpload
}
