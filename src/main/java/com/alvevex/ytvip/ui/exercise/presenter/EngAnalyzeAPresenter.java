/*
 * Presenter that loads an English analysis and social info from its model and passes each result
 * to the view.
 */
package com.alvevex.ytvip.ui.exercise.presenter;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.EngAnalyzeBean;
import com.alvevex.ytvip.bean.SocialBean;
import com.alvevex.ytvip.ui.exercise.contract.EngAnalyzeAContract;

public class EngAnalyzeAPresenter extends EngAnalyzeAContract.Presenter {


    @Override
    public void reqEngAnalyze(String intent) {
        mRxManage.add(mModel.reqEngAnalyze(intent)
                .subscribe(new RxSubscriber<EngAnalyzeBean>(this) {
                    @Override
                    protected void _onError(int code, String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(EngAnalyzeBean engAnalyzeBean) {
                        mView.returnReqEngAnalyze(engAnalyzeBean);
                    }
                }));
    }

    @Override
    public void reqSocialInfo(String id) {
        // Unlike reqEngAnalyze, the subscriber gets null instead of this and _onError is empty. A
        // failed social-info request therefore makes no call on the view.
        mRxManage.add(mModel.reqSocialInfo(id).subscribe(new RxSubscriber<SocialBean>(null) {
            @Override
            protected void _onNext(SocialBean socialBean) {
                mView.returnReqSocialInfo(socialBean);
            }

            @Override
            protected void _onError(int code, String message) {

            }
        }));
    }
}
