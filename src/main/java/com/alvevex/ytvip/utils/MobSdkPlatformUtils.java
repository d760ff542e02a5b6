package com.alvevex.ytvip.utils;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alvevex.ytvip.app.AppConstant;

import java.util.HashMap;

/**
 * Gives ShareSDK the app's platform registrations before a share: both WeChat targets use the
 * app's WeChat app id.
 */
public class MobSdkPlatformUtils {

    public static void setPlatformName() {
        ShareSDK.setPlatformDevInfo(Wechat.NAME, wechatInfo());
        ShareSDK.setPlatformDevInfo(WechatMoments.NAME, wechatInfo());
    }

    private static HashMap<String, Object> wechatInfo() {
        HashMap<String, Object> info = new HashMap<>();
        info.put("AppId", AppConstant.APP_ID);
        info.put("Enable", "true");
        return info;
    }
}
