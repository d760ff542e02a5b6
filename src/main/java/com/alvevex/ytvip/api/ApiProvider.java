package com.alvevex.ytvip.api;

import com.alvevex.common.baseapp.AppConfig;
import com.alvevex.common.baseapp.BaseApplication;
import com.alvevex.common.baserx.ServerException;
import com.alvevex.common.commonutils.SPUtils;
import com.alvevex.common.http.IApiProvider;
import com.alvevex.common.http.LoggerInterceptor;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.service.interceptor.ApiHeaderInterceptor;

import java.util.logging.Level;

import okhttp3.Dns;
import okhttp3.Interceptor;

/**
 * The app's settings for the Rx services built by Api: base url and headers per service, the
 * request encryption, logging, the DNS (only after the privacy consent) and the check of each
 * reply for an ended sign-in.
 */
public class ApiProvider implements IApiProvider {

    @Override
    public String baseUrl(Class service) {
        if (service == AuthService.class) {
            return AppConstant.Base_Url + "auth/";
        }
        if (service == Api25Service.class) {
            return AppConstant.Base_Url + "learn/";
        }
        return AppConstant.Base_Url + "ytky/";
    }

    /**
     * AuthService signs its requests and sends no token; OpenService sends neither; the others
     * send the token.
     */
    @Override
    public Interceptor headerInterceptor(Class service) {
        if (service == AuthService.class) {
            return new ApiHeaderInterceptor(true, false);
        }
        if (service == OpenService.class) {
            return new ApiHeaderInterceptor(false, false);
        }
        return new ApiHeaderInterceptor(false, true);
    }

    @Override
    public Dns dns() {
        if (SPUtils.getInstance().getBoolean(AppConstant.SPKEY_PROTOCOL_USER_PRIVACY, false)) {
            return OkHttpDns.getInstance(BaseApplication.getAppContext());
        }
        return null;
    }

    @Override
    public Interceptor requestEncryptInterceptor() {
        return new RequestEncryptInterceptor();
    }

    @Override
    public Interceptor loggerInterceptor(boolean afterEncrypt) {
        LoggerInterceptor interceptor = new LoggerInterceptor(afterEncrypt ? AppConfig.HTTP_TAG + "-encrypted" : AppConfig.HTTP_TAG);
        interceptor.setPrintLevel(LoggerInterceptor.Level.BODY);
        interceptor.setColorLevel(Level.INFO);
        return interceptor;
    }

    /**
     * A reply with any code but success fails the call with a ServerException carrying the
     * server's code and message: RxSubscriber asks the user to sign in again for an ended session
     * and hands every other code to the caller's _onError.
     */
    @Override
    public void intercept(Object response) {
        if (!(response instanceof BaseBean)) {
            return;
        }
        BaseBean<?> bean = (BaseBean<?>) response;
        if (!bean.isSuccess()) {
            throw new ServerException(bean.getCode(), bean.getMsg());
        }
    }
}
