/*
 * Serves a live list screen: upcoming lives, a paged list of finished lives, calendar info over a
 * day range, and cancelling a reservation. The isSeries flag is passed through on each request and
 * is not interpreted here. The two list loads take an optional loading callback and fall back to
 * the presenter itself when it is null, while the calendar and cancel calls always use the
 * presenter. Every error surfaces as showErrorTip with its message.
 */
package com.alvevex.ytvip.ui.course.presenter;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.LiveCalendarBean;
import com.alvevex.ytvip.bean.PageBean;
import com.alvevex.ytvip.ui.course.contract.LiveListContract;

import java.util.List;

public class LiveListPresenter extends LiveListContract.Presenter{

    @Override
    public void getMyLiveList(String deliveryId, int type, boolean isSeries, RxSubscriber.LoadingCallBack loadingCallBack) {
        // When loadingCallBack is null, the presenter is used as the callback instead. The list
        // goes to onGetLiveListSuccess unchanged.
        mRxManage.add(mModel.getMyLiveList(deliveryId, type, isSeries)
                .subscribe(new RxSubscriber<List<LiveCalendarBean>>(loadingCallBack == null ? this : loadingCallBack) {

                    @Override
                    protected void _onError(int errorCode, String errorMsg) {
                        mView.showErrorTip(errorMsg);
                    }

                    @Override
                    protected void _onNext(List<LiveCalendarBean> bean) {
                        mView.onGetLiveListSuccess(bean);
                    }
                }));
    }

    @Override
    public void getMyLiveHasFinishedList(String deliveryId, int pageNo, int pageSize,
                                         boolean isSeries, RxSubscriber.LoadingCallBack loadingCallBack) {
        // pageNo and pageSize are sent unchanged with no range check, and the whole PageBean goes
        // to the view.
        mRxManage.add(mModel.getMyLiveHasFinishedList(deliveryId, pageNo, pageSize, isSeries)
                .subscribe(new RxSubscriber<PageBean<LiveCalendarBean>>(loadingCallBack == null ? this : loadingCallBack) {

                    @Override
                    protected void _onError(int errorCode, String errorMsg) {
                        mView.showErrorTip(errorMsg);
                    }

                    @Override
                    protected void _onNext(PageBean<LiveCalendarBean> bean) {
                        mView.onGetLiveHasFinishedListSuccess(bean);
                    }
                }));
    }

    @Override
    public void getMyLiveCalendarInfo(String deliveryId, String beginDay, String endDay,
                                      int type, boolean isSeries) {
        // beginDay and endDay are passed as strings, and this method does not check their order.
        // This call always uses the presenter as callback, with no caller-supplied alternative.
        mRxManage.add(mModel.getMyLiveCalendarInfo(deliveryId, beginDay, endDay, type, isSeries)
                .subscribe(new RxSubscriber<List<LiveCalendarBean>>(this) {

                    @Override
                    protected void _onError(int errorCode, String errorMsg) {
                        mView.showErrorTip(errorMsg);
                    }

                    @Override
                    protected void _onNext(List<LiveCalendarBean> bean) {
                        mView.onGetLiveCalendarInfoSuccess(bean);
                    }
                }));
    }

    @Override
    public void cancelReserve(String classroom, String seriesId, boolean isSeries) {
        // The BaseBean from the cancel is passed on to onCancelReserveSuccess as received.
        mRxManage.add(mModel.cancelReserve(classroom, seriesId, isSeries)
                .subscribe(new RxSubscriber<BaseBean>(this) {

                    @Override
                    protected void _onError(int errorCode, String errorMsg) {
                        mView.showErrorTip(errorMsg);
                    }

                    @Override
                    protected void _onNext(BaseBean bean) {
                        mView.onCancelReserveSuccess(bean);
                    }
                }));
    }
}
