/*
 * Declares the View, Model and Presenter for the main home screen, which covers courses, banners,
 * live booking, seckill and combo courses, coupons and popups. Model calls are mostly keyed by an
 * int subjectId and return rx Observables. Some of these match a View callback type exactly:
 * PageBean<CourseBean>, ReceiveDiscountResultBean, TodayLivingBean, CouponScopeBean, HomePopupBean
 * and AdsBean. Many View callbacks, such as returnGetNavFeatures, returnTraining and
 * returnGetConsult, have no Model method that returns their type. The abstract Presenter is tied
 * to both interfaces through BasePresenter.
 */
package com.alvevex.ytvip.ui.main.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.AdsBean;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.ComboCourseBean;
import com.alvevex.ytvip.bean.ConsultWrapperBean;
import com.alvevex.ytvip.bean.CouponScopeBean;
import com.alvevex.ytvip.bean.CourseBean;
import com.alvevex.ytvip.bean.ExperienceBean;
import com.alvevex.ytvip.bean.GridAdvBean;
import com.alvevex.ytvip.bean.HomeLiveBean;
import com.alvevex.ytvip.bean.HomeMenuBean;
import com.alvevex.ytvip.bean.HomeMiddleBean;
import com.alvevex.ytvip.bean.HomePopupBean;
import com.alvevex.ytvip.bean.JumpSchoolBean;
import com.alvevex.ytvip.bean.LiveSortBean;
import com.alvevex.ytvip.bean.OpenCourseWrapper;
import com.alvevex.ytvip.bean.PageBean;
import com.alvevex.ytvip.bean.ReceiveDiscountResultBean;
import com.alvevex.ytvip.bean.TeacherLiveBean;
import com.alvevex.ytvip.bean.TeacherLiveBottomBean;
import com.alvevex.ytvip.bean.TodayLivingBean;
import com.alvevex.ytvip.bean.TrainingBean;
import com.alvevex.ytvip.bean.body.ReceiveIdsBody;
import com.alvevex.ytvip.bean.entity.TagEntity;

import java.util.HashMap;
import java.util.List;

import rx.Observable;

/**

 * <p>类描述：定义Contract</p>
 */
public interface HomeFContract {
    interface View extends BaseView {
        void returnGetOpenCourses(List<OpenCourseWrapper> openCourses);

        void returnGetRecommendCourses(PageBean<CourseBean> courses);

        /**
         * The element type is nested inside GridAdvBean, not GridAdvBean itself.
         */
        void returnGetBanner(List<GridAdvBean.AdvertisingLinesInfoBean> bean);

        void returnGridAdvs(HomeMiddleBean homeMiddleBean);

        void returnExprienceList(List<ExperienceBean> beans);

        void returnJumpSchoolData(JumpSchoolBean schoolBean);

        void returnGetTeacherLiveBriefData(HomeLiveBean liveBean);

        /**
         * Takes no data, and the same holds for onReturnFlashBooking below; both only signal that
         * a request finished.
         */
        void onReturnCancelBooking();

        void onReturnFlashBooking();

        void returnGetSeckillCourses(List<CourseBean> courseBeanList);


        void returnReqLiveBooking(TeacherLiveBean liveBean);

        /**
         * The View receives index before bean, while the Presenter's
         * getRecommenCoursesForRefreshItem takes bean before index.
         */
        void returnGetRecommenCoursesForRefreshItem(int index, CourseBean bean);

        void onGetReceiveIdsSuccess(ReceiveDiscountResultBean resultBean);

        void returnComboCourseList(List<ComboCourseBean> comboCoursesBeans);

        void reTurnSortState(LiveSortBean list);

        void onShowHomePop(HomePopupBean popupBean);

        /**
         * Takes the AdsBean that the Model's getCouponPopData emits.
         */
        void onShowCouponPop(AdsBean advertisingLinesInfoBean);

        void returnReqCouponScope(CouponScopeBean couponScopeBean);

        /**
         * Fed by the TodayLivingBean from the Model's getTodayLivingInfo.
         */
        void onGetMyLivingInfo(TodayLivingBean livingBean) ;

