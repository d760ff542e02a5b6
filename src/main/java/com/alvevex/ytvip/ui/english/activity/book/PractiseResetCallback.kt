package com.alvevex.ytvip.ui.english.activity.book

import com.alvevex.ytvip.bean.exercise.words.VocabWordBean

/**
 * After the practice of an English book is reset, the test starts again from the first word and the
 * result page closes.
 */
class PractiseResetCallback(private val activity: TestWordResultActivity) : () -> Unit {
    override fun invoke() {
        val dataBean = activity.mViewModel.dataBean
        TestWordDetailActivity.startAction(
            activity,
            VocabWordBean.GotoTestResultBean(
                dataBean?.progressId ?: 0,
                dataBean?.courseSectionId ?: "",
                dataBean?.wordPackageId ?: 0,
                dataBean?.taskDailyId ?: 0,
                dataBean?.taskId ?: 0
            ),
            activity.recitePointBean,
            activity.isEnBook,
            activity.intent.getBooleanExtra("isShowAds", false),
            1
        )
        activity.finish()
    }
}
