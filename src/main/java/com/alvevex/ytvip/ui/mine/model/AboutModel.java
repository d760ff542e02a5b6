/*
 * Fetches the about-us information through OpenService and gives the presenter only the payload of
 * the response envelope, with the call composed through RxSchedulers.io_main.
 */
package com.alvevex.ytvip.ui.mine.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.OpenService;
import com.alvevex.ytvip.bean.AboutBean;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.ui.mine.contract.AboutContract;

import rx.Observable;
import rx.functions.Func1;

public class AboutModel implements AboutContract.Model {
    private OpenService mOpenService;

    public AboutModel() {
        // The service is looked up once per model instance and reused for every call.
        mOpenService = Api.getService(OpenService.class);
    }

    @Override
    public Observable<AboutBean> getAboutUsInfo() {
        return mOpenService.getAboutUsInfo()
                .map(new Func1<BaseBean<AboutBean>, AboutBean>() {
                    @Override
                    public AboutBean call(BaseBean<AboutBean> aboutBeanBaseBean) {
                        // Unwraps BaseBean so subscribers receive the AboutBean itself; if the
                        // data field is missing, null is emitted.
                        return aboutBeanBaseBean.getData();
                    }
                })
                .compose(RxSchedulers.<AboutBean>io_main());
    }
}
