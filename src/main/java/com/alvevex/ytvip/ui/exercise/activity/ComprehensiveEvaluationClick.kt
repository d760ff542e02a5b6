package com.alvevex.ytvip.ui.exercise.activity

/**
 * Declares three click callbacks: going back, and starting or closing a task.
 */
interface ComprehensiveEvaluationClick {

    fun goBack()//返回

    fun startFormulateStudyTask()//同步

    fun closeFormulateStudyTask()//知道了

}
