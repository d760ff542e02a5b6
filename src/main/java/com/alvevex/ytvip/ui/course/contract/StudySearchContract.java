/*
 * Declares the roles for two requests. One gets video info from nine string arguments and emits a
 * VideoInfoBean. The other searches by businessType and a StudySearchBody and emits an
 * OcrResultBean. Each request has one View success callback that takes the emitted bean, and the
 * Presenter methods mirror the Model signatures.
 */
package com.alvevex.ytvip.ui.course.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.ytvip.bean.OcrResultBean;
import com.alvevex.ytvip.bean.VideoInfoBean;
import com.alvevex.ytvip.bean.body.StudySearchBody;

import rx.Observable;

public interface StudySearchContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中

    interface Model extends BaseModel {
        /**
         * Here the second argument is named platformId, while the same nine-string getVideoInfo in
         * the other contracts names it videoId; the count and order of the other arguments match.
         */
        Observable<VideoInfoBean> getVideoInfo(String userId, String platformId, String sectionID, String serialNo,String courseId,
                                               String signature, String ts, String isCollect, String type);
        Observable<OcrResultBean> getStudySearch(String businessType, StudySearchBody studySearchBody);
    }

    interface View extends BaseView {
        void onGetVideoInfoSuccess(VideoInfoBean videoInfo);
        void onGetStudySearchSuccess(OcrResultBean searchResult);
    }

    //万能钥匙ViewModel，把bindView和bindModel放在一起
    public abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void getVideoInfo(String userId, String platformId, String sectionID,String serialNo, String courseId,
                                          String signature, String ts, String isCollect, String type);
        public abstract void getStudySearch(String businessType, StudySearchBody studySearchBody);
    }
}
