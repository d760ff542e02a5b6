/*
 * Presenter for the discovery screen. fetchData receives tagged entities from a single model
 * stream and routes each one to a view method according to its tag. reqCountMiniProg sends a
 * request whose result is ignored. Both subscriptions are added to mRxManage.
 */
package com.alvevex.ytvip.ui.main.presenter;

import android.text.TextUtils;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.AdsBean;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.MiniProduceBean;
import com.alvevex.ytvip.bean.entity.TagEntity;
import com.alvevex.ytvip.ui.main.contract.DiscoveryFContract;

import java.util.List;

public class DiscoveryFPresenter extends DiscoveryFContract.Presenter{

    @Override
    public void fetchData() {
        mRxManage.add(mModel.fetchData().subscribe(new RxSubscriber<TagEntity>(this) {
            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(TagEntity entity) {
                // Entities are told apart by the simple class name stored in their tag. A
                // MiniProduceBean tag goes to the mini-program list and an AdsBean tag goes to the
                // entrance list. Any other tag, including null, is dropped because
                // TextUtils.equals returns false. The unchecked casts assume the model pairs each
                // tag with a list of that type.
                if (TextUtils.equals(entity.getTag(), MiniProduceBean.class.getSimpleName())) {
                    mView.returnReqMiniProgramList((List<MiniProduceBean>) entity.getEntity());
                } else if (TextUtils.equals(entity.getTag(), AdsBean.class.getSimpleName())) {
                    mView.returnReqEngEntranceList((List<AdsBean>) entity.getEntity());
                }
            }
        }));
    }

    @Override
    public void reqCountMiniProg(String miniID) {
        mRxManage.add(mModel.reqCountMiniProg(miniID)
                .subscribe(new RxSubscriber<BaseBean>(null) {
                    @Override
                    protected void _onError(int code, String message) {

                    }

                    @Override
                    protected void _onNext(BaseBean baseBean) {

                    }
                }));
    }
}
