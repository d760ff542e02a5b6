/*
 * Homework states. Only checked counts as submitted, while unchecked and returned both count as
 * awaiting checking; not_submitted and expired fall in neither group.
 */
package com.alvevex.ytvip.bean.exercise.homework

enum class Status {
    not_submitted,
    /*已提交未批改*/
    unchecked,
    /*批改完成*/
    checked,
    /*退回重做*/
    returned,
    expired;

    val isSubmitted: Boolean
        get() = submitted.contains(this)

    val isUncheckedStatus: Boolean
        get() = uncheckStatus.contains(this)

    companion object {
        private val submitted = listOf(checked)
        private val uncheckStatus = listOf(
                unchecked, returned
        )
    }
}
