/*
 * Declares the View, Model and Presenter for a home container screen that loads category
 * configuration, hot words and related data keyed by an int. The Model's reqHomeCategory and
 * getHotWord return types that match returnReqHomeCategory and returnGetHotKeyword. The abstract
 * Presenter is tied to both interfaces through BasePresenter.
 */
package com.alvevex.ytvip.ui.main.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.ytvip.bean.HomeCategoryConfig;
import com.alvevex.ytvip.bean.HomeCategoryItemConfig;
import com.alvevex.ytvip.bean.HomeVideoBean;
import com.alvevex.ytvip.bean.HomeYearBean;
import com.alvevex.ytvip.bean.HotwordBean;
import com.alvevex.ytvip.bean.entity.TagEntity;

import java.util.List;

import rx.Observable;

public interface HomeManagerFContract {

    interface View extends BaseView {

        void returnReqHomeCategory(HomeCategoryConfig homeData);

        /**
         * No Model method returns HomeVideoBean or HomeYearBean.
         */
        void returnReqHomeVideo(HomeVideoBean homeData);

        void returnGetHotKeyword(List<HotwordBean> list);

        void returnReqHomeYears(HomeYearBean bean);

    }


    interface Model extends BaseModel {
        Observable<TagEntity> fetchData();

        Observable<HomeCategoryConfig> reqHomeCategory(int type);

        /**
         * Emits a HomeCategoryItemConfig, a type that no View callback takes and for which there
         * is no matching Presenter method.
         */
        Observable<HomeCategoryItemConfig> reqHomeTopImg(int type);

        Observable<List<HotwordBean>> getHotWord(int type);

    }


    /**
     * <p>类描述：业务逻辑</p>
     */
    public abstract class Presenter extends BasePresenter<View, Model> {


        public abstract void fetchData();

        /**
         * The presenter's int is named yearId, while the Model's reqHomeCategory and getHotWord
         * name theirs type.
         */
        public abstract void reqHomeCategory(int yearId);

        public abstract void getHotWord(int yearId);

    }
}
