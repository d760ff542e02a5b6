package com.alvevex.ytvip.ui.main.activity;

import com.alvevex.ytvip.bean.BaseBean;

import rx.functions.Func1;

/**
 * Stateless pass-through step for an Rx chain: hands the model to SplashActivity.logFirstReply and
 * returns the same instance unchanged.
 */
public final class SplashBeanFirstFunc implements Func1<BaseBean, BaseBean> {
    public static final SplashBeanFirstFunc INSTANCE = new SplashBeanFirstFunc();

    private SplashBeanFirstFunc() {
    }

    @Override
    public final BaseBean call(BaseBean model) {
        SplashActivity.logFirstReply(model);
        return model;
    }
}
