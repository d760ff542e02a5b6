/*
 * Connects the personal-info screen's three requests to the model and routes each outcome back to
 * the view: fetching the profile, saving edited fields, and uploading an avatar. Each request's
 * subscription is added to mRxManage. Each failure reaches the view only as message text through
 * showErrorTip.
 */
package com.alvevex.ytvip.ui.mine.presenter;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.UserBean;
import com.alvevex.ytvip.ui.mine.contract.PersonalInfoAContract;

import java.util.HashMap;

public class PersonalInfoAPresenter extends PersonalInfoAContract.Presenter {
    @Override
    public void getUserInfo() {
        mRxManage.add(mModel.getUserInfo().subscribe(new RxSubscriber<UserBean>(this){
            @Override
            protected void _onError(int code, String msg) {
                mView.showErrorTip(msg);
            }

            @Override
            protected void _onNext(UserBean userBean) {
                mView.returnUserInfo(userBean);
            }
        }));
    }

    @Override
    public void modifyUserInfo(HashMap<String, String> params) {
        // The map is handed to the model as it is, with no checks on its keys or values here.
        mRxManage.add(mModel.modifyUserInfo(params).subscribe(new RxSubscriber<UserBean>(this) {
            @Override
            protected void _onError(int code, String msg) {
                mView.showErrorTip(msg);
            }

            @Override
            protected void _onNext(UserBean bean) {
                mView.returnModifyUserInfo(bean);
            }
        }));
    }

    @Override
    public void uploadAvater(String avater) {
        mRxManage.add(mModel.uploadAvater(avater).subscribe(new RxSubscriber<UserBean>(this) {
            @Override
            protected void _onError(int code, String msg) {
                mView.showErrorTip(msg);
            }

            @Override
            protected void _onNext(UserBean bean) {
                // This uses the same view callback as modifyUserInfo, so the view handles a new
                // avatar and an edited profile in one place.
                mView.returnModifyUserInfo(bean);
            }
        }));
    }
}
