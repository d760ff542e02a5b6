/*
 * Serves the group-order screens in three ways: it loads list pages, loads the detail of one
 * group, and silently refreshes a single row. The refresh works by fetching a page again and
 * picking out the entry whose pgb_uuid matches the row being refreshed. Each subscription is kept
 * in mRxManage. List loading uses a loading callback supplied by the caller rather than the
 * presenter itself.
 */
package com.alvevex.ytvip.ui.order.presenter;

import android.text.TextUtils;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.GroupOrderBean;
import com.alvevex.ytvip.bean.PageBean;
import com.alvevex.ytvip.bean.PieceGroupDetailBean;
import com.alvevex.ytvip.ui.order.contract.PieceGroupFContract;

public class PieceGroupFPresenter extends PieceGroupFContract.Presenter {

    /**
     * The caller's loadingCallBack is handed to the subscriber in place of the presenter, which
     * lets list loading use its own progress handling.
     */
    @Override
    public void getGroupOrderList(String type, int page, RxSubscriber.LoadingCallBack loadingCallBack) {
        mRxManage.add(mModel.getGroupOrderList(type, page)
                .subscribe(new RxSubscriber<PageBean<GroupOrderBean>>(loadingCallBack) {
                    @Override
                    protected void _onError(int code, String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(PageBean<GroupOrderBean> pieceGroupBeans) {
                        mView.returnGetGroupOrderList(pieceGroupBeans);
                    }
                }));
    }

    @Override
    public void getPieceGroupDetail(String pgb_uuid, String pid, String order_id) {
        mRxManage.add(mModel.getPieceGroupDetail(pgb_uuid, pid, order_id)
                .subscribe(new RxSubscriber<PieceGroupDetailBean>(this) {
                    @Override
                    protected void _onError(int code, String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(PieceGroupDetailBean pieceGroupDetailBean) {
                        mView.returnGetPieceGroupDetailBean(pieceGroupDetailBean);
                    }
                }));
    }

    /**
     * The caller must pass the page that currently holds curr_data. currPosition is sent back
     * unchanged so the view can replace that row.
     */
    @Override
    public void getGroupOrderListForItemRefresh(String type, int page, final int currPosition, final GroupOrderBean curr_data) {
        mRxManage.add(mModel.getGroupOrderList(type, page)
                .subscribe(new RxSubscriber<PageBean<GroupOrderBean>>(null) {
                    @Override
                    protected void _onError(int code, String message) {

                    }

                    @Override
                    protected void _onNext(PageBean<GroupOrderBean> pieceGroupBeans) {
                        GroupOrderBean target = null;
                        // This takes the first item whose pgb_uuid equals the current one.
                        // TextUtils.equals counts two nulls as equal.
                        for (GroupOrderBean item : pieceGroupBeans.getResults()) {
                            if (TextUtils.equals(item.getPgb_uuid(), curr_data.getPgb_uuid())) {
                                target = item;
                                break;
                            }
                        }
                        // If the item is not on the fetched page, for example because it moved to
                        // page 2 while page 1 was fetched again, the view gets no callback.
                        if (target != null) {
                            mView.returnGetGroupOrderListForItemRefresh(currPosition, target);
                        }
                    }
                }));
    }
}
