/*
 * Declares feedback submission and the feedback-type lookup: the Model posts a FeedbackBody and
 * fetches a list of FeedbackBean types as rx Observables, and the View receives each outcome
 * through its own callback.
 */
package com.alvevex.ytvip.ui.mine.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.FeedbackBean;
import com.alvevex.ytvip.bean.body.FeedbackBody;

import java.util.List;

import rx.Observable;

public interface AdviceAContract {
    interface Model extends BaseModel{
        Observable<BaseBean> feedback(FeedbackBody feedbackBody);

        Observable<List<FeedbackBean>> getFeedbackTypes();
    }
    interface View extends BaseView{
        /**
         * Takes no argument, so none of the BaseBean content the Model emits for a submission
         * reaches the View through it.
         */
        void returnFeedback();

        void returnGetFeedbackTypes(List<FeedbackBean> feedbackBeans);
    }

    public abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void feedback(FeedbackBody feedbackBody);

        public abstract void getFeedbackTypes();
    }
}
