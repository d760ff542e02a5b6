/*
 * Handles registration: getCode requests a verification code and submitRegisterInfo sends the form
 * data. Both go through mModel and are registered with mRxManage. A successful registration
 * response is turned into a LoginBean before it reaches mView.
 */
package com.alvevex.ytvip.ui.account.presenter;

import android.text.TextUtils;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.LoginBean;
import com.alvevex.ytvip.bean.body.CodeNewBody;
import com.alvevex.ytvip.bean.entity.TagEntity;
import com.alvevex.ytvip.ui.account.contract.RegisterContract;

import java.util.HashMap;

public class RegisterPresenter extends RegisterContract.Presenter {


    @Override
    public void getCode(CodeNewBody body) {
        // Failures pass the code and message to onGetCodeFail, while success hands over the whole
        // BaseBean.
        mRxManage.add(mModel.getCode(body).subscribe(new RxSubscriber<BaseBean>(this) {
            @Override
            protected void _onError(int code, String message) {
                mView.onGetCodeFail(code, message);
            }

            @Override
            protected void _onNext(BaseBean baseBean) {
                mView.onGetCodeSuccess(baseBean);
            }
        }));
    }

    @Override
    public void submitRegisterInfo(HashMap<String, Object> params) {
        mRxManage.add(mModel.submitRegisterInfo(params).subscribe(new RxSubscriber<TagEntity>(this) {
            @Override
            protected void _onNext(TagEntity tagEntity) {
                handleRegisterResult(tagEntity);
            }

            @Override
            protected void _onError(int code, String message) {
                // Registration errors only show a tip, and the error code is not passed to the
                // view.
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * Acts only when the tag equals BaseBean's simple name, and needs base.getData() to be
     * non-null. Code 20000 sets exists to 1 and any other code sets it to 0. onRegisterSuccess is
     * called in both cases.
     */
    private void handleRegisterResult(TagEntity tagEntity) {
        if (TextUtils.equals(tagEntity.getTag(), BaseBean.class.getSimpleName())) {
            BaseBean<LoginBean.SummaryBean> base = (BaseBean<LoginBean.SummaryBean>) tagEntity.getEntity();
            LoginBean loginBean = new LoginBean();
            loginBean.setUser_info(base.getData());
            loginBean.setToken(base.getData().getToken());
            if (base.getCode() == 20000) {
                loginBean.setExists(1);
            } else {
                loginBean.setExists(0);
            }
            mView.onRegisterSuccess(loginBean);
        }
    }
}
