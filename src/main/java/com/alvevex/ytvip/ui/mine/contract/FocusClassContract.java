/*
 * Loads a FocusClassBean wrapped in a BaseBean through the Model as an rx Observable. The View
 * callback takes the unwrapped FocusClassBean, so the wrapper is removed before the result reaches
 * the View.
 */
package com.alvevex.ytvip.ui.mine.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.FocusClassBean;

import rx.Observable;

public interface FocusClassContract {

    interface Model extends BaseModel{
        Observable<BaseBean<FocusClassBean>> getFocusClassList();
    }

    interface View extends BaseView{

        void onGetFocusClassListSuccess(FocusClassBean result);
    }

    public abstract class Presenter extends BasePresenter<View,Model>{
        public abstract void getFocusClassList();

    }
}
