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
     * Loads the page given by pageNum and pageSize and emits only the unwrapped StudyBean.
     */
    @Override
    public Observable<StudyBean> getHideCourseList(final Integer pageNum, final Integer pageSize) {
        // Reuses the my-course list endpoint; only the paging arguments differ from the caller's
        // view.
        return mApiService.getMyCourseList(pageNum, pageSize)
                .map(new Func1<BaseBean<StudyBean>, StudyBean>() {
                    @Override
                    public StudyBean call(BaseBean<StudyBean> mCourseListBeanBaseBean) {
                        return mCourseListBeanBaseBean.getData();
                    }
                }).compose(RxSchedulers.<StudyBean>io_main());
    }
}
