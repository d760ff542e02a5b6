/*
 * Loads feedback categories and submits user feedback, uploading any attached images or video
 * through OSSWrapper before the feedback request is sent. When media is attached, the upload runs
 * first and its returned file names replace the local values in the FeedbackBody; the ApiService
 * post is then chained with flatMap. Without media the body is posted directly. Category fetching
 * goes through OpenService and is unwrapped to the list.
 */
package com.alvevex.ytvip.ui.mine.model;

import android.text.TextUtils;

import com.alibaba.ha.adapter.service.tlog.TLogService;
import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.baserx.ServerException;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.api.OpenService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.FeedbackBean;
import com.alvevex.ytvip.bean.body.FeedbackBody;
import com.alvevex.ytvip.ui.mine.contract.AdviceAContract;
import com.alvevex.ytvip.utils.OSSWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class AdviceAModel implements AdviceAContract.Model {
    private OpenService mOpenService;
    private ApiService mApiService;

    public AdviceAModel() {
        mApiService = Api.getService(ApiService.class);
        mOpenService = Api.getService(OpenService.class);
    }

    /**
     * Uploads the files into directory and emits the list of resulting names. The filter never
     * drops an item; it throws when any name is null or empty. For example, a three-file batch
     * returning [a, "", c] ends the stream with ServerException code -999, so the feedback request
     * after it is not made.
     */
    private Observable<List<String>> uploadImages(List<String> images, boolean needCrop, String directory) {
        return OSSWrapper.sharedWrapper().putFileListAsObservableWithName(images, needCrop, directory)
                .filter(strings -> {
                    if (strings.contains(null) || strings.contains("")) {
                        throw new ServerException(-999, "图片上传出错");
                    }
                    // Logged only after the whole batch has passed the check.
                    TLogService.positiveUploadTlog("COMMENT-图片上传");
                    return true;
                });
    }

    @Override
    public Observable<List<FeedbackBean>> getFeedbackTypes() {
        return mOpenService.getFeedbackTypes()
                .map(new Func1<BaseBean<List<FeedbackBean>>, List<FeedbackBean>>() {
                    @Override
                    public List<FeedbackBean> call(BaseBean<List<FeedbackBean>> listBaseBean) {
                        return listBaseBean.getData();
                    }
                })
                .compose(RxSchedulers.<List<FeedbackBean>>io_main());
    }

    @Override
    public Observable<BaseBean> feedback(FeedbackBody feedbackBody) {
        // image must be non-null here. A non-empty image list takes precedence, so when images are
        // present the video field is sent as-is without being uploaded.
        if (!feedbackBody.image.isEmpty()) {
            return uploadImages(feedbackBody.image, true, "image")
                    .flatMap(new Func1<List<String>, Observable<? extends BaseBean>>() {
                        @Override
                        public Observable<? extends BaseBean> call(List<String> list) {
                            // Replaces the paths in the caller's own body with the uploaded names,
                            // so the body is changed in place.
                            feedbackBody.image = new ArrayList<>(list);
                            return mApiService.feedback(feedbackBody);
                        }
                    })
                    .compose(RxSchedulers.<BaseBean>io_main());
        } else if (!TextUtils.isEmpty(feedbackBody.video)) {
            return uploadImages(Collections.singletonList(feedbackBody.video), true, "video")
                    .flatMap(new Func1<List<String>, Observable<? extends BaseBean>>() {
                        @Override
                        public Observable<? extends BaseBean> call(List<String> list) {
                            // Guards against an empty result before taking the first uploaded
                            // name; otherwise the original video value is kept.
                            if (!list.isEmpty()) {
                                feedbackBody.video = list.get(0);
                            }
                            return mApiService.feedback(feedbackBody);
                        }
                    })
                    .compose(RxSchedulers.<BaseBean>io_main());
        }
        return mApiService.feedback(feedbackBody)
                .compose(RxSchedulers.<BaseBean>io_main());
    }
}
