/*
 * Declares the change-phone flow. The presenter first requests a verification code with a CodeBody
 * and then submits a ModifyPhoneBody, through model observables typed as BaseBean<EmptyBean> and
 * BaseBean<UserBean>. The view has a failure callback only for the code request, and it gets the
 * updated UserBean on success.
 */
package com.alvevex.ytvip.ui.account.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.EmptyBean;
import com.alvevex.ytvip.bean.UserBean;
import com.alvevex.ytvip.bean.body.CodeBody;
import com.alvevex.ytvip.bean.body.ModifyPhoneBody;

import rx.Observable;

public interface ModifyContract {
    interface View extends BaseView {
        void onGetCodeSuccess(BaseBean<EmptyBean> codeBean);

        void onGetCodeFail(int code, String reason);

        void onModifyPhoneSuccess(UserBean userBean);
    }

    interface Model extends BaseModel {
        Observable<BaseBean<EmptyBean>> getCode(CodeBody codeBody);
        Observable<BaseBean<UserBean>> modifyPhone(ModifyPhoneBody modifyPhoneBody);
    }

    abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void getCode(CodeBody codeBody);
        public abstract void modifyPhone(ModifyPhoneBody codeBody);
    }
}
