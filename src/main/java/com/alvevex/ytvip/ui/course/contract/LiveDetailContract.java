package com.alvevex.ytvip.ui.course.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.TeachLivingDetailBean;
import com.alvevex.ytvip.bean.TeacherLiveBean;

import java.util.HashMap;

import rx.Observable;

/**
 * Groups the View, Model and Presenter for live detail data and for booking or cancelling a live
 * session.
 */
public interface LiveDetailContract {

    interface View extends BaseView {
        void onReturnLivingData(TeachLivingDetailBean teacherLiveBean);

        void returnReqLiveBooking();

        void returnSingleLiveBooking();

        void onReturnCancelBooking();

        void onReturnSingleCancelBooking();
    }

    interface Model extends BaseModel {
        Observable<TeachLivingDetailBean> getLivingData(String liveId);

        /**
         * Booking uses a card, a live session and a user, while the single booking and cancel
         * calls take a map of parameters.
         */
        Observable<BaseBean> reqLiveBooking(String cardId, String liveId, String userId);

        Observable<BaseBean> singleLiveBooking(HashMap<String, String> params);

        Observable<BaseBean> cancelBooking(HashMap<String, String> params, String platformId);

        Observable<BaseBean> singleCancelBooking(HashMap<String, String> params);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getLivingData(String liveId);

        /**
         * Takes a whole TeacherLiveBean while the Model takes three separate ids, so the
         * implementation must read them from the bean.
         */
        public abstract void reqLiveBooking(TeacherLiveBean teacherLiveBean);

        public abstract void singleLiveBooking(HashMap<String, String> params);

        /**
         * Only cancel takes a platformId besides the map; the single booking calls do not.
         */
        public abstract void cancelBooking(HashMap<String, String> params, String platformId);

        public abstract void singleCancelBooking(HashMap<String, String> params);
    }
}
