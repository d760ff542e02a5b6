/*
 * Wraps ApiService calls for the message centre: the message list, a page of one message's detail,
 * and a page of comment messages. Each returns the BaseBean envelope unchanged, composed through
 * RxSchedulers.io_main.
 */
package com.alvevex.ytvip.ui.mine.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CommentMessageBean;
import com.alvevex.ytvip.bean.MessageBean;
import com.alvevex.ytvip.bean.MessageDetailBean;
import com.alvevex.ytvip.ui.mine.contract.MessageContract;

import java.util.List;

import rx.Observable;

public class MessageModel implements MessageContract.Model {

    private ApiService mApiService;

    public MessageModel() {
        mApiService = Api.getService(ApiService.class);
    }

    @Override
    public Observable<BaseBean<List<MessageBean>>> getMessage() {
        return mApiService.getMessage()
                .compose(RxSchedulers.<BaseBean<List<MessageBean>>>io_main());
    }

    @Override
    public Observable<BaseBean<MessageDetailBean>> getMessageDetail(int page, String messageId) {
        // The argument order is page then messageId, matching the service method.
        return mApiService.getMessageDetail(page, messageId)
                .compose(RxSchedulers.<BaseBean<MessageDetailBean>>io_main());
    }

    @Override
    public Observable<BaseBean<CommentMessageBean>> getCommentMessageDetail(String id, int page, int pageSize) {
        // Here the id comes first and the caller sets the page size, unlike getMessageDetail.
        return mApiService.getCommentMessageDetail(id, page, pageSize)
                .compose(RxSchedulers.<BaseBean<CommentMessageBean>>io_main());
    }
}
