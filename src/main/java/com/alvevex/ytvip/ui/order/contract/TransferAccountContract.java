/*
 * Declares an empty Model, View and Presenter for the transfer-account screen; none of the three
 * adds any members.
 */
package com.alvevex.ytvip.ui.order.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;

public interface TransferAccountContract {
    interface Model extends BaseModel {
    }

    interface View extends BaseView {
    }

    abstract static class Presenter extends BasePresenter<View, Model> {
    }
}
