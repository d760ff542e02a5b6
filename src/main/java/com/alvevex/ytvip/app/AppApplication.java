package com.alvevex.ytvip.app;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.example.utils.DeviceInfoManager;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.syvonix.lib.applet.client.FinAppClient;
import com.syvonix.lib.applet.client.FinAppConfig;
import com.sensorsdata.analytics.android.sdk.SensorsAnalyticsAutoTrackEventType;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.bugly.crashreport.CrashReport;
import com.alvevex.common.baseapp.BaseApplication;
import com.alvevex.common.commonutils.LogUtils;
import com.alvevex.common.commonutils.SPUtils;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiProvider;
import com.alvevex.ytvip.bean.database.DaoMaster;
import com.alvevex.ytvip.bean.database.DaoSession;
import com.alvevex.ytvip.event.AppViewModel;
import com.alvevex.ytvip.ftapi.AppletHandler;
import com.alvevex.ytvip.utils.AppOpenHelper;
import com.alvevex.ytvip.utils.UpdateUtil;
import com.alvevex.ytvip.utils.secutiry.SecureSPUtils;

import cn.jalsavel.kssdk.KSConfig;
import cn.jalsavel.listener.KsInitListener;

/**
 * The real application (started by SophixStubApplication). It sets up storage, the network
 * services, the database and the app-wide view model on every start; analytics, crash reporting
 * and the device and channel ids only once the user has agreed to the privacy terms (agreeing
 * restarts the app).
 */
public class AppApplication extends BaseApplication implements ViewModelStoreOwner {

    /**
     * Java system property that points the app at another server, e.g. one on this machine:
     * -Dytvip.baseUrl=http://127.0.0.1:8080/ . Without it AppConstant.Base_Url is used.
     */
    public static final String PROPERTY_BASE_URL = "ytvip.baseUrl";

    private static final String DB_NAME = "ytvip.db";
    private static final String SENSORS_SERVER_URL = "YOUR_SENSORS_SERVER_URL";
    private static final String FINCLIP_SDK_KEY = "YOUR_FINCLIP_SDK_KEY";
    private static final String FINCLIP_SDK_SECRET = "YOUR_FINCLIP_SDK_SECRET";
    private static final String FINCLIP_API_URL = "YOUR_FINCLIP_API_URL";

    private final ViewModelStore viewModelStore = new ViewModelStore();
    private AppViewModel appViewModel;
    private DaoSession daoSession;
    private boolean netWorkEnable = true;

    @Override
    public void onCreate() {
        super.onCreate();
        String baseUrl = System.getProperty(PROPERTY_BASE_URL);
        if (!TextUtils.isEmpty(baseUrl)) {
            AppConstant.Base_Url = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
        }
        SecureSPUtils.getInstance().init(this);
        Api.init(new ApiProvider());
        UpdateUtil.init();
        initFinClip();
        daoSession = new DaoMaster(new AppOpenHelper(this, DB_NAME).getWritableDb()).newSession();
        appViewModel = new ViewModelProvider(this).get(AppViewModel.class);
        if (SPUtils.getInstance().getBoolean(AppConstant.SPKEY_PROTOCOL_USER_PRIVACY, false)) {
            DeviceInfoManager.INSTANCE.init(this);
            initSensors();
            CrashReport.initCrashReport(this, AppConstant.BUGLY_ID, false);
            initKs();
        }
    }

    /**
     * The mini-program SDK, with the app's handler for what applets ask of the host.
     */
    private void initFinClip() {
        FinAppClient.setAppletHandler(new AppletHandler());
        FinAppClient.init(this, new FinAppConfig.Builder()
                .setSdkKey(FINCLIP_SDK_KEY)
                .setSdkSecret(FINCLIP_SDK_SECRET)
                .setApiUrl(FINCLIP_API_URL)
                .setDebugMode(LogUtils.DEBUG_ENABLE)
                .build(), null);
    }

    /**
     * The customer-service chat SDK; AppConstant.KST_OK tells whether it is ready.
     */
    private void initKs() {
        KSConfig.init(this, AppConstant.KS_ACCOUNT, AppConstant.KS_APP_ID, new KsInitListener() {
            @Override
            public void onSuccess() {
                AppConstant.KST_OK = true;
            }

            @Override
            public void onError(int code, String msg) {
                AppConstant.KST_OK = false;
            }
        });
    }

    private void initSensors() {
        SAConfigOptions options = new SAConfigOptions(SENSORS_SERVER_URL)
                .setAutoTrackEventType(SensorsAnalyticsAutoTrackEventType.APP_START
                        | SensorsAnalyticsAutoTrackEventType.APP_END
                        | SensorsAnalyticsAutoTrackEventType.APP_CLICK
                        | SensorsAnalyticsAutoTrackEventType.APP_VIEW_SCREEN)
                .enableJavaScriptBridge(true)
                .enableTrackAppCrash();
        SensorsDataAPI.startWithConfigOptions(this, options);
    }

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    public AppViewModel getAppViewModel() {
        return appViewModel;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    /**
     * False while the main screen has found no network connection.
     */
    public boolean isNetWorkEnable() {
        return netWorkEnable;
    }

    public void setNetWorkEnable(boolean netWorkEnable) {
        this.netWorkEnable = netWorkEnable;
    }
}
