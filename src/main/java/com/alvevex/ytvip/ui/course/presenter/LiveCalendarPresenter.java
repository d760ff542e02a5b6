/*
 * Loads live sessions for a delivery on a given date and hands the list to onGetLiveInfoSuccess,
 * or hands the error message to showErrorTip. The date string goes to the model as given, and the
 * presenter serves as the subscriber callback.
 */
package com.alvevex.ytvip.ui.course.presenter;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.LiveCalendarBean;
import com.alvevex.ytvip.ui.course.contract.LiveCalendarContract;

import java.util.List;

public class LiveCalendarPresenter extends LiveCalendarContract.Presenter {

    @Override
    public void getLiveInfo(String deliveryId, String date) {
        mRxManage.add(mModel.getLiveInfo(deliveryId, date)
                .subscribe(new RxSubscriber<List<LiveCalendarBean>>(this) {

                    @Override
                    protected void _onError(int errorCode, String errorMsg) {
                        mView.showErrorTip(errorMsg);
                    }

                    @Override
                    protected void _onNext(List<LiveCalendarBean> bean) {
                        mView.onGetLiveInfoSuccess(bean);
                    }
                }));
    }
}
