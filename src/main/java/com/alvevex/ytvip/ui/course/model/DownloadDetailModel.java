/*
 * Reports watched video time from the download detail screen with one ApiService request carrying
 * the analytics headers. The BaseBean envelope is passed through RxSchedulers.io_main() and
 * emitted unchanged, so the caller inspects the result itself.
 */
package com.alvevex.ytvip.ui.course.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.database.VideoBody;
import com.alvevex.ytvip.ui.course.contract.DownloadDetailContract;
import com.alvevex.ytvip.utils.SensorsDataUtil;

import rx.Observable;
import rx.functions.Func1;

public class DownloadDetailModel implements DownloadDetailContract.Model {

    private ApiService mApiService = Api.getService(ApiService.class);

    @Override
    public Observable<BaseBean> uploadVideoTime(String courseId, String planId, String courseSectionId, VideoBody data, String collectSectionId) {
        // collectSectionId is forwarded as given, after the two analytics header maps.
        return mApiService.uploadVideoTime(courseId, planId, courseSectionId, data, SensorsDataUtil.getServiceHeaderPreset(), SensorsDataUtil.getServiceHeaderCustom(), collectSectionId)
                .map(new Func1<BaseBean, BaseBean>() {
                    @Override
                    public BaseBean call(BaseBean baseBean) {
                        return baseBean;
                    }
                })
                .compose(RxSchedulers.io_main());
    }
}
