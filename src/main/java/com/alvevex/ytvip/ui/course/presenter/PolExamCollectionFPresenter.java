/*
 * Drives an exam collection screen: it loads the collected exams and upgrade info for a type and
 * user id, and exports notes from a parameter map. Only reqPolExamCollections passes the presenter
 * as loading callback, while the export and upgrade requests pass null. Each failure goes to
 * showErrorTip with its message, and results go to one view method per request.
 */
package com.alvevex.ytvip.ui.course.presenter;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.PolExamCollectionBean;
import com.alvevex.ytvip.bean.PolUpgradeBean;
import com.alvevex.ytvip.ui.course.contract.PolExamCollectionFContract;

import java.util.HashMap;

public class PolExamCollectionFPresenter extends PolExamCollectionFContract.Presenter {


    @Override
    public void exportNoteList(HashMap<String, Object> body) {
        // The handling matches MyNotePresenter.exportNoteList: the BaseBean reply is ignored and
        // the view only hears returnExportResult.
        mRxManage.add(mModel.exportNoteList(body).subscribe(new RxSubscriber<BaseBean>(null) {
            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(BaseBean o) {
                mView.returnExportResult();
            }
        }));

    }

    @Override
    public void reqPolExamCollections(int type, String userId) {
        mRxManage.add(mModel.reqPolExamCollections(type,userId).subscribe(new RxSubscriber<PolExamCollectionBean>(this) {
            @Override
            protected void _onError(int code, String error) {
                mView.showErrorTip(error);
            }

            @Override
            protected void _onNext(PolExamCollectionBean polExamCollectionBean) {
                mView.returnReqPolExamCollections(polExamCollectionBean);
            }
        }));

    }

    @Override
    public void reqUpgradeInfo(int type, String userId) {
        // This takes the same type and user id arguments as reqPolExamCollections but passes null
        // instead of the presenter as loading callback.
        mRxManage.add(mModel.reqUpgradeInfo(type,userId).subscribe(new RxSubscriber<PolUpgradeBean>(null) {
            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(PolUpgradeBean polUpgradeBean) {
                mView.returnReqUpgradeInfo(polUpgradeBean);
            }
        }));

    }

}
