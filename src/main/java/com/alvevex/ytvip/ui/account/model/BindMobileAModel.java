/*
 * Implements the bind-mobile model on two service objects from Api.getService: AuthService handles
 * binding and the captcha, and ApiService fetches the logged-in user's info.
 */
package com.alvevex.ytvip.ui.account.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.api.AuthService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.body.CodeNewBody;
import com.alvevex.ytvip.bean.entity.TagEntity;
import com.alvevex.ytvip.ui.account.contract.BindMobileAContract;
import com.alvevex.ytvip.utils.SensorsDataUtil;

import java.util.HashMap;

import rx.Observable;

public class BindMobileAModel implements BindMobileAContract.Model {
    private AuthService mOpenService;
    private ApiService apiService;


    public BindMobileAModel() {
        this.mOpenService = Api.getService(AuthService.class);
        apiService = Api.getService(ApiService.class);
    }

    @Override
    public Observable<TagEntity> bindMobile(HashMap<String, Object> params) {

        // Binds the mobile and unwraps the response data to get an access token. It then chains a
        // second request for the login info using that token. The token is copied onto that info's
        // data, and the result is wrapped in a TagEntity tagged with BaseBean's simple name. The
        // whole chain is composed with RxSchedulers.io_main.
        return mOpenService.bindMobile(params, SensorsDataUtil.getServiceHeaderPreset(), SensorsDataUtil.getServiceHeaderCustom())
                .map(BaseBean::getData)
                .flatMap(loginNewBean -> {
                    return apiService.getLoginInfo(loginNewBean.getAccess_token()).map(stringBaseBean -> {
                        stringBaseBean.getData().setToken(loginNewBean.getAccess_token());
                        return new TagEntity(BaseBean.class.getSimpleName(), stringBaseBean);
                    });
                }).compose(RxSchedulers.io_main());
    }


    @Override
    public Observable<BaseBean> getCaptcha(CodeNewBody bodys) {
        return mOpenService.getCode(bodys).compose(RxSchedulers.io_main());
    }
}
