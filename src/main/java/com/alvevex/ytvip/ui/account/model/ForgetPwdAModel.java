/*
 * Implements the password-reset model by forwarding calls to an AuthService from Api.getService,
 * adding only the RxSchedulers.io_main transformer to each observable.
 */
package com.alvevex.ytvip.ui.account.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.AuthService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.body.CodeNewBody;
import com.alvevex.ytvip.ui.account.contract.ForgetPwdAContract;

import java.util.HashMap;

import rx.Observable;

public class ForgetPwdAModel implements ForgetPwdAContract.Model {
    private AuthService mOpenService;

    public ForgetPwdAModel() {
        mOpenService = Api.getService(AuthService.class);
    }


    @Override
    public Observable<BaseBean> resetPwd(HashMap<String, Object> params) {
        // The parameter map goes to the service unchanged, and the raw BaseBean comes back without
        // its data being unwrapped.
        return mOpenService.resetPwd(params).compose(RxSchedulers.io_main());
    }



    @Override
    public Observable<BaseBean> getCaptcha(CodeNewBody bodys) {
        return mOpenService.getCode(bodys).compose(RxSchedulers.io_main());
    }
}
