/*
 * Loads one page of the user's feedback history from ApiService and emits the PageBean payload. A
 * null results list is replaced by an empty one before the page is emitted.
 */
package com.alvevex.ytvip.ui.mine.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.FeedBackListBean;
import com.alvevex.ytvip.bean.PageBean;
import com.alvevex.ytvip.ui.mine.contract.FeedBackHistoryContract;

import java.util.ArrayList;

import rx.Observable;
import rx.functions.Func1;

public class FeedBackHistoryModel implements FeedBackHistoryContract.Model {

    ApiService service;

    public FeedBackHistoryModel() {
        service = Api.getService(ApiService.class);
    }

    @Override
    public Observable<PageBean<FeedBackListBean>> getFeedBackList(int page, int size) {
        // page and size are forwarded as given; no range checks are made here.
        return service.getFeedBackList(page, size)
                .map(new Func1<BaseBean<PageBean<FeedBackListBean>>, PageBean<FeedBackListBean>>() {
                    @Override
                    public PageBean<FeedBackListBean> call(BaseBean<PageBean<FeedBackListBean>> historyBeanBaseBean) {
                        PageBean<FeedBackListBean> listBean = historyBeanBaseBean.getData();
                        // A page with no results field gets an empty list, so callers can iterate
                        // over it or check its size without a null test.
                        if (listBean.getResults() == null){
                            listBean.setResults(new ArrayList<>());
                        }
                        return listBean;
                    }
                })
                .compose(RxSchedulers.<PageBean<FeedBackListBean>>io_main());
    }
}
