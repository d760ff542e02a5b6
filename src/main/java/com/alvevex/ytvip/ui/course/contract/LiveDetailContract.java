/*
 * Covers a live class detail screen: it loads one TeachLivingDetailBean by liveId, and offers
 * series and single booking plus their cancellations. Every Model call returns an RxJava 1
 * Observable. Each of the four booking actions has its own View callback with no argument, so the
 * View learns only that the action finished.
 */
package com.alvevex.ytvip.ui.course.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.TeachLivingDetailBean;
import com.alvevex.ytvip.bean.TeacherLiveBean;

import java.util.HashMap;

import rx.Observable;

public interface LiveDetailContract {

    interface View extends BaseView {
        /**
         * Receives the TeachLivingDetailBean that getLivingData emits.
         */
        void onReturnLivingData(TeachLivingDetailBean teacherLiveBean);

        void returnReqLiveBooking();

        void returnSingleLiveBooking();

        void onReturnCancelBooking();

        void onReturnSingleCancelBooking();
    }

    interface Model extends BaseModel {
        Observable<TeachLivingDetailBean> getLivingData(String liveId);

        /**
         * Booking takes the classroom, name and series id, while the single booking and cancel
         * calls take a map of parameters.
         */
        Observable<BaseBean> reqLiveBooking(String classroom, String name, String seriesId);

        Observable<BaseBean> singleLiveBooking(HashMap<String, String> params);

        Observable<BaseBean> cancelBooking(HashMap<String, String> params, String seriesId);

        Observable<BaseBean> singleCancelBooking(HashMap<String, String> params);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getLivingData(String liveId);

        /**
         * Takes a whole TeacherLiveBean, where the Model's reqLiveBooking takes classroom, name
         * and seriesId strings; the contract does not say how the bean maps to them.
         */
        public abstract void reqLiveBooking(TeacherLiveBean teacherLiveBean);

        public abstract void singleLiveBooking(HashMap<String, String> params);

        /**
         * Only cancel takes a seriesId besides the map; the single booking calls do not.
         */
        public abstract void cancelBooking(HashMap<String, String> params, String seriesId);

        public abstract void singleCancelBooking(HashMap<String, String> params);
    }
}
