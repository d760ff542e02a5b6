/*
 * Declares the roles for fetching course info as a CourseStepBean by courseId and userId. The
 * Presenter mirrors the Model call with the same argument order, and returnReqCourseInfo takes the
 * emitted bean.
 */
package com.alvevex.ytvip.ui.course.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.ytvip.bean.CourseStepBean;

import rx.Observable;

public interface PolCourseListFContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中

    interface Model extends BaseModel {
        Observable<CourseStepBean> reqCourseInfo(String courseId, String userId);
    }

    interface View extends BaseView {
        void returnReqCourseInfo(CourseStepBean o);
    }

    //万能钥匙ViewModel，把bindView和bindModel放在一起
    public abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void reqCourseInfo(String courseId, String userId);
    }
}
