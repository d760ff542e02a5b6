/*
 * Declares uploading video time from a download detail screen: the Presenter's uploadVideoTime has
 * exactly the Model's signature. onUploadVideoTimeSuccess takes no argument, so the View learns
 * only that the upload completed.
 */
package com.alvevex.ytvip.ui.course.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.database.VideoBody;

import rx.Observable;

public interface DownloadDetailContract {

    interface View extends BaseView {
        void onUploadVideoTimeSuccess();
    }

    interface Model extends BaseModel {

        Observable<BaseBean> uploadVideoTime(String videoId, String courseId, String sectionId, VideoBody videoBody, String cooperates);
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void uploadVideoTime(String videoId, String courseId, String sectionId, VideoBody videoBody, String cooperates);
    }
}
