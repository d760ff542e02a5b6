/*
 * Converts between objects and JSON with one shared Gson instance, and reads single fields out of
 * a JSON object string with org.json. Malformed input yields null, or 0 for getIntValue, instead
 * of an exception, so callers must check the result.
 */
package com.alvevex.common.commonutils;

import com.google.gson.Gson;
import com.google.gson.JsonNull;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

import org.json.JSONObject;

public class JsonUtils {

    /**
     * Gson instances are thread-safe, so this one static instance is shared by all calls.
     */
    private static Gson gson = new Gson();

    /**
     * 构造私有化，防止外部创建对象
     */
    private JsonUtils() {
    }

    /**
     * 将对象转换为json字符串
     */
    public static String toJson(Object object) {
        if (object == null) {
            // A null object becomes the JSON text null, not a Java null.
            return gson.toJson(JsonNull.INSTANCE);
        }
        try {
            return gson.toJson(object);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 将json字符串转换为对象
     */
    public static <T> Object fromJson(String json, Class<T> clazz) {
        try {
            // The result is typed Object, so callers cast it to T. A null json string gives null,
            // as does malformed JSON.
            return gson.fromJson(json, (Type) clazz);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 将json字符串转换为对象
     */
    public static Object fromJson(String json, Type type) {
        try {
            return gson.fromJson(json, type);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }
    //----------------------------------- 手动解析json --------------------------------------

    /**
     * 得到json的double值
     */
    public static Double getDoubleValue(String jsonStr, String key) {
        Double value = null;
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // getDouble coerces numeric strings, so {"p":"2.5"} gives 2.5. A missing key or bad
            // JSON leaves value null.
            value = jsonObject.getDouble(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 得到json的int值
     */
    public static int getIntValue(String jsonStr, String key) {
        // 0 is also the failure value, so a missing key cannot be told apart from a stored 0. A
        // fractional number such as 3.9 is truncated to 3.
        int value = 0;
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            value = jsonObject.getInt(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 得到后台返回的那种格式
     * {
     * "msg": "查询成功",
     * "code": 200,
     * "status": true,
     * "list": {其他数据},
     * "totalPage": 0
     * }
     * 的list数据
     */
    public static String getListValue(String jsonStr) {
        String value = null;
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // getString returns non-string values as their JSON text, so a "list" object such as
            // {"a":1} comes back as a string to be parsed again.
            value = jsonObject.getString("list");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 得到json的String值
     */
    public static String getValue(String jsonStr, String key) {
        String value = null;
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            value = jsonObject.getString(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

}
