/*
 * Declares the roles for fetching a VideoInfoBean in two ways: from nine string arguments, or from
 * a single idCard string. Both Model overloads emit the same type, onGetVideoInfoSuccess is the
 * only View callback, and the Presenter overloads mirror the Model ones.
 */
package com.alvevex.ytvip.ui.course.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.ytvip.bean.VideoInfoBean;

import rx.Observable;

public interface VideoContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中

    interface Model extends BaseModel {
        Observable<VideoInfoBean> getVideoInfo(String userId, String videoId, String sectionID, String serialNo,String courseId,
                                               String signature, String ts, String isCollect, String type);
        /**
         * Returns the same type as the nine-argument form, so the bean type alone does not show
         * which overload produced a result.
         */
        Observable<VideoInfoBean> getVideoInfo(String idCard);
    }

    interface View extends BaseView {
        void onGetVideoInfoSuccess(VideoInfoBean videoInfo);
    }

    //万能钥匙ViewModel，把bindView和bindModel放在一起
    public abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void getVideoInfo(String userId, String videoId, String sectionID, String serialNo,
                                          String courseId, String signature, String ts, String isCollect, String type);
        public abstract void getVideoInfo(String idCard);
    }
}
