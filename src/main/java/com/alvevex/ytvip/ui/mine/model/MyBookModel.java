/*
 * Fetches a user's book list from ApiService and emits only the list payload, composed through
 * RxSchedulers.io_main.
 */
package com.alvevex.ytvip.ui.mine.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.MyBookBean;
import com.alvevex.ytvip.ui.mine.contract.MyBookContract;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class MyBookModel implements MyBookContract.Model {

    private ApiService mApiService;

    public MyBookModel() {
        mApiService = Api.getService(ApiService.class);
    }

    @Override
    public Observable<List<MyBookBean>> getMyBookList(String userId) {
        // userId is forwarded unchanged to getMyBooksList.
        return mApiService.getMyBooksList(userId)
                .map(new Func1<BaseBean<List<MyBookBean>>, List<MyBookBean>>() {
                    @Override
                    public List<MyBookBean> call(BaseBean<List<MyBookBean>> listBaseBean) {
                        // Unwraps the envelope, so the envelope's message and status never reach
                        // the subscriber; missing data is emitted as null.
                        return listBaseBean.getData();
                    }
                })
                .compose(RxSchedulers.<List<MyBookBean>>io_main());
    }
}
