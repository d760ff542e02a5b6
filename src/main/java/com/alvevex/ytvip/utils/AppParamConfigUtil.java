/*
 * Provides the app ID list from secure storage and a white-URL check flag from shared preferences,
 * refreshing both from a remote config endpoint. getConfigSetting runs the request on an IO thread
 * and stores the results on the main thread. Because of this, a getAppIds call that starts the
 * fetch still returns the old, empty value, and only later calls see what was stored.
 */
package com.alvevex.ytvip.utils;

import android.text.TextUtils;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.common.commonutils.SPUtils;
import com.alvevex.common.http.Api;
import com.alvevex.common.security.AESGCMDecryptor;
import com.alvevex.ytvip.api.OpenService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.ConfigSettingBean;
import com.alvevex.ytvip.utils.secutiry.SecureSPUtils;

public class AppParamConfigUtil {

    private static final String NEED_CHECK_WHITE_URL = "need_check_white_url";

    public static String getAppIds() {
        String appIds = SecureSPUtils.getInstance().getAppIds();
        // The fetch is not awaited, so this call returns "" when nothing is stored yet.
        if (TextUtils.isEmpty(appIds)) {
            getConfigSetting();
        }
        return appIds == null ? "" : appIds;
    }

    public static void getConfigSetting() {
        Api.getService(OpenService.class).getConfigSetting()
                .map(BaseBean::getData)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<ConfigSettingBean>(null) {
                    @Override
                    protected void _onNext(ConfigSettingBean bean) {
                        String appIds = bean.getAppIds();
                        // The app IDs arrive encrypted and are decrypted with the auth code only
                        // when both values are present; otherwise the stored IDs stay unchanged.
                        if (!TextUtils.isEmpty(appIds) && !TextUtils.isEmpty(bean.getAuthCode())) {
                            appIds = AESGCMDecryptor.decryptData(bean.getAuthCode(), bean.getAppIds());
                            SecureSPUtils.getInstance().putAppIds(appIds);
                        }
                        // Written on every successful response, even when decryption was skipped.
                        SPUtils.getInstance().put(NEED_CHECK_WHITE_URL, bean.isNeedCheckWhiteUrl());
                    }

                    @Override
                    protected void _onError(int code, String message) {
                    }
                });
    }

    public static boolean needCheckWhiteUrl() {
        // Returns true until a response has stored the flag.
        return SPUtils.getInstance().getBoolean(NEED_CHECK_WHITE_URL, true);
    }

}
