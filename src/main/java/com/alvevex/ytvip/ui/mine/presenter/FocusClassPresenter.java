/*
 * Requests the list of focused classes and passes the unwrapped BaseBean data to the view, or
 * shows the error message as a tip.
 */
package com.alvevex.ytvip.ui.mine.presenter;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.FocusClassBean;
import com.alvevex.ytvip.ui.mine.contract.FocusClassContract;

public class FocusClassPresenter extends FocusClassContract.Presenter {

    @Override
    public void getFocusClassList() {
        mRxManage.add(mModel.getFocusClassList().subscribe(new RxSubscriber<BaseBean<FocusClassBean>>(this) {
            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(BaseBean<FocusClassBean> bean) {
                // Only the data inside the BaseBean reaches the view, not the wrapper.
                mView.onGetFocusClassListSuccess(bean.getData());
            }
        }));
    }
}
