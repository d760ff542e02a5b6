package com.alvevex.ytvip.api;

import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.body.CodeNewBody;
import com.alvevex.ytvip.bean.body.MobilePwdBody;
import com.alvevex.ytvip.bean.body.OneKeyBody;
import com.alvevex.ytvip.bean.body.ResetPwdBody;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Header;
import retrofit2.http.POST;
import rx.Observable;

/**
 * Sign-in service (base url Base_Url + "auth/", sent with the auth headers and no token). Every
 * sign-in variant answers with an access token; the user info is then read through
 * ApiService.getLoginInfo with that token.
 */
public interface AuthService {

    /**
     * 第三方登录
     */
    @POST("v1/login/social/")
    Observable<BaseBean<LoginNewBean>> login(@Body HashMap<String, Object> params,
                                             @Header("x-yt-dbp-pre") String token1,
                                             @Header("x-yt-dbp-cus") String token2);

    /**
     * 一键登录
     */
    @POST("v1/login/one_key/")
    Observable<BaseBean<LoginNewBean>> oneKeylogin(@Body OneKeyBody body,
                                                   @Header("x-yt-dbp-pre") String token1,
                                                   @Header("x-yt-dbp-cus") String token2);

    /**
     * 手机号密码登录
     */
    @POST("v1/login/mobile_pwd/")
    Observable<BaseBean<LoginNewBean>> phonePwdlogin(@Body MobilePwdBody body,
                                                     @Header("x-yt-dbp-pre") String token1,
                                                     @Header("x-yt-dbp-cus") String token2);

    /**
     * 手机号验证码登录
     */
    @POST("v1/login/mobile_code/")
    Observable<BaseBean<LoginNewBean>> phoneCodelogin(@Body ResetPwdBody body,
                                                      @Header("x-yt-dbp-pre") String token1,
                                                      @Header("x-yt-dbp-cus") String token2);

    /**
     * 注册
     */
    @POST("v1/register/")
    Observable<BaseBean<LoginNewBean>> register(@Body HashMap<String, Object> params,
                                                @Header("x-yt-dbp-pre") String token1,
                                                @Header("x-yt-dbp-cus") String token2);

    /**
     * 第三方账号绑定手机号
     */
    @POST("v1/mobile/bind/")
    Observable<BaseBean<LoginNewBean>> bindMobile(@Body HashMap<String, Object> params,
                                                  @Header("x-yt-dbp-pre") String token1,
                                                  @Header("x-yt-dbp-cus") String token2);

    /**
     * 获取验证码
     */
    @POST("v1/captcha/")
    Observable<BaseBean> getCode(@Body CodeNewBody body);

    /**
     * 重置密码
     */
    @POST("v1/password/reset/")
    Observable<BaseBean> resetPwd(@Body HashMap<String, Object> params);

    /**
     * 退出登录
     */
    @DELETE("v1/logout/")
    Observable<BaseBean> userLogout(@Header("token") String token);

    /**
     * The token part of a sign-in answer.
     */
    class LoginNewBean {
        private String access_token;

        public String getAccess_token() {
            return access_token;
        }

        public void setAccess_token(String access_token) {
            this.access_token = access_token;
        }
    }
}
