package com.alvevex.ytvip.ui.main.activity;

import com.alvevex.ytvip.bean.BaseBean;

import rx.functions.Func1;

/**
 * Stateless pass-through step for an Rx chain: hands the model to SplashActivity.logThirdReply and
 * returns the same instance unchanged.
 */
public final class SplashBeanThirdFunc implements Func1<BaseBean, BaseBean> {
    public static final SplashBeanThirdFunc INSTANCE = new SplashBeanThirdFunc();

    private SplashBeanThirdFunc() {
    }

    @Override
    public final BaseBean call(BaseBean model) {
        SplashActivity.logThirdReply(model);
        return model;
    }
}
