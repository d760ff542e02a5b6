/*
 * Drives the comment screens: each public method starts one request on mModel, registers the
 * subscription with mRxManage, and forwards the result to a matching mView callback or passes the
 * error message to mView.showErrorTip. The calls share no state beyond mModel, mView and
 * mRxManage, and none depends on another having run first. The combined detail request is the one
 * path with extra logic: its stream emits tagged entities that dispatchTagEntity routes to the
 * same two view callbacks used by the separate detail and reply-list requests.
 */
package com.alvevex.ytvip.ui.course.presenter;

import android.text.TextUtils;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CommentBean;
import com.alvevex.ytvip.bean.CommentReplayBean;
import com.alvevex.ytvip.bean.CommentZanBean;
import com.alvevex.ytvip.bean.PageBean;
import com.alvevex.ytvip.bean.SpeakForbidenBean;
import com.alvevex.ytvip.bean.entity.TagEntity;
import com.alvevex.ytvip.ui.course.contract.CommentContract;

import java.util.HashMap;

public class CommentPresenter extends CommentContract.Presenter {


    /**
     * Fetches the speaking state for userId; as in most methods here, the presenter itself is
     * passed to RxSubscriber as its constructor argument.
     */
    @Override
    public void getSpeakState(String userId) {
        mRxManage.add(mModel.getSpeakState(userId).subscribe(new RxSubscriber<SpeakForbidenBean>(this) {
            @Override
            protected void _onError(int code, String e) {
                mView.showErrorTip(e);
            }

            @Override
            protected void _onNext(SpeakForbidenBean bean) {
                mView.onGetSpeakState(bean);
            }
        }));
    }

    @Override
    public void getCommentDetail(String commentId) {
        mRxManage.add(mModel.getCommentDetail(commentId).subscribe(new RxSubscriber<CommentBean>(this) {
            @Override
            protected void _onError(int code, String e) {
                mView.showErrorTip(e);
            }

            @Override
            protected void _onNext(CommentBean bean) {
                mView.onGetCommentDetailSuccess(bean);
            }
        }));
    }

    /**
     * Liking and unliking are separate requests with different results: adding yields a
     * CommentZanBean, removing only a BaseBean, so the view gets a distinct callback for each.
     */
    @Override
    public void addLike(String commentId) {
        mRxManage.add(mModel.addLike(commentId).subscribe(new RxSubscriber<CommentZanBean>(this) {
            @Override
            protected void _onError(int code, String e) {
                mView.showErrorTip(e);
            }

            @Override
            protected void _onNext(CommentZanBean bean) {
                mView.onAddLike(bean);
            }
        }));
    }

    @Override
    public void deleteLike(String commentId) {
        mRxManage.add(mModel.deleteLike(commentId).subscribe(new RxSubscriber<BaseBean>(this) {
            @Override
            protected void _onError(int code, String e) {
                mView.showErrorTip(e);
            }

            @Override
            protected void _onNext(BaseBean bean) {
                mView.onDeleteLike(bean);
            }
        }));
    }

    /**
     * The map goes to the model unchanged; which keys it must hold is decided by mModel, not here.
     */
    @Override
    public void addComment(HashMap<String, Object> hashMap) {
        mRxManage.add(mModel.addComment(hashMap).subscribe(new RxSubscriber<BaseBean>(this) {
            @Override
            protected void _onError(int code, String e) {
                mView.showErrorTip(e);
            }

            @Override
            protected void _onNext(BaseBean bean) {
                mView.onAddComment(bean);
            }
        }));
    }

    @Override
    public void deleteComment(String uuid) {
        mRxManage.add(mModel.deleteComment(uuid).subscribe(new RxSubscriber<BaseBean>(this) {
            @Override
            protected void _onError(int code, String e) {
                mView.showErrorTip(e);
            }

            @Override
            protected void _onNext(BaseBean bean) {
                mView.onDeleteComment(bean);
            }
        }));
    }

