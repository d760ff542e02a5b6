/*
 * fetchUserKnowledgeInfo launches a coroutine in the owner's lifecycleScope, so it is cancelled
 * with that owner. It calls reqUserKnowledgeInfo and reports through InfoCallback.
 */
package com.alvevex.ytvip.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.alvevex.ytvip.bean.exercise.knowledge.UserKnowledgeInfo
import com.alvevex.ytvip.service.apiService
import kotlinx.coroutines.launch

/**
 * 供 Java 调用：在协程中请求用户知识点信息，结果通过回调返回，避免 Java 直接调用 suspend 方法。
 */
object ExerciseFreeKnowledgeBridge {

    interface InfoCallback {
        fun onSuccess(info: UserKnowledgeInfo)
        fun onError(message: String?)
    }

    @JvmStatic
    fun fetchUserKnowledgeInfo(
        owner: LifecycleOwner,
        knowledgeId: String?,
        subjectType: Int,
        callback: InfoCallback,
    ) {
        owner.lifecycleScope.launch {
            try {
                val resp = apiService.reqUserKnowledgeInfo(knowledgeId, subjectType)
                // A successful response with null data still goes to onError, and resp.msg may
                // itself be null.
                if (resp.isSuccess && resp.data != null) {
                    callback.onSuccess(resp.data)
                } else {
                    callback.onError(resp.msg)
                }
            } catch (e: Exception) {
                callback.onError(e.message)
            }
        }
    }
}
