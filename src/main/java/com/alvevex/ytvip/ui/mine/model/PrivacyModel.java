/*
 * Reads and sets the privacy flag through ApiService, returning the raw BaseBean envelopes so
 * callers inspect the result themselves.
 */
package com.alvevex.ytvip.ui.mine.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.ChangePrivacyStatus;
import com.alvevex.ytvip.ui.mine.contract.PrivacyContract;

import rx.Observable;

/**
 * @Name PrivacyModel
 */
public class PrivacyModel implements PrivacyContract.Model {
    private final ApiService mApiService = Api.getService(ApiService.class);

    @Override
    public Observable<BaseBean<Boolean>> changePrivacy(boolean isPrivacy) {
        // The boolean is wrapped in a ChangePrivacyStatus body, the same type that
        // getPrivacyStatus returns as its data.
        return mApiService.changePrivacyStatus(new ChangePrivacyStatus(isPrivacy)).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseBean<ChangePrivacyStatus>> getPrivacyStatus() {
        return mApiService.getPrivacyStatus().compose(RxSchedulers.io_main());
    }
}
