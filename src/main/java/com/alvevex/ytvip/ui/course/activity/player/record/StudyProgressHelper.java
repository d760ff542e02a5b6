/*
 * Keeps a local greenDAO queue of video study-time records and sends each one to the upload
 * endpoint with course, subject, section and body fields plus tracking headers. A successful
 * upload deletes the row and posts a progress refresh event. A failed one does nothing, with no
 * retry count or limit, so a row already saved stays queued for the next full pass. Rows are
 * looked up by course section id.
 */
package com.alvevex.ytvip.ui.course.activity.player.record;

import android.text.TextUtils;
import android.util.Log;

import com.alvevex.common.baseapp.BaseApplication;
import com.alvevex.common.baserx.RxManager;
import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.common.commonutils.GsonUtils;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.app.AppApplication;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.database.DaoSession;
import com.alvevex.ytvip.bean.database.UploadVideoBean;
import com.alvevex.ytvip.bean.database.UploadVideoBeanDao;
import com.alvevex.ytvip.utils.SensorsDataUtil;

import java.util.List;

/**
 * <p>
 * 学习进度缓存
 * </p>
 */
public class StudyProgressHelper {
    /**
     * Eager singleton built on first use, so the application context must already be an
     * AppApplication with its DaoSession ready.
     */
    private static final StudyProgressHelper instance = new StudyProgressHelper();

    private UploadVideoBeanDao uploadVideoBeanDao;

    private StudyProgressHelper() {
        DaoSession daoSession = ((AppApplication) BaseApplication.getAppContext()).getDaoSession();
        uploadVideoBeanDao = daoSession.getUploadVideoBeanDao();
    }

    public static StudyProgressHelper getInstance() {
        return instance;
    }

    /**
     * 获取视频的学习记录
     */
    public UploadVideoBean getUploadVideoInfo(String courseSectionId) {
        if (TextUtils.isEmpty(courseSectionId)) {
            return null;
        }
        // Full table scan returning the first row with an equal course section id, or null.
        List<UploadVideoBean> uploadVideoBeanList = uploadVideoBeanDao.loadAll();

        for (UploadVideoBean uploadVideoBean : uploadVideoBeanList) {
            if (TextUtils.equals(uploadVideoBean.getCourseSectionId(), courseSectionId)) {
                return uploadVideoBean;
            }
        }

        return null;
    }

    /**
     * 获取全部视频的学习记录
     */
    public List<UploadVideoBean> getUploadedList() {
        List<UploadVideoBean> list = uploadVideoBeanDao.loadAll();
        Log.d("学习进度", "获取所有待上传列表：" + GsonUtils.toJson(list));
        return list;
    }

    /**
     * > 保存到本地，待上传
     */
    public void record(UploadVideoBean uploadVideoBean) {
        Log.d("学习进度", "开始保存本地：" + GsonUtils.toJson(uploadVideoBean));
        // insertOrReplace overwrites a row with the same primary key; errors are not caught here.
        uploadVideoBeanDao.insertOrReplace(uploadVideoBean);
    }

    /**
     * 从待上传表中移除
     */
    public void remove(UploadVideoBean uploadVideoBean) {
        Log.d("学习进度", "移除：" + GsonUtils.toJson(uploadVideoBean));
        uploadVideoBeanDao.delete(uploadVideoBean);
    }

    /**
     * > 全部上传
     */
    public void uploadVideoInfo() {
        // Sends every queued row, one request each, with no login check.
        uploadVideoInfo(getUploadedList());
    }

    /**
     * > 全部上传
     */
    public void uploadVideoInfo(List<UploadVideoBean> uploadVideoList) {
        if (uploadVideoList != null) {
            for (UploadVideoBean uploadVideoBean : uploadVideoList) {
                uploadVideoInfo(uploadVideoBean);
            }
        }
    }

    /**
     * Unknown or empty ids do nothing.
     */
    public void remove(String courseSectionId) {
        UploadVideoBean uploadVideoBean = getUploadVideoInfo(courseSectionId);
        if (uploadVideoBean != null) {
            remove(uploadVideoBean);
        }
    }

    /**
     * > 上传
     */
    public void uploadVideoInfo(UploadVideoBean uploadVideoBean) {
        if (uploadVideoBean == null) {
            return;
        }
        Log.d("学习进度", "上传：" + GsonUtils.toJson(uploadVideoBean));
        // The two header values are taken from SensorsDataUtil for each request, and the last
        // argument is an empty string.
        Api.getService(ApiService.class)
                .uploadVideoTime(
                        uploadVideoBean.getCourseId(), uploadVideoBean.getSubjectId(), uploadVideoBean.getCourseSectionId()
                        , uploadVideoBean.getVideoBody(),
                        SensorsDataUtil.getServiceHeaderPreset(), SensorsDataUtil.getServiceHeaderCustom(), ""
                )
                .map(StudyProgressBaseBeanPassThrough.INSTANCE)
                .compose(RxSchedulers.io_main())
                .subscribe(new RxSubscriber<BaseBean>(null) {
                    @Override
                    protected void _onNext(BaseBean baseBean) {
                        // Only a success removes the row and posts Event_Refresh_Course_Progress
                        // with "forceUpdate".
                        remove(uploadVideoBean);
                        new RxManager().post(AppConstant.Event_Refresh_Course_Progress, "forceUpdate");
                    }

                    // Errors are ignored, so the row stays queued until a later upload succeeds.
                    @Override
                    protected void _onError(int code, String message) {
                    }
                });
    }
}
