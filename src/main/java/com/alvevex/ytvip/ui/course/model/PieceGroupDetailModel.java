/*
 * Fetches the detail of one group for a course and section. The three ids go to ApiService in the
 * order received, the BaseBean wrapper is dropped, and io_main is applied. All three ids are plain
 * Strings, so a swapped order would not be caught at compile time.
 */
package com.alvevex.ytvip.ui.course.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.PieceGroupDetailBean;
import com.alvevex.ytvip.ui.course.contract.PieceGroupContract;

import rx.Observable;
import rx.functions.Func1;

public class PieceGroupDetailModel implements PieceGroupContract.Model {
    private ApiService mApiService = Api.getService(ApiService.class);

    @Override
    public Observable<PieceGroupDetailBean> getPieceGroupDetail(String group_id, String course_id,String section_id) {
        return mApiService.getPieceGroupDetail(group_id, course_id,section_id)
                .map(new Func1<BaseBean<PieceGroupDetailBean>, PieceGroupDetailBean>() {
                    @Override
                    public PieceGroupDetailBean call(BaseBean<PieceGroupDetailBean> bean) {
                        return bean.getData();
                    }
                }).compose(RxSchedulers.io_main());
    }
}
