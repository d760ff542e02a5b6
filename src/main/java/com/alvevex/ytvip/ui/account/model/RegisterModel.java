/*
 * Implements registration by sending the code request and the registration form through
 * AuthService, then completing a login through ApiService. Submission follows the same chain as
 * the login routes. It unwraps the registration response to its access token, fetches login info
 * with that token, copies the token onto it, and emits it in a TagEntity.
 */
package com.alvevex.ytvip.ui.account.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.api.AuthService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.body.CodeNewBody;
import com.alvevex.ytvip.bean.entity.TagEntity;
import com.alvevex.ytvip.ui.account.contract.RegisterContract;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.utils.SensorsDataUtil;

import java.util.HashMap;

import rx.Observable;

public class RegisterModel implements RegisterContract.Model {
    private AuthService mApi;
    private ApiService apiService;

    public RegisterModel() {
        this.mApi = Api.getService(AuthService.class);
        apiService = Api.getService(ApiService.class);
    }

    @Override
    public Observable<BaseBean> getCode(CodeNewBody bodys) {
        return mApi.getCode(bodys).compose(RxSchedulers.io_main());
    }

    /**
     * Supplies fisher_gift_biz as "1" or "0" from MyUtils.isNewGiftLink() for the registration
     * headers. getCode sends no such headers.
     */
    private HashMap<String, String> getParam() {
        HashMap<String, String> params = new HashMap<>();
        params.put("fisher_gift_biz", MyUtils.isNewGiftLink()?"1":"0");
        return params;
    }

    @Override
    public Observable<TagEntity> submitRegisterInfo(HashMap<String, Object> params) {
        // The token is known only after registration succeeds, so the login-info request is
        // chained with flatMap, and an error from either step ends the stream.
        return mApi.register(params, SensorsDataUtil.getServiceHeaderPreset(), SensorsDataUtil.getServiceHeaderCustom(getParam())).map(BaseBean::getData)
                .flatMap(loginNewBean -> {
                    return apiService.getLoginInfo(loginNewBean.getAccess_token()).map(stringBaseBean -> {
                        stringBaseBean.getData().setToken(loginNewBean.getAccess_token());
                        return new TagEntity(BaseBean.class.getSimpleName(), stringBaseBean);
                    });
                }).compose(RxSchedulers.io_main());
    }
}
