/*
 * Holds the selected subject and book course as plain mutable fields that callers set and read
 * directly, with no loading or observation.
 */
package com.alvevex.ytvip.ui.passexam.model

import com.alvevex.common.base.arch.viewmodel.BaseViewModel
import com.alvevex.ytvip.bean.course2024.passexam.SpecialTestOverviewResponse
import com.alvevex.ytvip.bean.course2024.passexam.SpecialTestSubject

/**
 * 专项测卷 -> ViewModel
 *
 */
class SpecialTestPaperViewModel : BaseViewModel() {

    var subjectArg: SpecialTestSubject? = null
    var bookCourse: SpecialTestOverviewResponse.BookCourse? = null

}
