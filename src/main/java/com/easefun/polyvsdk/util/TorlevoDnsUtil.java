package com.easefun.polyvsdk.util;

import com.easefun.polyvsdk.PolyvSDKClient;

public class TorlevoDnsUtil extends PolyvDnsUtil {

    public static boolean checkEnableHttpDns() {
        return isEnable() && PolyvSDKClient.getInstance().getHttpDnsService() != null;
    }
}
