/*
 * Loads live notices from OpenService, passing an empty string as the request's only argument, and
 * emits them as a list that is never null. The service is obtained once when the model is built,
 * and the result is composed with RxSchedulers.io_main().
 */
package com.alvevex.ytvip.ui.course.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.OpenService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.LiveNoticeBean;
import com.alvevex.ytvip.ui.course.contract.LiveNoticeAContract;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class LiveNoticeAModel implements LiveNoticeAContract.Model {

    private OpenService mOpenService = Api.getService(OpenService.class);

    @Override
    public Observable<List<LiveNoticeBean>> getLiveNotices() {
        return mOpenService.getLiveNotice("")
                .map(new Func1<BaseBean<List<LiveNoticeBean>>, List<LiveNoticeBean>>() {
                    @Override
                    public List<LiveNoticeBean> call(BaseBean<List<LiveNoticeBean>> listBaseBean) {
                        List<LiveNoticeBean> data = listBaseBean.getData();
                        // A missing data field becomes a new empty ArrayList, so callers can
                        // iterate without a null check.
                        if (data == null){
                            return new ArrayList<LiveNoticeBean>();
                        }
                        return data;
                    }
                }).compose(RxSchedulers.<List<LiveNoticeBean>>io_main());
    }
}
