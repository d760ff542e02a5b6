/*
 * Loads the subject list for a course and posts questions and follow-up additions, uploading any
 * attached images first. When images are present, uploadImages sends the given paths through
 * OSSWrapper and yields their object keys. The post is sent only after every key is non-empty, and
 * it carries the keys in place of the paths. Without images, the post goes straight to ApiService.
 */
package com.alvevex.ytvip.ui.course.model;

import com.alibaba.ha.adapter.service.tlog.TLogService;
import com.google.gson.Gson;
import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.baserx.ServerException;
import com.alvevex.common.commonutils.CollectionUtils;
import com.alvevex.common.commonutils.GsonUtils;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.Api25Service;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.SubjectBean;
import com.alvevex.ytvip.bean.body.FaqPostBody;
import com.alvevex.ytvip.ui.course.contract.QuizAContract;
import com.alvevex.ytvip.utils.OSSWrapper;
import com.alvevex.ytvip.utils.SensorsDataUtil;

import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class QuizAModel implements QuizAContract.Model {

    private ApiService mApiService = Api.getService(ApiService.class);
    /**
     * Serializes the uploaded key list into the JSON string stored under "images".
     */
    private Gson mGson = new Gson();

    @Override
    public Observable<List<SubjectBean>> getMyCourseSubjectList(String course_id, boolean flag) {
        // flag picks the source: true asks Api25Service with the fixed second argument "faq", and
        // false uses the plain ApiService call. Both responses unwrap to a List<SubjectBean>.
        return (flag ? Api.getService(Api25Service.class).getMyCourse25SubjectList(course_id, "faq") : mApiService.getMyCourseSubjectList(course_id))
                .map(new Func1<BaseBean<List<SubjectBean>>, List<SubjectBean>>() {
                    @Override
                    public List<SubjectBean> call(BaseBean<List<SubjectBean>> mineBean) {
                        return mineBean.getData();
                    }
                }).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseBean> postFagAddition(String faqId, String content, List<String> images)
    {
        TLogService.logd("APP", "上传图片", "开始:" + faqId + "," + content +","+ GsonUtils.toJson(images));
        // CollectionUtils.isNullOrEmpty covers both null and an empty list; in that case no upload
        // runs and the map holds only "content".
        if (CollectionUtils.isNullOrEmpty(images)) {
            HashMap<String, String> map = new HashMap<>();
            map.put("content", content);
            return mApiService.postFagAddition(faqId, map).compose(RxSchedulers.io_main());
        }
        // The post starts only after the upload emits its key list, so an upload error ends the
        // chain before postFagAddition is called.
        return uploadImages(images).flatMap(strings -> {
            HashMap<String, String> map = new HashMap<>();
            map.put("content", content);
            map.put("images", mGson.toJson(strings));
            return mApiService.postFagAddition(faqId,map).compose(RxSchedulers.io_main());
        }).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseBean> postFaq(FaqPostBody body) {
        if (CollectionUtils.isNullOrEmpty(body.images)) {
            return mApiService.postFag(body.toHashMap(),SensorsDataUtil.getServiceHeaderPreset(),SensorsDataUtil.getServiceHeaderCustom()).compose(RxSchedulers.io_main());
        } else {
            return uploadImages(body.images).flatMap(new Func1<List<String>, Observable<BaseBean>>() {
                @Override
                public Observable<BaseBean> call(List<String> images) {
                    // Replaces the caller's paths in body.images with the uploaded keys before
                    // toHashMap builds the request, so the caller's body object changes too.
                    body.images = images;
                    return mApiService.postFag(body.toHashMap(),SensorsDataUtil.getServiceHeaderPreset(),SensorsDataUtil.getServiceHeaderCustom());
                }
            }).compose(RxSchedulers.io_main());
        }
    }

    private Observable<List<String>> uploadImages(List<String> images) {
        return OSSWrapper.sharedWrapper().putFileListAsObservable(images)
                .filter(new Func1<List<String>, Boolean>() {
                    @Override
                    public Boolean call(List<String> objectKeys) {
                        // Any null or empty key turns the emission into a ServerException with
                        // code -999, so no post is made with a partial image set.
                        if (objectKeys.contains(null) || objectKeys.contains("")) {
                            throw new ServerException(-999, "图片上传出错");
                        } else {
                            TLogService.positiveUploadTlog("COMMENT-图片上传");
                        }
                        // This step never drops a list: it either throws or returns true, so it
                        // acts as a check rather than a filter.
                        return true;
                    }
                });
    }
}
