package com.alvevex.ytvip.ui.main.presenter;

import com.alvevex.ytvip.bean.BaseBean;

import rx.functions.Func1;

/**
 * Hands the received bean to {@link SplashPresenter} and returns it unchanged.
 */
public final class BaseBeanPassthrough implements Func1 {
    /**
     * Holds no state, so one shared instance is enough.
     */
    public static final BaseBeanPassthrough INSTANCE = new BaseBeanPassthrough();

    private BaseBeanPassthrough() {}

    @Override
    public final Object call(Object o) {
        // Anything other than a BaseBean throws ClassCastException before handleBaseBean runs.
        BaseBean bean = (BaseBean) o;
        SplashPresenter.handleBaseBean(bean);
        // The same object is passed on, so the stream continues with the bean as handleBaseBean
        // left it.
        return bean;
    }
}
