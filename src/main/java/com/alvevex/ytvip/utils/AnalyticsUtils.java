package com.alvevex.ytvip.utils;

import android.content.Context;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * Reports a named event of the older screens to Sensors: the event id is the event, its readable
 * name and any extra values go along as properties.
 */
public class AnalyticsUtils {

    public static void onEvent(Context context, String eventId, String eventName) {
        onEvent(context, eventId, eventName, null);
    }

    public static void onEvent(Context context, String eventId, String eventName, Map<String, String> extra) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("event_name", eventName);
            if (extra != null) {
                for (Map.Entry<String, String> entry : extra.entrySet()) {
                    properties.put(entry.getKey(), entry.getValue());
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().track(eventId, properties);
    }
}
