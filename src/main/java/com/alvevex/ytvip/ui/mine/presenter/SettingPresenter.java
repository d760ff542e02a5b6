/*
 * Sends a logout request with the given token and passes the whole response bean to
 * onLogoutSuccess. A failure only shows the error message, and the view's logout callback is not
 * called.
 */
package com.alvevex.ytvip.ui.mine.presenter;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.ui.mine.contract.SettingContract;

public class SettingPresenter extends SettingContract.Presenter {
    @Override
    public void logout(String token) {
        mRxManage.add(mModel.logout(token).subscribe(new RxSubscriber<BaseBean>(this) {
            @Override
            protected void _onError(int code, String msg) {
                mView.showErrorTip(msg);
            }

            @Override
            protected void _onNext(BaseBean bean) {
                mView.onLogoutSuccess(bean);
            }
        }));
    }
}
