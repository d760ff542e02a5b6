/*
 * Loads a card's lesson plan and subject list: lessonPlanList emits a MyLivingPlanBeanWrap for a
 * card and subject, and classHoursConfirmSubjectList emits CourseBean items for a card, each
 * through its own View callback.
 */
package com.alvevex.ytvip.ui.course.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.ytvip.bean.CourseBean;
import com.alvevex.ytvip.bean.MyLivingPlanBeanWrap;

import java.util.List;

import rx.Observable;

public interface MyLivingPlayContract {

    interface View extends BaseView {

        void onLessonPlanListSuccess(MyLivingPlanBeanWrap myLivingPlanBean);

        void onClassHoursConfirmSubjectListSuccess(List<CourseBean> courseBean);
    }

    interface Model extends BaseModel {

        Observable<MyLivingPlanBeanWrap> lessonPlanList(String cardId, String subjectId);
        Observable<List<CourseBean>> classHoursConfirmSubjectList(String cardId, boolean isAll);
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void lessonPlanList(String cardId, String subjectId);
        /**
         * The boolean is named isMall here and isAll in the Model; the types line up position for
         * position.
         */
        public abstract void classHoursConfirmSubjectList(String cardId, boolean isMall);
    }
}
