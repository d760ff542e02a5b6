/*
 * Serves collected videos through one ApiService held for the model's lifetime. It lists collected
 * items, loads the info for one video, adds or removes a collection, and uploads watched time for
 * a video. Reads unwrap the BaseBean envelope to its data, and writes emit the envelope. Every
 * write passes SensorsDataUtil's preset and custom header values along with its own arguments, and
 * every method ends by composing RxSchedulers.io_main().
 */
package com.alvevex.ytvip.ui.course.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CollectBean;
import com.alvevex.ytvip.bean.VideoInfoBean;
import com.alvevex.ytvip.bean.body.CollectBody;
import com.alvevex.ytvip.bean.database.VideoBody;
import com.alvevex.ytvip.ui.course.contract.MyCollectContract;
import com.alvevex.ytvip.utils.SensorsDataUtil;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class MyCollectModel implements MyCollectContract.Model {

    private ApiService mApiService = Api.getService(ApiService.class);

    @Override
    public Observable<List<CollectBean>> getMyCollectList() {
        // The list request's single argument is always an empty string here.
        return mApiService
                .getMyCollectList("")
                .map(new Func1<BaseBean<List<CollectBean>>, List<CollectBean>>() {
                    @Override
                    public List<CollectBean> call(BaseBean<List<CollectBean>> listBaseBean) {
                        return listBaseBean.getData();
                    }
                })
                .compose(RxSchedulers.<List<CollectBean>>io_main());
    }

    @Override
    public Observable<VideoInfoBean> getVideoInfo(String subject, String section,
                                                  String course, String course_section,
                                                  String video, String school_id,
                                                  String city_id, String name, String curriculum_type) {
        // The nine caller values are passed in order, and two empty strings fill the service's
        // last two arguments.
        return mApiService
                .getVideoInfo(subject, section, course, course_section,
                        video, school_id, city_id, name,
                        curriculum_type,"","")
                .map(new Func1<BaseBean<VideoInfoBean>, VideoInfoBean>() {
                    @Override
                    public VideoInfoBean call(BaseBean<VideoInfoBean> videoBaseBean) {
                        return videoBaseBean.getData();
                    }
                })
                .compose(RxSchedulers.<VideoInfoBean>io_main());
    }

    @Override
    public Observable<BaseBean> reqCollectVideo(CollectBody body, boolean isCollect) {
        // When isCollect is true, the whole body is posted. When it is false, a cancel request is
        // built from seven of its fields: course, chapter, section, course_section, subject,
        // school and direction. body must therefore be non-null on that path.
        return isCollect ? mApiService.postCollect(SensorsDataUtil.getServiceHeaderPreset(),
                SensorsDataUtil.getServiceHeaderCustom(),
                body).compose(RxSchedulers.io_main()) :
                mApiService.cancelCollect(SensorsDataUtil.getServiceHeaderPreset(),
                        SensorsDataUtil.getServiceHeaderCustom(),
                        body.course,body.chapter,body.section,body.course_section,
                        body.subject,body.school,body.direction)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseBean> uploadVideoTime(String subject, String course, String course_section,VideoBody id,String video) {
        // The service takes the header values between the VideoBody and the video argument, so the
        // argument order differs from this method's signature.
        return mApiService
                .uploadVideoTime(subject, course, course_section,id,
                                                SensorsDataUtil.getServiceHeaderPreset(), SensorsDataUtil.getServiceHeaderCustom(),video)
                .map(new Func1<BaseBean, BaseBean>() {
                    @Override
                    public BaseBean call(BaseBean baseBean) {
                        return baseBean;
                    }
                })
                .compose(RxSchedulers.<BaseBean>io_main());
    }
}
