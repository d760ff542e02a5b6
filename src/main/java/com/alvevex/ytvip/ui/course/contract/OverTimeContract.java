/*
 * Declares the roles for a single no-argument request that emits a StudyBean, which reaches the
 * View through onGetMyOverTimeCourseListSuccess; the Presenter, bound to that View and Model
 * through BasePresenter, exposes the same call.
 */
package com.alvevex.ytvip.ui.course.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.ytvip.bean.StudyBean;

import rx.Observable;

public interface OverTimeContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中

    interface Model extends BaseModel {
        Observable<StudyBean> getMyOverTimeCourseList();
    }

    interface View extends BaseView {
        void onGetMyOverTimeCourseListSuccess(StudyBean overTimes);
    }

    //万能钥匙ViewModel，把bindView和bindModel放在一起
    public abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void getMyOverTimeCourseList();
    }
}
