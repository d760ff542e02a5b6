/*
 * Supplies the exam-analysis screen with two server calls. Each returns an Observable with the
 * shared io_main scheduler transformer applied.
 */
package com.alvevex.ytvip.ui.exercise.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.ReportBean;
import com.alvevex.ytvip.ui.exercise.contract.AnalyzeTestContract;

import java.util.HashMap;

import rx.Observable;
import rx.functions.Func1;

public class AnalyzeTestModel implements AnalyzeTestContract.Model {
    private ApiService mApiService = Api.getService(ApiService.class);

    @Override
    public Observable<ReportBean> getExamDetail(String id) {

        return mApiService.getExamDetail(id).map(new Func1<BaseBean<ReportBean>, ReportBean>() {
            @Override
            public ReportBean call(BaseBean<ReportBean> restBean) {
                return restBean.getData();
            }
        }).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseBean> submitState(HashMap<String, String> map) {
        return mApiService.submitReport(map).map(new Func1<BaseBean, BaseBean>() {
            @Override
            public BaseBean call(BaseBean baseBean) {
                return baseBean;
            }
        }).compose(RxSchedulers.<BaseBean>io_main());
    }


}
