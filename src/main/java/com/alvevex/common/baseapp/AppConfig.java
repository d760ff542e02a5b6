/*
 * Static log tags and application identifiers; the identifiers are non-final, so code may reassign
 * them.
 */
package com.alvevex.common.baseapp;

public class AppConfig {
    public static final String DEBUG_TAG = "logger";
    public static final String HTTP_TAG = "OkGo";
    public static String APP_ID = "";
    public static String APP_FIRE_ID = "YOUR_APP_FIRE_ID";
    public static String API_FIRE_TOKEN = "YOUR_API_FIRE_TOKEN";
}
