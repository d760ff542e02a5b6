/*
 * Contract for a one-to-one course view. A single Model call fetches a OneToOneBean by bill id,
 * class-hours id and the isSubject flag, and the View receives it in one success callback.
 */
package com.alvevex.ytvip.ui.course.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.ytvip.bean.OneToOneBean;

import rx.Observable;

public interface CourseOneToOneContract {
    interface Model extends BaseModel {
        Observable<OneToOneBean> getOneToOneInfo(String billId, String classHoursId, boolean isSubject);
    }

    interface View extends BaseView {

        void onGetCourseOneToOneSuccess(OneToOneBean oneToOneBean);
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getOneToOneInfo(String billId, String classHoursId, boolean isSubject);
    }
}
