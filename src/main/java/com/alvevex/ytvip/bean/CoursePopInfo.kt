/*
 * Pairs a notice with a study report; neither property is nullable.
 */
package com.alvevex.ytvip.bean

data class CoursePopInfo(
    val notice: BulletinInfo,
    val report: StudyReportInfo
)
