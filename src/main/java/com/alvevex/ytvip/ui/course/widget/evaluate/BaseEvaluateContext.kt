/*
 * Offers subclasses two checks for an evaluation prompt: one based on progress through content,
 * and one allowing a prompt once per day per scenario and business part, remembered in preferences
 * named by the user's uuid.
 */
package com.alvevex.ytvip.ui.course.widget.evaluate

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.alvevex.ytvip.app.AppCache
import com.alvevex.ytvip.bean.evaluation.SCENARIO_CODE

open class BaseEvaluateContext {
    private var cachedMarks: MutableSet<String>? = null

    /**
     * 计算进度，是否需要显示评价引导
     * 剩余不足5时不计算
     * 进度是否超过90%了
     */
    protected fun calcProgress(progress: Float, total: Float): Boolean {
        if (total <= 0) {
            return false
        }
        val startToEnd = total - progress
        // With total 100, progress 95 leaves 5 and gives true since 0.95 > 0.9; progress 96 leaves
        // 4 and gives false.
        if (startToEnd < 5) {
            return false
        }
        return (progress / total).coerceIn(0f, 1f) > 0.9
    }

    protected fun isShowEvaluateTipPop(scenarioCode: SCENARIO_CODE, bizPartCode: String): Boolean {
        // The key joins the current date, scenario and business part with underscores, so it
        // changes daily.
        val markKey = StringBuilder().apply {
            append(TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd")))
            append("_")
            append(scenarioCode)
            append("_")
            append(bizPartCode)
        }.toString()
        if (cachedMarks?.contains(markKey) == true) {
            return false
        }
        SPUtils.getInstance(AppCache.getInstance().uuid).let {
            val key = "BaseEvaluateContext_showEvaluatePop"
            cachedMarks = it.getStringSet(key).toMutableSet()
            // add is true only when the key was absent, which is also the only case that saves the
            // set.
            val result = cachedMarks!!.add(markKey)
            if (result) {
                // 今日首次出现，写回本地
                it.put(key, cachedMarks)
            }
            return result
        }
    }
}
