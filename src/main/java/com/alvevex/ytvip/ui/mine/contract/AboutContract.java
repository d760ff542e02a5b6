/*
 * Declares the Model, View and Presenter for about-us information: the Model emits one AboutBean
 * as an rx Observable, and the Presenter's void getAboutUsInfo delivers it to the View through
 * onGetAboutInfoSuccess.
 */
package com.alvevex.ytvip.ui.mine.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.ytvip.bean.AboutBean;

import rx.Observable;

public interface AboutContract {
    interface Model extends BaseModel {
        Observable<AboutBean> getAboutUsInfo();
    }

    interface View extends BaseView {
        void onGetAboutInfoSuccess(AboutBean about_info);
    }

    public abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getAboutUsInfo();
    }
}
