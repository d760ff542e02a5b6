/*
 * Fetches the list of note loading entries and sends state updates through the contract's model,
 * passing results to the view. Both requests give null rather than the presenter as the loading
 * callback and keep their subscription in mRxManage. Failures are reported by message only,
 * through showErrorTip.
 */
package com.alvevex.ytvip.ui.course.presenter;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.NoteLoadingBean;
import com.alvevex.ytvip.ui.course.contract.NoteLoadingContract;

import java.util.HashMap;
import java.util.List;

public class NoteLoadingPresenter extends NoteLoadingContract.Presenter {


    @Override
    public void getNoteLoadingList() {
        mRxManage.add(mModel.getNoteLoadingList().subscribe(new RxSubscriber<List<NoteLoadingBean>>(null) {
            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(List<NoteLoadingBean> list) {
                mView.returnNoteLoadingList(list);
            }
        }));

    }

    @Override
    public void updateState(HashMap<String, Object> body) {
        // The body map is passed to the model unchanged. On success the view is only told through
        // returnState, since the BaseBean reply is not read.
        mRxManage.add(mModel.updateState(body).subscribe(new RxSubscriber<BaseBean>(null) {
            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(BaseBean baseBean) {
                mView.returnState();
            }
        }));


    }
}
