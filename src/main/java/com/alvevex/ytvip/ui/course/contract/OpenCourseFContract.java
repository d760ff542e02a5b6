/*
 * Declares the roles for a paged course list. Each Model request takes a page number and emits
 * PageBean<CourseBean>, and the single View callback takes that same page type.
 */
package com.alvevex.ytvip.ui.course.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.CourseBean;
import com.alvevex.ytvip.bean.PageBean;

import rx.Observable;

public interface OpenCourseFContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中

    interface Model extends BaseModel {
        Observable<PageBean<CourseBean>> reqCourseList(String classifyId, int page);

        Observable<PageBean<CourseBean>> reqExerciseCourseList(String subjectId, String tag, int page);
    }

    interface View extends BaseView {

        void returnReqCourseList(PageBean<CourseBean> openCourses);
    }

    //万能钥匙ViewModel，把bindView和bindModel放在一起
    public abstract static class Presenter extends BasePresenter<View, Model> {
        /**
         * The Presenter forms add an RxSubscriber.LoadingCallBack that the Model forms lack. The
         * matching Model method here is named reqCourseList.
         */
        public abstract void getCourseList(String classifyId, int page, RxSubscriber.LoadingCallBack loadingCallBack);
        //习题开课列表
        public abstract void reqExerciseCourseList(String subjectId, String tag, int page, RxSubscriber.LoadingCallBack loadingCallBack);

    }
}
