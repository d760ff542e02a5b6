package com.alvevex.ytvip.bean.body;

public class WechatMessageBody {

    /**
     * template_id : long
     * platform : values
     * scene : int
     * openid : str
     */

    public String template_id;
    /**
     * platform is always "app" unless a caller overwrites it.
     */
    public String platform = "app";
    public int scene;
    public String openid;
}
