/*
 * Defines the View, Model and Presenter for a course section list screen. The Model returns RxJava
 * 1 Observables, which do no work until subscribed. The abstract Presenter's entry points all
 * return void, so the View callbacks such as onGetVideoInfoSuccess and onGetSectionListSuccess are
 * the only declared route for results back to the screen. Most Presenter methods repeat the
 * parameter list of the Model call of the same name, so arguments can be handed across in the same
 * order.
 */
package com.alvevex.ytvip.ui.course.contract;

import com.easefun.polyvsdk.vo.PolyvVideoVO;
import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.ytvip.bean.AllowCommentBean;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CourseStepBean;
import com.alvevex.ytvip.bean.MyCourseDetailBean;
import com.alvevex.ytvip.bean.SrtBean;
import com.alvevex.ytvip.bean.VideoInfoBean;
import com.alvevex.ytvip.bean.body.CollectBody;
import com.alvevex.ytvip.bean.body.FaqPostBody;
import com.alvevex.ytvip.bean.course2024.CoursePackage;
import com.alvevex.ytvip.bean.course2024.CourseSection;
import com.alvevex.ytvip.bean.course2024.VideoInfo;
import com.alvevex.ytvip.bean.database.VideoBody;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import rx.Observable;

public interface CourseSectionListContract {

    /**
     * Most callbacks receive the response object, while onUploadVideoFail, returnPostFaq and
     * returnPostFaqAddition take no argument, so they report only that a call finished or failed.
     */
    interface View extends BaseView {
        void onGetVideoInfoSuccess(VideoInfoBean videoInfoBean);

        void onUploadVideoSuccess(BaseBean baseBean);

        void onUploadVideoFail();

        void onCollectSuccess(BaseBean baseBean);

        void onCancelCollectSuccess(BaseBean baseBean);

        void returnPostFaq();

        void returnPostFaqAddition();

        /**
         * Takes the same nested CourseSectionsBean list type that both getSectionList and
         * getSectionListWithCollection emit, so either Model call can feed it unchanged.
         */
        void onGetSectionListSuccess(List<CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean> sectionsBeans);
    }

    interface Model extends BaseModel {
        /**
         * Emits a list of plain strings for one course and section; the contract gives them no
         * further structure.
         */
        Observable<List<String>> getAIConfig(String courseId, String sectionId);
        /**
         * Takes the nine parameters of getVideoInfo plus cooperateCode and cooperateSource, the
         * same pair cancelCollect ends with, and emits the same VideoInfoBean.
         */
        Observable<VideoInfoBean> getVideoInfoWithCollection(String courseId, String sectionId, String userId, String token, String showType, String ccAuth, String vid, String timestamp, String sign, String cooperateCode, String cooperateSource);

        Observable<VideoInfoBean> getVideoInfo(String courseId, String sectionId, String userId, String token, String showType, String ccAuth, String vid, String timestamp, String sign);

        /**
         * Unlike the VideoInfoBean calls, this takes only a videoId and emits the course2024
         * VideoInfo type, which collectionSection then takes as its argument.
         */
        Observable<VideoInfo> get25CourseSectionVideoInfo(String videoId);
        Observable<AllowCommentBean> getCommentState(String videoId);
        Observable<List<CourseSection>> getCourseSectionList(@NotNull String sectionListApi, @NotNull String sectionId, @NotNull String userId);
        /**
         * Emits a Boolean rather than the BaseBean that postCollect and cancelCollect return.
         */
        Observable<Boolean> collectionSection(@NotNull VideoInfo it);
        Observable<List<SrtBean>> getSrtList(String url,String vid,String token,String appId);
        /**
         * Returns the Polyv SDK's own PolyvVideoVO for a vid, where the other video calls use the
         * app's bean types.
         */
        Observable<PolyvVideoVO> getVideoInfoFromPolyvy(String vid);

        /**
         * The Presenter's getSectionList takes no torlevo argument, so the implementation must
         * supply this last value itself.
         */
        Observable<List<CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean>> getSectionList(String courseId, String userId, String type, String vid, String torlevo);

        /**
         * Takes three arguments, without the vid and torlevo that getSectionList takes.
         */
        Observable<List<CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean>> getSectionListWithCollection(String courseId, String userId, String type);

        /**
         * The order videoId, courseId, userId, VideoBody, torlevo is the same as in the
         * Presenter's uploadVideoTime; all but one are strings, so a swapped pair would still
         * compile.
         */
        Observable<BaseBean> uploadVideoTime(String videoId, String courseId, String userId, VideoBody videoBody, String torlevo);

        Observable<BaseBean> postCollect(CollectBody collectBody);

        /**
         * Takes plain strings where postCollect takes a CollectBody, naming the entry by collectId
         * and also by user, course and section.
         */
        Observable<BaseBean> cancelCollect(String collectId, String userId, String courseId, String sectionId, String type, String cooperateCode, String cooperateSource);

        Observable<CourseStepBean> getDirectionList(String courseId, String userId);

        Observable<CourseStepBean> getOutlineList(String courseId, String userId);

        Observable<BaseBean> reqCollectQuestion(String questionId, boolean isCollect, String type);

        Observable<BaseBean> postFaq(FaqPostBody faqPostBody);

        Observable<BaseBean> postFagAddition(String id, String type, List<String> paths);

        /**
         * Keyed by packageId rather than courseId, and emits a course2024 CoursePackage instead of
         * a CourseStepBean.
         */
        Observable<CoursePackage> getOutlineNotBuy(String packageId, String userId);
        /**
         * The only call here whose BaseBean carries a type argument, so its payload type
         * MyCourseDetailBean is fixed at compile time.
         */
        Observable<BaseBean<MyCourseDetailBean>> getMyCourseDetail(String courseId);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getVideoInfo(String courseId, String sectionId, String userId, String token, String showType, String ccAuth, String vid, String timestamp, String sign);

        public abstract void uploadVideoTime(String videoId, String courseId, String userId, VideoBody videoBody, String torlevo);

        public abstract void postCollect(CollectBody collectBody);

        public abstract void cancelCollect(String collectId, String userId, String courseId, String sectionId, String type, String cooperateCode, String cooperateSource);

        public abstract void getSectionList(String courseId, String userId, String type, String vid);

        public abstract void postFaq(FaqPostBody faqPostBody);

        public abstract void postFagAddition(String id, String type, List<String> paths);
    }
}
