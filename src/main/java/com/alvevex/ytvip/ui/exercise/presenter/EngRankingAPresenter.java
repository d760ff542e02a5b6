/*
 * Presenter that fetches the English ranking info with no parameters and gives the EngRankBean to
 * the view, or shows the error message.
 */
package com.alvevex.ytvip.ui.exercise.presenter;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.EngRankBean;
import com.alvevex.ytvip.ui.exercise.contract.EngRankingAContract;

public class EngRankingAPresenter extends EngRankingAContract.Presenter {


    @Override
    public void reqRankingInfo() {
        // The subscription is kept in mRxManage like every other request in these presenters.
        mRxManage.add(
                mModel.reqRankingInfo()
                .subscribe(new RxSubscriber<EngRankBean>(this) {
                    @Override
                    protected void _onError(int code, String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(EngRankBean engRankBean) {
                        mView.returnReqRankingInfo(engRankBean);
                    }
                })
        );
    }
}
