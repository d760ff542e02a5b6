/*
 * Groups a completion flag with nested paper and subject records, and every field is nullable.
 */
package com.alvevex.ytvip.bean

/**
 * 入门评测结果
 */
data class EntryTestSummary(
    val has_finished: Boolean?,
    val paper: Paper?,
    val subject: Subject?//这个人的目标学科
) {

  /**
   * Keeps total_marks and intid as strings, so numeric use needs parsing.
   */
  data class Paper(
      val cnt: Int?,
      val uuid: String?,
      val intid: String?,
      val name: String?,
      val total_marks: String?
  )

  data class Subject(
      val uuid: String?,
      val code: String?,
      val name: String?,
      val icon: String?
  )
}
