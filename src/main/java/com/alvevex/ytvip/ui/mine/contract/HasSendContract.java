/*
 * Fetches the list of HasSendBookBean records for a user id through the Model as an rx Observable
 * and passes the list to the View in onGetHasSendBookListSuccess. The Presenter's void method
 * starts the request.
 */
package com.alvevex.ytvip.ui.mine.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.ytvip.bean.HasSendBookBean;

import java.util.List;

import rx.Observable;

public interface HasSendContract {
    interface Model extends BaseModel {
        Observable<List<HasSendBookBean>> getHasSendBookList(String userId);
    }

    interface View extends BaseView {
        void onGetHasSendBookListSuccess(List<HasSendBookBean> hasSendBookBeans);
    }

    public abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getHasSendBookList(String userId);
    }
}
