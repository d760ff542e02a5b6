/*
 * Provides the course detail screen's network calls as RxJava Observables. Each method makes one
 * call on a service interface, either unwraps the BaseBean envelope to its data or passes the
 * envelope through whole, and ends with the shared RxSchedulers.io_main() transformer. The booking
 * and receive calls also build a small string map that goes to
 * SensorsDataUtil.getServiceHeaderCustom, alongside the preset header. The model creates its two
 * service instances once and shares them across all its methods, and keeps no other state.
 */
package com.alvevex.ytvip.ui.course.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.api.OpenService;
import com.alvevex.ytvip.app.AppCache;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CourseDetailBean;
import com.alvevex.ytvip.bean.CoursePopBean;
import com.alvevex.ytvip.bean.KstBean;
import com.alvevex.ytvip.bean.ReceiveDiscountResultBean;
import com.alvevex.ytvip.bean.TwoAdBean;
import com.alvevex.ytvip.bean.VideoInfoBean;
import com.alvevex.ytvip.bean.body.ReceiveIdBody;
import com.alvevex.ytvip.bean.body.ReceiveIdsBody;
import com.alvevex.ytvip.ui.course.contract.CourseDetailAContract;
import com.alvevex.ytvip.utils.SensorsDataUtil;

import java.util.HashMap;

import rx.Observable;
import rx.functions.Func1;

public class CourseDetailAModel implements CourseDetailAContract.Model {
    /**
     * Both services are fetched once when the model is built and reused by every call. OpenService
     * serves only getVideoInfo, and ApiService serves all the other methods.
     */
    private ApiService mApiService=Api.getService(ApiService.class);
    private OpenService mOpenService=Api.getService(OpenService.class);
    @Override
    public Observable<BaseBean> flashSaleBooking(HashMap<String, String> map, String module, String position) {
        // module and position are sent only in the custom header map, under the keys module and
        // position_index. The request map is handed to the service unchanged.
        HashMap<String,String> params=new HashMap<>();
        params.put("module",module);
        params.put("position_index",position);
        return mApiService.flashSaleBooking(map, SensorsDataUtil.getServiceHeaderPreset(),SensorsDataUtil.getServiceHeaderCustom(params))
                .map(new Func1<BaseBean, BaseBean>() {
                    @Override
                    public BaseBean call(BaseBean baseBean) {
                        return baseBean;
                    }
                })
                .compose(RxSchedulers.io_main());
    }
    @Override
    public Observable<CourseDetailBean>getCourseDetail(String classId) {
        // Unwraps the envelope to its data. If getData returns null, that null is emitted and the
        // subscriber must handle it.
        return mApiService.getCourseDetail(classId)
                .map(new Func1<BaseBean<CourseDetailBean>, CourseDetailBean>() {
                    @Override
                    public CourseDetailBean call(BaseBean<CourseDetailBean> courseDetailBeanBaseBean) {
                        return courseDetailBeanBaseBean.getData();
                    }
                }).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<CoursePopBean> getCoursePop(String course_id) {
        // The course id goes in the third argument with null in the second.
        // CourseListFModel.reqCoursePop calls the same endpoint with the id in the second slot and
        // a different first value.
        return mApiService.reqCoursePopup(2,null,course_id)
                .map(new Func1<BaseBean<CoursePopBean>, CoursePopBean>() {
                    @Override
                    public CoursePopBean call(BaseBean<CoursePopBean> adsBeanBaseBean) {
                        return adsBeanBaseBean.getData();
                    }
                }).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<KstBean> getKstUrl(String id) {
        return mApiService.getKstUrl(id)
                .map(new Func1<BaseBean<KstBean>, KstBean>() {
                    @Override
                    public KstBean call(BaseBean<KstBean> twoAdBeanBaseBean) {
                        return twoAdBeanBaseBean.getData();
                    }
                }).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<VideoInfoBean> getVideoInfo(String course_id) {
        // Goes through OpenService rather than ApiService, the same service that
        // CourseOutlineFModel uses for this call.
        return mOpenService.getVideoInfo(course_id)
                .map(new Func1<BaseBean<VideoInfoBean>, VideoInfoBean>() {
                    @Override
                    public VideoInfoBean call(BaseBean<VideoInfoBean> videoInfoBeanBaseBean) {
                        return videoInfoBeanBaseBean.getData();
                    }
                })
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseBean> postReceiveId(ReceiveIdBody receiveIdBody, String couponRuleId, String activityName) {
        // The custom header map stores couponRuleId under course_id, together with activityName.
        // These two strings travel only in that header map, while receiveIdBody is the request
        // body.
        HashMap<String,String>map=new HashMap<>();
        map.put("course_id",couponRuleId);
        map.put("activity_name",activityName);
        // The anonymous id is read from AppCache on each call and passed for both of the last two
        // service parameters.
        return mApiService.postReceiveId(receiveIdBody, SensorsDataUtil.getServiceHeaderPreset(),
                        SensorsDataUtil.getServiceHeaderCustom(map), AppCache.getInstance().getAnonymousid(),
                        AppCache.getInstance().getAnonymousid()
                        )
                .map(new Func1<BaseBean, BaseBean>() {
                    @Override
                    public BaseBean call(BaseBean baseBean)
                    {
                        return baseBean;
                    }
                })
                .compose(RxSchedulers.io_main());

    }

    @Override
    public Observable<ReceiveDiscountResultBean> postReceiveIds(ReceiveIdsBody body, String courseId, String activityName) {
        // Uses the same header layout as postReceiveId, but unwraps the response to
        // ReceiveDiscountResultBean instead of returning the envelope.
        HashMap<String,String>map=new HashMap<>();
        map.put("course_id",courseId);
        map.put("activity_name",activityName);
        return mApiService.postReceiveIds(body, SensorsDataUtil.getServiceHeaderPreset(),
                SensorsDataUtil.getServiceHeaderCustom(map), AppCache.getInstance().getAnonymousid(),
                AppCache.getInstance().getAnonymousid()
        )
                .map(new Func1<BaseBean<ReceiveDiscountResultBean>, ReceiveDiscountResultBean>() {
                    @Override
                    public ReceiveDiscountResultBean call(BaseBean<ReceiveDiscountResultBean> resultBeanBaseBean) {
                        return resultBeanBaseBean.getData();
                    }
                })
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseBean> freeSubscribeButtonClick(String course_id) {
        // Unlike the booking and receive calls, no parameter map is given to
        // getServiceHeaderCustom here. The course id is the last argument.
        return mApiService.freeSubscribeButtonClick(SensorsDataUtil.getServiceHeaderPreset(),
                SensorsDataUtil.getServiceHeaderCustom(),course_id)
                .map(new Func1<BaseBean, BaseBean>() {
                    @Override
                    public BaseBean call(BaseBean baseBean) {
                        return baseBean;
                    }
                }).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<TwoAdBean> getSecondAd(String cfloor) {
        // cfloor is forwarded unchanged, and the response is unwrapped to its TwoAdBean payload.
        return mApiService.getSecondAd(cfloor)
                .map(new Func1<BaseBean<TwoAdBean>, TwoAdBean>() {
                    @Override
                    public TwoAdBean call(BaseBean<TwoAdBean> twoAdBeanBaseBean) {
                        return twoAdBeanBaseBean.getData();
                    }
                }).compose(RxSchedulers.io_main());
    }


}
