// Stand-in for Aliyun number authentication (one-tap sign-in): result callbacks, each with a TokenRet JSON string.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
