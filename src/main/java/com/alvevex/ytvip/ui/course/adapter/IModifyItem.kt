/*
 * Describes a question item: operations, title, answer text and answers must be supplied, while
 * id, choice mode and groups have defaults.
 */
package com.alvevex.ytvip.ui.course.adapter

interface IModifyItem {

    fun intId(): String? {
        return null
    }

    fun isMultipleChoice():Boolean?{
        return false
    }
    fun operations(): List<String>?

    fun titleStr(): String

    fun answerStr(): String

    fun answers(): List<String>

    fun groups(): List<List<String>>? {
        return null
    }
}
