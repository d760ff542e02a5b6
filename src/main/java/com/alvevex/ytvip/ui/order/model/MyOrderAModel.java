/*
 * Fetches the global settings and unwraps them from BaseBean, with the io_main scheduler
 * transformer applied.
 */
package com.alvevex.ytvip.ui.order.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.SettingBean;
import com.alvevex.ytvip.ui.order.contract.MyOrderAContract;

import rx.Observable;
import rx.functions.Func1;

public class MyOrderAModel implements MyOrderAContract.Model {

    @Override
    public Observable<SettingBean> reqGlobalSetting() {
        // Gets a service from Api on each call rather than keeping one.
        return Api.getService(ApiService.class).getGlobalSetting()
                .map(new Func1<BaseBean<SettingBean>, SettingBean>() {
                    @Override
                    public SettingBean call(BaseBean<SettingBean> settingBeanBaseBean) {
                        return settingBeanBaseBean.getData();
                    }
                })
                .compose(RxSchedulers.io_main());
    }
}
