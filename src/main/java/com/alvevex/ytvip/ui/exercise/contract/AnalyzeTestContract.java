/*
 * Links a model, a view and a presenter that load an exam report by exam number and submit a
 * string map of state. The presenter's two methods mirror the model's two observables, and the
 * view receives the report through its callback.
 */
package com.alvevex.ytvip.ui.exercise.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.ReportBean;

import java.util.HashMap;

import rx.Observable;

public interface AnalyzeTestContract {

    interface Model extends BaseModel {
        Observable<ReportBean> getExamDetail(String examNo);
        Observable<BaseBean> submitState(HashMap<String, String> map);
    }


    interface View extends BaseView {
        void onGetAnalyzeTestDetailSuccess(ReportBean exam);//获取试题完成

        /**
         * Empty by default, so a view that does not react to a submitted state need not override
         * it.
         */
        default void onSubmitSuccess() {

        }

    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getExamDetail(String examNo);
        public abstract void submitState(HashMap<String, String> map);

    }
}
