/*
 * Loads live notices without arguments: the Presenter's getGetLiveNotices corresponds to the
 * Model's getLiveNotices, and the list reaches the View through returnGetLiveNotices.
 */
package com.alvevex.ytvip.ui.course.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.ytvip.bean.LiveNoticeBean;

import java.util.List;

import rx.Observable;

public interface LiveNoticeAContract {

    interface View extends BaseView {
        void returnGetLiveNotices(List<LiveNoticeBean> liveNoticeBeans);
    }

    interface Model extends BaseModel {
        Observable<List<LiveNoticeBean>> getLiveNotices();
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getGetLiveNotices();
    }
}