        void onShowBottomLiving(TeacherLiveBottomBean bean) ;


        /**
         * No Model method returns HomeMenuBean, TrainingBean or ConsultWrapperBean directly.
         */
        void returnGetNavFeatures(HomeMenuBean menuBean);

        void returnTraining(TrainingBean trainingBean);

        void returnGetConsult(ConsultWrapperBean consult);

    }


    interface Model extends BaseModel {
        /**
         * getPreloadInfo1 and getPreloadInfo2 have the same signature and both emit a TagEntity.
         * The Presenter exposes only one getPreloadInfo, which takes the same subjectId plus a
         * loading callback.
         */
        Observable<TagEntity> getPreloadInfo1(int subjectId);
        Observable<TagEntity> getPreloadInfo2(int subjectId);

        /**
         * page picks the page of a PageBean<CourseBean>, which is the type
         * returnGetRecommendCourses takes.
         */
        Observable<PageBean<CourseBean>> getRecommendCourses(int subjectId, int page);


        /**
         * Also returns a loose TagEntity rather than a typed bean.
         */
        Observable<TagEntity> reqRefreshData(int subjectId);

        /**
         * The subject navigation is sent in the custom header of the booking request.
         */
        Observable<BaseBean> reqLiveBooking(String classroom, String name, String seriesId, String subjectNavigation);


        Observable<BaseBean> cancelBooking(HashMap<String, String> params, String seriesId, String subjectNavigation);


        /**
         * Unlike in the other contracts, this flashSaleBooking takes no subjectNavigation
         * argument, and neither does the Presenter's version.
         */
        Observable<BaseBean> flashSaleBooking(HashMap<String, String> params, String module, String positionIndex);

        /**
         * The body object is sent together with separate courseId and orderId Strings, and the
         * result type matches onGetReceiveIdsSuccess.
         */
        Observable<ReceiveDiscountResultBean> postReceiveIds(ReceiveIdsBody params, String courseId, String orderId);

        Observable<TodayLivingBean> getTodayLivingInfo();

        /**
         * The parameter name couopId is used as it stands, here and in the Presenter.
         */
        Observable<CouponScopeBean> reqCouponScope(String couopId);

        Observable<HomePopupBean> getHomePupData();


        /**
         * showType is a plain int, and the emitted AdsBean is the type that onShowCouponPop takes.
         */
        Observable<AdsBean> getCouponPopData(int showType);


    }


    /**
     * <p>类描述：业务逻辑</p>
     */
    public abstract class Presenter extends BasePresenter<View, Model> {


        /**
         * A single presenter entry point for the Model's two preload calls.
         */
        public abstract void getPreloadInfo(int subjectId, RxSubscriber.LoadingCallBack dialogCallBack);

        public abstract void reqRefreshData(int subjectId);

        public abstract void getRecommendCourses(int subjectId, int page, RxSubscriber.LoadingCallBack dialogCallBack);

        /**
         * Takes bean before index, the reverse of the View's refresh-item callback.
         */
        public abstract void getRecommenCoursesForRefreshItem(int subjectId, int page, CourseBean bean, int index);

        /**
         * Only a TeacherLiveBean is taken; the subject navigation is fixed by the presenter.
         */
        public abstract void reqLiveBooking(TeacherLiveBean liveBean);

        public abstract void cancelBooking(HashMap<String, String> params, String seriesId, String subjectNavigation);


        public abstract void flashSaleBooking(HashMap<String, String> params, String module, String positionIndex);

        public abstract void reqCouponScope(String couopId);

        public abstract void postReceiveIds(ReceiveIdsBody params, String courseId, String orderId);

        /**
         * The only presenter method here with a Model counterpart that takes no arguments, though
         * it adds a loading callback.
         */
        public abstract void getTodayLivingInfo(RxSubscriber.LoadingCallBack dialogCallBack);


        public abstract void getHomePupData();


        public abstract void getCouponPopData(int showType);


    }
}
