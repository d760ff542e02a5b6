/*
 * Contract for comment features: listing a video's comments or the user's own, reading one comment
 * with its pages of replies, adding and deleting comments, toggling likes and checking whether the
 * user may speak. Model methods return rx Observables. Presenter methods return void, so each
 * outcome reaches the screen through the matching View callback. The paged list calls on the
 * Presenter also take an RxSubscriber.LoadingCallBack, which the Model versions lack, so loading
 * state is handled by the presenter.
 */
package com.alvevex.ytvip.ui.course.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CommentBean;
import com.alvevex.ytvip.bean.CommentReplayBean;
import com.alvevex.ytvip.bean.CommentZanBean;
import com.alvevex.ytvip.bean.PageBean;
import com.alvevex.ytvip.bean.SpeakForbidenBean;
import com.alvevex.ytvip.bean.entity.TagEntity;

import java.util.HashMap;

import rx.Observable;

public interface CommentContract {
    interface Model extends BaseModel {

        Observable<PageBean<CommentReplayBean>> getCommentDetailReplyList(String commentUuid, int page, int size);

        Observable<CommentBean> getCommentDetail(String commentId);

        Observable<BaseBean> deleteComment(String commentId);

        Observable<CommentZanBean> addLike(String commentId);

        Observable<BaseBean> deleteLike(String commentId);

        Observable<PageBean<CommentBean>> getMyCommentList(String keyword, int page, int size);

        /**
         * The seven filters are positional Strings of the same type and follow the two paging
         * ints. Callers must keep the order courseId, subjectId, chapterId, sectionId,
         * courseSectionUuid, videoId, sortOrder, because swapping two of them still compiles.
         */
        Observable<PageBean<CommentBean>> getVideoCommentList(int page, int pageSize, String courseId, String subjectId, String chapterId, String sectionId, String courseSectionUuid, String videoId, String sortOrder);

        /**
         * Returns a TagEntity rather than a PageBean, unlike the separate detail and reply-list
         * calls above.
         */
        Observable<TagEntity> getDetailAndReplyList(String commentUuid, int page, int pageSize);

        /**
         * The request body is an untyped map, so the compiler does not check key names or value
         * types.
         */
        Observable<BaseBean> addComment(HashMap<String, Object> bodyMap);


        Observable<SpeakForbidenBean> getSpeakState(String userId);
    }

    interface View extends BaseView {

        void onGetCommentDetailReplyListSuccess(PageBean<CommentReplayBean> pageBean);

        void onGetCommentDetailSuccess(CommentBean commentBean);

        void onDeleteComment(BaseBean baseBean);

        /**
         * Receives the CommentZanBean from Model.addLike, whereas unliking reports only a
         * BaseBean.
         */
        void onAddLike(CommentZanBean commentReportBaseBean);

        void onDeleteLike(BaseBean baseBean);

        void onGetMyCommentListSuccess(PageBean<CommentBean> pageBean);

        void onGetVideoCommentListSuccess(PageBean<CommentBean> pageBean);


        void onAddComment(BaseBean baseBean);


        void onGetSpeakState(SpeakForbidenBean speakForbidenBean);

    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getCommentDetailReplyList(String commentUuid, int page, int size, RxSubscriber.LoadingCallBack loadingCallBack);

        public abstract void getCommentDetail(String commentId);

        public abstract void deleteComment(String commentId);

        public abstract void addLike(String commentId);

        public abstract void deleteLike(String commentId);

        public abstract void getMyCommentList(String keyword, int page, int pageSize, RxSubscriber.LoadingCallBack loadingCallBack);

        public abstract void getVideoCommentList(int page, int pageSize, String courseId, String subjectId, String chapterId, String sectionId, String courseSectionUuid, String videoId, String sortOrder, RxSubscriber.LoadingCallBack loadingCallBack);

        public abstract void getDetailAndReplyList(String commentUuid, int page, int size);

        public abstract void addComment(HashMap<String, Object> bodyMap);


        public abstract void getSpeakState(String userId);

    }
}
