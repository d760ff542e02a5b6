/*
 * Loads the coupon list for the coupon screen and reloads it whenever EVENT_COUPON_STATUS_CHANGED
 * is raised through mRxManage.
 */
package com.alvevex.ytvip.ui.order.presenter;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.bean.CouponListBean;
import com.alvevex.ytvip.ui.order.contract.MyCouponAContract;

import java.util.List;

public class MyCouponAPresenter extends MyCouponAContract.Presenter {
    @Override
    public void onStart() {
        super.onStart();

        // Registered in onStart after the base setup. The event's payload is ignored, and each
        // event triggers a full reload.
        mRxManage.on(AppConstant.EVENT_COUPON_STATUS_CHANGED, aObject -> reloadCouponList(aObject));
    }

    @Override
    public void getCouponList(RxSubscriber.LoadingCallBack loadingCallBack) {
        mRxManage.add(mModel.getCouponList().subscribe(new RxSubscriber<List<CouponListBean>>(loadingCallBack) {
            @Override
            protected void _onError(int code,String error) {
                mView.showErrorTip(error);
            }

            @Override
            protected void _onNext(List<CouponListBean> couponListBeans) {
                ((MyCouponAContract.View) mView).returnGetCouponList(couponListBeans);
            }
        }));
    }

    private void reloadCouponList(Object aObject) {
        // Passes a null loading callback, so reloads triggered by the event show no loading state.
        getCouponList(null);
    }
}
