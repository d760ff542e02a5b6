/*
 * Supports reserving live lessons in three calls. getLiveSubject loads the subjects for a
 * delivery, getLiveReserveInfo loads a LiveReserveBean list for a subject, time and type, and
 * confirmReserve submits a PeriodsBody. The presenter enforces no order between these calls; each
 * is independent and uses the presenter as callback. Errors from the two loads go to showErrorTip
 * with only the message.
 */
package com.alvevex.ytvip.ui.course.presenter;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.LiveReserveBean;
import com.alvevex.ytvip.bean.PeriodsBody;
import com.alvevex.ytvip.bean.ReserveSubjectBean;
import com.alvevex.ytvip.ui.course.contract.LiveReserveContract;

import java.util.List;

public class LiveReservePresenter extends LiveReserveContract.Presenter {

    @Override
    public void getLiveSubject(String deliveryId) {
        mRxManage.add(mModel.getLiveSubject(deliveryId)
                .subscribe(new RxSubscriber<List<ReserveSubjectBean>>(this) {

                    @Override
                    protected void _onError(int errorCode, String errorMsg) {
                        mView.showErrorTip(errorMsg);
                    }

                    @Override
                    protected void _onNext(List<ReserveSubjectBean> bean) {
                        mView.onGetLiveSubjectSuccess(bean);
                    }
                }));
    }

    @Override
    public void getLiveReserveInfo(String myDeliveryId, String subjectId, String time, String type) {
        mRxManage.add(mModel.getLiveReserveInfo(myDeliveryId, subjectId, time, type)
                .subscribe(new RxSubscriber<List<LiveReserveBean>>(this) {

                    @Override
                    protected void _onError(int errorCode, String errorMsg) {
                        mView.showErrorTip(errorMsg);
                    }

                    @Override
                    protected void _onNext(List<LiveReserveBean> bean) {
                        mView.onGetLiveReserveInfoSuccess(bean);
                    }
                }));

    }

    @Override
    public void confirmReserve(String myDeliveryId, PeriodsBody body) {
        // A failed confirmation goes to onConfirmReserveFail with both code and message instead of
        // showErrorTip. Success fires onConfirmReserveSuccess without passing on the BaseBean.
        mRxManage.add(mModel.confirmReserve(myDeliveryId, body)
                .subscribe(new RxSubscriber<BaseBean>(this) {

                    @Override
                    protected void _onError(int errorCode, String errorMsg) {
                        mView.onConfirmReserveFail(errorCode, errorMsg);
                    }

                    @Override
                    protected void _onNext(BaseBean bean) {
                        mView.onConfirmReserveSuccess();
                    }
                }));
    }


}
