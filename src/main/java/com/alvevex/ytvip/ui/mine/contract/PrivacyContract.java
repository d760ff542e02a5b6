/*
 * Reads and changes one privacy switch: the Model sends the new boolean and reads the current
 * ChangePrivacyStatus, both wrapped in BaseBean. The View has only onPrivacyStatus, so either
 * result reaches it as a single boolean.
 */
package com.alvevex.ytvip.ui.mine.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.ChangePrivacyStatus;

import rx.Observable;

public interface PrivacyContract {

    interface Model extends BaseModel{

        Observable<BaseBean<Boolean>> changePrivacy(boolean user_secerecy);

        Observable<BaseBean<ChangePrivacyStatus>> getPrivacyStatus();
    }

    interface View extends BaseView {
        void onPrivacyStatus(boolean changePrivacyStatus);
    }

    public abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void changePrivacy(boolean user_secerecy);

        public abstract void getPrivacyStatus();
    }
}
