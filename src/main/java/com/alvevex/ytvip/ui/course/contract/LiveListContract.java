/*
 * Declares a user's live lessons: an upcoming list, calendar info, a paged list of finished
 * lessons and cancelling a reservation. Every call carries a fetchReserved flag. Every Presenter
 * method takes its Model counterpart's arguments in the same order, with a LoadingCallBack
 * appended on the two list loads. Each call has a matching View callback, and only the finished
 * list arrives wrapped in a PageBean.
 */
package com.alvevex.ytvip.ui.course.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.LiveCalendarBean;
import com.alvevex.ytvip.bean.PageBean;

import java.util.List;

import rx.Observable;

public interface LiveListContract {

    interface View extends BaseView {
        void onGetLiveListSuccess(List<LiveCalendarBean> liveCalendarBeans);

        void onGetLiveCalendarInfoSuccess(List<LiveCalendarBean> liveCalendarBeans);

        void onGetLiveHasFinishedListSuccess(PageBean<LiveCalendarBean> pageBean);

        void onCancelReserveSuccess(BaseBean baseBean);
    }

    interface Model extends BaseModel {
        Observable<List<LiveCalendarBean>> getMyLiveList(String userId, int studyType, boolean fetchReserved);

        /**
         * Adds platformId and platformIdentifier, which no other call in this contract takes.
         */
        Observable<List<LiveCalendarBean>> getMyLiveCalendarInfo(String userId, String platformId, String platformIdentifier, int studyType, boolean fetchReserved);

        /**
         * page is the only paging argument here; the other two list calls emit a whole List.
         */
        Observable<PageBean<LiveCalendarBean>> getMyLiveHasFinishedList(String userId, int studyType, int page, boolean fetchReserved);

        /**
         * Emits a BaseBean, which onCancelReserveSuccess receives as it is.
         */
        Observable<BaseBean> cancelReserve(String userId, String courseId, boolean fetchReserved);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getMyLiveList(String userId, int studyType, boolean fetchReserved, RxSubscriber.LoadingCallBack loadingCall);

        public abstract void getMyLiveCalendarInfo(String userId, String platformId, String platformIdentifier, int studyType, boolean fetchReserved);

        public abstract void getMyLiveHasFinishedList(String userId, int studyType, int page, boolean fetchReserved, RxSubscriber.LoadingCallBack loadingCall);

        public abstract void cancelReserve(String userId, String courseId, boolean fetchReserved);
    }
}
