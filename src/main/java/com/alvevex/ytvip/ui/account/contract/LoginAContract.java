/*
 * Declares the login screen's roles: five presenter entry points, each mirrored by a model method
 * that returns an Rx Observable. The four login variants differ only in their request (a parameter
 * map, a OneKeyBody, a MobilePwdBody, or a ResetPwdBody for code login), and all of them emit
 * TagEntity. getCode emits a BaseBean, which the view receives through onGetCodeSuccess.
 */
package com.alvevex.ytvip.ui.account.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.LoginBean;
import com.alvevex.ytvip.bean.body.CodeNewBody;
import com.alvevex.ytvip.bean.body.MobilePwdBody;
import com.alvevex.ytvip.bean.body.OneKeyBody;
import com.alvevex.ytvip.bean.body.ResetPwdBody;
import com.alvevex.ytvip.bean.entity.TagEntity;

import java.util.HashMap;

import rx.Observable;

public interface LoginAContract {
    interface View extends BaseView {

        void returnLogin(LoginBean LoginInfo);

        void returnLoginErr(int code, String reason);

        /**
         * Receives the raw BaseBean from getCode, not an unwrapped payload.
         */
        void onGetCodeSuccess(BaseBean Info);
    }

    interface Model extends BaseModel {
        Observable<TagEntity> login(HashMap<String, Object> params);
        Observable<TagEntity> oneKeylogin(OneKeyBody bodys);
        Observable<TagEntity> phonePwdlogin(MobilePwdBody bodys);
        Observable<TagEntity> phoneCodelogin(ResetPwdBody bodys);
        Observable<BaseBean> getCode(CodeNewBody bodys);
    }

    abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void login(HashMap<String, Object> params);
        public abstract void oneKeylogin(OneKeyBody bodys);
        public abstract void phonePwdlogin(MobilePwdBody bodys);
        public abstract void phoneCodelogin(ResetPwdBody bodys);
        public abstract void getCode(CodeNewBody bodys);
    }
}
