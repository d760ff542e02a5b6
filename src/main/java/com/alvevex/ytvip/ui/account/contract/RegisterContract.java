/*
 * Declares the registration flow. The presenter requests a code with a CodeNewBody and submits the
 * registration fields as a String-to-Object map. The model returns a raw BaseBean for the code and
 * a TagEntity for the submission. The view has success and failure callbacks for each step, and
 * the registered user arrives as a LoginBean.
 */
package com.alvevex.ytvip.ui.account.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.LoginBean;
import com.alvevex.ytvip.bean.body.CodeNewBody;
import com.alvevex.ytvip.bean.entity.TagEntity;

import java.util.HashMap;

import rx.Observable;

public interface RegisterContract {
    interface View extends BaseView {
        void onGetCodeSuccess(BaseBean codeBean);

        void onGetCodeFail(int code, String msg);

        void onRegisterSuccess(LoginBean Info);

        void onRegisterFail(int I, String reason);
    }

    interface Model extends BaseModel {
        Observable<BaseBean> getCode(CodeNewBody bodys);
        Observable<TagEntity> submitRegisterInfo(HashMap<String, Object> params);
    }

    public abstract static class Presenter extends BasePresenter<View, Model> {

        public abstract void getCode(CodeNewBody bodys);
        public abstract void submitRegisterInfo(HashMap<String, Object> params);
    }
}
