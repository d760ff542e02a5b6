package com.alvevex.ytvip.ui.course.activity.player;

import android.text.TextUtils;

import com.easefun.polyvsdk.PolyvBitRate;
import com.easefun.polyvsdk.vo.PolyvVideoVO;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.AllowCommentBean;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CourseStepBean;
import com.alvevex.ytvip.bean.ParamsInfoBean;
import com.alvevex.ytvip.bean.VideoInfoBean;
import com.alvevex.ytvip.bean.body.CollectBody;
import com.alvevex.ytvip.bean.body.FaqPostBody;
import com.alvevex.ytvip.bean.database.UploadVideoBean;
import com.alvevex.ytvip.bean.database.VideoBody;
import com.alvevex.ytvip.ui.course.activity.player.record.StudyProgressHelper;
import com.alvevex.ytvip.widget.newplayer.PlayerConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Presenter of the course player: chapters, video info, watch progress, favourites and questions
 * for the lesson held in the view's PlayerConfig.
 */
public class CoursePlayerPresenter extends CoursePlayerContract.Presenter {

    public List<CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean> mCourseSectionList;
    public boolean hasSeek;
    public boolean isNeedRecordTime;

    private PlayerConfig config() {
        return mView.getPlayerConfig();
    }

    @Override
    public void getChaptersList() {
        PlayerConfig config = config();
        List<CourseStepBean.ChaptersBean> chapters = config.getChaptersList();
        if (chapters != null && !chapters.isEmpty()) {
            mView.onGetChaptersListSuccess(chapters);
            return;
        }
        ParamsInfoBean params = config.paramsInfoBean;
        Observable<CourseStepBean> request = TextUtils.isEmpty(params.getDirect_school())
                ? mModel.getOutlineList(params.getCourseId(), params.getSubjectId())
                : mModel.getDirectionList(params.getCourseId(), params.getSubjectId());
        mRxManage.add(request.subscribe(new RxSubscriber<CourseStepBean>(this) {
            @Override
            protected void _onError(int errorCode, String msg) {
                mView.showErrorTip(msg);
                mView.onGetChaptersListSuccess(null);
            }

            @Override
            protected void _onNext(CourseStepBean courseStepBean) {
                if (courseStepBean == null || courseStepBean.getChapters() == null) {
                    mView.onGetChaptersListSuccess(null);
                } else {
                    mView.onGetChaptersListSuccess(filterChapters(config, courseStepBean.getChapters()));
                }
            }
        }));
    }

    private List<CourseStepBean.ChaptersBean> filterChapters(PlayerConfig config, List<CourseStepBean.ChaptersBean> chapters) {
        if (config.filterCourseSections != null) {
            return config.filterCollectionChapters(chapters);
        }
        return config.filterRecordingChapters(chapters);
    }

    public void getVideoInfo() {
        PlayerConfig config = config();
        CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean section = config.getCourseSectionsBean();
        if (section == null) {
            return;
        }
        isNeedRecordTime = config.isUploadNow;
        ParamsInfoBean params = config.paramsInfoBean;
        getVideoInfo(section.getUuid(), getVideoId(config, section), params.getSubjectId(), params.getStageId(),
                params.getChapterId(), params.getSectionId(), section.getMold() + "", params.getCourseId(),
                params.getDirect_school());
    }

    private String getVideoId(PlayerConfig config, CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean section) {
        if (!TextUtils.isEmpty(section.getVideo_id())) {
            return section.getVideo_id();
        }
        if (section.getResources() != null) {
            for (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean.ResourcesBean resource : section.getResources()) {
                if (resource.getType_id() == 0) {
                    return resource.getVideo_id();
                }
            }
        }
        return config.videoInfoBean != null ? config.videoInfoBean.getVideo_id() : "";
    }

    @Override
    public void getVideoInfo(String courseSectionId, String videoId, String subjectId, String stageId, String chapterId, String sectionId, String sourceMold, String courseId, String directSchool) {
        PlayerConfig config = config();
        Observable<VideoInfoBean> request = config.isCollection
                ? mModel.getVideoInfoWithCollection(courseSectionId, videoId, subjectId, stageId, chapterId, sectionId, sourceMold, courseId, directSchool, config.getCourseSectionIds(), config.getViewCollection())
                : mModel.getVideoInfo(courseSectionId, videoId, subjectId, stageId, chapterId, sectionId, sourceMold, courseId, directSchool);
        mRxManage.add(request.subscribe(new RxSubscriber<VideoInfoBean>(this) {
            @Override
            protected void _onError(int errorCode, String msg) {
                mView.showErrorTip(msg);
            }

            @Override
            protected void _onNext(VideoInfoBean videoInfoBean) {
                mView.onGetVideoInfoSuccess(videoInfoBean);
                getTorlevoVideoInfo(videoInfoBean != null ? videoInfoBean.getVideo_id() : null);
            }
        }));
    }

