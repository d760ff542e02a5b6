/*
 * Callbacks for question list rows, where only detail and subscribe must be implemented and the
 * rest default to no-op, null or false.
 */
package com.alvevex.ytvip.ui.ai.adapter

import com.alvevex.ytvip.bean.QuestionBean
import com.alvevex.ytvip.utils.BadgeHelper

interface QuestionListProvider {
    fun detail(item: QuestionBean)
    fun subscribe(item: QuestionBean)
    fun delete(item: QuestionBean, needConfirm: Boolean = false){}
    fun badgeHelper():BadgeHelper? = null
    fun enableEdit(): Boolean = false
}
