/*
 * Keeps a local greenDAO queue of video study-time records waiting for the 2-5 upload endpoint,
 * plus a per-user study history table. A caller records a bean, which is saved, and then the whole
 * queue is pushed. Each upload removes its row on success; on failure it re-saves the row with a
 * retry count, and rows past the limit are dropped on the next pass. A persisted timestamp marks
 * the last entry into the player, so history written since then can be handed to a callback.
 */
package com.alvevex.ytvip.ui.course.activity.player.record;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.alvevex.common.baseapp.BaseApplication;
import com.alvevex.common.baserx.RxManager;
import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.commonutils.GsonUtils;
import com.alvevex.common.commonutils.SPUtils;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.Api25Service;
import com.alvevex.ytvip.app.AppApplication;
import com.alvevex.ytvip.app.AppCache;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.database.DaoSession;
import com.alvevex.ytvip.bean.database.StudyHistory25Bean;
import com.alvevex.ytvip.bean.database.StudyHistory25BeanDao;
import com.alvevex.ytvip.bean.database.UploadVideo25Bean;
import com.alvevex.ytvip.bean.database.UploadVideo25BeanDao;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.widget.aliplayer.NetWatchdog;

import java.util.List;

import rx.Subscriber;

/**
 * <p>
 * 学习进度缓存2-5
 * </p>
 */
public class StudyProgress25Helper {
    /**
     * A bean is sent while its retry count is at most 3; one that has reached 4 is deleted instead
     * on the next upload pass.
     */
    private static final int MAX_RETRY_COUNT = 3;
    private static final int MAX_HISTORY_COUNT = 100;
    /**
     * Static, shared through the singleton; it holds the epoch milliseconds of the last player
     * entry and is persisted under SPKEY_LAST_INTO_PLAYER_ACTIVITY.
     */
    private static long lastIntoPlayerTime;

    /**
     * Eager singleton built when the class is first used, so the application context must already
     * be an AppApplication with its DaoSession ready.
     */
    private static final StudyProgress25Helper instance = new StudyProgress25Helper();

    private UploadVideo25BeanDao uploadVideo25BeanDao;
    private StudyHistory25BeanDao studyHistory25BeanDao;


    private StudyProgress25Helper() {
        DaoSession daoSession = ((AppApplication) BaseApplication.getAppContext()).getDaoSession();
        uploadVideo25BeanDao = daoSession.getUploadVideo25BeanDao();
        studyHistory25BeanDao = daoSession.getStudyHistory25BeanDao();
        loadLastIntoPlayerTime();
        // Trimming runs only for a logged-in user with a non-empty uuid, and it touches only that
        // user's rows.
        if (MyUtils.isLogin() && !TextUtils.isEmpty(AppCache.getInstance().getUuid())) {  //只保存最新100条历史学习记录
            List<StudyHistory25Bean> studyHistory25Bean = studyHistory25BeanDao.queryBuilder()
                    .where(StudyHistory25BeanDao.Properties.User_id.eq(AppCache.getInstance().getUuid()))
                    .orderDesc(StudyHistory25BeanDao.Properties.Local_time).list();
            // With rows sorted newest first, the loop starts at index min(100, size): for 130 rows
            // it deletes indexes 100 to 129, and for 40 rows it starts at 40 and deletes nothing.
            for (int i = Math.min(MAX_HISTORY_COUNT, studyHistory25Bean.size()); i < studyHistory25Bean.size(); i++) {
                studyHistory25BeanDao.delete(studyHistory25Bean.get(i));
            }
        }
    }

    private void loadLastIntoPlayerTime() {
        // When nothing is stored, the current time is used, so a fresh install only sees history
        // written from now on.
        lastIntoPlayerTime = SPUtils.getInstance().getLong(AppConstant.SPKEY_LAST_INTO_PLAYER_ACTIVITY, System.currentTimeMillis());
    }

    public static StudyProgress25Helper getInstance() {
        return instance;
    }


