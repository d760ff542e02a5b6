/*
 * Fetches paged group order lists and a single group detail through one shared ApiService. Each
 * method unwraps the BaseBean data and applies RxSchedulers.io_main to the Observable. Neither
 * method keeps any state beyond the service reference.
 */
package com.alvevex.ytvip.ui.order.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.GroupOrderBean;
import com.alvevex.ytvip.bean.PageBean;
import com.alvevex.ytvip.bean.PieceGroupDetailBean;
import com.alvevex.ytvip.ui.order.contract.PieceGroupFContract;

import rx.Observable;
import rx.functions.Func1;

public class PieceGroupFModel implements PieceGroupFContract.Model {
    private ApiService mApiService = Api.getService(ApiService.class);

    @Override
    public Observable<PageBean<GroupOrderBean>> getGroupOrderList(String status, int page) {
        // The page size is fixed at 20 and the caller supplies only status and page number, so
        // page 2 asks for the next 20 items after the first page.
        return mApiService.getGroupOrderList(status, page, 20)
                .map(new Func1<BaseBean<PageBean<GroupOrderBean>>, PageBean<GroupOrderBean>>() {
                    @Override
                    public PageBean<GroupOrderBean> call(BaseBean<PageBean<GroupOrderBean>> pageBeanBaseBean) {
                        return pageBeanBaseBean.getData();
                    }
                })
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<PieceGroupDetailBean> getPieceGroupDetail(String course_id, String group_id, String team_id) {
        return mApiService.getPieceGroupDetail(course_id, group_id, team_id)
                .map(new Func1<BaseBean<PieceGroupDetailBean>, PieceGroupDetailBean>() {
                    @Override
                    public PieceGroupDetailBean call(BaseBean<PieceGroupDetailBean> pieceGroupOrderBeanBaseBean) {
                        // Returns the detail payload for the given course, group and team ids,
                        // dropping the wrapper.
                        return pieceGroupOrderBeanBaseBean.getData();
                    }
                })
                .compose(RxSchedulers.io_main());
    }

}
