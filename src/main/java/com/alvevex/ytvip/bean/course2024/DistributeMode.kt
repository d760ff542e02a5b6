/*
 * Lists the task distribution modes, each with a Chinese display label.
 */
package com.alvevex.ytvip.bean.course2024

/**
 * 分配模式
 */
enum class DistributeMode(val display: String) {
    reserve("保留周期内任务"),
    cover("覆盖周期内任务");
}
