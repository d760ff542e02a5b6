/*
 * Fetches past paper listings and their lock state from ApiService, unwrapping each BaseBean
 * envelope to its data and composing both streams with RxSchedulers.io_main().
 */
package com.alvevex.ytvip.ui.mine.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.PageBean;
import com.alvevex.ytvip.bean.PaperIsLockBean;
import com.alvevex.ytvip.bean.PreviousPaperBean;
import com.alvevex.ytvip.ui.mine.contract.PreviousPaperContract;

import java.util.ArrayList;

import rx.Observable;
import rx.functions.Func1;

public class PreviousPaperModel implements PreviousPaperContract.Model {
    ApiService service = Api.getService(ApiService.class);

    @Override
    public Observable<PaperIsLockBean> getLockState() {
        // Emits the lock-state data as the envelope holds it, with no null substitution.
        return service.getLockState().map(new Func1<BaseBean<PaperIsLockBean>, PaperIsLockBean>() {
            @Override
            public PaperIsLockBean call(BaseBean<PaperIsLockBean> paperIsLockBeanBaseBean) {
                return paperIsLockBeanBaseBean.getData();
            }
        }).compose(RxSchedulers.io_main());

    }

    @Override
    public Observable<PageBean<PreviousPaperBean>> getPaperList(int page, int limit,String province,String year) {
        // Forwards page, limit, province and year unchanged to getPreviouList.
        return service.getPreviouList(page, limit,province,year).map(new Func1<BaseBean<PageBean<PreviousPaperBean>>, PageBean<PreviousPaperBean>>() {
            @Override
            public PageBean<PreviousPaperBean> call(BaseBean<PageBean<PreviousPaperBean>> listBaseBean) {
                PageBean<PreviousPaperBean> bean = listBaseBean.getData();
                // A null results list is replaced by an empty ArrayList, so callers can size or
                // iterate the page without a null check; a page with no results simply shows zero
                // items.
                if (bean.getResults() == null){
                    bean.setResults(new ArrayList<>());
                }
                return bean;
            }
        }).compose(RxSchedulers.io_main());
    }
}
