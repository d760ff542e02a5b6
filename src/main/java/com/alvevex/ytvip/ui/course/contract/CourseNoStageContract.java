/*
 * Contract for a non-staged course screen. It loads the course detail, the coupon scope, coupon
 * ads and the user's purchased course detail, claims discounts and modifies the chosen subject.
 * Model calls return rx Observables, and Presenter calls return void and report through View
 * callbacks.
 */
package com.alvevex.ytvip.ui.course.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.AdsBean;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CouponScopeBean;
import com.alvevex.ytvip.bean.CourseDetailBean;
import com.alvevex.ytvip.bean.MyCourseDetailBean;
import com.alvevex.ytvip.bean.ReceiveDiscountResultBean;
import com.alvevex.ytvip.bean.body.ModifySubjectBody;
import com.alvevex.ytvip.bean.body.ReceiveIdsBody;

import rx.Observable;

public interface CourseNoStageContract {
    interface Model extends BaseModel {

        Observable<CourseDetailBean> getCourseDetail(String courseId);

        Observable<CouponScopeBean> reqCouponScope(String courseId);

        Observable<AdsBean> getMyCoupon();

        /**
         * Unlike most calls here, the result is a BaseBean parameterised with MyCourseDetailBean,
         * so the caller knows the payload type.
         */
        Observable<BaseBean<MyCourseDetailBean>> getMyCourseDetail(String orderCode);

        /**
         * The third argument is named classId here, whereas the same call in other contracts takes
         * a billId.
         */
        Observable<ReceiveDiscountResultBean> postReceiveIds(ReceiveIdsBody receiveIdsBody, String courseId, String classId);

        Observable<BaseBean> modifySubject(String code, ModifySubjectBody body);
    }

    interface View extends BaseView {

        /**
         * Receives a bare MyCourseDetailBean, while onGetNoStageCourseSuccess receives it still
         * wrapped in BaseBean.
         */
        void returnRefreshPartInfo(MyCourseDetailBean courseDetailBean);

        void returnCouponAds(AdsBean data);

        void returnGetCourseDetail(CourseDetailBean courseDetailBean);

        void returnReqCouponScope(CouponScopeBean couponScopeBean);

        void onGetNoStageCourseSuccess(BaseBean<MyCourseDetailBean> myCourseDetailBean);

        void onGetReceiveIdsSuccess(ReceiveDiscountResultBean receiveDiscountResultBean);

        void onModifySubjectSuccess(BaseBean baseBean);

    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void reqRefreshPartInfo(String courseId);

        public abstract void getCourseDetail(String courseId, RxSubscriber.LoadingCallBack loadingCallBack);

        public abstract void reqCouponScope(String courseId);

        public abstract void getMyCoupon(RxSubscriber.LoadingCallBack loadingCallBack);

        /**
         * The LoadingCallBack comes first and orderCode second, the reverse of where the other
         * presenters put the callback.
         */
        public abstract void getMyCourseDetail(RxSubscriber.LoadingCallBack loadingCallBack , String orderCode);

        public abstract void postReceiveIds(ReceiveIdsBody receiveIdsBody, String courseId, String classId);

        public abstract void modifySubject(String code, ModifySubjectBody body);

    }
}
