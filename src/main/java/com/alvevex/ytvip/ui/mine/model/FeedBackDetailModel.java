/*
 * Fetches the detail of one feedback entry by id from ApiService and emits the unwrapped
 * FeedBackDetailBean, composed through RxSchedulers.io_main.
 */
package com.alvevex.ytvip.ui.mine.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.FeedBackDetailBean;
import com.alvevex.ytvip.ui.mine.contract.FeedBackDetailContract;

import rx.Observable;
import rx.functions.Func1;

public class FeedBackDetailModel implements FeedBackDetailContract.Model {

    /**
     * Package-private and assigned once in the constructor; shared by every call on this instance.
     */
    ApiService service;

    public FeedBackDetailModel() {
        service = Api.getService(ApiService.class);
    }

    @Override
    public Observable<FeedBackDetailBean> getFeedBackDetail(String feedbackId) {
        return service.getFeedBackDetail(feedbackId)
                .map(new Func1<BaseBean<FeedBackDetailBean>, FeedBackDetailBean>() {
                    @Override
                    public FeedBackDetailBean call(BaseBean<FeedBackDetailBean> historyBeanBaseBean) {
                        // Only the payload is emitted; the envelope's status fields are dropped.
                        return historyBeanBaseBean.getData();
                    }
                })
                .compose(RxSchedulers.<FeedBackDetailBean>io_main());
    }
}
