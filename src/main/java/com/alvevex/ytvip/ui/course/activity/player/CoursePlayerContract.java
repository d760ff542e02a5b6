/*
 * Defines the contract between the course player screen and its presenter in a
 * model-view-presenter setup. The presenter receives identifiers, watch records and collect
 * requests to load video info, chapters, sections, comment state and favorites, and to upload
 * watch time. Results go back through the view callbacks. Most view callbacks have empty default
 * bodies, so an implementer overrides only the ones it needs.
 */
package com.alvevex.ytvip.ui.course.activity.player;

import android.widget.TextView;

import com.easefun.polyvsdk.PolyvBitRate;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.ytvip.bean.AllowCommentBean;
import com.alvevex.ytvip.bean.CourseStepBean;
import com.alvevex.ytvip.bean.ParamsInfoBean;
import com.alvevex.ytvip.bean.VideoInfoBean;
import com.alvevex.ytvip.bean.body.CollectBody;
import com.alvevex.ytvip.bean.database.VideoBody;
import com.alvevex.ytvip.ui.course.contract.CourseSectionListContract;
import com.alvevex.ytvip.widget.newplayer.PlayerConfig;

import java.util.List;

public interface CoursePlayerContract {
    /**
     * The presenter is typed on this contract's View but reuses the Model type from the course
     * section list contract, so its data access goes through that contract's model.
     */
    abstract class Presenter extends BasePresenter<View, CourseSectionListContract.Model> {

        public abstract void getTorlevoVideoInfo(String videoId);

        //更新视频进度条
         public abstract void uploadVideoTime();
         public abstract void uploadVideoTime(String courseId, String chapterId, String sectionId, VideoBody watchRecord,String token);
        //获取播放器的相关配置信息
        public abstract void getVideoInfo(String courseId, String chapterId, String sectionId,String study_mode,String sort_field,String id,String type,String appId,String sign);
        //获取章节列表
        public abstract void getChaptersList();
        public abstract void postFaq(String title,String content);
        //获取课程的列表
        public abstract void getSectionList(ParamsInfoBean paramsInfoBean,String course_id);
        //获取评论状态
        public abstract void getCommentState(String course_id);
        //收藏
        public abstract void postCollect(CollectBody collectBody);
        //取消收藏
        public abstract void cancelCollect(String study_mode,String sort_field,String id,String user_id,String object_id,String cancel_id,String type);
        //取消收藏
        public abstract void cancelCollect(PlayerConfig playerConfig);

        public abstract void reqCollectQuestion(String course_id, boolean is_fed_back,String feed_back);
    }

    interface View extends BaseView {
        default void onGetVideoInfoSuccess(VideoInfoBean bean) {}
        default void updateVideoInfo(List<PolyvBitRate> bitRates) {}

        /**
         * This has no default body, so every implementer must return the current player
         * configuration.
         */
        PlayerConfig  getPlayerConfig();


        //选中当前的播放的课程
         void onSelectCourseSection(CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean courBean);
         //去往下一节
        default void goNextCourseSection() {}
        //去以前的课程
        default void goPreviousCourseSection() {}

        default void onUploadVideoSuccess() {}

        default void updateWrongQuestionView() {}
        /**
         * This receives the toast TextView itself, so the implementation works directly on
         * whichever widget the caller passes in.
         */
        default void startExercise(TextView tv_play_toast) {}
        default void onFragmentSelectCourseSection(CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean courBean) {}

        /**
         * This is one of only five View methods without a default body, along with
         * getPlayerConfig, onSelectCourseSection, onRefreshComment and onGetChaptersListSuccess.
         */
        void onGetCommentState( AllowCommentBean allowCommentBean);

        default void startReplay() {}
        default void         onExerciseBack() {}

         default void pausePlayer() {}
         default void updateCollectionView() {}

         default void  returnPostFaq() {}

        void onRefreshComment(PlayerConfig playerConfig,String type);
        //自动播放的定时器
        default void autoPlayerTimer(boolean isPlaying,boolean isCanOpenExercise,  TextView tv_play_toast, boolean isSkip) {}
        //获取章节列表
        void onGetChaptersListSuccess(List<CourseStepBean.ChaptersBean> bean);
        //获取课程列表
        default void onGetSectionListSuccess(List<CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean> chaptersBean) {}
    }
}
