/*
 * Backs the exam-info screen: it loads the user's exam target and the grade list together, offers
 * the list of years, saves edits to the exam target, and handles the coupon-course and gift-course
 * flow. Most methods unwrap BaseBean to its payload. The coupon and course claims instead keep the
 * envelope and overwrite its data with the requested uuid, so the caller can tell which item a
 * response belongs to. Write calls carry SensorsDataUtil header values, and every call is composed
 * with RxSchedulers.io_main.
 */
package com.alvevex.ytvip.ui.mine.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.api.OpenService;
import com.alvevex.ytvip.app.AppCache;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.ExamCompleteGiftCourseBean;
import com.alvevex.ytvip.bean.GradeWrapperBean;
import com.alvevex.ytvip.bean.OwnedBean;
import com.alvevex.ytvip.bean.UserExamInfoBean;
import com.alvevex.ytvip.bean.body.CourseBody;
import com.alvevex.ytvip.bean.body.ReceiveIdBody;
import com.alvevex.ytvip.bean.entity.Container;
import com.alvevex.ytvip.ui.mine.contract.ExamInfoAContract;
import com.alvevex.ytvip.utils.ExamYearUtils;
import com.alvevex.ytvip.utils.SensorsDataUtil;

import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

public class ExamInfoAModel implements ExamInfoAContract.Model {
    /**
     * Used for user-specific calls; mOpenService serves the grade and year lists.
     */
    private ApiService mApiService;

    private OpenService mOpenService;

    public ExamInfoAModel() {
        mApiService = Api.getService(ApiService.class);
        mOpenService = Api.getService(OpenService.class);
    }


    @Override
    public Observable<Container> getPreloadInfo() {
        // zip waits for both requests and emits one Container. If either request fails, the
        // combined stream fails and no partial result is delivered.
        return Observable.zip(mApiService.getUserExamInfo(), mOpenService.getGrades(),
                new Func2<BaseBean<UserExamInfoBean>, BaseBean<List<GradeWrapperBean.GradeBean>>, Container>() {
                    @Override
                    public Container call(BaseBean<UserExamInfoBean> baseBean, BaseBean<List<GradeWrapperBean.GradeBean>> gradeBeanBaseBean) {
                        Container container = new Container();
                        // slot 0: grades, slot 1: user exam info
                        container.putValue(0, gradeBeanBaseBean.getData());
                        container.putValue(1, baseBean.getData());
                        // Consumers must read the values back by these same indexes.
                        return container;
                    }
                })
                .compose(RxSchedulers.<Container>io_main());
    }

    @Override
    public Observable<List<String>> getYears() {
        return mOpenService.getYears()
                .map(new Func1<BaseBean<List<String>>, List<String>>() {
                    @Override
                    public List<String> call(BaseBean<List<String>> listBaseBean) {
                        return listBaseBean.getData();
                    }
                })
                .compose(RxSchedulers.<List<String>>io_main());
    }

    @Override
    public Observable<UserExamInfoBean> modifyUserExamInfo(HashMap<String, Object> map) {
        // Adds selected_year to the caller's map in place, overwriting any value already there, so
        // the server gets the year currently chosen in ExamYearUtils, converted to a string.
        map.put("selected_year", String.valueOf(ExamYearUtils.getSelectYear()));
        return mApiService.modifyUserExamInfo(map
                , SensorsDataUtil.getServiceHeaderPreset()
                , SensorsDataUtil.getServiceHeaderCustom())
                .map(new Func1<BaseBean<UserExamInfoBean>, UserExamInfoBean>() {
                    @Override
                    public UserExamInfoBean call(BaseBean<UserExamInfoBean> baseBean) {
                        return baseBean.getData();
                    }
                })
                .compose(RxSchedulers.<UserExamInfoBean>io_main());
    }

    @Override
    public Observable<OwnedBean> checkCouponCourse() {
        return mApiService.checkCouponCourse()
                .map(new Func1<BaseBean<OwnedBean>, OwnedBean>() {
                    @Override
                    public OwnedBean call(BaseBean<OwnedBean> baseBean) {
                        return baseBean.getData();
                    }
                })
                .compose(RxSchedulers.<OwnedBean>io_main());
    }

    @Override
    public Observable<BaseBean> getCoupon(String uuid) {
        // Builds the request body from the coupon id; only coupon_id and receive_entrance are set.
        ReceiveIdBody body = new ReceiveIdBody();
        body.coupon_id = uuid;
        // A fixed entrance label sent with the claim.
        body.receive_entrance = "考研目标页礼包";
        return mApiService.getCoupon(SensorsDataUtil.getServiceHeaderPreset()
                , SensorsDataUtil.getServiceHeaderCustom()
                , body
                , AppCache.getInstance().getAnonymousid()
                , AppCache.getInstance().getAnonymousid())
                .map(new Func1<BaseBean, BaseBean>() {
                    @Override
                    public BaseBean call(BaseBean baseBean) {
                        // Replaces the server's data with the requested coupon id, so the
                        // subscriber knows which coupon this response confirms.
                        baseBean.setData(uuid);
                        return baseBean;
                    }
                })
                .compose(RxSchedulers.<BaseBean>io_main());
    }

    @Override
    public Observable<BaseBean> getCourse(String uuid) {
        // Only the uuid field of the body is set.
        CourseBody body = new CourseBody();
        body.uuid = uuid;
        return mApiService.getCourse(SensorsDataUtil.getServiceHeaderPreset()
                , SensorsDataUtil.getServiceHeaderCustom()
                , body)
                .map(new Func1<BaseBean, BaseBean>() {
                    @Override
                    public BaseBean call(BaseBean baseBean) {
                        // As in getCoupon, the envelope's data becomes the requested course uuid.
                        baseBean.setData(uuid);
                        return baseBean;
                    }
                })
                .compose(RxSchedulers.<BaseBean>io_main());
    }

    @Override
    public Observable<BaseBean> giveUpCouponCourse() {
        return mApiService.giveupCouponCourse()
                .map(new Func1<BaseBean, BaseBean>() {
                    @Override
                    public BaseBean call(BaseBean baseBean) {
                        // Identity mapping; the envelope is emitted as received.
                        return baseBean;
                    }
                })
                .compose(RxSchedulers.<BaseBean>io_main());
    }

    @Override
    public Observable<ExamCompleteGiftCourseBean> getGiftCourse() {
        return mApiService.getGiftCourse()
                .map(new Func1<BaseBean<ExamCompleteGiftCourseBean>, ExamCompleteGiftCourseBean>() {
                    @Override
                    public ExamCompleteGiftCourseBean call(BaseBean<ExamCompleteGiftCourseBean> statusBean) {
                        // Unwraps the gift-course payload; a null data field is emitted as null.
                        return statusBean.getData();
                    }
                })
                .compose(RxSchedulers.<ExamCompleteGiftCourseBean>io_main());
    }

}
