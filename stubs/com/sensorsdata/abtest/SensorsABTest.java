// Stand-in for Sensors A/B testing: no experiment service is contacted and nothing is recorded; every experiment
// answers the default value the caller passes.
package com.sensorsdata.abtest;

import android.content.Context;

public class SensorsABTest {

    private static final SensorsABTest INSTANCE = new SensorsABTest();

    public static void startWithConfigOptions(Context context, SensorsABTestConfigOptions options) {
    }

    public static SensorsABTest shareInstance() {
        return INSTANCE;
    }

    public <T> void fastFetchABTest(String paramName, T defaultValue, OnABTestReceivedData<T> callback) {
        if (callback != null) {
            callback.onResult(defaultValue);
        }
    }
}
