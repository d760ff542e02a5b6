/*
 * Collects a route path, an optional answer id segment and query params. On go it may record a
 * study-history entry, then opens the assembled URL in the in-app web view. Subclasses fill path
 * and params in their own start methods before go, and autoHistory must also come before go to
 * take effect. Path segments follow in the order path, bizScene, examId, then answer id.
 */
package com.alvevex.ytvip.utils

import android.content.Context
import android.net.Uri
import com.alvevex.ytvip.app.AppCache
import com.alvevex.ytvip.bean.database.StudyHistory25Bean
import com.alvevex.ytvip.ui.course.activity.player.record.StudyProgress25Helper
import com.alvevex.ytvip.ui.main.activity.WebViewActivity

/**
 * {host}/{path}/{bizScene}/{examId}/{answerId?}?{params} 格式
 */
open class BaseExamRouteBuilder(
    private val context: Context,
    private val bizScene: String,
    private val examId: String,
) {
    protected var path = ""
        /**
         * The setter gets another JVM name so that it does not clash with the protected setPath
         * function, which would otherwise compile to the same signature.
         */
        @JvmName("assignPath") set
    /**
     * mutableMapOf keeps insertion order, so query parameters appear in the order subclasses put
     * them.
     */
    protected val params: MutableMap<String, String?> = mutableMapOf()

    protected var answerIdInPath: String? = null
        @JvmName("assignAnswerIdInPath") set

    protected fun setPath(path: String) {
        this.path = path
    }

    protected fun setAnswerIdInPath(answerId: String?) {
        answerIdInPath = answerId
    }

    private var historyEnabled = false
    private var stageId: String? = null
    private var courseSectionName: String? = null

    /**
     * Returns the base type, so subclass-specific calls have to be made before this one in a
     * chain.
     */
    fun autoHistory(stageId: String?, courseSectionName: String): BaseExamRouteBuilder {
        this.stageId = stageId
        this.courseSectionName = courseSectionName
        historyEnabled = true
        return this
    }


    fun go() {
        //加入最近学习记录
        if (historyEnabled && !params["course_section"].isNullOrEmpty()) {
            // History is written only when autoHistory was called and a non-empty course_section
            // param is present; the entry is stamped with the current time and the type "test".
            StudyProgress25Helper.getInstance().addHistory(
                StudyHistory25Bean(
                    params["course_section"], params["my_delivery_id"],
                    params["delivery_outline_id"], stageId, "", "", "",
                    System.currentTimeMillis(), "test", courseSectionName ?: "", "", false,
                    AppCache.getInstance().uuid
                )
            )
        }

        val uriBuilder = Uri.parse("https://quiz.studyapp.example").buildUpon()
        // path() replaces any path on the host with the subclass path; each appendPath then adds
        // one encoded segment after it.
        uriBuilder.path(path)
        uriBuilder.appendPath(bizScene)  // 添加bizScene路径
        uriBuilder.appendPath(examId)  // 添加examId路径

        // 如果有answerId路径，则添加路径
        answerIdInPath?.let { uriBuilder.appendPath(it) }

        for ((key, value) in params) {
            // Null or empty values are dropped rather than sent as empty query parameters.
            if (!value.isNullOrEmpty()) {
                uriBuilder.appendQueryParameter(key, value)
            }
        }
        WebViewActivity.goWebViewActivity(
            context,
            uriBuilder.build().toString(), ""
        )
    }
}
