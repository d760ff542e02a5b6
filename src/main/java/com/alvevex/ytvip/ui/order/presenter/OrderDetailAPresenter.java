/*
 * Connects the order-detail screen to its model. Each method subscribes to one model call, keeps
 * the subscription in mRxManage, and sends the result or failure back to mView through the
 * contract's callbacks. Most failures go to the generic showErrorTip. Payment checks and
 * success-info lookups instead pass the raw error code to their own view callbacks, so the screen
 * can react to each code. Pay types are the one success that skips the view and goes to a callback
 * supplied by the caller. No method here waits on another's result, so they can be called in any
 * order.
 */
package com.alvevex.ytvip.ui.order.presenter;

import com.google.gson.JsonObject;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CancelReansonBean;
import com.alvevex.ytvip.bean.CheckPaymentBean;
import com.alvevex.ytvip.bean.KstBean;
import com.alvevex.ytvip.bean.OrderDetailBean;
import com.alvevex.ytvip.bean.OrderSuccessBean;
import com.alvevex.ytvip.bean.PayBean;
import com.alvevex.ytvip.ui.order.contract.OrderDetailAContract;
import com.alvevex.ytvip.utils.ICallBack1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OrderDetailAPresenter extends OrderDetailAContract.Presenter {
    @Override
    public void getOrderDetail(String orderId) {
        mRxManage.add(mModel.getOrderDetail(orderId).subscribe(new RxSubscriber<OrderDetailBean>(this) {
            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(OrderDetailBean orderDetailBean) {
                mView.returnGetOrderDetail(orderDetailBean);
            }
        }));
    }

    /**
     * currPosition is never sent to the model. The subscriber captures it and returns it with the
     * result, so the view knows which entry the payment check belongs to.
     */
    @Override
    public void checkPaymentByOrderNum(String order_num, int currPosition, JsonObject bodyJson) {
        mRxManage.add(mModel.checkPaymentByOrderNum(order_num, bodyJson).subscribe(new RxSubscriber<CheckPaymentBean>(this) {
            @Override
            protected void _onError(int code, String message) {
                // Unlike most calls here, the error keeps its numeric code, so the view can tell
                // payment failures apart instead of just showing a tip.
                mView.returnCheckPaymentByOrderNumErr(code, message);
            }

            @Override
            protected void _onNext(CheckPaymentBean checkPaymentBean) {
                mView.returnCheckPaymentByOrderNum(checkPaymentBean, currPosition);
            }
        }));
    }

    @Override
    public void getOrderCancelReasons(String order_id) {
        mRxManage.add(mModel.getOrderCancelReasons(order_id).subscribe(new RxSubscriber<List<CancelReansonBean>>(this) {
            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(List<CancelReansonBean> cancelReansonBeans) {
                mView.returnGetOrderCancelReasons(cancelReansonBeans);
            }
        }));
    }

    @Override
    public void cancelOrder(String order_id, HashMap<String, String> data) {
        mRxManage.add(mModel.cancelOrder(order_id, data).subscribe(new RxSubscriber<BaseBean>(this) {
            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(BaseBean baseBean) {
                // The BaseBean body is ignored; the view only learns that the cancel call
                // completed.
                mView.returnCancelOrder();
            }
        }));
    }

    /**
     * A successful list goes to iCallBack rather than the view, but a failure still goes to
     * mView.showErrorTip, so the callback never hears about errors.
     */
    @Override
    public void getPayTypeList(String order_id, ICallBack1<ArrayList<PayBean>> iCallBack) {
        mRxManage.add(mModel.getPayTypeList(order_id).subscribe(new RxSubscriber<ArrayList<PayBean>>(this) {
            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(ArrayList<PayBean> payBeans) {
                iCallBack.todo(payBeans);
            }
        }));
    }

    @Override
    public void getOrderSuccessInfo(String order_id) {
        mRxManage.add(mModel.getOrderSuccessInfo(order_id)
                .subscribe(new RxSubscriber<OrderSuccessBean>(this) {
                    @Override
                    protected void _onError(int code, String message) {
                        // A failure is routed to a dedicated callback with its code rather than a
                        // plain tip, so the screen can handle an order that failed.
                        mView.returnGetOrderFailInfo(code, message);
                    }

                    @Override
                    protected void _onNext(OrderSuccessBean orderSuccessBean) {
                        mView.returnGetOrderSuccessInfo(orderSuccessBean);
                    }
                }));
    }

    /**
     * The key is passed to the model unchanged, and the resulting KstBean is handed straight to
     * the view.
     */
    @Override
    public void getKstUrl(String key) {
        mRxManage.add(mModel.getKstUrl(key)
                .subscribe(new RxSubscriber<KstBean>(this) {
                    @Override
                    protected void _onError(int code, String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(KstBean kstBean) {
                        mView.returnKstUrl(kstBean);
                    }
                }));
    }
}
