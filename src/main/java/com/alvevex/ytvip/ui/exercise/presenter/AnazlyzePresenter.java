/*
 * Presenter that asks the model for an analysed exam's report and submits state updates,
 * forwarding each result or error message to the AnalyzeTestContract view.
 */
package com.alvevex.ytvip.ui.exercise.presenter;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.ReportBean;
import com.alvevex.ytvip.ui.exercise.contract.AnalyzeTestContract;

import java.util.HashMap;

public class AnazlyzePresenter extends AnalyzeTestContract.Presenter {
    @Override
    public void getExamDetail(String qid) {

        // The subscription is registered with mRxManage. On success the ReportBean goes to the
        // view; on failure only the message is shown.
        mRxManage.add(mModel.getExamDetail(qid)
                .subscribe(new RxSubscriber<ReportBean>(this) {
                    @Override
                    protected void _onError(int code, String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(ReportBean reportBean) {
                        mView.onGetAnalyzeTestDetailSuccess(reportBean);
                    }
                }));

    }

    @Override
    public void submitState(HashMap<String, String> stateInfo) {
        // Only success is signalled: the returned BaseBean's content is not passed to the view.
        mRxManage.add(mModel.submitState(stateInfo).subscribe(new RxSubscriber<BaseBean>(this) {
            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(BaseBean baseBean) {
                mView.onSubmitSuccess();
            }
        }));
    }
}
