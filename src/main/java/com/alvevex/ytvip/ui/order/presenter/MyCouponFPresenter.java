/*
 * Requests a coupon's scope and passes it to the view only if the server marks the coupon as
 * effective.
 */
package com.alvevex.ytvip.ui.order.presenter;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.common.commonutils.ToastUitl;
import com.alvevex.ytvip.bean.CouponScopeBean;
import com.alvevex.ytvip.ui.order.contract.MyCouponFContract;

public class MyCouponFPresenter extends MyCouponFContract.Presenter {

    @Override
    public void reqCouponScope(String couponId) {
        mRxManage.add(mModel.reqCouponScope(couponId).subscribe(new RxSubscriber<CouponScopeBean>(this) {
            @Override
            protected void _onError(int code, String error) {
                mView.showErrorTip(error);
            }

            @Override
            protected void _onNext(CouponScopeBean couponScopeBean) {
                // A null payload ends quietly, with no tip and no view call.
                if (couponScopeBean == null) return;
                // For a coupon that is not yet effective, the user gets a short toast with its
                // effective time and returnReqCouponScope is skipped.
                if (!couponScopeBean.isIs_effective()) {
                    ToastUitl.showShort("当前优惠券暂未生效，生效时间：" + couponScopeBean.getEffective_time());
                    return;
                }
                mView.returnReqCouponScope(couponScopeBean);
            }
        }));
    }
}
