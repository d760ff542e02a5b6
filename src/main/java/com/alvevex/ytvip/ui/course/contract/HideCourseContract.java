/*
 * page and pageSize are boxed Integers in both the Model and the Presenter, so the signatures
 * accept null. The whole page arrives as one StudyBean in onGetHideCourseListSuccess.
 */
package com.alvevex.ytvip.ui.course.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.ytvip.bean.StudyBean;

import rx.Observable;

/**
 * Groups the View, Model and Presenter for loading the hidden courses.
 */
public interface HideCourseContract {

    interface View extends BaseView {
        void onGetHideCourseListSuccess(StudyBean studyBean);
    }

    interface Model extends BaseModel {
        Observable<StudyBean> getHideCourseList(Integer page, Integer pageSize);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getHideCourseList(Integer page, Integer pageSize);
    }
}
