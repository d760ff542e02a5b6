/*
 * Reads and updates the user's exam info, and both paths end in the same view callback,
 * returnGetUserExamInfo. The boolean passed with the bean lets the view tell a plain load, which
 * is always false, from an update result, which carries the caller's isModify.
 */
package com.alvevex.ytvip.ui.mine.presenter;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.UserExamInfoBean;
import com.alvevex.ytvip.ui.mine.contract.SchoolMajorSelectorAContract;

import java.util.HashMap;

public class SchoolMajorSelectorAPresenter extends SchoolMajorSelectorAContract.Presenter {
    @Override
    public void getUserExamInfo() {
        mRxManage.add(mModel.getUserExamInfo().subscribe(new RxSubscriber<UserExamInfoBean>(this) {
            @Override
            protected void _onError(int code, String msg) {
                mView.showErrorTip(msg);
            }

            @Override
            protected void _onNext(UserExamInfoBean bean) {
                mView.returnGetUserExamInfo(bean,false);
            }
        }));
    }

    @Override
    public void modifyUserExamInfo(HashMap<String,Object> params, final boolean isModify) {
        // isModify is final so the subscriber can capture it. It is not sent to the model, only
        // echoed back to the view with the returned bean.
        mRxManage.add(mModel.modifyUserExamInfo(params).subscribe(new RxSubscriber<UserExamInfoBean>(this) {
            @Override
            protected void _onError(int code, String msg) {
                mView.showErrorTip(msg);
            }

            @Override
            protected void _onNext(UserExamInfoBean bean) {
                mView.returnGetUserExamInfo(bean,isModify);
            }
        }));
    }
}
