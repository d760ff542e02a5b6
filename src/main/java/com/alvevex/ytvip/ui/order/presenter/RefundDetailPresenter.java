/*
 * Drives the refund-detail screen. It loads the refund detail, loads the list of refund reasons
 * and confirms a refund, keeping each subscription in mRxManage and passing results or error
 * messages to mView. getRefundProgressList is a pure helper with no network call. It turns a
 * detail's front review status into ordered progress steps, each carrying the time that belongs to
 * that step.
 */
package com.alvevex.ytvip.ui.order.presenter;

import com.google.gson.JsonObject;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.ReasonBean;
import com.alvevex.ytvip.bean.RefundDetailBean;
import com.alvevex.ytvip.bean.RefundProgressBean;
import com.alvevex.ytvip.ui.order.contract.RefundDetailContract;

import java.util.ArrayList;
import java.util.List;

public class RefundDetailPresenter extends RefundDetailContract.Presenter {
    @Override
    public void getRefundList(String order_id) {
        // The subscriber is built with null instead of the presenter, unlike the other calls in
        // this file.
        mRxManage.add(mModel.getRefundDetail(order_id)
                .subscribe(new RxSubscriber<RefundDetailBean>(null) {
                    @Override
                    protected void _onError(int code, String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(RefundDetailBean refundDetailBeans) {
                        mView.onGetRefundDetailSuccess(refundDetailBeans);
                    }
                }));
    }

    @Override
    public void reqRefundReason() {
        mRxManage.add(mModel.reqRefundReason()
                .subscribe(new RxSubscriber<List<ReasonBean>>(this) {
                    @Override
                    protected void _onError(int code, String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(List<ReasonBean> list) {
                        mView.returnReqRefundReason(list);
                    }
                }));
    }

    @Override
    public void postConfirmRefund(String refund_id, JsonObject param) {
        mRxManage.add(mModel.postConfirmRefund(refund_id, param).subscribe(new RxSubscriber<BaseBean>(this) {
            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(BaseBean baseBean) {
                mView.onPostConfirmRefundSuccess(baseBean);
            }
        }));
    }

    /**
     * Steps are added in ascending order. For example, status 1 gives [0], 2 gives [0,1], 3 gives
     * [0,1,2] and 4 gives [0,3]. Any other status, such as 0 or 5, gives an empty list.
     */
    public ArrayList<RefundProgressBean> getRefundProgressList(RefundDetailBean refundDetailBean) {
        ArrayList<RefundProgressBean> data = new ArrayList<>();
        // A missing detail yields an empty list rather than null, so callers can iterate the
        // result without checking.
        if (null == refundDetailBean) {
            return data;
        }
        // Step 0 is shared by every known status, from 1 through 4, and is stamped with the most
        // recent update time.
        if (1 == refundDetailBean.getRefund_review_status_front() ||
                2 == refundDetailBean.getRefund_review_status_front() ||
                3 == refundDetailBean.getRefund_review_status_front() ||
                4 == refundDetailBean.getRefund_review_status_front()) {
            RefundProgressBean refundProgressBean = new RefundProgressBean();
            refundProgressBean.step = 0;
            refundProgressBean.time = refundDetailBean.getRecent_update_time();
            data.add(refundProgressBean);
        }
        // Step 1 uses the confirm time and appears only for statuses 2 and 3, so status 4 skips
        // it.
        if (2 == refundDetailBean.getRefund_review_status_front() || 3 == refundDetailBean.getRefund_review_status_front()) {
            RefundProgressBean refundProgressBean = new RefundProgressBean();
            refundProgressBean.step = 1;
            refundProgressBean.time = refundDetailBean.getConfirm_time();
            data.add(refundProgressBean);
        }

        // Step 2 is reached only by status 3 and is stamped with the refund time.
        if (3 == refundDetailBean.getRefund_review_status_front()) {
            RefundProgressBean refundProgressBean = new RefundProgressBean();
            refundProgressBean.step = 2;
            refundProgressBean.time = refundDetailBean.getRefund_time();
            data.add(refundProgressBean);
        }

        // Status 4 jumps from step 0 to step 3. It reuses the confirm time, because step 1 is
        // never added on this path.
        if (4 == refundDetailBean.getRefund_review_status_front()) {
            RefundProgressBean refundProgressBean = new RefundProgressBean();
            refundProgressBean.step = 3;
            refundProgressBean.time = refundDetailBean.getConfirm_time();
            data.add(refundProgressBean);
        }
        return data;
    }
}
