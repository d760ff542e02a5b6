/*
 * Adds a url to the inherited template, platform, scene and openid fields.
 */
package com.alvevex.ytvip.bean.body;

public class WechatMessageQrCodeBody extends WechatMessageBody {

    /**
     * url : str
     */

    public String url;
}
