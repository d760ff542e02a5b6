/*
 * Lists the user's collected video sections for a token and toggles a video's collected state,
 * reporting both to the view. The list request uses the presenter as loading callback, while the
 * toggle passes null. Failures are sent as messages to showErrorTip.
 */
package com.alvevex.ytvip.ui.course.presenter;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CollectBean;
import com.alvevex.ytvip.bean.body.CollectBody;
import com.alvevex.ytvip.ui.course.contract.PolVideoCollectionFContract;

import java.util.List;

public class PolVideoCollectionFPresenter extends PolVideoCollectionFContract.Presenter {

    @Override
    public void reqCollectVideo(CollectBody body, final boolean collect, final int position) {
        // collect and position come back unchanged in returnReqCollectVideo, so the view can
        // update the row at that position once the server accepts the change. The BaseBean reply
        // itself is not read.
        mRxManage.add(mModel.reqCollectVideo(body,collect).subscribe(new RxSubscriber<BaseBean>(null) {
            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(BaseBean baseBean) {
                mView.returnReqCollectVideo(position,collect);
            }
        }));

    }

    @Override
    public void reqVideoList(final String token) {
        // The reply is already a flat list of SectionsBean and goes to the view without regrouping
        // by chapter.
        mRxManage.add(mModel.reqVideoList(token).subscribe(new RxSubscriber<List<CollectBean.ChaptersBean.SectionsBean>>(this) {
            @Override
            protected void _onError(int code, String error) {
                mView.showErrorTip(error);
            }

            @Override
            protected void _onNext(List<CollectBean.ChaptersBean.SectionsBean> data) {
                mView.returnReqVideoList(data);
            }
        }) );

    }
}
