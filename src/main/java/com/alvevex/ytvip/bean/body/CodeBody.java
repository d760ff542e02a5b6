package com.alvevex.ytvip.bean.body;

/**
 * Which message the code is for is picked by action, not by the endpoint.
 */
public class CodeBody {
    public String mobile;
    //1-登录或者注册  2-重置密码 6-绑定手机号
    public int action;
}
