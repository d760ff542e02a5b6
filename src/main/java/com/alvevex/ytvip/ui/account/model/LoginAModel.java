/*
 * Implements four login routes and a code request against two services from Api.getService. Every
 * login route runs the same pipeline. It calls the AuthService endpoint with the preset and custom
 * header maps from SensorsDataUtil, unwraps the data to read the access token, and fetches login
 * info from ApiService with that token. Finally it sets the token on that info and emits it in a
 * TagEntity. The token exists only after the first response, so the two requests always run in
 * sequence.
 */
package com.alvevex.ytvip.ui.account.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.api.AuthService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.body.CodeNewBody;
import com.alvevex.ytvip.bean.body.MobilePwdBody;
import com.alvevex.ytvip.bean.body.OneKeyBody;
import com.alvevex.ytvip.bean.body.ResetPwdBody;
import com.alvevex.ytvip.bean.entity.TagEntity;
import com.alvevex.ytvip.ui.account.contract.LoginAContract;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.utils.SensorsDataUtil;

import java.util.HashMap;

import rx.Observable;

public class LoginAModel implements LoginAContract.Model {
    private AuthService mOpenService;
    private ApiService apiService;


    public LoginAModel() {
        this.mOpenService = Api.getService(AuthService.class);
        apiService = Api.getService(ApiService.class);
    }

    @Override
    public Observable<TagEntity> login(HashMap<String, Object> params) {

        // If either request fails, the stream ends with that error, because flatMap forwards
        // errors from the inner observable. The token from the first response is set on the second
        // response's data, since that BaseBean is what the TagEntity carries.
        return mOpenService.login(params, SensorsDataUtil.getServiceHeaderPreset(), SensorsDataUtil.getServiceHeaderCustom(getParam()))
                .map(BaseBean::getData)
                .flatMap(loginNewBean -> {
                    return apiService.getLoginInfo(loginNewBean.getAccess_token()).map(stringBaseBean -> {
                        stringBaseBean.getData().setToken(loginNewBean.getAccess_token());
                        return new TagEntity(BaseBean.class.getSimpleName(), stringBaseBean);
                    });
                }).compose(RxSchedulers.io_main());
    }

    /**
     * Builds the custom header entries sent by all four login routes. fisher_gift_biz is "1" when
     * MyUtils.isNewGiftLink() returns true, otherwise "0". A fresh map is built on each call, so
     * the flag reflects its state at request time.
     */
    private HashMap<String, String> getParam() {
        HashMap<String, String> params = new HashMap<>();
        params.put("fisher_gift_biz", MyUtils.isNewGiftLink()?"1":"0");
        return params;
    }

    @Override
    public Observable<TagEntity> oneKeylogin(OneKeyBody bodys) {
        // Same pipeline as login, with a OneKeyBody in place of the parameter map.
        return mOpenService.oneKeylogin(bodys, SensorsDataUtil.getServiceHeaderPreset(), SensorsDataUtil.getServiceHeaderCustom(getParam())).map(BaseBean::getData)
                .flatMap(loginNewBean -> {
                    return apiService.getLoginInfo(loginNewBean.getAccess_token()).map(stringBaseBean -> {
                        stringBaseBean.getData().setToken(loginNewBean.getAccess_token());
                        return new TagEntity(BaseBean.class.getSimpleName(), stringBaseBean);
                    });
                }).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<TagEntity> phonePwdlogin(MobilePwdBody bodys) {
        // Same pipeline as login, sending a MobilePwdBody.
        return mOpenService.phonePwdlogin(bodys, SensorsDataUtil.getServiceHeaderPreset(), SensorsDataUtil.getServiceHeaderCustom(getParam())).map(BaseBean::getData)
                .flatMap(loginNewBean -> {
                    return apiService.getLoginInfo(loginNewBean.getAccess_token()).map(stringBaseBean -> {
                        stringBaseBean.getData().setToken(loginNewBean.getAccess_token());
                        return new TagEntity(BaseBean.class.getSimpleName(), stringBaseBean);
                    });
                }).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<TagEntity> phoneCodelogin(ResetPwdBody bodys) {
        // Code login sends a ResetPwdBody, and the rest matches login.
        return mOpenService.phoneCodelogin(bodys, SensorsDataUtil.getServiceHeaderPreset(), SensorsDataUtil.getServiceHeaderCustom(getParam())).map(BaseBean::getData)
                .flatMap(loginNewBean -> {
                    return apiService.getLoginInfo(loginNewBean.getAccess_token()).map(stringBaseBean -> {
                        stringBaseBean.getData().setToken(loginNewBean.getAccess_token());
                        return new TagEntity(BaseBean.class.getSimpleName(), stringBaseBean);
                    });
                }).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseBean> getCode(CodeNewBody bodys) {
        // Requests a code with no headers and no unwrapping, returning the raw BaseBean.
        return mOpenService.getCode(bodys).compose(RxSchedulers.io_main());
    }

}
