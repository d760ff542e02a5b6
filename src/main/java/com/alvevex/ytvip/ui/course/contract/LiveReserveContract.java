/*
 * Reserves live sessions against a card: getLiveSubject lists ReserveSubjectBean items for a
 * cardId, getLiveReserveInfo lists LiveReserveBean entries for a user, card, subject and course,
 * and confirmReserve submits a PeriodsBody. Each Presenter method takes the same arguments as its
 * Model counterpart. Confirmation is the one action with a failure callback, which carries a code
 * and a message.
 */
package com.alvevex.ytvip.ui.course.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.LiveReserveBean;
import com.alvevex.ytvip.bean.PeriodsBody;
import com.alvevex.ytvip.bean.ReserveSubjectBean;

import java.util.List;

import rx.Observable;

public interface LiveReserveContract {

    interface View extends BaseView {
        void onConfirmReserveSuccess();

        void onConfirmReserveFail(int code, String msg);

        void onGetLiveReserveInfoSuccess(List<LiveReserveBean> liveCalendarBeans);

        void onGetLiveSubjectSuccess(List<ReserveSubjectBean> reserveSubjectBeans);
    }

    interface Model extends BaseModel {
        Observable<BaseBean> confirmReserve(String cardId, PeriodsBody periodsInfo);

        Observable<List<LiveReserveBean>> getLiveReserveInfo(String userId, String cardId, String subjectId, String courseId);

        Observable<List<ReserveSubjectBean>> getLiveSubject(String cardId);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void confirmReserve(String cardId, PeriodsBody periodsInfo);

        public abstract void getLiveReserveInfo(String userid, String cardId, String subjectId, String courseId);

        public abstract void getLiveSubject(String cardId);
    }
}
