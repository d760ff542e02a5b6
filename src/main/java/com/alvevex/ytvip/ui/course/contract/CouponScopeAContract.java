/*
 * Contract for a screen that lists the courses in a coupon scope, page by page, and places a
 * flash-sale booking from it. Model calls return rx Observables, and the Presenter's list call
 * also takes a LoadingCallBack.
 */
package com.alvevex.ytvip.ui.course.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CourseBean;
import com.alvevex.ytvip.bean.PageBean;

import java.util.HashMap;

import rx.Observable;

public interface CouponScopeAContract {
    interface Model extends BaseModel {

        Observable<PageBean<CourseBean>> getCourseList(String couponScopeId, int currentPage);

        Observable<BaseBean> flashSaleBooking(HashMap<String, String> resultMap, String billId, String classId);


    }

    interface View extends BaseView {

        void returnGetCourseList(PageBean<CourseBean> pageBean);

        /**
         * Takes no argument, so the BaseBean returned by Model.flashSaleBooking is not handed to
         * the view.
         */
        void onReturnFlashBooking();

    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getCourseList(String couponScopeId, int currentPage, RxSubscriber.LoadingCallBack loadingCallBack);

        public abstract void flashSaleBooking(HashMap<String, String> resultMap, String billId, String classId);


    }
}
