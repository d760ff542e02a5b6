/*
 * Wraps one nullable list, so callers must handle a missing list.
 */
package com.alvevex.ytvip.bean

data class TargetTabs(
    val targetTabs: List<String>?//只返回要显示页签的code
)
