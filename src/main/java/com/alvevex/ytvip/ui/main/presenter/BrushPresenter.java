/*
 * Presenter that asks the model for the mini-program list and passes either the list or the error
 * message to the view. The subscription is added to mRxManage along with the presenter's other
 * subscriptions.
 */
package com.alvevex.ytvip.ui.main.presenter;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.MiniProduceBean;
import com.alvevex.ytvip.ui.main.contract.BrushContract;

import java.util.List;

public class BrushPresenter extends BrushContract.Presenter {

    @Override
    public void getMiniProcedureList(RxSubscriber.LoadingCallBack callBack) {
        mRxManage.add(mModel.getMiniProcedureList()
                .subscribe(new RxSubscriber<List<MiniProduceBean>>(callBack != null ? callBack : this) {
                    @Override
                    protected void _onError(int code, String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(List<MiniProduceBean> list) {
                        mView.onGetMiniProcedureListSuccess(list);
                    }
                }));
    }
}