    /**
     * insertOrReplace overwrites an existing row with the same primary key; any database error is
     * printed and swallowed.
     */
    public void addHistory(StudyHistory25Bean studyHistory25Bean) {
        try {
            studyHistory25BeanDao.insertOrReplace(studyHistory25Bean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 获取上次播放记录
     */
    public StudyHistory25Bean getLastStudyHistory() {
        StudyHistory25Bean studyHistory25Bean = null;
        // Returns null when logged out, when no uuid is cached or when the user has no history;
        // otherwise it returns the row with the largest local_time.
        if (MyUtils.isLogin() && !TextUtils.isEmpty(AppCache.getInstance().getUuid())) {
            List<StudyHistory25Bean> studyHistory25BeanList = studyHistory25BeanDao.queryBuilder()
                    .where(StudyHistory25BeanDao.Properties.User_id.eq(AppCache.getInstance().getUuid()))
                    .orderDesc(StudyHistory25BeanDao.Properties.Local_time).limit(1).list();
            if (!CollectionUtils.isEmpty(studyHistory25BeanList)) {
                studyHistory25Bean = studyHistory25BeanList.get(0);
            }
        }
        return studyHistory25Bean;
    }


    /**
     * 获取上次进入播放页之后的学习记录
     */
    public void getStudyHistory(ProgressCallback progressCallback) {
        if (progressCallback == null) {
            return;
        }

        // Zero means the field was never loaded, so it is read back from preferences before
        // querying.
        if (lastIntoPlayerTime == 0) {
            loadLastIntoPlayerTime();
        }

        //查询语句为自己设置
        List<StudyHistory25Bean> studyHistory25BeanList = studyHistory25BeanDao.queryRaw("where local_time >= ?", String.valueOf(lastIntoPlayerTime));

        // The raw query filters only on local_time, so rows of any user are included. Returning
        // true from the callback moves the marker to now, so the next call sees only history
        // written after this one.
        if (progressCallback.todo(studyHistory25BeanList)) {
            intoPlayerActivity();
        }
    }

    /**
     * 获取视频的学习记录
     */
    public UploadVideo25Bean getUploadVideoInfo(String studyId) {
        if (TextUtils.isEmpty(studyId)) {
            return null;
        }
        // Loads the whole table and scans it, returning the first row whose id equals studyId, or
        // null.
        List<UploadVideo25Bean> uploadVideo25BeanList = uploadVideo25BeanDao.loadAll();

        for (UploadVideo25Bean uploadVideo25Bean : uploadVideo25BeanList) {
            if (TextUtils.equals(uploadVideo25Bean.getId(), studyId)) {
                return uploadVideo25Bean;
            }
        }
        return null;
    }


    /**
     * 获取全部视频的学习记录
     */
    public List<UploadVideo25Bean> getUploadedList() {
        List<UploadVideo25Bean> list = uploadVideo25BeanDao.loadAll();
        Log.d("学习进度", "获取所有待上传列表25：" + GsonUtils.toJson(list));
        return list;
    }

    /**
     * Moves the marker to the current time and persists it so it survives restarts.
     */
    public void intoPlayerActivity() {
        lastIntoPlayerTime = System.currentTimeMillis();
        SPUtils.getInstance().put(AppConstant.SPKEY_LAST_INTO_PLAYER_ACTIVITY, lastIntoPlayerTime);
    }


    /**
     * > 保存到本地，待上传
     */
    public void record(UploadVideo25Bean uploadVideoBean) {
        Log.d("学习进度", "开始保存本地：" + GsonUtils.toJson(uploadVideoBean));
        try {
            // insertOrReplace keys on the primary key, so re-recording a failed bean updates its
            // retry count in place; errors are ignored.
            uploadVideo25BeanDao.insertOrReplace(uploadVideoBean);
        } catch (Exception ignored) {
        }
    }

    /**
     * 从待上传表中移除
     */
    public void remove(UploadVideo25Bean uploadVideoBean) {
        Log.d("学习进度", "移除：" + GsonUtils.toJson(uploadVideoBean));
        // Errors from delete are not caught here; the success callback wraps this call in its own
        // try.
        uploadVideo25BeanDao.delete(uploadVideoBean);
    }

    public void removeHistory(StudyHistory25Bean studyHistory25Bean) {
        try {
            studyHistory25BeanDao.delete(studyHistory25Bean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void upload() {
        uploadVideoInfo(getUploadedList());
    }

    /**
     * > 全部上传
     */
    public void uploadVideoInfo(List<UploadVideo25Bean> uploadVideoBeanList) {
        // A null list does nothing.
        if (uploadVideoBeanList != null) {
            for (UploadVideo25Bean uploadVideoBean : uploadVideoBeanList) {
                // Example: a bean at count 3 that fails while online goes to 4 and is re-saved; on
                // the next pass this check fails and the row is deleted without another request.
                if (uploadVideoBean.getRetryCount() <= MAX_RETRY_COUNT) {
                    uploadVideoInfo(uploadVideoBean);
                } else {   //超过最大尝试次数，移除记录
                    remove(uploadVideoBean);
                }
            }
        }
    }


    /**
     * 待上传学习记录
     */
    public void record(String join_course_id, String course_id, String course_doc_id,
                       String real_study_time, String study_time) {
        Log.d("学习进度", "开始保存本地：" + GsonUtils.toJson(join_course_id));
        // The callers pass the section, its scene parameters, the video id, the time and the max time.
        record(new UploadVideo25Bean(join_course_id, course_doc_id, real_study_time,
                study_time, "", course_id, 0));
        // Pushes the whole queue, not only the new bean, so older unsent rows get another attempt
        // here.
        upload();
    }

    /**
     * Looks the bean up by id and deletes it if present; an unknown or empty id does nothing.
     */
    public void remove(String studyId) {
        UploadVideo25Bean uploadVideo25Bean = getUploadVideoInfo(studyId);
        if (uploadVideo25Bean != null) {
            remove(uploadVideo25Bean);
        }
    }

    /**
     * > 上传
     */
    public void uploadVideoInfo(UploadVideo25Bean uploadVideoBean) {
        // When logged out the request is skipped, and the bean stays in the local table untouched.
        if (!MyUtils.isLogin() || uploadVideoBean == null) {
            return;
        }
        Log.d("学习进度", "上传：" + GsonUtils.toJson(uploadVideoBean));
        // A fresh RxManager per call collects the subscription; it is not kept anywhere after this
        // method.
        RxManager rxManager = new RxManager();
        rxManager.add(Api.getService(Api25Service.class).uploadVideoTime25(uploadVideoBean)
                .map(StudyProgress25BaseBeanPassThrough.INSTANCE)
                .compose(RxSchedulers.io_main())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            // The retry count rises only when a top activity exists and reports
                            // network, so offline failures re-save the bean without using up
                            // attempts.
                            if (ActivityUtils.getTopActivity() != null &&
                                    NetWatchdog.hasNet(ActivityUtils.getTopActivity())) {
                                uploadVideoBean.setRetryCount(uploadVideoBean.getRetryCount()+1);
                            }
                            // Re-saving replaces the row by key, so the bean is kept for the next
                            // upload pass whether or not the count changed.
                            record(uploadVideoBean);//上传失败，保存本地
                        } catch (Exception ignored) {
                        }
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        try {
                            // Success deletes the queued row and posts
                            // Event_Refresh_Course_Progress with "forceUpdate" so listeners can
                            // reload progress; exceptions are swallowed.
                            remove(uploadVideoBean);
                            new RxManager().post(AppConstant.Event_Refresh_Course_Progress, "forceUpdate");
                        } catch (Exception ignored) {
                        }
                    }
                }));
    }

    /**
     * 按 my_delivery_id 获取最后一条学习记录
     */
    public StudyHistory25Bean getStudyHistory(String lastUploadTime) {
        StudyHistory25Bean studyHistory25Bean = null;
        // The argument is matched against my_delivery_id. The query sets no ordering, so the
        // returned row is simply the last one in the list the database gives back, or null when
        // none match.
        List<StudyHistory25Bean> studyHistory25BeanList = studyHistory25BeanDao.queryRaw("where my_delivery_id == ?",lastUploadTime);
        if (studyHistory25BeanList != null && !studyHistory25BeanList.isEmpty()) {
            studyHistory25Bean = studyHistory25BeanList.get(studyHistory25BeanList.size()-1);
        }
        return studyHistory25Bean;
    }
    /**
     * 按 my_delivery_id 和 stage_id 获取最后一条学习记录
     */
    public StudyHistory25Bean getStudyHistory(String lastUploadTime ,String sta) {
        // Either argument null returns null without querying; otherwise rows must match both
        // my_delivery_id and stage_id, and the last listed one is returned.
        if (null == lastUploadTime || null == sta)
            return null;
        List<StudyHistory25Bean> studyHistory25BeanList = studyHistory25BeanDao.queryRaw("where my_delivery_id == ? and stage_id == ?",lastUploadTime,sta);
        if (studyHistory25BeanList != null && !studyHistory25BeanList.isEmpty()) {
            return studyHistory25BeanList.get(studyHistory25BeanList.size()-1);
        }
        return null;
    }


    /**
     * Receives the history rows found by getStudyHistory(ProgressCallback); returning true
     * advances the player-entry marker.
     */
    public interface ProgressCallback {
        boolean todo(List<StudyHistory25Bean> studyHistory25BeanList);
    }
}
