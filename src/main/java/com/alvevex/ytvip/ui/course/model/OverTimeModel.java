/*
 * Requests the over-time course list with one ApiService call, removes the BaseBean wrapper to
 * return its StudyBean, and applies io_main. The call takes no arguments, and the model adds
 * nothing to the request.
 */
package com.alvevex.ytvip.ui.course.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.StudyBean;
import com.alvevex.ytvip.ui.course.contract.OverTimeContract;

import rx.Observable;
import rx.functions.Func1;

public class OverTimeModel implements OverTimeContract.Model {
    private ApiService mApiService=Api.getService(ApiService.class);
    @Override
    public Observable<StudyBean> getMyOverTimeCourseList() {
        return mApiService.getMyOverTimeCourseList()
                .map(new Func1<BaseBean<StudyBean>, StudyBean>() {
                    @Override
                    public StudyBean call(BaseBean<StudyBean> mineBean) {
                        return mineBean.getData();
                    }
                }).compose(RxSchedulers.io_main());
    }
}
