/*
 * Presenter that loads the prize list for one activity id and hands the whole EngPrizeWrapperBean
 * list to the view, or shows the error message on failure.
 */
package com.alvevex.ytvip.ui.exercise.presenter;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.EngPrizeWrapperBean;
import com.alvevex.ytvip.ui.exercise.contract.EngPrizeFContract;

import java.util.List;

public class EngPrizeFPresenter extends EngPrizeFContract.Presenter {

    @Override
    public void reqEngPrizeList(int activityId) {
        // activityId is forwarded unchanged, and the subscription is added to mRxManage.
        mRxManage.add(mModel.reqEngPrizeList(activityId)
                .subscribe(new RxSubscriber<List<EngPrizeWrapperBean>>(this) {
                    @Override
                    protected void _onError(int code, String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(List<EngPrizeWrapperBean> engPrizeWrapperBeen) {
                        mView.returnReqEngPrizeList(engPrizeWrapperBeen);
                    }
                }));

    }
}
