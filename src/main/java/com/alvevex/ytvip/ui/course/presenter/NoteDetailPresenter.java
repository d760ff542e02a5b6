/*
 * Loads or deletes a single note detail by question type id through the contract's model and
 * reports the result to the view. Both calls pass the presenter itself as the RxSubscriber loading
 * callback and register the subscription with mRxManage.
 */
package com.alvevex.ytvip.ui.course.presenter;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.NoteDetailBean;
import com.alvevex.ytvip.bean.PolQuestionBean;
import com.alvevex.ytvip.ui.course.contract.NoteDetailContract;

public class NoteDetailPresenter extends NoteDetailContract.Presenter {

    @Override
    public void deleteDetail(String questionTypeId) {

        // Errors are passed to the view as an error tip.
        mRxManage.add(mModel.deleteDetail(questionTypeId).subscribe(new RxSubscriber<PolQuestionBean.NoteDataBean>(this) {

            // The delete reply is typed as PolQuestionBean.NoteDataBean rather than
            // NoteDetailBean, and it is handed to onDeleteSucess unchanged.
            @Override
            protected void _onNext(PolQuestionBean.NoteDataBean noteDetailBean) {
                mView.onDeleteSucess(noteDetailBean);
            }

            @Override
            protected void _onError(int code, String error) {
                mView.showErrorTip(error);
            }


        }));
    }

    @Override

    public void getNoteDetail(String questionTypeId) {
        // As with delete, a failed load is passed to the view as an error tip.
        mRxManage.add(mModel.getNoteDetail(questionTypeId).subscribe(new RxSubscriber<NoteDetailBean>(this) {
            // The parameter below has the same name as the NoteDetailBean type, so inside _onNext
            // that name refers to the parameter.
            @Override
            protected void _onNext(NoteDetailBean NoteDetailBean) {
                mView.onShowDetail(NoteDetailBean);
            }

            @Override
            protected void _onError(int code, String error) {
                mView.showErrorTip(error);
            }


        }));
    }
}
