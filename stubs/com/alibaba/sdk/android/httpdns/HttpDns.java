// Stand-in for Aliyun HTTPDNS (com.aliyun.ams:alicloud-android-httpdns 1.3.2.3, which no registry here serves):
// only what the served net.polyv.android:plvHttpDns calls. The service resolves through the system's resolver.
package com.alibaba.sdk.android.httpdns;

import android.content.Context;

public final class HttpDns {

    private HttpDns() {
    }

    public static HttpDnsService getService(Context context, String accountId) {
        return new HttpDnsService.System();
    }
}
