/*
 * Declares the model, view and presenter for a politics exam screen. The screen covers notes,
 * video info, question loading, favourites, wrong-question counts, clearing answers, submitting
 * answers and feedback. Most model observables pair with a view callback: the model returns the
 * bean, and the view receives that bean or only the flags the request carried. The presenter's
 * parameter lists often differ from the model's. For example, reqClearAnswers takes four arguments
 * on the presenter but three on the model, so the presenter has to map its arguments before
 * calling the model.
 */
package com.alvevex.ytvip.ui.exercise.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.OptionBean;
import com.alvevex.ytvip.bean.PolQuestionBean;
import com.alvevex.ytvip.bean.VideoInfoBean;
import com.alvevex.ytvip.bean.WrongNumBean;
import com.alvevex.ytvip.bean.body.PolQuestionPostBody;

import java.util.HashMap;
import java.util.List;

import rx.Observable;

/**
 * 政治试卷页面契约接口
 */
public interface PolExamAContract {

    /**
     * Every observable here is typed by what the network returns. Collect, clear, submit and
     * feedback return only a BaseBean.
     */
    interface Model extends BaseModel {

        /**
         * The note fields go in a map whose values are Objects, so mixed value types are allowed.
         * Adding and deleting both return a NoteDataBean.
         */
        Observable<PolQuestionBean.NoteDataBean> addNote(HashMap<String, Object> params);
        /**
         * Deletes a note by its string id and returns the deleted note's bean, which reaches the
         * view through deleteNoteResult.
         */
        Observable<PolQuestionBean.NoteDataBean> deleteNote(String id);

        /**
         * 获取视频地址
         */
        Observable<VideoInfoBean> reqVideoInfo(String userId,String examId,String lessonId,String navigationId,String videoId,String type,String album);

        /**
         * 获取题目信息
         */
        Observable<PolQuestionBean> reqQuestionInfo(String userId, int position, String id);

        /**
         * 收藏/取消收藏问题
         */
        Observable<BaseBean> reqCollectQuestion(String userId, boolean isCollect, boolean isCancel,
                                                String id);

        /**
         * 获取错题数量
         */
        Observable<WrongNumBean> reqWrongNum(List<String> ids, String token, int type);

        /**
         * 清空答案
         */
        Observable<BaseBean> reqClearAnswers(String userId, String detailId,
                                             String question);

        /**
         * 提交答案
         */
        Observable<BaseBean> reqQuestionSubmit(String userId,
                                               PolQuestionPostBody polQuestionPostBody);

        /**
         * 获取意见列表
         */
        Observable<List<OptionBean>> reqFeedbackOptions();

        /**
         * 题目反馈
         */
        Observable<BaseBean> reqFeedback(String userId, int jiexi_error_type,
                                         String feedbackText);
    }


    /**
     * Success callbacks only; no failure callbacks are declared here.
     */
    interface View extends BaseView {

        /**
         * 获取视频信息成功
         */
        void returnReqVideoInfoSuccess(VideoInfoBean videoInfoBean);


        /**
         * 获取题目
         */
        void returnReqQuestionInfo(PolQuestionBean polQuestionBean);

        /**
         * 收藏/取消收藏问题成功
         */
        void returnReqCollectQuestion(
                String text, boolean isCollect, boolean isCancel);

        /**
         * 获取错题数量成功
         */
        void returnReqWrongNum(WrongNumBean wrongNumBean);

        /**
         * 清空答案
         */
        void returnReqClearAnswers(boolean isFav);

        /**
         * 题目提交成功
         */
        void returnReqQuestionSubmit();

        /**
         * 获取意见列表成功
         */
        void returnReqFeedbackOptions(List<OptionBean> optionsBeans);

        /**
         * 反馈问题成功
         */
        void returnReqFeedback();

        /**
         * Receives the NoteDataBean returned by addNote.
         */
        void returnNoteResult(PolQuestionBean.NoteDataBean id);

        /**
         * Receives the NoteDataBean returned by deleteNote.
         */
        void deleteNoteResult(PolQuestionBean.NoteDataBean id);
    }

    /**
     * Where a presenter method and a model method share a name, their parameters may still differ
     * in name, count or type. For example, reqWrongNum takes a video id on the presenter but a
     * token on the model.
     */
    abstract class Presenter extends BasePresenter<View, Model> {

        /**
         * Forwards the same map type that the model's addNote takes.
         */
        public abstract void addNote(HashMap<String,Object> params);
        public abstract void deleteNote(String id);
        /**
         * Takes the same seven strings, in the same order, as the model's reqVideoInfo.
         */
        public abstract void reqVideoInfo(String userId,String examId,String lessonId,String navigationId,String videoId,String type,String album);
        /**
         * 题目反馈
         */
        public abstract void reqFeedback(String question, int id,
                                                String feedbackText);

        /**
         * 获取意见列表
         */
        public abstract void reqFeedbackOptions();

        /**
         * 提交答案
         */
        public abstract void reqQuestionSubmit(String userId,
                                               PolQuestionPostBody polQuestionPostBody);

        /**
         * 清空答案
         */
        public abstract void reqClearAnswers(String userId,
                                             String type, String source, boolean isFav);

        /**
         * 获取错题数量
         */
        public abstract void reqWrongNum(
                List<String> sourceIds, String videoId, int type);

        /**
         * 收藏/取消收藏问题
         */
        public abstract void reqCollectQuestion(
                String questionId, boolean isCollect,
                boolean isCancel, String sheetInfoBean);

        /**
         * 获取题目信息
         */
        public abstract void reqQuestionInfo(String videoId,
                                                    int position, String id);
    }
}
