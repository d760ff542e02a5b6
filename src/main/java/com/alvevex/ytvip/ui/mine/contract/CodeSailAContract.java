/*
 * Declares the calls for taking a course by code and for looking up the course a code refers to,
 * each emitted by the Model as an rx Observable, with View callbacks for the results.
 */
package com.alvevex.ytvip.ui.mine.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.ytvip.bean.CodeSuccessBean;
import com.alvevex.ytvip.bean.CourseBean;

import java.util.Map;

import rx.Observable;

public interface CodeSailAContract {

    interface Model extends BaseModel{
        Observable<CodeSuccessBean> getCourseByCode(String from, Map<String, Object> map);

        Observable<CourseBean> getCourseInfoByCode(String courseCode);
    }
    interface View extends BaseView {

        void returnGetCourseByCode(CodeSuccessBean codeSuccessBean);

        /**
         * Receives the code it was asked about next to the CourseBean, so the View has the request
         * context when the reply arrives. Failures come separately, as a message, in
         * returnGetCourseInfoByCodeFail.
         */
        void returnGetCourseInfoByCode(String coursecode, CourseBean courseBean);


        void returnGetCourseInfoByCodeFail(String errorMsg);

    }

    public abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getCourseByCode(String from, Map<String, Object> map);

        public abstract void getCourseInfoByCode(String courseCode);

    }
}
