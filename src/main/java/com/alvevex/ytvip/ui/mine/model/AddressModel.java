/*
 * Gives the address presenter thin wrappers over ApiService for listing, adding, editing and
 * deleting a user's postal addresses, reading and editing the address tied to a course, and
 * fetching addresses that await confirmation. Each method forwards its arguments unchanged and
 * returns the server's BaseBean envelope without unwrapping it, so the caller inspects success
 * flags and messages. Every call is composed with RxSchedulers.io_main.
 */
package com.alvevex.ytvip.ui.mine.model;

import com.google.gson.JsonObject;
import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.AddressBean;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.ConfirmAddressUrlBean;
import com.alvevex.ytvip.bean.body.AddressBody;
import com.alvevex.ytvip.ui.mine.contract.AddressContract;

import rx.Observable;

public class AddressModel implements AddressContract.Model {

    /**
     * Obtained once in the constructor and shared by all methods.
     */
    private ApiService mApiService;

    public AddressModel() {
        mApiService = Api.getService(ApiService.class);
    }

    @Override
    public Observable<BaseBean> deleteAddress(String addressId) {
        // Deletion yields a raw, untyped BaseBean, so the caller judges the outcome from the
        // envelope alone.
        return mApiService.deleteAddress(addressId)
                .compose(RxSchedulers.<BaseBean>io_main());
    }

    @Override
    public Observable<BaseBean<AddressBean>> getAddressList(String userId) {
        return mApiService.getAddressList(userId)
                .compose(RxSchedulers.<BaseBean<AddressBean>>io_main());
    }

    @Override
    public Observable<BaseBean<AddressBean.ResultsBean>> getCourseAddress(String courseId) {
        return mApiService.getCourseAddress(courseId)
                .compose(RxSchedulers.<BaseBean<AddressBean.ResultsBean>>io_main());
    }

    /**
     * params is sent as the JSON object the caller built; no fields are added or checked here.
     */
    @Override
    public Observable<BaseBean> modifyAddress(String addressId, JsonObject params) {
        return mApiService.modifyAddress(addressId, params)
                .compose(RxSchedulers.<BaseBean>io_main());
    }

    /**
     * Same as modifyAddress, but keyed by course id rather than address id.
     */
    @Override
    public Observable<BaseBean> modifyCourseAddress(String courseId, JsonObject params) {
        return mApiService.modifyCourseAddress(courseId, params)
                .compose(RxSchedulers.<BaseBean>io_main());
    }

    @Override
    public Observable<BaseBean<AddressBean.ResultsBean>> addAddress(AddressBody addressBody) {
        return mApiService.addAddress(addressBody)
                .compose(RxSchedulers.<BaseBean<AddressBean.ResultsBean>>io_main());
    }

    @Override
    public Observable<BaseBean<ConfirmAddressUrlBean>> getWaitingConfirmAddress(String userId) {
        return mApiService.getWaitingConfirmAddress(userId)
                .compose(RxSchedulers.<BaseBean<ConfirmAddressUrlBean>>io_main());
    }
}
