/*
 * Declares the View, Model and Presenter for the splash flow: advertising, a form check, tab
 * icons, course state checks, video time upload, course id lookup and coupon scope. Each Model
 * call returns an rx Observable. Several View callbacks take simpler values than the Model emits,
 * such as booleans in place of FisherFormCheckBean and AdvanceCourseBean. The Presenter mirrors
 * the seven Model calls by name and is tied to both interfaces through BasePresenter.
 */
package com.alvevex.ytvip.ui.main.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.AdvanceCourseBean;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.BottomItemBean;
import com.alvevex.ytvip.bean.CouponScopeBean;
import com.alvevex.ytvip.bean.CourseIdBean;
import com.alvevex.ytvip.bean.FisherFormCheckBean;
import com.alvevex.ytvip.bean.SplashAdvertisingBean;
import com.alvevex.ytvip.bean.database.VideoBody;

import java.util.List;
import java.util.Map;

import rx.Observable;

/**

 * <p>类描述：定义Contract</p>
 */
public interface SplashContract {
    interface View extends BaseView {

        void getAdvertisingListSuccess(List<SplashAdvertisingBean> splashAdvertisingBeans);

        /**
         * Takes two booleans, while the Model's checkFisherForm emits a single
         * FisherFormCheckBean.
         */
        void returnCheckFisherForm(boolean experience,boolean formatResult);

        void returnGetTabIcons(BottomItemBean bean);

        /**
         * Takes one boolean, while checkAdvanceCourseState emits an AdvanceCourseBean.
         */
        void returnAdvanceCourse(boolean advance);


        /**
         * Expects a BaseBean parameterised with Map<String, String>, while uploadVideoTime returns
         * a raw BaseBean.
         */
        void onUploadVideoSuccess(BaseBean<Map<String, String>> baseBean);

        void returnReqCourseId(CourseIdBean courseId);

        void returnReqCouponScope(CouponScopeBean couponScopeBean);

    }


    interface Model extends BaseModel {
        Observable<List<SplashAdvertisingBean>> getAdvertisingList();

        Observable<FisherFormCheckBean> checkFisherForm();

        Observable<BottomItemBean> getTabIcons();

        Observable<AdvanceCourseBean> checkAdvanceCourseState();

        /**
         * Four String identifiers and a VideoBody are passed in the same order as in the
         * Presenter's uploadVideoTime.
         */
        Observable<BaseBean> uploadVideoTime(String scheduleId, String courseId, String videoId, VideoBody body, String status);

        Observable<CourseIdBean> reqCourseId(String courseId);

        Observable<CouponScopeBean> reqCouponScope(String couopId);

    }


    /**
     * <p>类描述：业务逻辑</p>
     */
    public abstract class Presenter extends BasePresenter<View, Model> {

        /**
         * Only getAdvertisingList takes a loading callback.
         */
        public abstract void getAdvertisingList(RxSubscriber.LoadingCallBack dialogCallBack);

        public abstract void checkFisherForm();

        public abstract void getTabIcons();

        public abstract void checkAdvanceCourseState();

        public abstract void uploadVideoTime(String scheduleId, String courseId, String videoId, VideoBody body, String status);

        public abstract void reqCourseId(String courseId);

        public abstract void reqCouponScope(String couopId);


    }
}
