/*
 * Provides the data calls for the course section player: section and outline listings, video info,
 * subtitles, comments, favourites, FAQ posts and watch-time uploads. Most methods are a single
 * request whose response is mapped through getData; a few return the raw BaseBean instead. Two
 * paths differ. getVideoInfoFromPolyvy loads video metadata from the local player SDK and
 * initialises it on demand. postFaq uploads any images through OSSWrapper before posting. The only
 * shared state is the Gson instance and the two service proxies, so calls do not depend on each
 * other.
 */
package com.alvevex.ytvip.ui.course.model;

import com.easefun.polyvsdk.PolyvSDKClient;
import com.easefun.polyvsdk.PolyvSDKUtil;
import com.easefun.polyvsdk.Video;
import com.easefun.polyvsdk.vo.PolyvVideoVO;
import com.google.gson.Gson;
import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.baserx.ServerException;
import com.alvevex.common.commonutils.CollectionUtils;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.Api25Service;
import com.alvevex.ytvip.api.ApiService;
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
import com.alvevex.ytvip.bean.course2024.CourseSectionCollection;
import com.alvevex.ytvip.bean.course2024.VideoInfo;
import com.alvevex.ytvip.bean.database.VideoBody;
import com.alvevex.ytvip.ui.course.contract.CourseSectionListContract;
import com.alvevex.ytvip.utils.ICallBack1;
import com.alvevex.ytvip.utils.OSSWrapper;
import com.alvevex.ytvip.utils.TorlevoUtils;
import com.alvevex.ytvip.utils.SensorsDataUtil;

import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * Model for the course section list and player screen. It talks to both the older ApiService and
 * Api25Service, and everything except the Torlevo lookup is composed with RxSchedulers.io_main().
 */
public class CourseSectionListModel implements CourseSectionListContract.Model {

    /**
     * Only used to serialise the image list in postFagAddition into one JSON string.
     */
    private Gson mGson = new Gson();
    private ApiService mApiService = Api.getService(ApiService.class);
    /**
     * Section collection, play start time, AI config, section list, outline-not-bought and
     * subtitle requests use this service; every other request goes through mApiService.
     */
    private Api25Service mApi25Service = Api.getService(Api25Service.class);

    /**
     * Emits at most one Video and then completes. If the Torlevo SDK has no video DB service yet, it
     * is initialised first and the load runs in the init callback. Otherwise the load runs
     * synchronously on the subscribing thread.
     */
    private void loadTorlevoVideo(String vid, Subscriber<? super PolyvVideoVO> subscriber) {
        Video mTorlevoVideo;
        // The Torlevo SDK must be initialised before the video JSON can be loaded
        if (PolyvSDKClient.getInstance().getVideoDBService() == null) {
            // Reset the flag so that initTorlevoPlayerSdk performs a fresh initialisation rather
            // than treating the SDK as ready.
            TorlevoUtils.hasInit = false;
            TorlevoUtils.initTorlevoPlayerSdk(
                    new ICallBack1<String>() {
                        @Override
                        public void todo(String bean) {
                            // Runs when initialisation reports back. The String handed to the
                            // callback is ignored, and the load, emission and completion all
                            // happen on whatever thread delivers this callback.
                            try {
                                Video torlevoVideo = PolyvSDKUtil.loadVideoJSON2Video(vid);
                                subscriber.onNext(torlevoVideo);
                            } catch (Exception e1) {
                                subscriber.onError(e1);
                                e1.printStackTrace();
                            }
                            subscriber.onCompleted();
                        }
                    }
                    , true
            );
        } else {
            // With the SDK ready, the JSON load runs inline, so the subscriber receives the Video
            // before subscribe returns.
            try {
                mTorlevoVideo = PolyvSDKUtil.loadVideoJSON2Video(vid);
                subscriber.onNext(mTorlevoVideo);
            } catch (Exception e) {
                subscriber.onError(e);
                e.printStackTrace();
            }
            subscriber.onCompleted();
        }
    }

