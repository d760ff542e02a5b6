/*
 * Reuses the outline chapter-test provider for pass-exam tasks, passing the proxy through and
 * returning zero as the first padding.
 */
package com.alvevex.ytvip.ui.passexam.view

import com.alvevex.ytvip.ui.course.adapter.provider.OutLineTreeThreeChapterTestProvider

class StudyPassExamTaskChapterTestProvider(proxy: TaskProxy) : OutLineTreeThreeChapterTestProvider(proxy, 42) {
    override fun getFirstPadding(): Int {
        return 0
    }
}
