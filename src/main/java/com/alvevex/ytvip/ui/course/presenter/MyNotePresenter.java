/*
 * Forwards two note requests to the contract's model and routes each outcome back to the view. A
 * fetched note list is handed over as is, while an export reports only that it finished. Each
 * subscription is handed to mRxManage. Any failure reaches the view through showErrorTip with the
 * message, and the error code is ignored.
 */
package com.alvevex.ytvip.ui.course.presenter;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.MyNoteBean;
import com.alvevex.ytvip.ui.course.contract.MyNoteContract;

import java.util.HashMap;

public class MyNotePresenter extends MyNoteContract.Presenter {


    @Override
    public void exportNoteList(HashMap<String, Object> body) {
        // Null is passed instead of the presenter as the loading callback. The BaseBean reply is
        // not inspected, so any successful emission counts as a finished export.
        mRxManage.add(mModel.exportNoteList(body).subscribe(new RxSubscriber<BaseBean>(null) {
            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(BaseBean baseBean) {
                mView.returnExportResult();
            }
        }));

    }

    @Override
    public void reqNoteList(String token) {
        mRxManage.add(mModel.reqNoteList(token).subscribe(new RxSubscriber<MyNoteBean>(null) {
            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(MyNoteBean myNoteBean) {
                mView.returnNoteList(myNoteBean);
            }
        }));

    }
}
