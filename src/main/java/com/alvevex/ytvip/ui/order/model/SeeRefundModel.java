/*
 * Fetches one page of refunds for a status through ApiService and makes sure the page's results
 * list is non-null before it reaches subscribers.
 */
package com.alvevex.ytvip.ui.order.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.PageBean;
import com.alvevex.ytvip.bean.RefundBean;
import com.alvevex.ytvip.ui.order.contract.SeeRefundContract;

import java.util.ArrayList;

import rx.Observable;
import rx.functions.Func1;

public class SeeRefundModel implements SeeRefundContract.Model {
    @Override
    public Observable<PageBean<RefundBean>> getRefundList(String status,int page) {
        return Api.getService(ApiService.class)
                .getRefundList(status,page)
                .map(new Func1<BaseBean<PageBean<RefundBean>>, PageBean<RefundBean>>() {
                    @Override
                    public PageBean<RefundBean> call(BaseBean<PageBean<RefundBean>> pageBeanBaseBean) {
                        PageBean<RefundBean> couponBeanPageBean = pageBeanBaseBean.getData();
                        // A null results list is replaced with an empty ArrayList, so a page with
                        // no refunds can be iterated without null checks.
                        if(couponBeanPageBean.getResults()==null) couponBeanPageBean.setResults(new ArrayList<>());
                        return couponBeanPageBean;
                    }
                })
                .compose(RxSchedulers.io_main());
    }
}
