/*
 * Fetches the list of MyBookBean entries for a user id through the Model as an rx Observable and
 * hands it to the View through onGetMyBookListSuccess.
 */
package com.alvevex.ytvip.ui.mine.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.ytvip.bean.MyBookBean;

import java.util.List;

import rx.Observable;

public interface MyBookContract {
    interface Model extends BaseModel {
        Observable<List<MyBookBean>> getMyBookList(String userId);
    }

    interface View extends BaseView {
        void onGetMyBookListSuccess(List<MyBookBean> bookBeans);
    }

    public abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getMyBookList(String userId);
    }


}
