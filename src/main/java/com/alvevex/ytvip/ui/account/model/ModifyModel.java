/*
 * Implements the change-phone model on ApiService alone. It forwards the code request and the
 * phone change and applies RxSchedulers.io_main to each. The explicit type argument on io_main
 * sets the transformer's element type to match each method's declared return type,
 * BaseBean<EmptyBean> or BaseBean<UserBean>.
 */
package com.alvevex.ytvip.ui.account.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.EmptyBean;
import com.alvevex.ytvip.bean.UserBean;
import com.alvevex.ytvip.bean.body.CodeBody;
import com.alvevex.ytvip.bean.body.ModifyPhoneBody;
import com.alvevex.ytvip.ui.account.contract.ModifyContract;

import rx.Observable;

public class ModifyModel implements ModifyContract.Model {
    private ApiService mApiService;

    public ModifyModel() {
        mApiService = Api.getService(ApiService.class);
    }

    @Override
    public Observable<BaseBean<EmptyBean>> getCode(CodeBody codeBody) {
        return mApiService.getCode(codeBody).compose(RxSchedulers.<BaseBean<EmptyBean>>io_main());
    }

    @Override
    public Observable<BaseBean<UserBean>> modifyPhone(ModifyPhoneBody codeBody) {
        return mApiService.modifyPhone(codeBody).compose(RxSchedulers.<BaseBean<UserBean>>io_main());
    }
}
