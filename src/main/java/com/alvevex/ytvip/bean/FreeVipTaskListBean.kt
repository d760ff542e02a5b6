/*
 * Wraps the free-VIP task list with award-day totals and the WeChat flag, and counts all tasks and
 * finished tasks.
 */
package com.alvevex.ytvip.bean

import com.google.gson.annotations.SerializedName

data class FreeVipTaskListBean(
    @SerializedName(value = "award_days")
    val awardDays: Int = 0,
    @SerializedName(value = "left_award_days")
    val leftAwardDays: Int = 0,
    @SerializedName(value = "has_added_wx")
    val hasAddedWx: Boolean = false,
    @SerializedName(value = "tasks")
    val tasks: List<FreeVipTaskItemBean>? = null,
) {
    /**
     * A null list gives 0, and locked tasks are counted too.
     */
    fun taskTotalCount(): Int {
        return tasks?.size ?: 0
    }

    /**
     * Counts claimed tasks that are not locked. With hasAddedWx false, a claimed type-5 task is
     * skipped.
     */
    fun finishedTaskCount(hasAddedWx: Boolean): Int {
        return tasks.orEmpty().count { !it.isLockedByWx(hasAddedWx) && it.status == FreeVipTaskStatus.CLAIMED }
    }
}
