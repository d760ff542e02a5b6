/*
 * Declares how the national line list is fetched for an exam type string: the presenter asks the
 * model, and the view receives the list of NationalLineBean.
 */
package com.alvevex.ytvip.ui.exercise.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.ytvip.bean.NationalLineBean;

import java.util.List;

import rx.Observable;

public interface NationalLineContract {

    interface Model extends BaseModel {
        Observable<List<NationalLineBean>> getNationalLine(String examType);
    }


    interface View extends BaseView {
        void onGetNationalLineSuccess(List<NationalLineBean> bean);//获取国家线完成

    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getNationalLine(String examType);

    }
}
