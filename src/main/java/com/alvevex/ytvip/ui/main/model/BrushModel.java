/*
 * Fetches the mini-program list, unwraps the BaseBean envelope so callers receive only the list,
 * and applies the shared io_main scheduler transformer before returning the Observable.
 */
package com.alvevex.ytvip.ui.main.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.MiniProduceBean;
import com.alvevex.ytvip.ui.main.contract.BrushContract;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class BrushModel implements BrushContract.Model {

    @Override
    public Observable<List<MiniProduceBean>> getMiniProcedureList() {
        // A service instance is requested from Api on each call rather than held in a field.
        return Api.getService(ApiService.class)
                .getMiniProcedureList()
                .map(new Func1<BaseBean<List<MiniProduceBean>>, List<MiniProduceBean>>() {
                    @Override
                    public List<MiniProduceBean> call(BaseBean<List<MiniProduceBean>> listBaseBean) {
                        // Only the data payload is passed on; any other envelope fields are
                        // dropped here.
                        return listBaseBean.getData();
                    }
                })
                .compose(RxSchedulers.<List<MiniProduceBean>>io_main());
    }
}
