package com.alvevex.ytvip.bean.body;

/**
 * valid_type carries the same codes as CodeBody.action, plus 10 for changing the mobile number.
 */
public class CodeNewBody {
    public String mobile;
    //1-登录或者注册  2-重置密码 6-绑定手机号 10-更该手机号
    //此处与CodeBody的action参数功能一致
    public int valid_type;
}
