/*
 * Declares the View, Model and Presenter for a mini-procedure list. The Model hands the list out
 * as an rx Observable of MiniProduceBean, and the View's success callback takes a list of that
 * same element type. The abstract Presenter is bound to this View and Model through the type
 * arguments of BasePresenter.
 */
package com.alvevex.ytvip.ui.main.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.MiniProduceBean;

import java.util.List;

import rx.Observable;

/**

 * <p>类描述：定义Contract</p>
 */
public interface BrushContract {

    interface View extends BaseView {
        void onGetMiniProcedureListSuccess(List<MiniProduceBean> beans);

    }

    interface Model extends BaseModel {
        Observable<List<MiniProduceBean>> getMiniProcedureList();


    }


    /**
     * <p>类描述：业务逻辑</p>
     */
     abstract class Presenter extends BasePresenter<View, Model> {

        /**
         * The loading callback exists only on the presenter side, because the Model's list request
         * takes no arguments at all.
         */
        public abstract void getMiniProcedureList(RxSubscriber.LoadingCallBack dialogCallBack);

    }
}
