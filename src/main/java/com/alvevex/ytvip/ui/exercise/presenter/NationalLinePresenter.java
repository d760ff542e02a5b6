/*
 * Presenter that loads the national line list for an intent string and passes it, or the error
 * message, to the view.
 */
package com.alvevex.ytvip.ui.exercise.presenter;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.NationalLineBean;
import com.alvevex.ytvip.ui.exercise.contract.NationalLineContract;

import java.util.List;

public class NationalLinePresenter extends NationalLineContract.Presenter {
    @Override
    public void getNationalLine(String intent) {
        mRxManage.add(mModel.getNationalLine(intent)
                .subscribe(new RxSubscriber<List<NationalLineBean>>(null) {
                    @Override
                    protected void _onError(int code, String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(List<NationalLineBean> nationalLineBeans) {
                        mView.onGetNationalLineSuccess(nationalLineBeans);
                    }
                }));
    }
}
