package com.alvevex.ytvip.utils;

import android.content.Context;
import android.text.TextUtils;

import com.alvevex.common.commonutils.GsonUtils;
import com.alvevex.common.commonutils.SPUtils;
import com.alvevex.ytvip.bean.database.UploadVideoBean;
import com.alvevex.ytvip.bean.database.VideoBody;

/**
 * Keeps the latest play position of the older players as one pending watch record until it is
 * uploaded: the record names the video, the classroom and the course section it belongs to.
 */
public class PlayRecordHelper {
    private static final String SPKEY_PLAY_RECORD = "SPKEY_PENDING_PLAY_RECORD";

    public static void savePlayRecord(Context context, int mold, String videoId, String classroom, int time, int maxTime,
                                      String courseId, String subjectId, String courseSectionId) {
        VideoBody videoBody = new VideoBody(mold, videoId, time, maxTime, classroom);
        UploadVideoBean record = new UploadVideoBean(courseSectionId, courseId, subjectId, videoBody);
        SPUtils.getInstance().put(SPKEY_PLAY_RECORD, GsonUtils.toJson(record));
    }

    /**
     * The pending record, or null when there is none.
     */
    public static UploadVideoBean getUploadVideo(Context context) {
        String json = SPUtils.getInstance().getString(SPKEY_PLAY_RECORD, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return GsonUtils.fromJson(json, UploadVideoBean.class);
    }

    public static void clearUploadVideo(Context context) {
        SPUtils.getInstance().remove(SPKEY_PLAY_RECORD);
    }

    public static void clearRecord(Context context) {
        clearUploadVideo(context);
    }
}
