/*
 * Submits a transfer id together with uploaded image URLs and tells the view when the server
 * accepts it.
 */
package com.alvevex.ytvip.ui.order.presenter;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.UploadTransferReq;
import com.alvevex.ytvip.ui.order.contract.UpdateTransferAccountContract;

import java.util.List;

public class UpdateTransferAccountPresenter extends UpdateTransferAccountContract.Presenter {

    @Override
    public void submitTransfer(String transfer_id, List<String> imgUrls) {
        // The arguments are wrapped into an UploadTransferReq body. The field holds the caller's
        // list reference as it is, so later changes to that list before sending would change the
        // request.
        UploadTransferReq data = new UploadTransferReq();
        data.transfer_id = transfer_id;
        data.image_urls = imgUrls;
        mRxManage.add(mModel.submitTransfer(data)
                .subscribe(new RxSubscriber<BaseBean>(this) {
                    @Override
                    protected void _onError(int code, String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(BaseBean baseBean) {
                        // The BaseBean body is ignored; the view only learns that the submit
                        // completed.
                        mView.returnTransfer();
                    }
                }));
    }
}
