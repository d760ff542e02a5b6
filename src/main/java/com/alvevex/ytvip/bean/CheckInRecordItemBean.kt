/*
 * Defines the two row kinds of a check-in record list for an adapter that picks layouts by
 * itemType: 1 for a summary row, 2 for a subject detail row.
 */
package com.alvevex.ytvip.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.alvevex.ytvip.bean.course2024.passexam.CheckInDetailResponse

sealed class CheckInRecordItemBean : MultiItemEntity {

    data class SubjectSummaryItem(
        val setData: String? = null,
        val addTime: String? = null,
        val setImg: List<String>? = null,
        override val itemType: Int = 1
    ) : CheckInRecordItemBean()

    data class SubjectDetailItem(
        val subjectData: CheckInDetailResponse.SubjectData? = null,
        override val itemType: Int = 2
    ) : CheckInRecordItemBean()
}
