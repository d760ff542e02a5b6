/*
 * Declares the roles for a list of collected video sections and for toggling their collect state.
 * reqVideoList emits List<CollectBean.ChaptersBean.SectionsBean>, the section type nested two
 * levels inside CollectBean.
 */
package com.alvevex.ytvip.ui.course.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CollectBean;
import com.alvevex.ytvip.bean.body.CollectBody;

import java.util.List;

import rx.Observable;

public interface PolVideoCollectionFContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中

    interface Model extends BaseModel {
        Observable<List<CollectBean.ChaptersBean.SectionsBean>> reqVideoList(String courseId);
        Observable<BaseBean> reqCollectVideo(CollectBody courseId, boolean isCollect);
    }

    interface View extends BaseView {
        void returnReqVideoList(List<CollectBean.ChaptersBean.SectionsBean> chaptersBeanList);

        void returnReqCollectVideo(int position, boolean isCollect);
    }

    //万能钥匙ViewModel，把bindView和bindModel放在一起
    public abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void reqVideoList(String courseId);
        /**
         * position is not part of the Model call. It matches the first argument of
         * returnReqCollectVideo, so a reply can be tied to a list row.
         */
        public abstract void reqCollectVideo(CollectBody courseId, boolean isCollect, int position);
    }
}
