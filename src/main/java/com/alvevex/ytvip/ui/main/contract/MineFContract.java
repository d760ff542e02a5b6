/*
 * Declares the View, Model and Presenter for a profile screen. Each of the four Model calls emits
 * the type one View callback takes: MineInfoBean, String, Boolean and List<AdsBean>. The Presenter
 * mirrors those four calls by name and is tied to both interfaces through BasePresenter.
 */
package com.alvevex.ytvip.ui.main.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.AdsBean;
import com.alvevex.ytvip.bean.MineInfoBean;

import java.util.List;

import rx.Observable;

/**

 * <p>类描述：定义Contract</p>
 */
public interface MineFContract {


    interface View extends BaseView {

        void returnGetMineInfo(MineInfoBean infoBean);

        void returnGetChickenSoup(String result);

        /**
         * Takes the Boolean that getVersionInfo emits.
         */
        void returnGetVersionInfo(Boolean updateFile);

        void onGetMineAdsSucess(List<AdsBean> beans);

        /**
         * Takes no data and has no Model or Presenter counterpart.
         */
        void onForceRefresh();
    }


    interface Model extends BaseModel {
        Observable<MineInfoBean> getMineInfo();

        Observable<String> getChickenSoup();

        Observable<Boolean> getVersionInfo();

        Observable<List<AdsBean>> getMineAds();

    }


    /**
     * <p>类描述：业务逻辑</p>
     */
    public abstract class Presenter extends BasePresenter<View, Model> {

        /**
         * Only getMineInfo takes a loading callback; the other three presenter calls take no
         * arguments.
         */
        public abstract void getMineInfo(RxSubscriber.LoadingCallBack callBack);

        public abstract void getChickenSoup();

        public abstract void getVersionInfo();

        public abstract void getMineAds();
    }
}
