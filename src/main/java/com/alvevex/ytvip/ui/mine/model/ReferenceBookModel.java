/*
 * Loads a KstBean and reference book listings from ApiService, unwrapping each BaseBean to its
 * data and composing both streams with RxSchedulers.io_main().
 */
package com.alvevex.ytvip.ui.mine.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.KstBean;
import com.alvevex.ytvip.bean.ReferenceBookBean;
import com.alvevex.ytvip.ui.mine.contract.ReferenceBookContract;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class ReferenceBookModel implements ReferenceBookContract.Model {
    ApiService service = Api.getService(ApiService.class);

    @Override
    public Observable<KstBean> getKstUrl() {
        // Emits the KstBean data with no null substitution, unlike getReferenceBookList.
        return service.getKstUrlBook().map(new Func1<BaseBean<KstBean>, KstBean>() {
            @Override
            public KstBean call(BaseBean<KstBean> bean) {
                return bean.getData();
            }
        }).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<List<ReferenceBookBean>> getReferenceBookList(String gradleId,String year) {
        // gradleId and year are forwarded unchanged to the service's getReferenceBookList.
        return service.getReferenceBookList(gradleId,year).map(new Func1<BaseBean<List<ReferenceBookBean>>, List<ReferenceBookBean>>() {
            @Override
            public List<ReferenceBookBean> call(BaseBean<List<ReferenceBookBean>> bean) {
               List<ReferenceBookBean> data = bean.getData();
                // A null list is replaced by an empty ArrayList, so the emitted list is never null
                // and an empty response shows as zero books.
                return data == null?new ArrayList<>():data;
            }
        }).compose(RxSchedulers.io_main());
    }
}
