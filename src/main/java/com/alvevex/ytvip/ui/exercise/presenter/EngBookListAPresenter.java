/*
 * Presenter for the English book list: fetchData pulls brief info, the book list and banner ads as
 * tagged entities. dispatchTagEntity sends each entity to its own view callback. reqBooking
 * changes a booking and reports the same id and flag back.
 */
package com.alvevex.ytvip.ui.exercise.presenter;

import android.text.TextUtils;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.AdsBean;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.EngBookListBean;
import com.alvevex.ytvip.bean.EngBriefInfoBean;
import com.alvevex.ytvip.bean.entity.TagEntity;
import com.alvevex.ytvip.ui.exercise.contract.EngBookListAContract;

import java.util.List;

public class EngBookListAPresenter extends EngBookListAContract.Presenter {

    /**
     * Tags match the simple class names. EngBookListBean and AdsBean tags carry lists, the
     * EngBriefInfoBean tag carries a single bean, and unknown tags are ignored.
     */
    private void dispatchTagEntity(TagEntity entity) {
        String tag = entity.getTag();
        if (TextUtils.equals(tag, EngBriefInfoBean.class.getSimpleName())) {
            mView.returnReqBriefInfo((EngBriefInfoBean) entity.getEntity());
        } else if (TextUtils.equals(tag, EngBookListBean.class.getSimpleName())) {
            mView.returnReqBookList((List<EngBookListBean>) entity.getEntity());
        } else if (TextUtils.equals(tag, AdsBean.class.getSimpleName())) {
            mView.returnReqBanner((List<AdsBean>) entity.getEntity());
        }
    }

    @Override
    public void fetchData(boolean first) {
        mRxManage.add(
                mModel.fetchData()
                    .subscribe(new RxSubscriber<TagEntity>(first ? null : this) {
                        @Override
                        protected void _onError(int code, String message) {
                            mView.showErrorTip(message);
                        }

                        @Override
                        protected void _onNext(TagEntity tagEntity) {
                            dispatchTagEntity(tagEntity);
                        }
                    })
        );
    }

    @Override
    public void reqBooking(final String bookId, final boolean booked) {
        // bookId and booked are captured and echoed to the view, because nothing from the BaseBean
        // reply is used. For example, booked=true for id "7" yields returnReqBooking("7", true).
        mRxManage.add(mModel.reqBooking(bookId, booked)
                .subscribe(new RxSubscriber<BaseBean>(this) {
                    @Override
                    protected void _onError(int code, String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(BaseBean baseBean) {
                        mView.returnReqBooking(bookId, booked);
                    }
                }));
    }
}
