/*
 * Declares the View, Model and Presenter for a school screen that covers floor items, target
 * schools, video info, a free VIP task and editing the user's exam info. The Model's fetchData
 * returns a general TagEntity. Its getVideoInfo and getFreeVipTaskIndex emit types that match View
 * callbacks. The abstract Presenter mirrors the four Model calls by name and is tied to both
 * interfaces through BasePresenter.
 */
package com.alvevex.ytvip.ui.main.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.FreeVipTaskBean;
import com.alvevex.ytvip.bean.PaperIsLockBean;
import com.alvevex.ytvip.bean.TargetMajorSchoolBean;
import com.alvevex.ytvip.bean.TargetSchoolBean;
import com.alvevex.ytvip.bean.UserExamInfoBean;
import com.alvevex.ytvip.bean.VideoInfoBean;
import com.alvevex.ytvip.bean.entity.TagEntity;
import com.alvevex.ytvip.ui.main.adapter.FloorRcvAdapter;

import java.util.HashMap;
import java.util.List;

import rx.Observable;

/**

 * <p>类描述：定义Contract</p>
 */
public interface SchoolFContract {
    interface View extends BaseView {

        /**
         * The element type is nested in FloorRcvAdapter.
         */
        void returnFloorInfo(List<FloorRcvAdapter.FloorMultiItemEntity> multiItemEntityList);

        /**
         * No Model method returns TargetSchoolBean or TargetMajorSchoolBean directly.
         */
        void returnTargetSchool(TargetSchoolBean list);

        void returnTargetMajorSchool(TargetMajorSchoolBean resultBean);

        void retrunGetVideoInfoSuccess(VideoInfoBean videoInfoBean);

        void returnShowEmpty(boolean isShow);

        /**
         * No Model method here returns PaperIsLockBean.
         */
        void returnIsLock(PaperIsLockBean paperIsLockBean);

        void returnFreeVipTask(FreeVipTaskBean freeVipTaskBean);

        /**
         * Takes no arguments even though the Model's modifyUserExamInfo emits a UserExamInfoBean.
         */
        void returnModifyUserExamInfo();

    }


    interface Model extends BaseModel {
        Observable<TagEntity> fetchData();

        Observable<VideoInfoBean> getVideoInfo(String courseId);

        Observable<FreeVipTaskBean> getFreeVipTaskIndex(int taskType);

        /**
         * The params map takes Object values, unlike the String-to-String maps used by the booking
         * calls in the sibling contracts.
         */
        Observable<UserExamInfoBean> modifyUserExamInfo(HashMap<String, Object> params);
    }


    /**
     * <p>类描述：业务逻辑</p>
     */
    public abstract class Presenter extends BasePresenter<View, Model> {


        public abstract void fetchData(RxSubscriber.LoadingCallBack dialogCallBack);

        public abstract void getVideoInfo(String courseId);

        public abstract void getFreeVipTaskIndex(int taskType);

        public abstract void modifyUserExamInfo(HashMap<String,Object> params);


    }
}
