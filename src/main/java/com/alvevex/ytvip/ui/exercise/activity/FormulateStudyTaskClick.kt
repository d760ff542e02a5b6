/*
 * Callback for advancing to the next page, with a force-modify flag.
 */
package com.alvevex.ytvip.ui.exercise.activity

interface FormulateStudyTaskClick {
    fun nextPage(forceModify: Boolean)
}
