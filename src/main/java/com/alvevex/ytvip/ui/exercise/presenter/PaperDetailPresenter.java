/*
 * Presents the detail of one paper: each public method starts a model call, registers the
 * resulting subscription with mRxManage, and routes the outcome to mView. The lock state and the
 * paper detail are each handed to their own view callback, while any failure from the three calls
 * is shown through showErrorTip. The read-count call reports only its failures, since a successful
 * reply triggers no view update.
 */
package com.alvevex.ytvip.ui.exercise.presenter;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.PaperDetail;
import com.alvevex.ytvip.bean.PaperIsLockBean;
import com.alvevex.ytvip.ui.exercise.contract.PaperDetailContract;

import java.util.HashMap;

public class PaperDetailPresenter extends PaperDetailContract.Presenter {

    @Override
    public void getLockState() {
        // The subscriber is built with null rather than with the presenter, unlike the one in
        // getPaperDetail.
        mRxManage.add(mModel.getLockState().subscribe(
            new RxSubscriber<PaperIsLockBean>(null) {

                @Override
                protected void _onError(int code, String message) {
                    mView.showErrorTip(message);
                }

                @Override
                protected void _onNext(PaperIsLockBean bean) {
                    mView.onReturnState(bean);
                }
            }
        ));
    }

    @Override
    public void getPaperDetail(String id) {
        // The subscriber is built with this presenter, and the whole PaperDetail bean is passed to
        // the view unchanged.
        mRxManage.add(mModel.getPaperDetail(id).subscribe(
            new RxSubscriber<PaperDetail>(this) {

                @Override
                protected void _onError(int code, String message) {
                    mView.showErrorTip(message);
                }

                @Override
                protected void _onNext(PaperDetail bean) {
                    mView.onGetPaperDetailSuccess(bean);
                }
            }
        ));
    }

    @Override
    public void addReadCount(HashMap<String, String> param) {
        // The param map is handed to the model as is; its keys are decided by the caller.
        mRxManage.add(mModel.addReadCount(param).subscribe(
            new RxSubscriber<BaseBean>(null) {

                @Override
                protected void _onError(int code, String message) {
                     mView.showErrorTip(message);
                }

                @Override
                protected void _onNext(BaseBean bean) {

                }
            }
        ));
    }
}