    @Override
    public void getTorlevoVideoInfo(String videoId) {
        if (TextUtils.isEmpty(videoId)) {
            mView.updateVideoInfo(null);
            return;
        }
        mRxManage.add(mModel.getVideoInfoFromPolyvy(videoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RxSubscriber<PolyvVideoVO>(null) {
                    @Override
                    protected void _onNext(PolyvVideoVO videoVO) {
                        if (videoVO.getPlayerErrorCode() == null || "0".equals(videoVO.getPlayerErrorCode())) {
                            List<PolyvBitRate> bitRates = PolyvBitRate.getBitRateList(videoVO.getDfNum());
                            Collections.sort(bitRates, (o1, o2) -> o2.getNum() - o1.getNum());
                            if (!bitRates.contains(PolyvBitRate.ziDong)) {
                                bitRates.add(PolyvBitRate.ziDong);
                            }
                            mView.updateVideoInfo(bitRates);
                        } else {
                            mView.updateVideoInfo(null);
                        }
                    }

                    @Override
                    protected void _onError(int code, String message) {
                        mView.updateVideoInfo(null);
                    }
                }));
    }

    /**
     * Loads the lessons of the current section, for the section list popup.
     */
    public void getSectionInfo() {
        ParamsInfoBean params = config().paramsInfoBean;
        getSectionList(params, params.getCourseId());
    }

    @Override
    public void getSectionList(ParamsInfoBean paramsInfoBean, String course_id) {
        mRxManage.add(mModel.getSectionList(course_id, paramsInfoBean.getSubjectId(), paramsInfoBean.getSectionId(), paramsInfoBean.getDirect_school(), "")
                .subscribe(new RxSubscriber<List<CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean>>(null) {
                    @Override
                    protected void _onError(int errorCode, String msg) {
                        mCourseSectionList = null;
                        mView.onGetSectionListSuccess(null);
                    }

                    @Override
                    protected void _onNext(List<CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean> courseSectionsBeans) {
                        mCourseSectionList = courseSectionsBeans;
                        mView.onGetSectionListSuccess(courseSectionsBeans);
                    }
                }));
    }

    @Override
    public void getCommentState(String course_id) {
        mRxManage.add(mModel.getCommentState(course_id).subscribe(new RxSubscriber<AllowCommentBean>(null) {
            @Override
            protected void _onError(int errorCode, String msg) {
                mView.onGetCommentState(null);
            }

            @Override
            protected void _onNext(AllowCommentBean allowCommentBean) {
                mView.onGetCommentState(allowCommentBean);
            }
        }));
    }

    public void goNextCourseSection() {
        CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean target = findVideoSection(1);
        if (target != null) {
            mView.onFragmentSelectCourseSection(target);
        }
    }

    public void goPreviousCourseSection() {
        CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean target = findVideoSection(-1);
        if (target != null) {
            mView.onFragmentSelectCourseSection(target);
        }
    }

    /**
     * Walks the chapter tree in order from the current lesson by step and returns the first video
     * lesson found, linked to its chapter and section, or null at either end.
     */
    private CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean findVideoSection(int step) {
        PlayerConfig config = config();
        CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean current = config.getCourseSectionsBean();
        if (current == null || current.getUuid() == null || config.getChaptersList() == null) {
            return null;
        }
        List<CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean> lessons = new ArrayList<>();
        for (CourseStepBean.ChaptersBean chapter : config.getChaptersList()) {
            if (chapter.getSections() == null) continue;
            for (CourseStepBean.ChaptersBean.SectionsBean section : chapter.getSections()) {
                if (section == null || section.getCourse_sections() == null) continue;
                for (CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean lesson : section.getCourse_sections()) {
                    lesson.setChaptersBean(chapter);
                    lesson.setSectionsBean(section);
                    lessons.add(lesson);
                }
            }
        }
        int index = -1;
        for (int i = 0; i < lessons.size(); i++) {
            if (current.getUuid().equals(lessons.get(i).getUuid())) {
                index = i;
                break;
            }
        }
        if (index < 0) {
            return null;
        }
        for (int i = index + step; i >= 0 && i < lessons.size(); i += step) {
            if (lessons.get(i).getMold() == 1) {
                return lessons.get(i);
            }
        }
        return null;
    }

    @Override
    public void uploadVideoTime() {
        PlayerConfig config = config();
        CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean section = config.getCourseSectionsBean();
        if (section == null) {
            return;
        }
        UploadVideoBean record = StudyProgressHelper.getInstance().getUploadVideoInfo(section.getUuid());
        if (record == null) {
            return;
        }
        uploadVideoTime(record.getCourseId(), record.getSubjectId(), record.getCourseSectionId(), record.getVideoBody(),
                config.paramsInfoBean.getDirect_school());
    }

    @Override
    public void uploadVideoTime(String courseId, String subjectId, String courseSectionId, VideoBody watchRecord, String directSchool) {
        mRxManage.add(mModel.uploadVideoTime(courseId, subjectId, courseSectionId, watchRecord, directSchool)
                .subscribe(new RxSubscriber<BaseBean>(null) {
                    @Override
                    protected void _onError(int errorCode, String msg) {
                    }

                    @Override
                    protected void _onNext(BaseBean baseBean) {
                        StudyProgressHelper.getInstance().remove(courseSectionId);
                        mView.onUploadVideoSuccess();
                    }
                }));
    }

