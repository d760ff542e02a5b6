/*
 * Issues three model requests for the splash video screen and passes each outcome to the view: a
 * receive-ids submission, the splash video info and a form answer submission. Every call
 * subscribes with the presenter as the subscriber's callback and registers the subscription with
 * mRxManage. A failure goes to showErrorTip with only the message, so the numeric code is dropped,
 * and a success bean goes straight to one matching view method.
 */
package com.alvevex.ytvip.ui.main.presenter;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.FisherFormCheckBean;
import com.alvevex.ytvip.bean.ReceiveDiscountResultBean;
import com.alvevex.ytvip.bean.SplashVideoBean;
import com.alvevex.ytvip.bean.body.ReceiveIdsBody;
import com.alvevex.ytvip.bean.entity.AnswerEntity;
import com.alvevex.ytvip.ui.main.contract.SplashVideoAContract;

import java.util.List;

public class SplashVideoAPresenter extends SplashVideoAContract.Presenter {

    @Override
    public void postReceiveIds(ReceiveIdsBody long1, String corgboot, String fileJson) {
        // The three arguments reach the model in the order received, and the
        // ReceiveDiscountResultBean that comes back is handed unchanged to onGetReceiveIdsSuccess.
        mRxManage.add(mModel.postReceiveIds(long1, corgboot,fileJson).subscribe(new RxSubscriber<ReceiveDiscountResultBean>(this) {
            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(ReceiveDiscountResultBean receiveDiscountResultBean) {
                mView.onGetReceiveIdsSuccess(receiveDiscountResultBean);
            }
        }));
    }

    @Override
    public void reqSplashVideoInfo() {
        mRxManage.add(mModel.reqSplashVideoInfo().subscribe(new RxSubscriber<SplashVideoBean>(this) {
            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(SplashVideoBean splashVideoBean) {
                mView.returnReqSplashVideoInfo(splashVideoBean);
            }
        }));
    }

    @Override
    public void reqSubmitFisherForm(List<AnswerEntity> answerEntityList) {
        // The answer list goes to the model as given; no null or empty check is made here.
        mRxManage.add(mModel.reqSubmitFisherForm(answerEntityList).subscribe(new RxSubscriber<FisherFormCheckBean>(this) {
            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(FisherFormCheckBean fisherFormCheckBean) {
                mView.returnReqSubmitFisherForm(fisherFormCheckBean);

            }

        }));
    }

}
