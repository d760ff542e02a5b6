/*
 * Loads a list of CourseStatusBean through the Model as an rx Observable. The View gets the list
 * on success or a no-argument failure callback.
 */
package com.alvevex.ytvip.ui.mine.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.ytvip.bean.CourseStatusBean;

import java.util.List;

import rx.Observable;

public interface DownloadedFContract {

    interface Model extends BaseModel {
        Observable<List<CourseStatusBean>> getCourseStatus();
    }

    interface View extends BaseView {
        void returnGetCourseStatus(List<CourseStatusBean> courseList);

        /**
         * Carries no error detail, so the View can react only to the fact that the load failed.
         */
        void returnGetCourseStatusFailed();

    }

    public abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getCourseStatus();
    }
}
