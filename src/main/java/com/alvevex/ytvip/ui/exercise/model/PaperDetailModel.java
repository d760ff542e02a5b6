/*
 * Serves the paper detail screen with three calls: paper detail by id, the lock state, and a
 * read-count report built from a caller's map. Each applies the io_main transformer.
 */
package com.alvevex.ytvip.ui.exercise.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.PaperDetail;
import com.alvevex.ytvip.bean.PaperIsLockBean;
import com.alvevex.ytvip.ui.exercise.contract.PaperDetailContract;

import java.util.HashMap;

import rx.Observable;
import rx.functions.Func1;

public class PaperDetailModel implements PaperDetailContract.Model {
    private final ApiService mApiService = Api.getService(ApiService.class);

    @Override
    public Observable<PaperDetail> getPaperDetail(String id) {
        // Emits only the paper detail from the response wrapper.
        return mApiService.getPaperDetail(id).map(BaseBean::getData).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<PaperIsLockBean> getLockState() {
        return mApiService.getLockState().map(new Func1<BaseBean<PaperIsLockBean>, PaperIsLockBean>() {
            @Override
            public PaperIsLockBean call(BaseBean<PaperIsLockBean> paperIsLockBeanBaseBean) {
                return paperIsLockBeanBaseBean.getData();
            }
        }).compose(RxSchedulers.<PaperIsLockBean>io_main());
    }

    @Override
    public Observable<BaseBean> addReadCount(HashMap<String, String> map) {
        return mApiService.addReadCount(map).map(new Func1<BaseBean, BaseBean>() {
            @Override
            public BaseBean call(BaseBean baseBean) {
                return baseBean;
            }
        }).compose(RxSchedulers.<BaseBean>io_main());
    }
}
