package com.alvevex.ytvip.ui.exercise.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.ytvip.bean.EngAnalyzeBean;
import com.alvevex.ytvip.bean.SocialBean;

import rx.Observable;

/**
 * 讲题页面契约接口
 */
public interface EngAnalyzeAContract {

    /**
     * (讲题页面)model层
     * 访问网络,数据操作层
     */
    interface Model extends BaseModel {

        /**
         * 获取讲题页面数据
         */
        Observable<EngAnalyzeBean> reqEngAnalyze(String sentenceId);

        /**
         * 获取讲题页面"x人加入学习"数据
         */
        Observable<SocialBean> reqSocialInfo(String sentenceId);

    }

    /**
     * (讲题页面)view层
     * 数据展示层
     */
    interface View extends BaseView {

        /**
         * 获取讲题页面数据的返回结果
         */
        void returnReqEngAnalyze(EngAnalyzeBean engAnalyzeBean);

        /**
         * 获取讲题页面"x人加入学习"数据的返回结果
         */
        void returnReqSocialInfo(SocialBean socialBean);

    }

    /**
     * (讲题页面)presenter层
     * 抽象类,逻辑处理层
     */
    abstract class Presenter extends BasePresenter<View, Model> {

        /**
         * 获取讲题页面数据
         */
        public abstract void reqEngAnalyze(String sentenceId);

        /**
         * 获取讲题页面"x人加入学习"数据
         */
        public abstract void reqSocialInfo(String sentenceId);

    }

}