    @Override
    public Observable<BaseBean> cancelCollect(String videoId, String targetId, String categoryId, String platform, String planId, String sectionId, String questionId) {
        // Every identifier is sent as given after the two analytics header maps, and the response
        // envelope is emitted unchanged for the caller to inspect.
        return mApiService.cancelCollect(SensorsDataUtil.getServiceHeaderPreset(),
                SensorsDataUtil.getServiceHeaderCustom(), videoId, targetId, categoryId, platform, planId, sectionId, questionId)
                .map(new Func1<BaseBean, BaseBean>() {
                    @Override
                    public BaseBean call(BaseBean baseBean) {
                        return baseBean;
                    }
                })
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<Boolean> collectionSection(@NotNull VideoInfo data) {
        // Acts as a toggle on the current favourite state. TRUE removes the section by its course
        // section id. FALSE or a null isFav both fall into the add branch, which also sends the
        // delivery and outline ids. The emitted Boolean is the server's data payload, not a
        // locally computed state.
        if (Boolean.TRUE.equals(data.isFav())) {
            return mApi25Service.unCollectionSection(data.getCourseSection().getCourseSectionId(), SensorsDataUtil.getServiceHeaderPreset(), SensorsDataUtil.getServiceHeaderCustom())
                    .map(BaseBean::getData)
                    .compose(RxSchedulers.io_main());
        } else {
            return mApi25Service.collectionSection(new CourseSectionCollection(data.getMyDeliveryId(), data.getMDeliveryOutlineId(), data.getCourseSection().getCourseSectionId()), SensorsDataUtil.getServiceHeaderPreset(), SensorsDataUtil.getServiceHeaderCustom())
                    .map(BaseBean::getData)
                    .compose(RxSchedulers.io_main());
        }
    }

    @Override
    public Observable<VideoInfo> get25CourseSectionVideoInfo(String courseSectionId) {
        // Calls the play start time endpoint and emits its VideoInfo payload for the given
        // section.
        return mApi25Service.getPlayStartTime(courseSectionId)
                .map(BaseBean::getData)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<List<String>> getAIConfig(String courseId, String courseSectionId) {
        return mApi25Service.getAIConfig(courseId, courseSectionId)
                .map(BaseBean::getData)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<AllowCommentBean> getCommentState(String courseId) {
        return mApiService.getCommentState(courseId)
                .map(new Func1<BaseBean<AllowCommentBean>, AllowCommentBean>() {
                    @Override
                    public AllowCommentBean call(BaseBean<AllowCommentBean> allowCommentBeanBaseBean) {
                        return allowCommentBeanBaseBean.getData();
                    }
                })
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<List<CourseSection>> getCourseSectionList(@NotNull String courseId, @NotNull String courseSectionId, @NotNull String orderId) {
        return mApi25Service.getCourseSectionList(courseId, courseSectionId, orderId)
                .map(BaseBean::getData)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<CourseStepBean> getDirectionList(String orderId, String courseId) {
        // getDirectionList and getOutlineList send the same two ids to different endpoints; both
        // emit a CourseStepBean payload.
        return mApiService.getDirectionList(orderId, courseId)
                .map(CourseStepBeanBaseBean -> CourseStepBeanBaseBean.getData())
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseBean<MyCourseDetailBean>> getMyCourseDetail(String courseId) {
        // Keeps the whole BaseBean envelope, so the caller unwraps the MyCourseDetailBean itself.
        return mApiService.getMyCourseDetail(courseId)
                .map(bean -> bean)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<CourseStepBean> getOutlineList(String orderId, String courseId) {
        return mApiService.getOutlineList(orderId, courseId)
                .map(CourseStepBeanBaseBean -> CourseStepBeanBaseBean.getData())
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<CoursePackage> getOutlineNotBuy(String outlineMasterId, String outlineDetailId) {
        // Two fixed values follow the ids, so callers supply only the outline master and detail
        // ids.
        return mApi25Service.getOutlineNotBuy(outlineMasterId, outlineDetailId, "2", "not_buy")
                .map(BaseBean::getData)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<List<CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean>> getSectionList(String courseId, String planId, String categoryId, String lastSectionId, String currentSectionId) {
        // lastSectionId and currentSectionId are passed straight through;
        // getSectionListWithCollection is the variant that sends only course, plan and category
        // ids.
        return mApiService.getSectionList(courseId, planId, categoryId, lastSectionId, currentSectionId)
                .map(CourseStepBeanBaseBean -> CourseStepBeanBaseBean.getData())
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<List<CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean>> getSectionListWithCollection(String courseId, String planId, String categoryId) {
        return mApiService.getSectionListWithCollection(courseId, planId, categoryId)
                .map(CourseStepBeanBaseBean -> CourseStepBeanBaseBean.getData())
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<List<SrtBean>> getSrtList(String courseId, String planId, String courseSectionId, String outlineId) {
        return mApi25Service.getSrtList(courseId, planId, courseSectionId, outlineId)
                .map(BaseBean::getData)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<VideoInfoBean> getVideoInfo(String courseId, String planId, String categoryId, String deliveryId, String cOutlineMasterId, String cOutlineDetailId, String cOutlineTitle, String cCourSecId, String cSectionName) {
        // Shares the endpoint with getVideoInfoWithCollection. Here both collection arguments are
        // empty strings, while that method forwards collectSectionId and collectSwitch.
        return mApiService.getVideoInfo(courseId, planId, categoryId, deliveryId, cOutlineMasterId, cOutlineDetailId, cOutlineTitle, cCourSecId, cSectionName, "", "")
                .map(new Func1<BaseBean<VideoInfoBean>, VideoInfoBean>() {
                    @Override
                    public VideoInfoBean call(BaseBean<VideoInfoBean> videoInfoBeanBaseBean) {
                        return videoInfoBeanBaseBean.getData();
                    }
                })
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<PolyvVideoVO> getVideoInfoFromPolyvy(String vid) {
        // Unlike the network calls, no schedulers are applied, so the Torlevo load runs on whichever
        // thread subscribes unless the caller adds subscribeOn.
        return Observable.create(new Observable.OnSubscribe<PolyvVideoVO>() {
            @Override
            public void call(Subscriber<? super PolyvVideoVO> subscriber) {
                // Observable.create makes this cold: each subscription triggers its own load, and
                // while the SDK has no video DB service, each one also starts its own
                // initialisation pass.
                loadTorlevoVideo(vid, subscriber);
            }
        });
    }

    @Override
    public Observable<VideoInfoBean> getVideoInfoWithCollection(String courseId, String planId, String categoryId, String deliveryId, String cOutlineMasterId, String cOutlineDetailId, String cOutlineTitle, String cCourSecId, String cSectionName, String collectSectionId, String collectSwitch) {
        return mApiService.getVideoInfo(courseId, planId, categoryId, deliveryId, cOutlineMasterId, cOutlineDetailId, cOutlineTitle, cCourSecId, cSectionName, collectSectionId, collectSwitch)
                .map(new Func1<BaseBean<VideoInfoBean>, VideoInfoBean>() {
                    @Override
                    public VideoInfoBean call(BaseBean<VideoInfoBean> videoInfoBeanBaseBean) {
                        return videoInfoBeanBaseBean.getData();
                    }
                })
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseBean> postCollect(CollectBody data) {
        // The analytics headers come before the CollectBody in the argument list, and the envelope
        // is emitted as received.
        return mApiService.postCollect(SensorsDataUtil.getServiceHeaderPreset(),
                SensorsDataUtil.getServiceHeaderCustom(), data)
                .map(new Func1<BaseBean, BaseBean>() {
                    @Override
                    public BaseBean call(BaseBean baseBean) {
                        return baseBean;
                    }
                })
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseBean> postFagAddition(String id, String content, List<String> images) {
        // The image list is serialised by Gson into a single form value. For example,
        // ["a.jpg","b.jpg"] becomes that same text as a string, an empty list becomes [], and a
        // null list becomes the string null.
        HashMap<String, String> map = new HashMap<>();
        map.put("content", content);
        map.put("images", mGson.toJson(images));

        return mApiService.postFagAddition(id, map)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseBean> postFaq(FaqPostBody data) {

        // CollectionUtils treats a null and an empty image list alike, so both post the FAQ map
        // directly with no upload step.
        if (CollectionUtils.isNullOrEmpty(data.images)) {
            return mApiService.postFag(data.toHashMap(), SensorsDataUtil.getServiceHeaderPreset(),
                            SensorsDataUtil.getServiceHeaderCustom())
                    .compose(RxSchedulers.io_main());
        } else {
            // The post waits until the upload Observable emits its list of results, then runs once
            // per emitted list.
            return OSSWrapper.sharedWrapper().putFileListAsObservable(data.images)
                    .flatMap(new Func1<List<String>, Observable<BaseBean>>() {
                        @Override
                        public Observable<BaseBean> call(List<String> strings) {
                            // A null or empty entry in the returned list counts as a failed
                            // upload. Throwing inside flatMap becomes onError with a
                            // ServerException carrying code -999, and the FAQ is not posted.
                            if (strings.contains(null) || strings.contains(""))
                                throw new ServerException(-999, "图片上传出错");
                            // The body is changed in place, so the caller's FaqPostBody now holds
                            // the upload results instead of its original image entries, and
                            // toHashMap sends those.
                            data.images = strings;
                            return mApiService.postFag(data.toHashMap(), SensorsDataUtil.getServiceHeaderPreset(),
                                    SensorsDataUtil.getServiceHeaderCustom());
                        }
                    })
                    .compose(RxSchedulers.io_main());
        }
    }

    @Override
    public Observable<BaseBean> reqCollectQuestion(String qid, boolean addNew, String sourceName) {
        Observable<BaseBean> collect;
        // addNew chooses between the add and remove endpoints. Both receive the same arguments,
        // including the fixed value 1, so only the endpoint differs.
        if (addNew) {
            collect = mApiService.reqPolExamCollectAdd(SensorsDataUtil.getServiceHeaderPreset(),
                    SensorsDataUtil.getServiceHeaderCustom(), qid, 1, sourceName);
        } else {
            collect = mApiService.reqPolExamCollectRemove(SensorsDataUtil.getServiceHeaderPreset(),
                    SensorsDataUtil.getServiceHeaderCustom(), qid, 1, sourceName);
        }
        return collect.compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseBean> uploadVideoTime(String courseId, String planId, String courseSectionId, VideoBody data, String collectSectionId) {
        // Matches uploadVideoTime in CourseStepDetailModel and DownloadDetailModel: the VideoBody
        // goes out with the analytics headers and collectSectionId, and the envelope is emitted
        // unchanged.
        return mApiService.uploadVideoTime(courseId, planId, courseSectionId, data,
                        SensorsDataUtil.getServiceHeaderPreset(), SensorsDataUtil.getServiceHeaderCustom(), collectSectionId)
                .map(new Func1<BaseBean, BaseBean>() {
                    @Override
                    public BaseBean call(BaseBean baseBean) {
                        return baseBean;
                    }
                })
                .compose(RxSchedulers.io_main());
    }
}
