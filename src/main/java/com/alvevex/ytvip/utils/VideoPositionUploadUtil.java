/*
 * Keeps per-section video progress through StudyProgressHelper and sends a live-class progress
 * update to the server. savePosition merges a new position into any record already held for the
 * section. clearVideoInfo removes that record. getVideoBody reads an older per-user record from
 * shared preferences.
 */
package com.alvevex.ytvip.utils;

import android.content.Context;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.common.commonutils.SPUtils;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.app.AppCache;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.database.UploadVideoBean;
import com.alvevex.ytvip.bean.database.VideoBody;
import com.alvevex.ytvip.ui.course.activity.player.record.StudyProgressHelper;

/**
 * 类描述：播放时间上传工具
 */

public class VideoPositionUploadUtil {

    /**
     * 保存播放记录
     */
    public static void savePosition(Context context, int mold, String sourceId, String classroom, long time,
                                    long maxTime,String courseId,String subjectId, String courseSectionId) {
        UploadVideoBean bean = StudyProgressHelper.getInstance().getUploadVideoInfo(courseSectionId);
        boolean isExist = false;
        VideoBody videoBody;
        if (bean == null) {
            isExist = false;
            bean = new UploadVideoBean();
            videoBody = new VideoBody();
        } else {
            isExist = true;
            videoBody = bean.getVideoBody();
        }

        // For an existing record, max_time only grows. For example, a stored 300 with maxTime 120
        // stays 300, while maxTime 450 replaces it.
        if (isExist) {
            if (maxTime > videoBody.getMax_time())
                videoBody.setMax_time(maxTime);
        } else {
            videoBody.setMax_time(maxTime);
        }
        // Position, mold, source, classroom and ids are overwritten on every call, whether or not
        // a record existed.
        bean.setCourseId(courseId);
        bean.setSubjectId(subjectId);
        bean.setVideoBody(videoBody);
        bean.setCourseSectionId(courseSectionId);
        videoBody.setMold(mold);
        videoBody.setSource_id(sourceId);
        videoBody.setClassroom(classroom);
        videoBody.setTime(time);
        StudyProgressHelper.getInstance().record(bean);
    }

    /**
     * 上传直播进度
     */
    public static void updateLivingProgress(String classroom) {
        // Sends mold 2 with only the classroom set and empty strings for the other arguments. The
        // result and any error are ignored.
        VideoBody videoBody = new VideoBody();
        videoBody.mold = 2; //直播
        videoBody.classroom = classroom;
        Api.getService(ApiService.class)
                .uploadVideoTime("","","",videoBody,"","","")
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseBean>(null) {

                    @Override
                    protected void _onNext(BaseBean data) {

                    }

                    @Override
                    protected void _onError(int code, String message) {

                    }
                });
    }


    // 获取缓存中的信息
    @Deprecated
    public static UploadVideoBean getVideoBody(Context context) {
        // The key joins the current user's uuid with VIDEO_TIME_TIP, so each user has a separate
        // entry.
        return SPUtils.getInstance().getJson(context, AppCache.getInstance().getUuid() + AppConstant.VIDEO_TIME_TIP, UploadVideoBean.class);
    }

    // 清空缓存中的信息
    public static void clearVideoInfo(String courseSectionId) {
        StudyProgressHelper.getInstance().remove(courseSectionId);
    }
}
