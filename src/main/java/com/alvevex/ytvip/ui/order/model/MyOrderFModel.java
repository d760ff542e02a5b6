/*
 * Loads one page of orders for a router value, continuing from the cursor the caller passes, and
 * unwraps the PageBean.
 */
package com.alvevex.ytvip.ui.order.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.OrderBean;
import com.alvevex.ytvip.bean.PageBean;
import com.alvevex.ytvip.ui.order.contract.MyOrderFContract;

import rx.Observable;
import rx.functions.Func1;

public class MyOrderFModel implements MyOrderFContract.Model {

    /**
     * Page size sent with every request. It is static and not final, so a change to it affects
     * every instance.
     */
    private static int PAGESIZE = 20;

    private ApiService mApiService = Api.getService(ApiService.class);

    @Override
    public Observable<PageBean<OrderBean>> getOrderList(String router, int nextCursor) {

        // Arguments in order: a fixed 1, the page size, the router and the cursor; the PageBean
        // comes back unwrapped.
        return mApiService.getOrderList(1, PAGESIZE,router,nextCursor)
                .map(new Func1<BaseBean<PageBean<OrderBean>>, PageBean<OrderBean>>() {
                    @Override
                    public PageBean<OrderBean> call(BaseBean<PageBean<OrderBean>> orderByBaseBean) {
                        return orderByBaseBean.getData();
                    }
                })
                .compose(RxSchedulers.io_main());

    }
}
