// Stand-in for ShareSDK (MobTech): the WeChat friends platform; like every platform here it is not available.
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {

    public static final String NAME = "Wechat";

    public Wechat() {
        super(NAME);
    }
}
