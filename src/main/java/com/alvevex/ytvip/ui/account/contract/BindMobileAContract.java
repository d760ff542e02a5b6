/*
 * Declares the view, model and presenter roles for binding a mobile number after a captcha
 * request. The screen calls the presenter, the presenter drives the model's Rx observables, and
 * results go back through the view's return callbacks. Binding emits a TagEntity, while the
 * captcha request emits a plain BaseBean.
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

public interface BindMobileAContract {
    interface View extends BaseView{
        void returnRegister(LoginBean Info);

        void returnRegisterErr(int code, String reason);

        /**
         * Paired with Presenter.countDown; the meaning of each Integer is set by the presenter
         * implementation.
         */
        void returnCountDown(Integer integer);

        void returnGetCaptcha();

        void returnLoginErr(int code, String reason);
    }

    interface Model extends BaseModel{
        Observable<TagEntity> bindMobile(HashMap<String, Object> params);


        Observable<BaseBean> getCaptcha(CodeNewBody bodys);
    }

    abstract static class Presenter extends BasePresenter<View,Model>{

        public abstract void bindMobile(HashMap<String, Object> params);

        public abstract void countDown();

        public abstract void getCaptcha(CodeNewBody codeBody);
    }
}
