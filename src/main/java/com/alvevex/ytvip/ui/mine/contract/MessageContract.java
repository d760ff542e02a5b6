/*
 * Declares three kinds of message reads: the message list, one message's detail by type and
 * sub-type id, and a page of comment messages. The Model emits each as a BaseBean-wrapped rx
 * Observable, and the View callbacks take the unwrapped content.
 */
package com.alvevex.ytvip.ui.mine.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CommentMessageBean;
import com.alvevex.ytvip.bean.MessageBean;
import com.alvevex.ytvip.bean.MessageDetailBean;

import java.util.List;

import rx.Observable;

public interface MessageContract {

    interface Model extends BaseModel{
        Observable<BaseBean<List<MessageBean>>> getMessage();

        Observable<BaseBean<MessageDetailBean>> getMessageDetail(int type, String subTypeId);

        /**
         * Paged by a page number and a row count, with the message id choosing which comments are
         * read.
         */
        Observable<BaseBean<CommentMessageBean>> getCommentMessageDetail(String messageId, int page, int rows);
    }

    interface View extends BaseView {
        void onGetMessageSuccess(List<MessageBean> messages);

        void onGetMessageDetailSuccess(MessageDetailBean messageDetail);

        void onGetCommentMessageSuccess(CommentMessageBean commentMessage);
    }

    public abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * Each Presenter method here also takes a RxSubscriber.LoadingCallBack, which the Model
         * methods lack.
         */
        public abstract void getMessage(RxSubscriber.LoadingCallBack loadingCallBack);

        public abstract void getMessageDetail(int messageType, String messageId, RxSubscriber.LoadingCallBack loadingCallBack);

        public abstract void getCommentMessage(String messageId, int page, int rows, RxSubscriber.LoadingCallBack loadingCallBack);
    }
}
