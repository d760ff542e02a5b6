package com.alvevex.ytvip.utils;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * Reports an action on a page of the older screens to Sensors: the page's topic is the event, the
 * action and any extra values go along as properties.
 */
public class Analytics {

    public static void track(String topic, String action) {
        track(topic, action, null);
    }

    public static void track(String topic, String action, Map<String, String> extras) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("action", action);
            if (extras != null) {
                for (Map.Entry<String, String> entry : extras.entrySet()) {
                    properties.put(entry.getKey(), entry.getValue());
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track(topic, properties);
    }
}
