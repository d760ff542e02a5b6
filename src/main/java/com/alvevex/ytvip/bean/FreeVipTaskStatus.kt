/*
 * Holds the status codes that a free-VIP task's status is compared against.
 */
package com.alvevex.ytvip.bean

object FreeVipTaskStatus {
    // 待办
    const val TODO = 1

    // 可领取
    const val CLAIMABLE = 2

    // 已领取
    const val CLAIMED = 3
}
