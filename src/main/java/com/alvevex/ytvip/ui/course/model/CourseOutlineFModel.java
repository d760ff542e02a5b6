/*
 * Fetches video info for a course from OpenService and emits the unwrapped VideoInfoBean after
 * applying RxSchedulers.io_main(). The service is looked up on every call rather than kept in a
 * field, so the model holds no state.
 */
package com.alvevex.ytvip.ui.course.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.OpenService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.VideoInfoBean;
import com.alvevex.ytvip.ui.course.contract.CourseOutlineFContract;

import rx.Observable;
import rx.functions.Func1;

public class CourseOutlineFModel implements CourseOutlineFContract.Model {
    @Override
    public Observable<VideoInfoBean> getVideoInfo(String course_id) {
        return Api.getService(OpenService.class).getVideoInfo(course_id)
                .map(new Func1<BaseBean<VideoInfoBean>, VideoInfoBean>() {
                    @Override
                    public VideoInfoBean call(BaseBean<VideoInfoBean> videoInfoBeanBaseBean) {
                        // A null data payload is emitted as null for the caller to check.
                        return videoInfoBeanBaseBean.getData();
                    }
                })
                .compose(RxSchedulers.io_main());
    }
}
