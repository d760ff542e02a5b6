/*
 * Declares the Model, View and Presenter for submitting a transfer. The View's only callback is
 * returnTransfer.
 */
package com.alvevex.ytvip.ui.order.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.UploadTransferReq;

import java.util.List;

import rx.Observable;

public interface UpdateTransferAccountContract {
    interface Model extends BaseModel {
        Observable<BaseBean> submitTransfer(UploadTransferReq reqBean);
    }

    interface View extends BaseView {
        void returnTransfer();

    }

    abstract static class Presenter extends BasePresenter<View, Model> {
        /**
         * Takes an order number and a string list while the Model takes one UploadTransferReq, so
         * building that request is left to the Presenter's implementation.
         */
        public abstract void submitTransfer(String orderNum,List<String> books);
    }
}
