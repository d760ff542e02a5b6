/*
 * Declares a collection list screen that loads CollectBean entries, fetches a VideoInfoBean,
 * uploads video time and toggles a collection. Model calls return RxJava 1 Observables. The
 * Presenter adds a list position to the toggle, and returnReqCollectVideo receives that position
 * together with the new isCollect state.
 */
package com.alvevex.ytvip.ui.course.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CollectBean;
import com.alvevex.ytvip.bean.VideoInfoBean;
import com.alvevex.ytvip.bean.body.CollectBody;
import com.alvevex.ytvip.bean.database.VideoBody;

import java.util.List;

import rx.Observable;

public interface MyCollectContract {

    interface View extends BaseView {
        void onGetCollectSuccess(List<CollectBean> collectBeans);

        void returnReqCollectVideo(int position, boolean isCollect);

        void onGetVideoInfoSuccess(VideoInfoBean videoInfoBean);

        void onUploadVideoTimeSuccess();
    }

    interface Model extends BaseModel {
        Observable<List<CollectBean>> getMyCollectList();

        Observable<VideoInfoBean> getVideoInfo(String courseId, String sectionId, String userId, String token, String showType, String ccAuth, String vid, String timestamp, String sign);

        Observable<BaseBean> uploadVideoTime(String videoId, String courseId, String userId, VideoBody videoBody, String torlevo);

        /**
         * One call serves both collecting and uncollecting, chosen by the isCollect flag.
         */
        Observable<BaseBean> reqCollectVideo(CollectBody collectBody, boolean isCollect);
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getMyCollectList();

        /**
         * Same nine-string count as the Model's getVideoInfo. The Presenter names the first four
         * userId, videoId, platformId and platformIdentifier, where the Model names them courseId,
         * sectionId, userId and token, so the two signatures line up only by position.
         */
        public abstract void getVideoInfo(String userId, String videoId, String platformId, String platformIdentifier, String showType, String ccAuth, String vid, String timestamp, String sign);

        public abstract void uploadVideoTime(String videoId, String courseId, String userId, VideoBody videoBody, String torlevo);

        public abstract void reqCollectVideo(CollectBody collectBody, boolean isCollect, int position);
    }
}
