/*
 * Handles changing the bound phone. getCode asks for a verification code and modifyPhone submits
 * the change. Each request is sent through mModel and registered with mRxManage, and the result
 * goes to mView.
 */
package com.alvevex.ytvip.ui.account.presenter;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.EmptyBean;
import com.alvevex.ytvip.bean.UserBean;
import com.alvevex.ytvip.bean.body.CodeBody;
import com.alvevex.ytvip.bean.body.ModifyPhoneBody;
import com.alvevex.ytvip.ui.account.contract.ModifyContract;

public class ModifyPresenter extends ModifyContract.Presenter {


    @Override
    public void getCode(CodeBody body) {
        // A code-request failure goes to onGetCodeFail with its code and message instead of a
        // generic tip.
        mRxManage.add(mModel.getCode(body).subscribe(new RxSubscriber<BaseBean<EmptyBean>>(this) {
            @Override
            protected void _onError(int code, String message) {
                mView.onGetCodeFail(code, message);
            }

            @Override
            protected void _onNext(BaseBean<EmptyBean> bean) {
                mView.onGetCodeSuccess(bean);
            }
        }));
    }

    @Override
    public void modifyPhone(ModifyPhoneBody body) {
        mRxManage.add(mModel.modifyPhone(body).subscribe(new RxSubscriber<BaseBean<UserBean>>(this) {
            @Override
            protected void _onError(int code, String message) {
                // A failed phone change only shows a tip, and the error code is not passed on.
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(BaseBean<UserBean> bean) {
                // Only the UserBean inside the response reaches the view, not the wrapper.
                mView.onModifyPhoneSuccess(bean.getData());
            }
        }));
    }
}
