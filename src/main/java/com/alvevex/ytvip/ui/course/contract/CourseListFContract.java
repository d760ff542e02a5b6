/*
 * Contract for a course list fragment: paging courses by code and name, loading an advertisement,
 * fetching a course popup and flash-sale booking. Model calls return rx Observables, and the View
 * gets results through return callbacks.
 */
package com.alvevex.ytvip.ui.course.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.AdsBean;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CourseBean;
import com.alvevex.ytvip.bean.CoursePopBean;
import com.alvevex.ytvip.bean.PageBean;

import java.util.HashMap;

import rx.Observable;

public interface CourseListFContract {
    interface Model extends BaseModel {

        /**
         * pageSize is a boxed Integer, so callers may pass null as well as a number. This is the
         * Model's only list call, so the single-item refresh has no per-item endpoint of its own.
         * That refresh takes a position and a CourseBean, which it hands back to the view.
         */
        Observable<PageBean<CourseBean>> getCourseList(String courseCode, String courseName, int currentPage, Integer pageSize);

        Observable<CoursePopBean> reqCoursePop(String skuId);

        Observable<AdsBean> getAd(String positionId);

        Observable<BaseBean> flashSaleBooking(HashMap<String, String> resultMap, String billId, String classId);
    }

    interface View extends BaseView {

        /**
         * Receives the courseCode along with the page, so the view can tell which code the page
         * belongs to.
         */
        void returnGetCourseList(PageBean<CourseBean> pageBean, String courseCode);

        //刷新单个课程的信息流
        void returnGetCourseListForRefreshItem(int position, CourseBean courseBean);

        void returnReqCoursePop(CoursePopBean coursePopBean);

        void onReturnFlashBooking();

        void returnOneSection(AdsBean ad);

    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getCourseList(String courseCode, String courseName, int currentPage, Integer pageSize, RxSubscriber.LoadingCallBack loadingCallBack);

        //刷新单个课程的信息流
        public abstract void getCourseListForRefreshItem(String courseCode, String courseName, int currentPage, int position, CourseBean courseBean, Integer pageSize);

        public abstract void getAd(String positionId);

        public abstract void flashSaleBooking(HashMap<String, String> resultMap, String billId, String classId);
    }
}
