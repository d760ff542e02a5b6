/*
 * Fetches the list of books already sent to a user from ApiService and emits only the list
 * payload, composed through RxSchedulers.io_main.
 */
package com.alvevex.ytvip.ui.mine.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.HasSendBookBean;
import com.alvevex.ytvip.ui.mine.contract.HasSendContract;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class HasSendModel implements HasSendContract.Model {
    private ApiService mApiService;

    public HasSendModel() {
        mApiService = Api.getService(ApiService.class);
    }

    @Override
    public Observable<List<HasSendBookBean>> getHasSendBookList(String userId) {
        // userId is forwarded as given, without checks.
        return mApiService.getHasSendBookList(userId)
                .map(new Func1<BaseBean<List<HasSendBookBean>>, List<HasSendBookBean>>() {
                    @Override
                    public List<HasSendBookBean> call(BaseBean<List<HasSendBookBean>> listBaseBean) {
                        // Unwraps the envelope; a response without data emits null rather than an
                        // empty list.
                        return listBaseBean.getData();
                    }
                })
                .compose(RxSchedulers.<List<HasSendBookBean>>io_main());
    }
}
