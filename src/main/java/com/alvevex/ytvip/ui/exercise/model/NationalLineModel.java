/*
 * Fetches national line entries for a classify id, and subscribers always receive a list rather
 * than null.
 */
package com.alvevex.ytvip.ui.exercise.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.NationalLineBean;
import com.alvevex.ytvip.ui.exercise.contract.NationalLineContract;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class NationalLineModel implements NationalLineContract.Model {
    private final ApiService mApiService = Api.getService(ApiService.class);

    @Override
    public Observable<List<NationalLineBean>> getNationalLine(String classify_id) {
        return mApiService.getNationalLine(classify_id)
                .map(new Func1<BaseBean<List<NationalLineBean>>, List<NationalLineBean>>() {
                    @Override
                    public List<NationalLineBean> call(BaseBean<List<NationalLineBean>> listBaseBean) {
                        // A response with no data becomes an empty list, so the subscriber can
                        // iterate without a null check. Example: null data gives an empty
                        // ArrayList, while data with two entries is passed on as is.
                        List<NationalLineBean> list = listBaseBean.getData();
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        return list;
                    }
                }).compose(RxSchedulers.io_main());
    }
}
