/*
 * Lists the task distribution rules, each with a Chinese display label.
 */
package com.alvevex.ytvip.bean.course2024

/**
 * 分配规则
 */
enum class DistributeRule(val display: String) {
    queue("顺序分配"),
    rotate("单元轮流分配");
}
