/*
 * Casts each value to BaseBean, passes it to DownloadDetailPresenter.handleResult, then returns
 * that same object, so the single INSTANCE can sit in an Rx chain as a Func1.
 */
package com.alvevex.ytvip.ui.course.presenter;

import com.alvevex.ytvip.bean.BaseBean;

import rx.functions.Func1;

public final class DownloadDetailResultMapper implements Func1  {
  public static final DownloadDetailResultMapper INSTANCE = new DownloadDetailResultMapper();

  private DownloadDetailResultMapper() {
  }

  @Override
  public final Object call(Object value) {
    BaseBean baseBean = (BaseBean)value;
    DownloadDetailPresenter.handleResult(baseBean);

    return baseBean;
  }
}
