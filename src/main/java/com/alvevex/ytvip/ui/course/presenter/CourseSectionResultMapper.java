/*
 * Casts each emitted value to BaseBean, hands it to CourseSectionPresenter.handleResult and
 * returns the same object, so the shared INSTANCE works as an Rx Func1 step.
 */
package com.alvevex.ytvip.ui.course.presenter;

import com.alvevex.ytvip.bean.BaseBean;

import rx.functions.Func1;

public final class CourseSectionResultMapper implements Func1  {
  public static final CourseSectionResultMapper INSTANCE = new CourseSectionResultMapper();

  private CourseSectionResultMapper() {
  }

  @Override
  public final Object call(Object value) {
    BaseBean baseBean = (BaseBean)value;
    CourseSectionPresenter.handleResult(baseBean);

    return baseBean;
  }
}
