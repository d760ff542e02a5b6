/*
 * Five lowercase constants; valueOf and Gson's default enum mapping match these exact names.
 */
package com.alvevex.ytvip.bean.course2024

/**
目标学期：无问卷
目标学期：有未完成问卷
目标学期：有已完成问卷
 */
enum class QuestionnaireStatus {
    not_has_questionnaire, not_do_questionnaire, questionnaire_not_finished, questionnaire_finished, questionnaire_not_restart
}
