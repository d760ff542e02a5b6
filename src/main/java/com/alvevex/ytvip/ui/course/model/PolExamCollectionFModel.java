/*
 * Backs the exam collection screen with three calls through one ApiService: a note export, a paged
 * list of collected questions and paged upgrade information. The two paged calls unwrap BaseBean
 * to its data, while the export keeps the whole BaseBean. All three apply io_main.
 */
package com.alvevex.ytvip.ui.course.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.PolExamCollectionBean;
import com.alvevex.ytvip.bean.PolUpgradeBean;
import com.alvevex.ytvip.ui.course.contract.PolExamCollectionFContract;

import java.util.HashMap;

import rx.Observable;
import rx.functions.Func1;

public class PolExamCollectionFModel implements PolExamCollectionFContract.Model {
    private final ApiService mApiService = Api.getService(ApiService.class);

    @Override
    public Observable<BaseBean> exportNoteList(HashMap<String, Object> hashMap) {
        return mApiService.exportNoteList(hashMap)
                .map(new Func1<BaseBean, BaseBean>() {
                    @Override
                    public BaseBean call(BaseBean mineBean) {
                        return mineBean;
                    }
                })
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<PolExamCollectionBean> reqPolExamCollections(int page, String typeStr) {
        return mApiService.reqPolExamCollections(page, typeStr)
                .map(BaseBean::getData)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<PolUpgradeBean> reqUpgradeInfo(int pageNumber, String typeStr) {
        // The service takes typeStr first and the page number second, the reverse of this method's
        // parameter order.
        return mApiService.reqPolUpgradeInfo(typeStr,pageNumber)
                .map(BaseBean::getData)
                .compose(RxSchedulers.io_main());
    }
}
