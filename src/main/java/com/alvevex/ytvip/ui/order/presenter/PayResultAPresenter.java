/*
 * Backs the pay-result screen by loading order success info, checking a coupon's scope and posting
 * a receive id. Each subscription is kept in mRxManage, and results or error messages go to mView.
 * Coupon scope is the only result filtered before the view sees it: only an effective coupon
 * reaches returnReqCouponScope.
 */
package com.alvevex.ytvip.ui.order.presenter;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CouponScopeBean;
import com.alvevex.ytvip.bean.OrderSuccessBean;
import com.alvevex.ytvip.bean.body.ReceiveIdBody;
import com.alvevex.ytvip.ui.order.contract.PayResultAContract;

public class PayResultAPresenter extends PayResultAContract.Presenter {
    @Override
    public void getOrderSuccessInfo(String order_id) {
        mRxManage.add(mModel.getOrderSuccessInfo(order_id)
                .subscribe(new RxSubscriber<OrderSuccessBean>(this) {
                    @Override
                    protected void _onError(int code, String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(OrderSuccessBean orderSuccessBean) {
                        mView.returnGetOrderSuccessInfo(orderSuccessBean);
                    }
                }));
    }

    @Override
    public void reqCouponScope(String couponId) {
        mRxManage.add(mModel.reqCouponScope(couponId).subscribe(new RxSubscriber<CouponScopeBean>(this) {

            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(CouponScopeBean couponScopeBean) {
                // A null body ends the call silently, with no toast and no view callback.
                if (couponScopeBean == null) {
                    return;
                }
                // A coupon that is not yet effective never reaches the view. The user only gets a
                // short toast with its effective time, so the screen must not wait on
                // returnReqCouponScope in that case.
                if (!couponScopeBean.isIs_effective()) {
                    ToastUitl.showShort("当前优惠券暂未生效，生效时间："+couponScopeBean.getEffective_time());
                } else {
                    mView.returnReqCouponScope(couponScopeBean);
                }
            }
        }));
    }

    /**
     * data is sent as the body along with sett_uuid and order_id, and the whole BaseBean response
     * is passed on to the view.
     */
    @Override
    public void postReceiveId(ReceiveIdBody data, String sett_uuid, String order_id) {
        mRxManage.add(mModel.postReceiveId(data, sett_uuid, order_id).subscribe(new RxSubscriber<BaseBean>(this) {

            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(BaseBean baseBean) {
                mView.onGetReceiveIdSuccess(baseBean);
            }
        }));
    }
}
