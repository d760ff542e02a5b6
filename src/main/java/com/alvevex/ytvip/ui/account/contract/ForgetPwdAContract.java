/*
 * Declares the password-reset flow as view, model and presenter roles. The presenter takes reset
 * parameters or a captcha body and calls the model's observables. It answers the view through the
 * reset, error, countdown and captcha callbacks. Both model calls emit a plain BaseBean, so
 * returnResetPwd carries no data.
 */
package com.alvevex.ytvip.ui.account.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.body.CodeNewBody;

import java.util.HashMap;

import rx.Observable;

public interface ForgetPwdAContract {
    interface View extends BaseView{

        void returnResetPwd();

        void returnResetPwdErr(int code, String reason);

        void returnCountDown(Integer integer);

        void returnGetCaptcha();
    }

    interface Model extends BaseModel {
        Observable<BaseBean> resetPwd(HashMap<String, Object> params);


        Observable<BaseBean> getCaptcha(CodeNewBody bodys);
    }

    abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void resetPwd(HashMap<String, Object> params);

        public abstract void countDown();

        public abstract void getCaptcha(CodeNewBody codeBody);
    }
}
