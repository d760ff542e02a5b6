/*
 * Declares the View, Model and Presenter for a splash video screen. The Model fetches video info,
 * submits a list of answers and posts receive ids. Each of its three Observables emits exactly the
 * type one View callback takes. The Presenter mirrors those three calls with the same arguments
 * and is tied to both interfaces through BasePresenter.
 */
package com.alvevex.ytvip.ui.main.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.ytvip.bean.FisherFormCheckBean;
import com.alvevex.ytvip.bean.ReceiveDiscountResultBean;
import com.alvevex.ytvip.bean.SplashVideoBean;
import com.alvevex.ytvip.bean.body.ReceiveIdsBody;
import com.alvevex.ytvip.bean.entity.AnswerEntity;

import java.util.List;

import rx.Observable;

/**

 * <p>类描述：定义Contract</p>
 */
public interface SplashVideoAContract {
    interface View extends BaseView {
        void returnReqSplashVideoInfo(SplashVideoBean splashVideoBean);

        /**
         * The FisherFormCheckBean parameter is named isCanExperience and comes from
         * reqSubmitFisherForm.
         */
        void returnReqSubmitFisherForm(FisherFormCheckBean isCanExperience);

        void onGetReceiveIdsSuccess(ReceiveDiscountResultBean resultBean);

    }


    interface Model extends BaseModel {

        Observable<SplashVideoBean> reqSplashVideoInfo();

        /**
         * The answers are sent as a List of AnswerEntity, and a FisherFormCheckBean comes back.
         */
        Observable<FisherFormCheckBean> reqSubmitFisherForm(List<AnswerEntity> dataList);

        /**
         * Has the same signature and return type as postReceiveIds in the home contract's Model.
         */
        Observable<ReceiveDiscountResultBean> postReceiveIds(ReceiveIdsBody params, String courseId, String orderId);

    }


    /**
     * <p>类描述：业务逻辑</p>
     */
    public abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void reqSplashVideoInfo();

        public abstract void reqSubmitFisherForm(List<AnswerEntity> dataList);

        public abstract void postReceiveIds(ReceiveIdsBody params, String courseId,String orderId);

    }
}
