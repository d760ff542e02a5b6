/*
 * Drives the address screens. Each method starts one model request, registers its subscription
 * with mRxManage and forwards the result to a matching view callback, while failures reach the
 * view as an error tip. Most methods map one request to one callback; getCourseAddress instead
 * runs two requests side by side and merges them. The presenter itself is passed to every
 * RxSubscriber as its callback argument.
 */
package com.alvevex.ytvip.ui.mine.presenter;

import com.google.gson.JsonObject;
import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.AddressBean;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.ConfirmAddressBean;
import com.alvevex.ytvip.bean.body.AddressBody;
import com.alvevex.ytvip.ui.mine.contract.AddressContract;

import rx.Observable;

/**
 * <p>描述：选择地址Presenter</p>
 */
public class AddressPresenter extends AddressContract.Presenter {


    @Override
    public void getAddressList(String type) {
        // The view receives the payload from BaseBean.getData(), not the wrapper; type goes to the
        // model unchanged.
        mRxManage.add(mModel.getAddressList(type).subscribe(new RxSubscriber<BaseBean<AddressBean>>(this) {
            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(BaseBean<AddressBean> bean) {
                mView.onGetAddressListSuccess(bean.getData());
            }
        }));
    }

    @Override
    public void addAddress(AddressBody addressBody) {
        // On success the view gets the created entry unwrapped as an AddressBean.ResultsBean.
        mRxManage.add(mModel.addAddress(addressBody).subscribe(new RxSubscriber<BaseBean<AddressBean.ResultsBean>>(this) {
            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(BaseBean<AddressBean.ResultsBean> bean) {
                mView.onAddAddressSuccess(bean.getData());
            }
        }));
    }

    @Override
    public void modifyAddress(String id, JsonObject body) {
        // Unlike the list and add calls, this one hands the whole BaseBean to the view rather than
        // its data.
        mRxManage.add(mModel.modifyAddress(id,body).subscribe(new RxSubscriber<BaseBean>(this) {
            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(BaseBean bean) {
                mView.onModifyAddressSuccess(bean);
            }
        }));
    }

    @Override
    public void deleteAddress(String id) {
        // The raw BaseBean goes to the view, as with modifyAddress.
        mRxManage.add(mModel.deleteAddress(id).subscribe(new RxSubscriber<BaseBean>(this) {
            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(BaseBean bean) {
                mView.onDeleteAddressSuccess(bean);
            }
        }));
    }

    @Override
    public void getCourseAddress(String courseId) {
        // Each source swaps its own error for an empty BaseBean, so one failed request does not
        // stop the zip; the combiner then gets an empty bean for that side. The combiner passes
        // the waiting-confirm data first and the course address second, the reverse of the source
        // order. This stream gets RxSchedulers.io_main in the presenter, while the other methods
        // subscribe to the model's streams as returned.
        Observable observable = Observable.zip(
                mModel.getCourseAddress(courseId).onErrorResumeNext(e -> Observable.just(new BaseBean<>())),
                mModel.getWaitingConfirmAddress(courseId).onErrorResumeNext(e -> Observable.just(new BaseBean<>()))
                , (getCourseAddress, getWaitingConfirmAddress) -> new ConfirmAddressBean(getWaitingConfirmAddress.getData(), getCourseAddress.getData())
        ).compose(RxSchedulers.io_main());

        mRxManage.add(observable.subscribe(new RxSubscriber<ConfirmAddressBean>(this) {
            @Override
            protected void _onError(int code, String message) {
                // Both sources already recover from their own errors, so one request failing does
                // not land here. The view is given null before the tip, so needConfirmAddress is
                // called on both the success and the failure path.
                mView.needConfirmAddress(null);
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(ConfirmAddressBean confirmAddressBean) {
                // Only the url field of the merged bean reaches the view.
                mView.needConfirmAddress(confirmAddressBean.url);
            }
        }));

    }

    @Override
    public void modifyCourseAddress(String courseId, JsonObject body) {
        // courseId and body go to the model unchanged, and the full BaseBean comes back to the
        // view.
        mRxManage.add(mModel.modifyCourseAddress(courseId,body).subscribe(new RxSubscriber<BaseBean>(this) {
            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(BaseBean bean) {
                mView.onModifyCourseAddressSuccess(bean);
            }
        }));
    }


}
