/*
 * Loads feedback history one page at a time: the Model takes a page number and a page size and
 * emits a PageBean of FeedBackListBean entries for the View's onReturnFeedBackList.
 */
package com.alvevex.ytvip.ui.mine.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.FeedBackListBean;
import com.alvevex.ytvip.bean.PageBean;

import rx.Observable;

public interface FeedBackHistoryContract {
    interface Model extends BaseModel {
        Observable<PageBean<FeedBackListBean>> getFeedBackList(int page, int rows);
    }

    interface View extends BaseView {
        void onReturnFeedBackList(PageBean<FeedBackListBean> listBeans);
    }

    public abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * Takes a RxSubscriber.LoadingCallBack along with the page request, which the Model
         * signature has no place for.
         */
        public abstract void getFeedBackList(int page, int rows, RxSubscriber.LoadingCallBack loadingCallBack);
    }
}
