/*
 * Backs the coupon applicable-scope screen: it loads the page of courses a coupon applies to and
 * sends flash-sale booking requests, reporting each result to its mView callback and each error
 * message to showErrorTip.
 */
package com.alvevex.ytvip.ui.course.presenter;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.CourseBean;
import com.alvevex.ytvip.bean.PageBean;
import com.alvevex.ytvip.ui.course.contract.CouponScopeAContract;

import java.util.HashMap;

//点击适用范围
public class CouponScopeAPresenter extends CouponScopeAContract.Presenter {

    /**
     * A null loadingCallBack is replaced with the presenter itself before the subscriber is built.
     */
    @Override
    public void getCourseList(String couponUuid, int activity, RxSubscriber.LoadingCallBack loadingCallBack){
        mRxManage.add(mModel.getCourseList(couponUuid, activity).subscribe(new RxSubscriber<PageBean<CourseBean>>(loadingCallBack == null ? this : loadingCallBack) {
            @Override
            protected void _onError(int code, String e) {
                mView.showErrorTip(e);
            }

            @Override
            protected void _onNext(PageBean<CourseBean> pageBean) {
                mView.returnGetCourseList(pageBean);
            }
        }));
    }

    @Override
    public void flashSaleBooking(HashMap<String, String> hashMap, String penetrate, String skuId) {
        // The subscriber is raw, so the emitted value is ignored; success only triggers
        // onReturnFlashBooking, with no data.
        mRxManage.add(mModel.flashSaleBooking(hashMap, penetrate, skuId).subscribe(new RxSubscriber(this) {
            @Override
            protected void _onError(int code, String e) {
                mView.showErrorTip(e);
            }

            @Override
            protected void _onNext(Object object) {
                mView.onReturnFlashBooking();
            }
        }));
    }
}
