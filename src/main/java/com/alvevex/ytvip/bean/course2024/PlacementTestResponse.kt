/*
 * Maps a Gson-parsed placement test response: three display flags plus a list of quizzes, each
 * holding its subject, a paper to take and a report of the result. Every property is nullable, so
 * callers must handle a missing key or a null list.
 */
package com.alvevex.ytvip.bean.course2024

import com.google.gson.annotations.SerializedName

data class PlacementTestResponse(
    @SerializedName("show_floating_window")
    val showFloatingWindow: Boolean?,
    @SerializedName("show_popup_window")
    val showPopupWindow: Boolean?,
    @SerializedName("show_button")
    val showButton: Boolean?,
    @SerializedName("quizzes")
    val quizzes: List<PlacementTest>?
) {
    /**
     * One quiz entry; paper identifies the test to start and report holds the answer state once it
     * has been taken.
     */
    data class PlacementTest(
        @SerializedName("name")
        val name: String?,
        //科目名称
        @SerializedName("l1_subject_name")
        val subjectName: String?,
        //试卷
        @SerializedName("paper")
        val paper: Paper?,
        //测试报告
        @SerializedName("report")
        val report: Report?,
        //科目id
        @SerializedName("subject_id")
        val subjectId: String?
    ) {
        data class Paper(
            @SerializedName("intid")
            val intid: Int?,
            //测试id，用于去做测试
            @SerializedName("quiz_id")
            val quizId: String?,
            //分数
            @SerializedName("full_mark")
            val fullMark: String?,
            //建议考试时长
            @SerializedName("suggested_finish_minutes")
            val suggestedFinishMinutes: Int?
        ) {
            /**
             * Builds the label by string templating, so a fullMark of "100" gives "(共:100分)" and a
             * null one gives "(共:null分)".
             */
            fun getFullMarkDesc() = "(共:$fullMark" + "分)"

            /**
             * Concatenates the minutes, so 30 gives "建议考试时长30分钟" and null prints as "null".
             */
            fun getSuggestedFinishMinutesDesc() = "建议考试时长" + suggestedFinishMinutes + "分钟"
        }

        data class Report(
            @SerializedName("id")
            val id: String?,
            //检查完成
            @SerializedName("is_answer_checked")
            val isAnswerChecked: Boolean?,
            //答案id
            @SerializedName("answer_id")
            val answerId: String?
        )
    }
}
