package cn.jalsavel.util;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * JSON工具
 */
public class KSJson {

    /**
     * JSONObject转Map，null返回空Map
     */
    public static Map<String, Object> toMap(JSONObject json) {
        Map<String, Object> map = new HashMap<>();
        if (json != null) {
            map.putAll(json.getInnerMap());
        }
        return map;
    }
}
