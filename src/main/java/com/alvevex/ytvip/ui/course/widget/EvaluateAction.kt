/*
 * Maps an evaluation to its lowercase action string and picks an action from a nullable liked
 * flag.
 */
package com.alvevex.ytvip.ui.course.widget

enum class EvaluateAction {
    LIKE, DISLIKE, RESET;

    val action: String
        get() {
            return if (this == LIKE) {
                "like"
            } else if (this == DISLIKE) {
                "dislike"
            } else {
                "reset"
            }
        }

    companion object {
        /**
         * null gives RESET, true gives DISLIKE and false gives LIKE, so a true flag maps to
         * DISLIKE.
         */
        fun getEnum(isLiked: Boolean?): EvaluateAction {
            return if (isLiked == null) {
                RESET
            } else if (isLiked == true) {
                DISLIKE
            } else {
                LIKE
            }
        }
    }
}
