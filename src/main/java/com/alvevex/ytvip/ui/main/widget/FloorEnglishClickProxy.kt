/*
 * Actions of the English floor; most take the current word-book info, which may be null.
 */
package com.alvevex.ytvip.ui.main.widget

import com.alvevex.ytvip.bean.EnglishInfo

interface FloorEnglishClickProxy {

    fun exercise(info: EnglishInfo?)

    fun learn(info: EnglishInfo?)

    fun modifyPlan(update_plan_route: String)

    fun newWords(info: EnglishInfo?)

    fun optLexicon()
}
