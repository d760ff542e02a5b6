package com.alvevex.ytvip.bean

/**
 * Enum representing the different states of the evaluation system
 *
 * @property code The numeric code representing the status
 * @property desc Human-readable description of the status
 */
enum class EvaluationStatus(val code: Int, val desc: String) {
    /** Evaluation is not supported */
    NOT_SUPPORTED(0, "不支持评价"),

    /** Evaluation has been completed */
    COMPLETED(1, "已评价"),

    /** Evaluation is pending */
    PENDING(2, "待评价");

    companion object {
        /**
         * Convert a numeric code to the corresponding EvaluationStatus enum value
         *
         * @param code The status code to convert
         * @return The matching EvaluationStatus enum value, or NOT_SUPPORTED if none matches
         */
        fun fromCode(code: Int?): EvaluationStatus {
            // A null or unknown code matches no entry and falls back to NOT_SUPPORTED. If codes
            // were ever duplicated, the first declared entry would win.
            return values().find { it.code == code } ?: NOT_SUPPORTED
        }
    }
}
