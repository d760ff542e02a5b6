/*
 * Aggregates user, base score, range list, messages, flag and wxCode, each nullable.
 */
package com.alvevex.ytvip.bean

data class ScoreResultBean(
    val user: ScoreUserBean?,
    val baseScore: Int?,
    val scoreRange: List<ScoreRangeBean>?,
    val messages: List<String>?,
    val hasScoreRange: Boolean?,
    val wxCode: String?
)
