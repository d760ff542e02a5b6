/*
 * Pairs each review status with a code string and a label.
 */
package com.alvevex.ytvip.bean

enum class OneToOneReviewStatus(val code: String, val desc: String) {
    ALL("", "全部状态"),
    PENDING_CONFIRMATION("1", "待确认"),
    CONFIRMED("3", "已确认"),
    DISPUTED("4", "异议"),
    REVIEW_COMPLETED("5", "复核完成");

    companion object {
        fun fromCode(code: String?): OneToOneReviewStatus? {
            // A null or unmatched code returns null, not ALL.
            return values().find { it.code == code }
        }
    }
}
