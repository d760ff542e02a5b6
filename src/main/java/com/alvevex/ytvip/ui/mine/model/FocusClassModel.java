/*
 * Requests the focus class list from ApiService and returns the full BaseBean envelope, composed
 * through RxSchedulers.io_main.
 */
package com.alvevex.ytvip.ui.mine.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.FocusClassBean;
import com.alvevex.ytvip.ui.mine.contract.FocusClassContract;

import rx.Observable;

public class FocusClassModel implements FocusClassContract.Model {

    private ApiService mApiService;

    public FocusClassModel() {
        mApiService = Api.getService(ApiService.class);
    }


    @Override
    public Observable<BaseBean<FocusClassBean>> getFocusClassList() {
        // Not unwrapped: the caller receives the envelope and reads the FocusClassBean from it.
        return mApiService.getFocusClassList()
                .compose(RxSchedulers.<BaseBean<FocusClassBean>>io_main());
    }
}
