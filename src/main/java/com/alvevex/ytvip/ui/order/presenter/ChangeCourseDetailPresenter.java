/*
 * Connects the change-course screen to its model. Each method subscribes to a model Observable,
 * registers the subscription with mRxManage and forwards either the success or the error text to
 * mView. The detail load runs with no loading callback, while the two posts pass the presenter
 * itself as the loading callback.
 */
package com.alvevex.ytvip.ui.order.presenter;

import com.google.gson.JsonObject;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.ChangeCourseDetailBean;
import com.alvevex.ytvip.ui.order.contract.ChangeCourseDetailContract;

public class ChangeCourseDetailPresenter extends ChangeCourseDetailContract.Presenter {
    @Override
    public void getChangeCourseDetail(String course_id) {
        // Null means this request runs with no loading callback.
        mRxManage.add(mModel.getChangeCourseDetail(course_id).subscribe(new RxSubscriber<ChangeCourseDetailBean>(null) {
            @Override
            protected void _onError(int code, String error) {
                mView.showErrorTip(error);
            }

            @Override
            protected void _onNext(ChangeCourseDetailBean changeCourseDetailBean) {
                mView.onGetChangeCourseDetailSuccess(changeCourseDetailBean);
            }
        }));
    }

    @Override
    public void postChangeReason(JsonObject map) {
        mRxManage.add(mModel.reqChangeReason(map).subscribe(new RxSubscriber<BaseBean>(this) {
            @Override
            protected void _onError(int code, String error) {
                mView.showErrorTip(error);
            }

            @Override
            protected void _onNext(BaseBean adapterItem) {
                mView.returnReqChangeReason();
            }
        }));
    }

    @Override
    public void postConfirmRefund(JsonObject map) {
        // Sends the confirmation through the model's postConfirmChangeCourse; a success carries no
        // data to the view.
        mRxManage.add(mModel.postConfirmChangeCourse(map).subscribe(new RxSubscriber<BaseBean>(this) {
            @Override
            protected void _onError(int code, String error) {
                mView.showErrorTip(error);
            }

            @Override
            protected void _onNext(BaseBean baseBean) {
                mView.onPostConfirmRefundSuccess();
            }
        }));
    }

}
