// Stand-in for Aliyun number authentication (one-tap sign-in): result codes carried in TokenRet.
package com.mobile.auth.gatewayauth;

public class ResultCode {
    public static final String CODE_SUCCESS = "600000";
    public static final String CODE_START_AUTHPAGE_SUCCESS = "600001";
    public static final String CODE_ERROR_NO_SIM_FAIL = "600007";
    public static final String MSG_ERROR_NO_SIM_FAIL = "one-tap sign-in is not available";
    public static final String CODE_ERROR_USER_CANCEL = "700000";
}
