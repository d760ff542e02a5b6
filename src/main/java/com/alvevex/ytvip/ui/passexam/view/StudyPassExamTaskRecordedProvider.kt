/*
 * Reuses the outline recorded-classes provider for pass-exam tasks, forwarding the proxy and
 * custom listener unchanged and returning zero as the first padding.
 */
package com.alvevex.ytvip.ui.passexam.view

import com.alvevex.ytvip.ui.course.adapter.provider.OutLineTreeThreeTaskRecordedClassesProvider

class StudyPassExamTaskRecordedProvider(proxy: TaskProxy, customListener: TaskCustomListener) : OutLineTreeThreeTaskRecordedClassesProvider(proxy, customListener) {
    override fun getFirstPadding(): Int {
        return 0;
    }
}
