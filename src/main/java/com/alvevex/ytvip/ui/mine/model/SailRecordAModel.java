/*
 * Fetches the SailBean record list from ApiService, unwraps the BaseBean envelope to its data, and
 * composes the stream with RxSchedulers.io_main().
 */
package com.alvevex.ytvip.ui.mine.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.SailBean;
import com.alvevex.ytvip.ui.mine.contract.SailRecordAContract;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class SailRecordAModel implements SailRecordAContract.Model {
    @Override
    public Observable<List<SailBean>> getSailRecord() {
        // The service is looked up on each call instead of held in a field, so the model keeps no
        // state.
        return Api.getService(ApiService.class)
                .getSailRecord()
                .map(new Func1<BaseBean<List<SailBean>>, List<SailBean>>() {
                    @Override
                    public List<SailBean> call(BaseBean<List<SailBean>> listBaseBean) {
                        return listBaseBean.getData();
                    }
                })
                .compose(RxSchedulers.io_main());
    }
}
