// Stand-in for Sensors A/B testing: no experiment service is contacted and nothing is recorded; every experiment
// answers the default value the caller passes, unless a test has set its answer.
package com.sensorsdata.abtest;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class SensorsABTest {

    private static final SensorsABTest INSTANCE = new SensorsABTest();
    private static final Map<String, Object> ANSWERS = new HashMap<>();

    /** Tests only: the experiment answers this value (null: the caller's default again). */
    public static void answer(String paramName, Object value) {
        if (value == null) {
            ANSWERS.remove(paramName);
        } else {
            ANSWERS.put(paramName, value);
        }
    }

    public static void startWithConfigOptions(Context context, SensorsABTestConfigOptions options) {
    }

    public static SensorsABTest shareInstance() {
        return INSTANCE;
    }

    public <T> void fastFetchABTest(String paramName, T defaultValue, OnABTestReceivedData<T> callback) {
        if (callback != null) {
            @SuppressWarnings("unchecked")
            T value = ANSWERS.containsKey(paramName) ? (T) ANSWERS.get(paramName) : defaultValue;
            callback.onResult(value);
        }
    }
}
