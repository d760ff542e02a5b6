/*
 * Holds the course lock flag, which is null when the server omits is_lock.
 */
package com.alvevex.ytvip.bean.course2024.passexam

import com.google.gson.annotations.SerializedName

data class PassTestLock(
    /**
     * 【入口标识】
     * 课程是否锁定
     */
    @SerializedName("is_lock")
    val isLock: Boolean?
)
