/*
 * Loads a piece group detail for a course id, uid and token through the model. The result goes to
 * onGetPieceGroupDetailSuccess, or the error message to showErrorTip. It extends
 * PieceGroupContract.Presenter, uses itself as loading callback and registers the subscription
 * with mRxManage.
 */
package com.alvevex.ytvip.ui.course.presenter;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.PieceGroupDetailBean;
import com.alvevex.ytvip.ui.course.contract.PieceGroupContract;

public class PieceGroupDetailPresenter extends PieceGroupContract.Presenter {

    @Override
    public void getPieceGroupDetail(String course_id, String uid, String token) {
        mRxManage.add(mModel.getPieceGroupDetail(course_id,uid,token).subscribe(new RxSubscriber<PieceGroupDetailBean>(this) {
            @Override
            protected void _onError(int code, String error) {
                mView.showErrorTip(error);
            }

            @Override
            protected void _onNext(PieceGroupDetailBean pieceGroupDetailBean) {
                mView.onGetPieceGroupDetailSuccess(pieceGroupDetailBean);
            }
        }));

    }

}
