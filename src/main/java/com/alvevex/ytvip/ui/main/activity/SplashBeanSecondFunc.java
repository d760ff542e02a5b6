package com.alvevex.ytvip.ui.main.activity;

import com.alvevex.ytvip.bean.BaseBean;

import rx.functions.Func1;

/**
 * Stateless pass-through step for an Rx chain: hands the model to SplashActivity.logSecondReply and
 * returns the same instance unchanged.
 */
public final class SplashBeanSecondFunc implements Func1<BaseBean, BaseBean> {
    public static final SplashBeanSecondFunc INSTANCE = new SplashBeanSecondFunc();

    private SplashBeanSecondFunc() {
    }

    @Override
    public final BaseBean call(BaseBean model) {
        SplashActivity.logSecondReply(model);
        return model;
    }
}
