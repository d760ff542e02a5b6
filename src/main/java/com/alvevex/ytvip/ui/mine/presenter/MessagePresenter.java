/*
 * Loads the message overview, pages of comment messages and single message details, passing each
 * unwrapped BaseBean payload to its own view callback. Each method takes an optional
 * LoadingCallBack and falls back to the presenter itself when it is null. Failures show the
 * message as an error tip.
 */
package com.alvevex.ytvip.ui.mine.presenter;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CommentMessageBean;
import com.alvevex.ytvip.bean.MessageBean;
import com.alvevex.ytvip.bean.MessageDetailBean;
import com.alvevex.ytvip.ui.mine.contract.MessageContract;

import java.util.List;

/**
 * <p>描述：消息界面</p>
 */
public class MessagePresenter extends MessageContract.Presenter {

    @Override
    public void getMessage(RxSubscriber.LoadingCallBack callBack) {
        // Example: getMessage(null) subscribes with the presenter as the callback argument, while
        // a non-null callBack is used instead of it.
        mRxManage.add(mModel.getMessage().subscribe(new RxSubscriber<BaseBean<List<MessageBean>>>(callBack == null ? this : callBack) {
            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(BaseBean<List<MessageBean>> bean) {
                mView.onGetMessageSuccess(bean.getData());
            }
        }));
    }

    @Override
    public void getCommentMessage(String type,int page, int pageSize, RxSubscriber.LoadingCallBack callBack) {
        // type, page and pageSize go to the model's getCommentMessageDetail, and the view gets
        // only the CommentMessageBean data.
        mRxManage.add(mModel.getCommentMessageDetail(type,page, pageSize).subscribe(new RxSubscriber<BaseBean<CommentMessageBean>>(callBack == null ? this : callBack) {
            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(BaseBean<CommentMessageBean> bean) {
                mView.onGetCommentMessageSuccess(bean.getData());
            }
        }));
    }

    @Override
    public void getMessageDetail(int type, String messageId, RxSubscriber.LoadingCallBack callBack) {
        // The int type and messageId are forwarded unchanged, and only the MessageDetailBean data
        // reaches the view.
        mRxManage.add(mModel.getMessageDetail(type,messageId).subscribe(new RxSubscriber<BaseBean<MessageDetailBean>>(callBack == null ? this : callBack) {
            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(BaseBean<MessageDetailBean> bean) {
                mView.onGetMessageDetailSuccess(bean.getData());
            }
        }));
    }


}
