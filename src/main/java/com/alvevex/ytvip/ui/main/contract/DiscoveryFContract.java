/*
 * Declares the View, Model and Presenter for a discovery screen. The View receives two separately
 * typed lists, one of AdsBean and one of MiniProduceBean. The Model's fetchData yields a single
 * TagEntity, so no Model method's type matches either View callback directly. The abstract
 * Presenter mirrors the Model's two calls by name and is tied to both interfaces through
 * BasePresenter.
 */
package com.alvevex.ytvip.ui.main.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.ytvip.bean.AdsBean;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.MiniProduceBean;
import com.alvevex.ytvip.bean.entity.TagEntity;

import java.util.List;

import rx.Observable;

/**

 * <p>类描述：定义Contract</p>
 */
public interface DiscoveryFContract {
    interface View extends BaseView {
        void returnReqEngEntranceList(List<AdsBean> adsBeans);

        void returnReqMiniProgramList(List<MiniProduceBean> produceBeans);

    }


    interface Model extends BaseModel {
        Observable<TagEntity> fetchData();

        /**
         * The id is passed as a String, and only a BaseBean comes back; the View declares no
         * callback for this count request.
         */
        Observable<BaseBean> reqCountMiniProg(String id);
    }


    /**
     * <p>类描述：业务逻辑</p>
     */
    public abstract class Presenter extends BasePresenter<View, Model> {


        public abstract void fetchData();

        public abstract void reqCountMiniProg(String id);

    }
}
