/*
 * Switches the privacy setting on or off and reads its current state, reporting the resulting
 * state to the view through onPrivacyStatus. The status read shows an error tip on request
 * failure, while a failed change also resets the view's state.
 */
package com.alvevex.ytvip.ui.mine.presenter;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.ChangePrivacyStatus;
import com.alvevex.ytvip.ui.mine.contract.PrivacyContract;

public class PrivacyPresenter extends PrivacyContract.Presenter {
    @Override
    public void changePrivacy(final boolean open) {
        mRxManage.add(mModel.changePrivacy(open).subscribe(new RxSubscriber<BaseBean<Boolean>>(this) {
            @Override
            protected void _onError(int code, String msg) {
                // On failure the view is told the opposite of the requested state, so the change
                // shows as not applied. open is final so the anonymous subscriber can read it.
                mView.onPrivacyStatus(!open);
                mView.showErrorTip(msg);
            }

            @Override
            protected void _onNext(BaseBean bean) {
                // Only a response code of exactly 20000 confirms the change. For example,
                // open=true with any other code makes the view receive false.
                if (bean.getCode() == 20000) {
                    mView.onPrivacyStatus(open);
                } else {
                    mView.onPrivacyStatus(!open);
                }
            }
        }));
    }

    @Override
    public void getPrivacyStatus() {
        mRxManage.add(mModel.getPrivacyStatus().subscribe(new RxSubscriber<BaseBean<ChangePrivacyStatus>>(this) {
            @Override
            protected void _onError(int code, String msg) {
                mView.showErrorTip(msg);
            }

            @Override
            protected void _onNext(BaseBean<ChangePrivacyStatus> bean) {
                // If getData() returns null, the NullPointerException is caught below, and the
                // view is given true as the state.
                try {
                    mView.onPrivacyStatus(bean.getData().isOpen());
                } catch (Exception e) {
                    mView.onPrivacyStatus(true);
                    e.printStackTrace();
                }
            }
        }));
    }
}