    /**
     * Paged replies for one comment; a null loadingView falls back to the presenter itself, so
     * RxSubscriber always receives a non-null argument.
     */
    @Override
    public void getCommentDetailReplyList(String commentUuid, int page, int size, RxSubscriber.LoadingCallBack loadingView) {
        mRxManage.add(mModel.getCommentDetailReplyList(commentUuid, page, size).subscribe(new RxSubscriber<PageBean<CommentReplayBean>>(loadingView == null ? this : loadingView) {
            @Override
            protected void _onError(int code, String e) {
                mView.showErrorTip(e);
            }

            @Override
            protected void _onNext(PageBean<CommentReplayBean> bean) {
                mView.onGetCommentDetailReplyListSuccess(bean);
            }
        }));
    }

    /**
     * One request yields both the comment and its replies; each emission is routed by
     * dispatchTagEntity, so the view gets the same callbacks as from getCommentDetail and
     * getCommentDetailReplyList, in whatever order the stream emits them.
     */
    @Override
    public void getDetailAndReplyList(String commentUuid, int page, int size) {
        mRxManage.add(mModel.getDetailAndReplyList(commentUuid, page, size).subscribe(new RxSubscriber<TagEntity>(this) {
            @Override
            protected void _onError(int code, String e) {
                mView.showErrorTip(e);
            }

            @Override
            protected void _onNext(TagEntity tagEntity) {
                dispatchTagEntity(tagEntity);
            }
        }));

    }

    /**
     * Routes on the tag compared with simple class names: tag "PageBean" goes to the reply-list
     * callback and "CommentBean" to the detail callback. A null or unknown tag matches neither
     * branch, so that emission is dropped without notice.
     */
    private void dispatchTagEntity(TagEntity tagEntity) {
        Object entity=tagEntity.getEntity();
        if(TextUtils.equals(tagEntity.getTag(), PageBean.class.getSimpleName())){
            // The cast is checked at run time only against the raw PageBean type; the element type
            // is not verified here.
            mView.onGetCommentDetailReplyListSuccess((PageBean<CommentReplayBean>) entity);
        }else if(TextUtils.equals(tagEntity.getTag(),CommentBean.class.getSimpleName())){
            mView.onGetCommentDetailSuccess((CommentBean) entity);
        }
    }

    /**
     * keyword, page and size are forwarded as given, and the page of the user's comments goes to
     * onGetMyCommentListSuccess.
     */
    @Override
    public void getMyCommentList(String keyword, int page, int size, RxSubscriber.LoadingCallBack loadingView) {
        mRxManage.add(mModel.getMyCommentList(keyword, page, size).subscribe(new RxSubscriber<PageBean<CommentBean>>(loadingView == null ? this : loadingView) {
            @Override
            protected void _onError(int code, String e) {
                mView.showErrorTip(e);
            }

            @Override
            protected void _onNext(PageBean<CommentBean> bean) {
                mView.onGetMyCommentListSuccess(bean);
            }
        }));
    }

    /**
     * All filter ids and sortOrder pass to the model in the same order; a null loadingView again
     * falls back to the presenter.
     */
    @Override
    public void getVideoCommentList(int page, int size, String courseId, String subjectId, String chapterId, String sectionId, String courseSectionUuid, String videoId, String sortOrder, RxSubscriber.LoadingCallBack loadingView) {
        mRxManage.add(mModel.getVideoCommentList(page, size, courseId, subjectId, chapterId, sectionId, courseSectionUuid, videoId, sortOrder).subscribe(new RxSubscriber<PageBean<CommentBean>>(loadingView == null ? this : loadingView) {
            @Override
            protected void _onError(int code, String e) {
                mView.showErrorTip(e);
            }

            @Override
            protected void _onNext(PageBean<CommentBean> bean) {
                mView.onGetVideoCommentListSuccess(bean);
            }
        }));
    }
}
