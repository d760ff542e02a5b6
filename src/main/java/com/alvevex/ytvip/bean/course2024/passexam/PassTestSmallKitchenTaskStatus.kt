/*
 * Task state, which Gson reads by matching the exact constant names finished and unfinished.
 */
package com.alvevex.ytvip.bean.course2024.passexam

enum class PassTestSmallKitchenTaskStatus {
    finished,
    unfinished,
}
