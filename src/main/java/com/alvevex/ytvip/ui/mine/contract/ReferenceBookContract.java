/*
 * Loads reference books page by page and fetches a KstBean, each as an rx Observable from the
 * Model, with one View callback per result.
 */
package com.alvevex.ytvip.ui.mine.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.KstBean;
import com.alvevex.ytvip.bean.ReferenceBookBean;

import java.util.List;

import rx.Observable;

public interface ReferenceBookContract {
    interface Model extends BaseModel {
        /**
         * Page and row count are passed as strings here, not ints. The Model returns a plain list
         * rather than a PageBean.
         */
        Observable<List<ReferenceBookBean>> getReferenceBookList(String page, String rows);

        Observable<KstBean> getKstUrl();
    }

    interface View extends BaseView {
        void onReturnBookList(List<ReferenceBookBean> listBeans);

        void returnKstUrl(KstBean kstBean);
    }

    public abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getReferenceBookList(String page, String rows, RxSubscriber.LoadingCallBack loadingCallBack);

        public abstract void getKstUrl();
    }
}
