/*
 * Drives the order confirmation screen. Each method subscribes to a ConfirmOrderAContract model
 * call, adds the subscription to mRxManage and reports the result to mView through a view method.
 * Most requests pass the presenter as the loading callback, but agreeProtocol and getCourseBuyers
 * pass null and so run without one. Several failure paths are silent or mapped to a null value, so
 * the view gets no error tip for them. getPaymentType makes no network call; it takes the pay
 * types from a bean the caller already holds.
 */
package com.alvevex.ytvip.ui.order.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonObject;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.BuyerBean;
import com.alvevex.ytvip.bean.CheckOrderBean;
import com.alvevex.ytvip.bean.CheckPaymentBean;
import com.alvevex.ytvip.bean.DiscountBean;
import com.alvevex.ytvip.bean.IdentyOrAgreeBean;
import com.alvevex.ytvip.bean.JointDiscountResultBean;
import com.alvevex.ytvip.bean.OrderSuccessBean;
import com.alvevex.ytvip.bean.PayBean;
import com.alvevex.ytvip.bean.body.ConfirmOrderBody;
import com.alvevex.ytvip.ui.order.contract.ConfirmOrderAContract;

import java.util.List;

public class ConfirmOrderAPresenter extends ConfirmOrderAContract.Presenter {

    /**
     * Public so that other code can read it; it is set only by getPaymentType and stays null until
     * that method has run.
     */
    public List<PayBean> mPayBeanList;

    @Override
    public void checkOrder(String course_id, JsonObject jsonObject) {
        mRxManage.add(mModel.checkOrder(course_id, jsonObject).subscribe(new RxSubscriber<CheckOrderBean>(this) {
            @Override
            protected void _onError(int code, String error) {
                // Forwards both the code and the message, so the view can react to specific
                // failure codes rather than only showing text.
                mView.onCheckOrderFail(code, error);
            }

            @Override
            protected void _onNext(CheckOrderBean checkOrderBean) {
                mView.returnCheckOrder(checkOrderBean);
            }
        }));
    }

    @Override
    public void checkPayment(String order_id, ConfirmOrderBody confirmOrderBody) {
        mRxManage.add(mModel.checkPayment(order_id, confirmOrderBody).subscribe(new RxSubscriber<CheckPaymentBean>(this) {
            @Override
            protected void _onError(int code,String error) {
                mView.onCheckPaymentFail(code,error);
            }

            @Override
            protected void _onNext(CheckPaymentBean checkPaymentBean) {
                // A non-empty conflict_order sends the flow to a conflict dialog and skips
                // returnCheckPayment. A null or empty value counts as no conflict.
                if (!TextUtils.isEmpty(checkPaymentBean.getConflict_order())){
                    mView.showConflictDialog(checkPaymentBean.getConflict_order());
                }else {
                    mView.returnCheckPayment(checkPaymentBean);
                }
            }
        }));
    }

    @Override
    public void selectCoupon(String coupon_id, JsonObject jsonObject) {
        mRxManage.add(mModel.selectCoupon(coupon_id,jsonObject).subscribe(new RxSubscriber<CheckOrderBean.DetailBean>(this) {
            @Override
            protected void _onError(int code,String error) {
                mView.showErrorTip(error);
            }

            @Override
            protected void _onNext(CheckOrderBean.DetailBean couponOrderBean) {
                mView.onGetSelectCouponSuccess(couponOrderBean);
            }
        }));
    }

    @Override
    public void selectJointCourse(String course_id, String various_id) {
        mRxManage.add(mModel.selectJointCourse(course_id,various_id).subscribe(new RxSubscriber<JointDiscountResultBean>(this) {
            @Override
            protected void _onError(int code,String error) {
                mView.showErrorTip(error);
            }

            @Override
            protected void _onNext(JointDiscountResultBean couponOrderBean) {
                mView.onChangeCourseSuccess(couponOrderBean);
            }
        }));
    }

    @Override
    public void oneKeyGet(JsonObject jsonObject, String changeCourse, String profile_tag_id) {
        // selectCoupon and oneKeyGet both report through onGetSelectCouponSuccess, so the view
        // handles their results the same way.
        mRxManage.add(mModel.oneKeyGet(jsonObject,changeCourse,profile_tag_id).subscribe(new RxSubscriber<CheckOrderBean.DetailBean>(this) {
            @Override
            protected void _onError(int code,String error) {
                mView.showErrorTip(error);
            }

            @Override
            protected void _onNext(CheckOrderBean.DetailBean couponOrderBean) {
                mView.onGetSelectCouponSuccess(couponOrderBean);
            }
        }));
    }

    @Override
    public void agreeProtocol(String modelId) {
        mRxManage.add(mModel.agreeProtocol(modelId).subscribe(new RxSubscriber<BaseBean>(null) {
            @Override
            protected void _onError(int code, String error) {
                // Failures are only logged and a success needs no view update, so agreeing to the
                // protocol never changes the screen.
                Log.i("agreeProtocol", "_onError: "+error);
            }

            @Override
            protected void _onNext(BaseBean baseBean) {

            }
        }));
    }

    @Override
    public void getOrderSuccessInfo(String course_id) {
        mRxManage.add(mModel.getOrderSuccessInfo(course_id).subscribe(new RxSubscriber<OrderSuccessBean>(this) {
            @Override
            protected void _onError(int code, String error) {
                // Failures go to returnGetOrderFailInfo with their code rather than to the generic
                // error tip.
                mView.returnGetOrderFailInfo(code,error);
            }

            @Override
            protected void _onNext(OrderSuccessBean orderSuccessBean) {
                mView.returnGetOrderSuccessInfo(orderSuccessBean);
            }
        }));
    }

    @Override
    public void getPaymentType(CheckOrderBean.DetailBean alsoBuyCourseBean) {
        // The list is stored before the view is notified, so mPayBeanList is already set when
        // setPaymentType runs.
        mPayBeanList = alsoBuyCourseBean.getPay_types();
        mView.setPaymentType(mPayBeanList);
    }

    @Override
    public void getMaxDiscount(String course_id) {
        mRxManage.add(mModel.getMaxDiscount(course_id).subscribe(new RxSubscriber<DiscountBean>(this) {
            @Override
            protected void _onError(int code,String error) {
                // An error is reported as a null discount, so returnGetMaxDiscount must handle
                // null.
                mView.returnGetMaxDiscount(null);
            }

            @Override
            protected void _onNext(DiscountBean discountDetailBean) {
                mView.returnGetMaxDiscount(discountDetailBean);
            }
        }));
    }

    @Override
    public void getCourseBuyers(String course_id) {
        // With no loading callback and an empty error handler, the buyer list is shown on success
        // and a failure leaves the screen unchanged.
        mRxManage.add(mModel.getCourseBuyers(course_id).subscribe(new RxSubscriber<List<BuyerBean>>(null) {
            @Override
            protected void _onError(int code,String error) {

            }

            @Override
            protected void _onNext(List<BuyerBean> buyerBeans) {
                    mView.returnGetCourseBuyers(buyerBeans);
            }
        }));
    }

    @Override
    public void getModelUrl(String id, String type) {
        mRxManage.add(mModel.getModelUrl(id,type).subscribe(new RxSubscriber<IdentyOrAgreeBean>(this) {
            // Errors are ignored, so onShowModelUrl is called only when the request succeeds.
            @Override
            protected void _onError(int code,String error) {
            }

            @Override
            protected void _onNext(IdentyOrAgreeBean identyOrAgreeBean) {
                mView.onShowModelUrl(identyOrAgreeBean);
            }
        }));
    }
}
