/*
 * Nested nullable data holders describe a test paper: the paper holds question wrappers, each with
 * a classification and a question whose choices sit in choices_set.
 */
package com.alvevex.ytvip.bean

data class EntryTestPaper(
    val cnt: Int?,
    val uuid: String?,
    val name: String?,
    val questions: List<QuestionWrapper>?
) {
  data class QuestionWrapper(
      val classification: Classification?,
      val exam_question: String?,
      val question: Question?,
      val title:String?,
      val uuid: String?
  ) {
    data class Classification(
        val name: String?,
        val template: Int?,
        val uuid: String?
    )

    /**
     * Every field may be null, so callers must check right_answer and choices_set before using
     * them.
     */
    data class Question(
        val choices_set: List<ChoicesSet>?,
        val right_answer: List<String>?,
        val title: String?,
        val uuid: String?
    ) {
      data class ChoicesSet(
          val body: String?,
          val is_answer: Int?,
          val modified_time: String?,
          val uuid: String?
      )
    }


  }
}
