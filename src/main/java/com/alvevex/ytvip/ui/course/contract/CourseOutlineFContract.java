/*
 * Contract for a course outline fragment that requests video info by video id from the Model and
 * passes the VideoInfoBean to retrunGetVideoInfoSuccess, with no loading callback involved.
 */
package com.alvevex.ytvip.ui.course.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.ytvip.bean.VideoInfoBean;

import rx.Observable;

public interface CourseOutlineFContract {

    interface Model extends BaseModel {

        Observable<VideoInfoBean> getVideoInfo(String videoId);

    }

    interface View extends BaseView {

        void retrunGetVideoInfoSuccess(VideoInfoBean videoInfoBean);

    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getVideoInfo(String videoId);

    }
}
