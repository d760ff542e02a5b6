/*
 * Declares an empty Model, View and Presenter, so the Presenter carries nothing beyond what
 * BasePresenter provides.
 */
package com.alvevex.ytvip.ui.mine.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;

public interface LogOffAContract {

    interface Model extends BaseModel{

    }
    interface View extends BaseView{

    }

    public abstract class Presenter extends BasePresenter<View, Model> {
    }
}
