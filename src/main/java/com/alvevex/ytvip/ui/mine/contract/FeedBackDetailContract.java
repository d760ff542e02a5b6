/*
 * Fetches one FeedBackDetailBean by its id through the Model as an rx Observable and delivers it
 * to the View through returnFeedBackDetail. The Presenter's void method starts the request.
 */
package com.alvevex.ytvip.ui.mine.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.ytvip.bean.FeedBackDetailBean;

import rx.Observable;

public interface FeedBackDetailContract {
    interface Model extends BaseModel {
        Observable<FeedBackDetailBean> getFeedBackDetail(String feedBackId);
    }

    interface View extends BaseView {
        void returnFeedBackDetail(FeedBackDetailBean feedBackDetailBean);
    }

    public abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getFeedBackDetail(String userId);
    }
}