    @Override
    public void postFaq(String content, String imagePath) {
        PlayerConfig config = config();
        ParamsInfoBean params = config.paramsInfoBean;
        FaqPostBody faqPostBody = new FaqPostBody();
        faqPostBody.source = "视频页";
        faqPostBody.content = content;
        if (!TextUtils.isEmpty(imagePath)) {
            faqPostBody.images = Collections.singletonList(imagePath);
        }
        faqPostBody.video_node = String.valueOf(config.playerLocation);
        faqPostBody.mycourse_id = params.getCourseId();
        CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean section = config.getCourseSectionsBean();
        if (section != null) {
            faqPostBody.chapter_path = Arrays.asList(
                    new FaqPostBody.ContentHolder(params.getChapterId(), params.getChapterName()),
                    new FaqPostBody.ContentHolder(params.getSectionId(), params.getSectionName()),
                    new FaqPostBody.ContentHolder(section.getUuid(), section.getName()));
        }
        faqPostBody.subject = params.getSubjectId();
        if (config.videoInfoBean != null) {
            faqPostBody.video_url = config.videoInfoBean.getVideo_id();
        }
        mRxManage.add(mModel.postFaq(faqPostBody).subscribe(new RxSubscriber<BaseBean>(this) {
            @Override
            protected void _onError(int errorCode, String msg) {
                mView.showErrorTip(msg);
            }

            @Override
            protected void _onNext(BaseBean baseBean) {
                mView.returnPostFaq();
            }
        }));
    }

    public CollectBody getCollectionRequest(PlayerConfig config) {
        ParamsInfoBean params = config.paramsInfoBean;
        CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean section = config.getCourseSectionsBean();
        VideoInfoBean videoInfo = config.videoInfoBean;
        CollectBody collectBody = new CollectBody();
        collectBody.course = params.getCourseId();
        collectBody.chapter = params.getChapterId();
        collectBody.section = params.getSectionId();
        collectBody.course_section = section.getUuid();
        collectBody.chapter_name = params.getChapterName();
        collectBody.section_name = params.getSectionName();
        collectBody.course_section_name = section.getName();
        collectBody.cover = TextUtils.isEmpty(videoInfo.getVideo_image()) ? "" : videoInfo.getVideo_image();
        collectBody.video_id = videoInfo.getVideo_id();
        collectBody.video_type = 0;
        collectBody.video_time = videoInfo.getDuration();
        collectBody.subject = params.getSubjectId();
        collectBody.source_mold = 1;
        collectBody.order_idx = section.getOrder_idx();
        collectBody.school = params.getDirect_school() != null ? params.getDirect_school() : "";
        collectBody.direction = params.getDirection();
        return collectBody;
    }

    @Override
    public void postCollect(CollectBody collectBody) {
        mRxManage.add(mModel.postCollect(collectBody).subscribe(new RxSubscriber<BaseBean>(this) {
            @Override
            protected void _onError(int errorCode, String msg) {
                mView.showErrorTip(msg);
            }

            @Override
            protected void _onNext(BaseBean baseBean) {
                setCollected(true);
            }
        }));
    }

    @Override
    public void cancelCollect(PlayerConfig playerConfig) {
        ParamsInfoBean params = playerConfig.paramsInfoBean;
        cancelCollect(params.getCourseId(), params.getChapterId(), params.getSectionId(),
                playerConfig.getCourseSectionsBean().getUuid(), params.getSubjectId(), params.getDirect_school(), params.getDirection());
    }

    @Override
    public void cancelCollect(String courseId, String chapterId, String sectionId, String courseSectionId, String subjectId, String school, String direction) {
        mRxManage.add(mModel.cancelCollect(courseId, chapterId, sectionId, courseSectionId, subjectId, school, direction)
                .subscribe(new RxSubscriber<BaseBean>(this) {
                    @Override
                    protected void _onError(int errorCode, String msg) {
                        mView.showErrorTip(msg);
                    }

                    @Override
                    protected void _onNext(BaseBean baseBean) {
                        setCollected(false);
                    }
                }));
    }

    private void setCollected(boolean collected) {
        VideoInfoBean videoInfo = config().videoInfoBean;
        if (videoInfo != null) {
            videoInfo.setIs_collect(collected);
        }
        mView.updateCollectionView();
    }

    @Override
    public void reqCollectQuestion(String questionId, boolean isCollect, String courseId) {
        mRxManage.add(mModel.reqCollectQuestion(questionId, isCollect, courseId).subscribe(new RxSubscriber<BaseBean>(this) {
            @Override
            protected void _onError(int errorCode, String msg) {
                mView.showErrorTip(msg);
            }

            @Override
            protected void _onNext(BaseBean baseBean) {
                VideoInfoBean videoInfo = config().videoInfoBean;
                if (videoInfo != null) {
                    videoInfo.setIs_question_collect(isCollect);
                }
                mView.updateWrongQuestionView();
            }
        }));
    }
}
