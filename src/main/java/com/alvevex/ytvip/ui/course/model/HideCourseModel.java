package com.alvevex.ytvip.ui.course.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.StudyBean;
import com.alvevex.ytvip.ui.course.contract.HideCourseContract;

import rx.Observable;
import rx.functions.Func1;

public class HideCourseModel implements HideCourseContract.Model {

    private ApiService mApiService = Api.getService(ApiService.class);


    /**
     * Loads all hidden courses in one answer (the endpoint has no paging, so pageNum and pageSize
     * are not sent) and emits only the unwrapped StudyBean.
     */
    @Override
    public Observable<StudyBean> getHideCourseList(final Integer pageNum, final Integer pageSize) {
        // The my-course list endpoint with is_display 0 (the regular list asks with 1) and no
        // p_type, so hidden courses of every type come back.
        return mApiService.getMyCourseList(null, 0)
                .map(new Func1<BaseBean<StudyBean>, StudyBean>() {
                    @Override
                    public StudyBean call(BaseBean<StudyBean> mCourseListBeanBaseBean) {
                        return mCourseListBeanBaseBean.getData();
                    }
                }).compose(RxSchedulers.<StudyBean>io_main());
    }
}
