/*
 * Fetches reference books for a user and grade, and separately a KstBean, forwarding each to the
 * view or showing the error message. Each subscription is registered with mRxManage.
 */
package com.alvevex.ytvip.ui.mine.presenter;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.KstBean;
import com.alvevex.ytvip.bean.ReferenceBookBean;
import com.alvevex.ytvip.ui.mine.contract.ReferenceBookContract;

import java.util.List;

public class ReferenceBookPresenter extends ReferenceBookContract.Presenter {
    @Override
    public void getReferenceBookList(String userId, String grade, RxSubscriber.LoadingCallBack callBack) {
        // Loading for the book list goes through the caller's callback, while getKstUrl passes the
        // presenter itself to its subscriber.
        mRxManage.add(mModel.getReferenceBookList(userId, grade).subscribe(new RxSubscriber<List<ReferenceBookBean>>(callBack) {
            @Override
            protected void _onError(int code, String msg) {
                mView.showErrorTip(msg);
            }

            @Override
            protected void _onNext(List<ReferenceBookBean> data) {
                // The list is forwarded as received, with no filtering or null check here.
                mView.onReturnBookList(data);
            }
        }));
    }

    @Override
    public void getKstUrl() {
        mRxManage.add(mModel.getKstUrl().subscribe(new RxSubscriber<KstBean>(this) {
            @Override
            protected void _onError(int code, String msg) {
                mView.showErrorTip(msg);
            }

            @Override
            protected void _onNext(KstBean bean) {
                // The KstBean is passed on without inspection.
                mView.returnKstUrl(bean);
            }
        }));
    }
}
