/*
 * Contract for confirming class hours. The Presenter forwards either a bill and class-hours id or
 * a course code to the Model. The View receives either the wrapped class-hours result or a list of
 * courses.
 */
package com.alvevex.ytvip.ui.course.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.ytvip.bean.ClassHoursConfirmBeanWrap;
import com.alvevex.ytvip.bean.CourseBean;

import java.util.List;

import rx.Observable;

public interface CourseConfirmContract {
    interface Model extends BaseModel {

        /**
         * The isSubject flag is passed to both Model calls, so callers choose the subject variant
         * for each request.
         */
        Observable<ClassHoursConfirmBeanWrap> classHoursConfirmList(String billId, String classHoursId, boolean isSubject);

        Observable<List<CourseBean>> classHoursConfirmSubjectList(String courseCode, boolean isSubject);
    }

    interface View extends BaseView {

        void onClassHoursConfirmListSuccess(ClassHoursConfirmBeanWrap classHours);

        void onClassHoursConfirmSubjectListSuccess(List<CourseBean> subJectListBeans);
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void classHoursConfirmList(String billId, String classHoursId, boolean isSubject);

        public abstract void classHoursConfirmSubjectList(String courseCode, boolean isSubject);

    }
}
