/*
 * Loads data for a class-hours confirmation screen through two independent requests, one for the
 * class hours of a course subject and one for the course's subject list, passing each result to
 * its view callback and any error message to showErrorTip.
 */
package com.alvevex.ytvip.ui.course.presenter;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.ClassHoursConfirmBeanWrap;
import com.alvevex.ytvip.bean.CourseBean;
import com.alvevex.ytvip.ui.course.contract.CourseConfirmContract;

import java.util.List;

public class CourseConfirmPresenter extends CourseConfirmContract.Presenter {

    /**
     * quick is forwarded unchanged to the model along with both ids; the presenter does not
     * interpret it.
     */
    @Override
    public void classHoursConfirmList(String courseId, String subjectId, boolean quick) {
        mRxManage.add(mModel.classHoursConfirmList(courseId, subjectId, quick).subscribe(new RxSubscriber<ClassHoursConfirmBeanWrap>(this) {
            @Override
            protected void _onError(int code, String e) {
                mView.showErrorTip(e);
            }

            @Override
            protected void _onNext(ClassHoursConfirmBeanWrap courseHoursConfirmBeans) {
                mView.onClassHoursConfirmListSuccess(courseHoursConfirmBeans);
            }
        }));
    }

    /**
     * Takes no subject id and returns a plain list of CourseBean rather than a paged result.
     */
    @Override
    public void classHoursConfirmSubjectList(String courseId, boolean quick) {
        mRxManage.add(mModel.classHoursConfirmSubjectList(courseId, quick).subscribe(new RxSubscriber<List<CourseBean>>(this) {
            @Override
            protected void _onError(int code, String e) {
                mView.showErrorTip(e);
            }

            @Override
            protected void _onNext(List<CourseBean> list) {
                mView.onClassHoursConfirmSubjectListSuccess(list);
            }
        }));
    }
}
