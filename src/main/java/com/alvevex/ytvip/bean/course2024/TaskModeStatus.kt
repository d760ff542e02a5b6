/*
 * Holds the task-mode and questionnaire states that Gson reads from JSON, and derives yes/no flags
 * by checking whether a stored enum value is in a fixed set.
 */
package com.alvevex.ytvip.bean.course2024

import com.google.gson.annotations.SerializedName

data class TaskModeStatus(
    val task_mode_status: TaskPlanStatusDef?,
    val questionnaire_status: QuestionnaireStatus?,
    val questionnaire_quiz_status: QuestionnaireQuizStatus?,
    @SerializedName("is_show_learn_data")
    val isShowLearnData: Boolean?,
) {
    val allTaskNotMade: Boolean
        get() = task_mode_status == TaskPlanStatusDef.not_make_task

    /**
     * A null questionnaire_status is in neither list, so this flag and anyQuestionnaireUndone both
     * read false; a null task_mode_status likewise makes both task flags false.
     */
    val questionnaireDisabled: Boolean
        get() = listOf(
            QuestionnaireStatus.not_has_questionnaire,
            QuestionnaireStatus.questionnaire_not_restart
        ).contains(questionnaire_status)

    val anyQuestionnaireUndone: Boolean
        get() = listOf(
            QuestionnaireStatus.not_do_questionnaire,
            QuestionnaireStatus.questionnaire_not_finished
        ).contains(questionnaire_status)

    val anyTaskMade: Boolean
        get() = listOf(
            TaskPlanStatusDef.made_task,
            TaskPlanStatusDef.made_all_task
        ).contains(task_mode_status)
}
