/*
 * Logs out by passing the given token to AuthService.userLogout and returning the raw BaseBean,
 * composed with RxSchedulers.io_main().
 */
package com.alvevex.ytvip.ui.mine.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.AuthService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.ui.mine.contract.SettingContract;

import rx.Observable;

public class SettingModel implements SettingContract.Model {
    /**
     * Holds an AuthService, not an ApiService.
     */
    private AuthService mApiService = Api.getService(AuthService.class);
    @Override
    public Observable<BaseBean> logout(String token) {
        return mApiService.userLogout(token).compose(RxSchedulers.io_main());
    }
}
