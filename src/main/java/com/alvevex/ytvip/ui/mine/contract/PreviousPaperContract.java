/*
 * Supports a past-paper list: the Model reports a lock state as a PaperIsLockBean. It also reads
 * papers one page at a time, filtered by a sort id and a year, as a PageBean of PreviousPaperBean.
 */
package com.alvevex.ytvip.ui.mine.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.PageBean;
import com.alvevex.ytvip.bean.PaperIsLockBean;
import com.alvevex.ytvip.bean.PreviousPaperBean;

import rx.Observable;

public interface PreviousPaperContract {

    interface Model extends BaseModel{
        Observable<PaperIsLockBean> getLockState();

        Observable<PageBean<PreviousPaperBean>> getPaperList(int page, int rows, String sortId, String year);
    }

    interface View extends BaseView{
        void onReturnState(PaperIsLockBean paperIsLockBean);

        void onReturnPaperList(PageBean<PreviousPaperBean> previousPaperBeans);
    }

    public abstract class Presenter extends BasePresenter<View,Model>{
        public abstract void getLockState( );

        /**
         * Only this paged read takes a RxSubscriber.LoadingCallBack; getLockState takes none.
         */
        public abstract void getPaperList(int page, int rows, String sortId, String year, RxSubscriber.LoadingCallBack loadingCallBack);

    }
}
