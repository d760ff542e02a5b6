/*
 * Reads comments, comment details, reply pages, the user's speak state and likes from ApiService.
 * It also posts comments and likes. Each call unwraps the server's BaseBean envelope or passes it
 * through unchanged. The two pre* methods return observables with no scheduler applied. The public
 * methods add the io-to-main scheduler on their own, or merge the two pre* streams first and
 * schedule them once.
 */
package com.alvevex.ytvip.ui.course.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CommentBean;
import com.alvevex.ytvip.bean.CommentReplayBean;
import com.alvevex.ytvip.bean.CommentZanBean;
import com.alvevex.ytvip.bean.PageBean;
import com.alvevex.ytvip.bean.SpeakForbidenBean;
import com.alvevex.ytvip.bean.entity.TagEntity;
import com.alvevex.ytvip.ui.course.contract.CommentContract;

import java.util.ArrayList;
import java.util.HashMap;

import rx.Observable;
import rx.functions.Func1;

public class CommentModel implements CommentContract.Model
{
    /**
     * One service instance is obtained when the model is constructed and reused by every call.
     */
    private ApiService mApiService = Api.getService(ApiService.class);

    @Override
    public Observable<PageBean<CommentReplayBean>> getCommentDetailReplyList(String commentID, int page, int size)
    {
        // Adds io_main to the unscheduled pre* observable; preCommentDetail and
        // preCommentDetailReplyList are left unscheduled so getDetailAndReplyList can merge them
        // before scheduling.
        return preCommentDetailReplyList(commentID, page, size).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<CommentBean> getCommentDetail(String commentID)
    {
        return preCommentDetail(commentID).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<TagEntity> getDetailAndReplyList(String commentId, int page, int size)
    {
        //任一请求失败时，等所有请求结束后再回调onError
        return Observable.mergeDelayError(
                preCommentDetail(commentId).map(new Func1<CommentBean, TagEntity>()
                {
                    @Override
                    public TagEntity call(CommentBean commentBean)
                    {
                        return new TagEntity(CommentBean.class.getSimpleName(), commentBean);
                    }
                }),
                preCommentDetailReplyList(commentId, page, size).map(new Func1<PageBean<CommentReplayBean>, TagEntity>()
                {
                    @Override
                    public TagEntity call(PageBean<CommentReplayBean> commentReplayBeanBaseBean)
                    {
                        return new TagEntity(PageBean.class.getSimpleName(), commentReplayBeanBaseBean);
                    }
                })
        ).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<PageBean<CommentBean>> getMyCommentList(String keyword, int page, int size)
    {
        return mApiService.getMyComment(keyword, page, size).map(new Func1<BaseBean<PageBean<CommentBean>>, PageBean<CommentBean>>()
        {
            @Override
            public PageBean<CommentBean> call(BaseBean<PageBean<CommentBean>> pageBeanBaseBean)
            {
                PageBean<CommentBean> data = pageBeanBaseBean.getData();
                // A null results list is replaced with an empty ArrayList, so subscribers can
                // iterate the page without a null check.
                if (data.getResults() == null)
                {
                    data.setResults(new ArrayList<CommentBean>());
                }
                return data;
            }
        }).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<SpeakForbidenBean> getSpeakState(String userId)
    {
        return mApiService.getSpeakState(userId).map(new Func1<BaseBean<SpeakForbidenBean>, SpeakForbidenBean>()
        {
            @Override
            public SpeakForbidenBean call(BaseBean<SpeakForbidenBean> speakForbidenBeanBaseBean)
            {
                return speakForbidenBeanBaseBean.getData();
            }
        }).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<CommentZanBean> addLike(String commentUuid)
    {
        return mApiService.addLike(commentUuid).map(new Func1<BaseBean<CommentZanBean>, CommentZanBean>()
        {
            @Override
            public CommentZanBean call(BaseBean<CommentZanBean> commentZanBeanBaseBean)
            {
                return commentZanBeanBaseBean.getData();
            }
        }).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseBean> deleteLike(String commentUuid)
    {
        // The whole envelope is returned unchanged rather than unwrapped, as in addComment and
        // deleteComment.
        return mApiService.deleteLike(commentUuid).map(new Func1<BaseBean, BaseBean>()
        {
            @Override
            public BaseBean call(BaseBean beanBaseBean)
            {
                return beanBaseBean;
            }
        }).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseBean> addComment(HashMap<String, Object> map)
    {
        return mApiService.addComment(map).map(new Func1<BaseBean, BaseBean>()
        {
            @Override
            public BaseBean call(BaseBean baseBean)
            {
                return baseBean;
            }
        }).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<PageBean<CommentBean>> getVideoCommentList(int pageNumber, int pageSize, String courseId, String subjectId,
                                                                 String chapterId, String sectionId, String courseSectionUuid,
                                                                 String videoId, String sortOrder)
    {
        // The filter arguments are passed to the service in the same order they are received, and
        // null results are normalized as in getMyCommentList.
        return mApiService.getVideoComment(pageNumber, pageSize, courseId, subjectId, chapterId, sectionId, courseSectionUuid, videoId, sortOrder)
                .map(new Func1<BaseBean<PageBean<CommentBean>>, PageBean<CommentBean>>()
                {
                    @Override
                    public PageBean<CommentBean> call(BaseBean<PageBean<CommentBean>> listData)
                    {
                        PageBean<CommentBean> data = listData.getData();
                        if (data.getResults() == null)
                        {
                            data.setResults(new ArrayList<CommentBean>());
                        }
                        return data;
                    }
                }).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseBean> deleteComment(String commentId)
    {
        return mApiService.deleteComment(commentId).map(new Func1<BaseBean, BaseBean>()
        {
            @Override
            public BaseBean call(BaseBean baseBean)
            {
                return baseBean;
            }
        }).compose(RxSchedulers.io_main());
    }


    /**
     * Unwraps the reply page and normalizes null results to an empty list; it applies no
     * scheduler, so callers must add one.
     */
    public Observable<PageBean<CommentReplayBean>> preCommentDetailReplyList(String commentID, int page, int size)
    {
        return mApiService.getCommentReplyList(commentID, page, size)
                .map(new Func1<BaseBean<PageBean<CommentReplayBean>>, PageBean<CommentReplayBean>>()
                {
                    @Override
                    public PageBean<CommentReplayBean> call(BaseBean<PageBean<CommentReplayBean>> pageBeanBaseBean)
                    {
                        PageBean<CommentReplayBean> data = pageBeanBaseBean.getData();
                        if (data.getResults() == null)
                        {
                            data.setResults(new ArrayList<CommentReplayBean>());
                        }
                        return data;
                    }
                });
    }

    /**
     * Unwraps the comment detail with no scheduler and no null handling of the data.
     */
    public Observable<CommentBean> preCommentDetail(String commentID)
    {
        return mApiService.getCommentDetail(commentID).map(new Func1<BaseBean<CommentBean>, CommentBean>()
        {
            @Override
            public CommentBean call(BaseBean<CommentBean> commentBeanBaseBean)
            {
                return commentBeanBaseBean.getData();
            }
        });
    }


}
