/*
 * Contract for a staged course purchase: fetching its stage data by order code and class-hours id,
 * and changing the chosen subject with a ModifySubjectBody. Each success comes back through a View
 * callback.
 */
package com.alvevex.ytvip.ui.course.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.HasStageBean;
import com.alvevex.ytvip.bean.body.ModifySubjectBody;

import rx.Observable;

public interface CourseHasStageContract {
    interface Model extends BaseModel {
        Observable<HasStageBean> getHasStageCourse(String orderCode, String classHoursId);
        Observable<BaseBean> modifySubject(String code, ModifySubjectBody body);
    }
    interface View extends BaseView {
        void onGetHasStageCourseSuccess(HasStageBean hasStageBean);
        void onModifySubjectSuccess(BaseBean baseBean);
    }
    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * The parameter order differs from Model.getHasStageCourse: the LoadingCallBack comes
         * first, then orderCode and classHoursId.
         */
        public abstract void getHasStageCourse(RxSubscriber.LoadingCallBack loadingCallBack, String orderCode, String classHoursId);
        public abstract void modifySubject(String code, ModifySubjectBody body);
    }
}
