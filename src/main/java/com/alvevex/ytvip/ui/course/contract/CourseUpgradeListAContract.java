/*
 * Declares the contract for a paged course upgrade list and a flash sale booking action. The
 * Presenter adds a LoadingCallBack to the list request only. The View receives the list as a
 * PageBean and the booking as an argument-free confirmation.
 */
package com.alvevex.ytvip.ui.course.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CourseUpgradeBean;
import com.alvevex.ytvip.bean.PageBean;

import java.util.HashMap;

import rx.Observable;

public interface CourseUpgradeListAContract {

    interface View extends BaseView {
        void onGetCourseUpgradeListSuccess(PageBean<CourseUpgradeBean> pageBean);

        void onReturnFlashBooking();
    }

    interface Model extends BaseModel {
        /**
         * page is an int passed through as given; the contract sets no starting value or range.
         */
        Observable<PageBean<CourseUpgradeBean>> getCourseUpgradeList(String courseType, int page);

        Observable<BaseBean> flashSaleBooking(HashMap<String, String> params, String platformId, String type);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getCourseUpgradeList(String courseType, int page, RxSubscriber.LoadingCallBack loadingCall);

        public abstract void flashSaleBooking(HashMap<String, String> params, String platformId, String type);
    }
}
