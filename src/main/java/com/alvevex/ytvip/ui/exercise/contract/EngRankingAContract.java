package com.alvevex.ytvip.ui.exercise.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.ytvip.bean.EngRankBean;

import rx.Observable;

/**
 * 英语-排行榜契约接口
 */
public interface EngRankingAContract {

    /**
     * (英语-排行榜页面)model层
     * 访问网络,数据操作层
     */
    interface Model extends BaseModel {

        /**
         * 获取排行榜信息
         */
        Observable<EngRankBean> reqRankingInfo();

    }

    /**
     * (英语-排行榜页面)view层
     * 数据展示层
     */
    interface View extends BaseView {

        /**
         * 获取排行榜信息的返回结果
         */
        void returnReqRankingInfo(EngRankBean engRankingBean);

    }

    /**
     * (英语-排行榜页面)presenter层
     * 抽象类,逻辑处理层
     */
    abstract class Presenter extends BasePresenter<View, Model> {

        /**
         * 获取排行榜信息
         */
        public abstract void reqRankingInfo();

    }

}
