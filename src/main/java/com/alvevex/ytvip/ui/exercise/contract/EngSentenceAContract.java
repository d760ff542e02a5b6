package com.alvevex.ytvip.ui.exercise.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.EngQuestionBean;
import com.alvevex.ytvip.bean.EngSentenceBean;
import com.alvevex.ytvip.bean.EngStepBean;
import com.alvevex.ytvip.bean.KeyWordBean;
import com.alvevex.ytvip.bean.body.EngSubmitBody;

import java.util.List;

import rx.Observable;

/**
 * 机经页面(无题)契约接口
 */
public interface EngSentenceAContract {

    /**
     * (机经页面(无题))model层
     * 访问网络,数据操作层
     */
    interface Model extends BaseModel {

        /**
         * 获取句子数据
         */
        Observable<EngSentenceBean> reqEngSentence(String sentenceId);


        /**
         * 获取单词数据
         */
        Observable<List<KeyWordBean>> reqEngKeyWords(String sentenceId);

        /**
         * 获取题目数据
         */
        Observable<EngQuestionBean> reqEngQuestion(String sentenceId,String position);

        /**
         * 获取下一步数据
         */
        Observable<EngStepBean> reqEngNextStep(String sentenceId);

        /**
         * 提交答案
         */
        Observable<BaseBean> reqSubmitAnswer(EngSubmitBody submitBody);

    }

    /**
     * (机经页面(无题))view层
     * 数据展示层
     */
    interface View extends BaseView {

        /**
         * 获取句子数据的返回结果
         */
        void returnReqEngSentence(EngSentenceBean engSentenceBean);

        /**
         * 获取单词数据的返回结果
         */
        void returnReqEngKeyWords(List<KeyWordBean> keyWordBeans);

        /**
         * 获取题目数据的返回结果
         */
        void returnReqEngQuestion(EngQuestionBean engQuestionBean);

        /**
         * 获取下一步数据的返回结果
         */
        void returnReqEngNextStep(EngStepBean engStepBean,boolean isResult);

        /**
         * 提交答案的返回结果
         */
        void returnSubmitAnswer();

    }

    /**
     * (机经页面(无题))presenter层
     * 抽象类,逻辑处理层
     */
    abstract class Presenter extends BasePresenter<View, Model> {

        /**
         * 获取句子数据
         */
        public abstract void reqEngSentence(String sentenceId);


        /**
         * 获取单词数据
         */
        public abstract void reqEngKeyWords(String keyWords);


        /**
         * 获取题目数据
         */
        public abstract void reqEngQuestion(String sentenceId,String position);

        /**
         * 获取下一步数据
         */
        public abstract void reqEngNextStep(String sentenceId,boolean isAnswer);

        /**
         * 提交答案
         */
        public abstract void reqSubmitAnswer(EngSubmitBody submitBody);
    }

}
