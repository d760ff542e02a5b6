/*
 * Serves the non-staged course screen: course detail, coupon ads, the user's own course detail,
 * subject changes, discount receiving and coupon scope. Each method makes one call on the single
 * ApiService instance, maps the BaseBean envelope and applies RxSchedulers.io_main(). Most methods
 * unwrap to the data payload, but getMyCourseDetail and modifySubject return the envelope itself.
 * postReceiveIds also sends tracking headers built by SensorsDataUtil and the anonymous id from
 * AppCache.
 */
package com.alvevex.ytvip.ui.course.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.app.AppCache;
import com.alvevex.ytvip.bean.AdsBean;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CouponScopeBean;
import com.alvevex.ytvip.bean.CourseDetailBean;
import com.alvevex.ytvip.bean.MyCourseDetailBean;
import com.alvevex.ytvip.bean.ReceiveDiscountResultBean;
import com.alvevex.ytvip.bean.body.ModifySubjectBody;
import com.alvevex.ytvip.bean.body.ReceiveIdsBody;
import com.alvevex.ytvip.ui.course.contract.CourseNoStageContract;
import com.alvevex.ytvip.utils.SensorsDataUtil;

import java.util.HashMap;

import rx.Observable;
import rx.functions.Func1;

public class CourseNoStageModel implements CourseNoStageContract.Model {
    private ApiService mApiService= Api.getService(ApiService.class);

    @Override
    public Observable<CourseDetailBean> getCourseDetail(String classId) {
        // Same call and unwrapping as CourseDetailAModel.getCourseDetail.
        return mApiService.getCourseDetail(classId)
                .map(new Func1<BaseBean<CourseDetailBean>, CourseDetailBean>() {
                    @Override
                    public CourseDetailBean call(BaseBean<CourseDetailBean> courseDetailBeanBaseBean) {
                        return courseDetailBeanBaseBean.getData();
                    }
                }).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<AdsBean> getMyCoupon() {
        // The request goes to getCouponAds, and only its AdsBean payload is emitted.
        return mApiService.getCouponAds()
                .map(new Func1<BaseBean<AdsBean>, AdsBean>() {
                    @Override
                    public AdsBean call(BaseBean<AdsBean> adsBeanBaseBean) {
                        return adsBeanBaseBean.getData();
                    }
                })
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseBean<MyCourseDetailBean>> getMyCourseDetail(String course_id) {
        // Returns the whole BaseBean<MyCourseDetailBean>, so the caller reads data and any other
        // envelope fields itself instead of receiving only the payload.
        return mApiService.getMyCourseDetail(course_id)
                .map(new Func1<BaseBean<MyCourseDetailBean>, BaseBean<MyCourseDetailBean>>() {
                    @Override
                    public BaseBean<MyCourseDetailBean> call(BaseBean<MyCourseDetailBean> myCourseDetailBeanBaseBean) {
                        return myCourseDetailBeanBaseBean;
                    }
                })
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseBean> modifySubject(String course_id, ModifySubjectBody body) {
        // The envelope is passed through unchanged, as in CourseHasStageModel.modifySubject.
        return mApiService.modifySubject(course_id,body)
                .map(new Func1<BaseBean, BaseBean>() {
                    @Override
                    public BaseBean call(BaseBean s) {
                        return s;
                    }
                })
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<ReceiveDiscountResultBean> postReceiveIds(ReceiveIdsBody body, String courseId, String activityName) {
        // course_id and activity_name go only into the custom tracking header; the request content
        // travels in body.
        HashMap<String,String>map=new HashMap<>();
        map.put("course_id",courseId);
        map.put("activity_name",activityName);
        // The AppCache anonymous id is read on each call and passed for both of the last two
        // parameters, matching CourseDetailAModel.postReceiveIds.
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
    public Observable<CouponScopeBean> reqCouponScope(String course_id) {
        // The second argument is always an empty string.
        return mApiService.reqCouponScope(course_id,"")
                .map(new Func1<BaseBean<CouponScopeBean>, CouponScopeBean>() {
                    @Override
                    public CouponScopeBean call(BaseBean<CouponScopeBean> couponScopeBeanBaseBean) {
                        return couponScopeBeanBaseBean.getData();
                    }
                })
                .compose(RxSchedulers.io_main());
    }
}
