/*
 * Discards the BizException and calls the wrapped callback with null, so a failed request arrives
 * as a null page.
 */
package com.alvevex.ytvip.ui.main.vm

import com.alvevex.common.base.arch.data.BizException
import com.alvevex.ytvip.bean.CourseBean
import com.alvevex.ytvip.bean.PageBean

internal class VMRefreshRecommendCourse3(private val callback: Function1<PageBean<CourseBean>?, Unit>) : Function1<BizException, Unit> {
  override fun invoke(it: BizException) { callback(null) }
}
