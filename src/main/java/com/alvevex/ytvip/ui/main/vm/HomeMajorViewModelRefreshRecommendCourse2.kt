/*
 * Forwards the possibly null course page unchanged to the wrapped callback, which must accept
 * null.
 */
package com.alvevex.ytvip.ui.main.vm

import com.alvevex.ytvip.bean.CourseBean
import com.alvevex.ytvip.bean.PageBean

internal class VMRefreshRecommendCourse2(private val callback: Function1<PageBean<CourseBean>?, Unit>) : Function1<PageBean<CourseBean>?, Unit> {
  override fun invoke(bean: PageBean<CourseBean>?) { callback(bean) }
}
