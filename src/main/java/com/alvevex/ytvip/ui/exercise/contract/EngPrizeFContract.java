package com.alvevex.ytvip.ui.exercise.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.ytvip.bean.EngPrizeWrapperBean;

import java.util.List;

import rx.Observable;

/**
 * 英语-获奖纪录契约接口
 */
public interface EngPrizeFContract {

    /**
     * (英语-获奖纪录页面)model层
     * 访问网络,数据操作层
     */
    interface Model extends BaseModel {

        /**
         * 获取获奖纪录列表
         */
        Observable<List<EngPrizeWrapperBean>> reqEngPrizeList(int page);

    }

    /**
     * (英语-获奖纪录页面)view层
     * 数据展示层
     */
    interface View extends BaseView {

        /**
         * 获取获奖纪录列表的返回结果
         */
        void returnReqEngPrizeList(List<EngPrizeWrapperBean> engPrizeWrapperBeans);

    }

    /**
     * (英语-获奖纪录页面)presenter层
     * 抽象类,逻辑处理层
     */
    abstract class Presenter extends BasePresenter<View, Model> {

        /**
         * 获取获奖纪录列表
         */
        public abstract void reqEngPrizeList(int page);

    }

}
