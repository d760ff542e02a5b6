/*
 * Handles the login screen, which has four login routes (a parameter map, one-key, phone plus
 * code, and phone plus password) and a verification-code request. Each call goes through mModel
 * and is registered with mRxManage. All four login routes pass their TagEntity to
 * handleLoginResult, so they give the view the same LoginBean shape. Their failures show a tip and
 * also call returnLoginErr.
 */
package com.alvevex.ytvip.ui.account.presenter;

import android.text.TextUtils;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.LoginBean;
import com.alvevex.ytvip.bean.body.CodeNewBody;
import com.alvevex.ytvip.bean.body.MobilePwdBody;
import com.alvevex.ytvip.bean.body.OneKeyBody;
import com.alvevex.ytvip.bean.body.ResetPwdBody;
import com.alvevex.ytvip.bean.entity.TagEntity;
import com.alvevex.ytvip.ui.account.contract.LoginAContract;

import java.util.HashMap;

/**
 * LoginAPresenter
 * 登录
 */

public class LoginAPresenter extends LoginAContract.Presenter {


    @Override
    public void login(HashMap<String, Object> params) {
        // Login using a parameter map, which is passed to the model unchanged. The other login
        // routes take typed bodies instead.
        mRxManage.add(mModel.login(params).subscribe(new RxSubscriber<TagEntity>(this) {
            @Override
            protected void _onNext(TagEntity tagEntity) {
                handleLoginResult(tagEntity);
            }

            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
                mView.returnLoginErr(code, message);
            }
        }));
    }

    @Override
    public void getCode(CodeNewBody body) {
        // The whole BaseBean goes to onGetCodeSuccess. On failure only a tip is shown, and
        // returnLoginErr is not called.
        mRxManage.add(mModel.getCode(body).subscribe(new RxSubscriber<BaseBean>(this) {
            @Override
            protected void _onNext(BaseBean bean) {
                mView.onGetCodeSuccess(bean);
            }

            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }
        }));

    }

    @Override
    public void oneKeylogin(OneKeyBody body) {
        // The one-key route shares its success and error handling with the other login methods,
        // and only the request body differs.
        mRxManage.add(mModel.oneKeylogin(body).subscribe(new RxSubscriber<TagEntity>(this) {
            @Override
            protected void _onNext(TagEntity tagEntity) {
                handleLoginResult(tagEntity);
            }

            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
                mView.returnLoginErr(code, message);
            }
        }));
    }

    @Override
    public void phoneCodelogin(ResetPwdBody body) {
        // Phone-plus-code login takes a ResetPwdBody and is otherwise handled like the other login
        // routes.
        mRxManage.add(mModel.phoneCodelogin(body).subscribe(new RxSubscriber<TagEntity>(this) {
            @Override
            protected void _onNext(TagEntity tagEntity) {
                handleLoginResult(tagEntity);
            }

            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
                mView.returnLoginErr(code, message);
            }
        }));
    }

    @Override
    public void phonePwdlogin(MobilePwdBody body) {
        mRxManage.add(mModel.phonePwdlogin(body).subscribe(new RxSubscriber<TagEntity>(this) {
            @Override
            protected void _onNext(TagEntity tagEntity) {
                handleLoginResult(tagEntity);
            }

            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
                mView.returnLoginErr(code, message);
            }
        }));
    }

    /**
     * Ignores any entity whose tag is not BaseBean's simple name, so the view then gets no
     * callback. base.getData() must be non-null, since its token is read straight away.
     */
    private void handleLoginResult(TagEntity tagEntity) {
        if (TextUtils.equals(tagEntity.getTag(), BaseBean.class.getSimpleName())) {
            BaseBean<LoginBean.SummaryBean> base = (BaseBean<LoginBean.SummaryBean>) tagEntity.getEntity();
            LoginBean loginBean = new LoginBean();
            loginBean.setUser_info(base.getData());
            loginBean.setToken(base.getData().getToken());
            // For example, code 20000 gives exists = 1 and code 20001 gives exists = 0. Both
            // outcomes still reach returnLogin.
            if (base.getCode() == 20000) {
                loginBean.setExists(1);
            } else {
                loginBean.setExists(0);
            }
            mView.returnLogin(loginBean);
        }
    }
}
