/*
 * Declares the Model, View and Presenter for the global-settings request on the order screen.
 */
package com.alvevex.ytvip.ui.order.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.ytvip.bean.SettingBean;

import rx.Observable;

public interface MyOrderAContract {
    interface Model extends BaseModel {
        Observable<SettingBean> reqGlobalSetting();
    }

    interface View extends BaseView {
        /**
         * The View takes a boolean while the Model returns a SettingBean, so the Presenter reduces
         * the setting to a single flag.
         */
        void returnReqGlobalSetting(boolean data);
    }

    abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void reqGlobalSetting();
    }
}
