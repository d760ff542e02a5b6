package com.alvevex.ytvip.ui.course.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.ytvip.bean.LiveCalendarBean;

import java.util.List;

import rx.Observable;

/**
 * Groups the View, Model and Presenter for loading live session info for a user and course.
 */
public interface LiveCalendarContract {

    interface View extends BaseView {
        void onGetLiveInfoSuccess(List<LiveCalendarBean> liveCalendarBeans);
    }

    interface Model extends BaseModel {
        Observable<List<LiveCalendarBean>> getLiveInfo(String userId, String courseId);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * Takes the same values as Model.getLiveInfo in the same order, userId first.
         */
        public abstract void getLiveInfo(String userid, String courseId);
    }
}
