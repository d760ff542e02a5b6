/*
 * Declares the roles for a paged list of live series, a subject filter list, and booking and
 * cancelling a live entry. In the Model, getLiveSeries takes page, size, an int type and a token.
 * In the Presenter it takes only page, size and an RxSubscriber.LoadingCallBack. Subject filters
 * come back through a TeacherLiveAPresenter.SubjectFilterListCallBack, not through a View method.
 */
package com.alvevex.ytvip.ui.course.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.PageBean;
import com.alvevex.ytvip.bean.SubjectFilterBean;
import com.alvevex.ytvip.bean.TeacherLiveBean;
import com.alvevex.ytvip.bean.TeacherLiveseriesBean;
import com.alvevex.ytvip.ui.course.presenter.TeacherLiveAPresenter;

import java.util.HashMap;
import java.util.List;

import rx.Observable;

public interface TeacherLiveSeriesContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中

    interface Model extends BaseModel {
        Observable<PageBean<TeacherLiveseriesBean>> getLiveSeries(int page, int size, int type, String token);
        Observable<List<SubjectFilterBean>> getSubjectList();
        /**
         * The Model booking takes plain ids; the Presenter gets a TeacherLiveBean and a subject navigation.
         */
        Observable<BaseBean> reqLiveBooking(String classroom, String name, String seriesId, String subjectNavigation);

        /**
         * Cancelling takes a body map plus seriesId and subjectNavigation, unlike booking.
         */
        Observable<BaseBean> cancelBooking(HashMap<String, String> bodyMap, String seriesId,
                                           String subjectNavigation);
    }

    interface View extends BaseView {
        void returnLiveList(PageBean<TeacherLiveseriesBean> dataList);
        void setFilterType(int type);
        /**
         * Takes a TeacherLiveBean, although the Model booking emits only a BaseBean.
         */
        void returnReqLiveBooking(TeacherLiveBean icePicBean);
        /**
         * Takes no argument, so the BaseBean reply from cancelBooking has no path through this
         * callback.
         */
        void onReturnCancelBooking();
    }

    //万能钥匙ViewModel，把bindView和bindModel放在一起
    public abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void getLiveSeries(int page, int size,RxSubscriber.LoadingCallBack loadingCallBack);
        public abstract void getSubjectList(TeacherLiveAPresenter.SubjectFilterListCallBack subjectFilterListCallBack);
        public abstract void reqLiveBooking(TeacherLiveBean live, String subjectNavigation);
        /**
         * Takes the same three arguments as the Model form, in the same order.
         */
        public abstract void cancelBooking(HashMap<String, String> bodyMap, String seriesId,
                                           String subjectNavigation);
    }
}
