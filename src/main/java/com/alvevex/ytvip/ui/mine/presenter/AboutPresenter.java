/*
 * Fetches the about-us information through the model and hands the bean to the view, or shows the
 * error message as a tip when the request fails.
 */
package com.alvevex.ytvip.ui.mine.presenter;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.AboutBean;
import com.alvevex.ytvip.ui.mine.contract.AboutContract;

public class AboutPresenter extends AboutContract.Presenter {

    @Override
    public void getAboutUsInfo() {
        // The subscription is registered with the inherited mRxManage, and the presenter itself is
        // passed as the subscriber's callback argument.
        mRxManage.add(mModel.getAboutUsInfo().subscribe(new RxSubscriber<AboutBean>(this) {
            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(AboutBean bean) {
                mView.onGetAboutInfoSuccess(bean);
            }
        }));
    }
}
