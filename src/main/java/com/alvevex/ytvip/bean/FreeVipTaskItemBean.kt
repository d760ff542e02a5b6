/*
 * Describes one free-VIP task read from JSON, where status and taskType hold codes from
 * FreeVipTaskStatus and FreeVipTaskType. Its helpers decide whether the WeChat step blocks the
 * task and whether the task is done.
 */
package com.alvevex.ytvip.bean

import com.google.gson.annotations.SerializedName

data class FreeVipTaskItemBean(
    @SerializedName(value = "task_id")
    val taskId: Int = 0,
    @SerializedName(value = "title")
    val title: String? = null,
    @SerializedName(value = "sub_title")
    val subTitle: String? = null,
    @SerializedName(value = "status")
    val status: Int = 0,
    @SerializedName(value = "award_days")
    val awardDays: Int = 0,
    @SerializedName(value = "task_type")
    val taskType: Int = 0,
    @SerializedName(value = "redirect_tp")
    val redirectTp: Int = 0,
    @SerializedName(value = "redirect_args")
    val redirectArgs: String? = null,
) {
    fun isAddWxTask(): Boolean {
        return taskType == FreeVipTaskType.EVENT_COMPLETE_ADD_WX
    }

    /**
     * Only the add-WeChat task stays open before WeChat is added. With hasAddedWx false, type 2
     * gives false and type 5 gives true.
     */
    fun isLockedByWx(hasAddedWx: Boolean): Boolean {
        return !hasAddedWx && !isAddWxTask()
    }

    /**
     * CLAIMABLE (2) does not count as finished, only CLAIMED (3) does.
     */
    fun isProgressFinished(): Boolean {
        return status == FreeVipTaskStatus.CLAIMED
    }
}
