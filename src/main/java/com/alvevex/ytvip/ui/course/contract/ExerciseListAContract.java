/*
 * Loads a list of Subject2Bean for one course type string: the Presenter's reqCourseSubjects takes
 * that single string, and the View receives the list through returnReqCourseSubjects.
 */
package com.alvevex.ytvip.ui.course.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.ytvip.bean.Subject2Bean;

import java.util.List;

import rx.Observable;

public interface ExerciseListAContract {

    interface View extends BaseView {
        void returnReqCourseSubjects(List<Subject2Bean> list);
    }

    interface Model extends BaseModel {
        Observable<List<Subject2Bean>> reqCourseSubjects(String customType);
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void reqCourseSubjects(String customTpe);
    }
}
