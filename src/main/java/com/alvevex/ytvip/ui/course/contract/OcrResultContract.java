/*
 * Declares the roles for a screen that looks up results from an OcrPicBody and collects the
 * matching videos and questions. The Model returns rx Observables, and most View callbacks take
 * the type those Observables emit. The two collect callbacks instead take a list position and the
 * new collect flag. Presenter methods mirror the Model calls and add that position to each collect
 * request. getVideoInfo is overloaded: the nine-argument form yields a VideoInfoBean and the
 * two-argument form yields a VideoAuthBean.
 */
package com.alvevex.ytvip.ui.course.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.OcrResultBean;
import com.alvevex.ytvip.bean.VideoAuthBean;
import com.alvevex.ytvip.bean.VideoInfoBean;
import com.alvevex.ytvip.bean.VideoWatchTimes;
import com.alvevex.ytvip.bean.body.CollectBody;
import com.alvevex.ytvip.bean.body.OcrPicBody;

import java.util.List;

import rx.Observable;

public interface OcrResultContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中

    interface Model extends BaseModel {
        Observable<OcrResultBean> getOcrResult(String chapterId, OcrPicBody ocrPicBody);
        /**
         * Without a chapterId the result comes back as a list of lists, not as a single
         * OcrResultBean.
         */
        Observable<List<List<OcrResultBean>>> getOcrResultWithoutCourseId(OcrPicBody ocrPicBody);
        Observable<VideoInfoBean> getVideoInfo(String userId, String videoId, String sectionID, String serialNo,String courseId,
                                               String signature, String ts, String isCollect, String type);
        //无包月课视频信息
        Observable<VideoAuthBean> getVideoInfo(String videoId, String imageId);
        Observable<VideoWatchTimes> getVideoWatchLeftTimes();
        Observable<BaseBean> reqCollectVideo(CollectBody courseId, boolean isCollect);
        Observable<BaseBean> reqCollectQuestion(String id, boolean isCollect, String chapterId);
    }

    interface View extends BaseView {
        void onGetOcrResultSuccess(OcrResultBean dataList);
        void onGetOcrResultWithoutCourseIdSuccess(List<List<OcrResultBean>> dataList);
        void onGetVideoInfoSuccess(VideoInfoBean videoInfo);
        //无包月课视频信息
        void onGetVideoInfoWithoutCourseIdSuccess(VideoAuthBean content);
        void onGetVideoWatchLeftTimes(VideoWatchTimes videoAuthBean);
        void reqCollectVideo(int position, boolean isCollect);
        void returnReqCollectQuestion(int position, boolean isCollect);
    }

    //万能钥匙ViewModel，把bindView和bindModel放在一起
    public abstract static class Presenter extends BasePresenter<View, Model> {

        public abstract void getOcrResult(String chapterId, OcrPicBody ocrPicBody);

        public abstract void getOcrResultWithoutCourseId(OcrPicBody ocrPicBody);
        public abstract void getVideoInfo(String userId, String videoId, String sectionID, String serialNo,
                                          String courseId, String signature, String ts, String isCollect, String type);

        //无包月课视频信息
        public abstract void getVideoInfo(String videoId, String imageId);
        //无包月课获取视频播放信息
        public abstract void getVideoWatchLeftTimes();
        /**
         * position is not passed to Model.reqCollectVideo. It matches the first argument of
         * View.reqCollectVideo, so a reply can be tied to a list row.
         */
        public abstract void reqCollectVideo(CollectBody courseId, boolean isCollect, int position);
        /**
         * Uses the same position pattern as reqCollectVideo, and its reply goes to
         * returnReqCollectQuestion.
         */
        public abstract void reqCollectQuestion(String id, boolean isCollect, String chapterId, int position);
    }
}
