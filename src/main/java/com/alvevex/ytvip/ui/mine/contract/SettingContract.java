/*
 * Declares the logout roles: the model's logout returns an Observable of BaseBean for a
 * topStudentId, the view receives a BaseBean in onLogoutSuccess, and the abstract presenter, typed
 * over both, exposes logout with the same id.
 */
package com.alvevex.ytvip.ui.mine.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.ytvip.bean.BaseBean;

import rx.Observable;

public interface SettingContract {

    interface View extends BaseView {
        void onLogoutSuccess(BaseBean baseBean);
    }

    interface Model extends BaseModel {
        Observable<BaseBean> logout(String topStudentId);
    }

    abstract class Presenter extends BasePresenter<SettingContract.View, SettingContract.Model> {
        public abstract void logout(String topStudentId);
    }
}
