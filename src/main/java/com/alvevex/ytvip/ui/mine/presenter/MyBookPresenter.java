/*
 * Requests the user's book list for a given token through the model and hands the list to the view
 * on success. The subscription is registered with mRxManage.
 */
package com.alvevex.ytvip.ui.mine.presenter;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.MyBookBean;
import com.alvevex.ytvip.ui.mine.contract.MyBookContract;

import java.util.List;

public class MyBookPresenter extends MyBookContract.Presenter{
    @Override
    public void getMyBookList(String token) {
        mRxManage.add(mModel.getMyBookList(token).subscribe(new RxSubscriber<List<MyBookBean>>(this) {
            @Override
            protected void _onError(int code, String msg) {
                mView.showErrorTip(msg);
            }

            @Override
            protected void _onNext(List<MyBookBean> myBookBean) {
                mView.onGetMyBookListSuccess(myBookBean);
            }
        }));
    }
}
