/*
 * Presenter that requests the English calendar info on each reqEngCalendarInfo call and passes the
 * bean, or the error message, to the view.
 */
package com.alvevex.ytvip.ui.exercise.presenter;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.EngCalendarBean;
import com.alvevex.ytvip.ui.exercise.contract.EngCalendarAContract;

public class EngCalendarAPresenter extends EngCalendarAContract.Presenter {

    @Override
    public void reqEngCalendarInfo() {
        // Registered with mRxManage; the EngCalendarBean arrives already unwrapped from the model.
        mRxManage.add(mModel.reqEngCalendarInfo()
                .subscribe(new RxSubscriber<EngCalendarBean>(this) {
                    @Override
                    protected void _onError(int code, String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(EngCalendarBean engCalendarBean) {
                        mView.returnReqEngCalendarInfo(engCalendarBean);
                    }
                }));
    }
}
