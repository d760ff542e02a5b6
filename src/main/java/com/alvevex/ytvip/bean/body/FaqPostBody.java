/*
 * Holds a question post about course content and flattens it into a map for sending. toHashMap
 * always adds source, course, chapter path, subject and content, and adds images, video URL, video
 * node and core course only when they are present.
 */
package com.alvevex.ytvip.bean.body;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.alvevex.common.commonutils.CollectionUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class FaqPostBody implements Serializable {
    /**
     * mycourse_id : 1
     * chapter_path : [{"id":"uuid","name":"第一章"},{"id":"uuid","name":"第二章"},{"id":"uuid","name":"第三章"}]
     * subject : 1
     * content : test
     * images : [url]
     * video_url : url
     * video_node : node_id
     * core_course:course_id
     */
    public String source;
    public String mycourse_id;
    public List<ContentHolder> chapter_path;
    public String subject;
    public String content;
    public List<String> images;
    public String video_url;
    public String core_course;
    public String video_node;

    public HashMap<String, Object> toHashMap() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("source", source);
        map.put("mycourse_id", mycourse_id);
        // The chapter path goes in as the list object itself, and is put even when null.
        map.put("chapter_path", chapter_path);
        map.put("subject", subject);
        map.put("content", content);
        // Images go in as one JSON string, e.g. ["a.png","b.png"], rather than as a list; a null
        // or empty list leaves the key out.
        if (!CollectionUtils.isNullOrEmpty(images)) {
            map.put("images", GsonUtils.toJson(images));
        }
        if (!TextUtils.isEmpty(video_url)) {
            map.put("video_url", video_url);
        }
        if (!TextUtils.isEmpty(video_node)) {
            map.put("video_node", video_node);
        }
        if (!TextUtils.isEmpty(core_course)) {
            // The core_course field is stored under the key core_course_code, not under its own
            // name.
            map.put("core_course_code", core_course);
        }
        return map;
    }

    public static class ContentHolder implements Serializable {
        public ContentHolder(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public String id;
        public String name;
    }
}
