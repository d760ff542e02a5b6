/*
 * Supports choosing a major: the Model lists categories, lists majors for a category and a year,
 * and searches majors by key. Each call is an rx Observable, and the View receives each list in
 * its own callback.
 */
package com.alvevex.ytvip.ui.mine.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.ytvip.bean.BusinessMajorBean;
import com.alvevex.ytvip.bean.CategoryBean;

import java.util.List;

import rx.Observable;

public interface MajorSelectorAContract {
    interface Model extends BaseModel{
        Observable<List<CategoryBean>> getCategoryList(int categoryId);

        Observable<List<CategoryBean>> getSchoolMajor(int categoryId, String year);

        Observable<List<BusinessMajorBean>> searchSchoolMajor(String key);
    }
    interface View extends BaseView{
        void returnCategoryList(List<CategoryBean> categoryBeans);

        /**
         * The year, a province number and the cache flag come back with the list, so the View has
         * the request context when the list arrives. reqSchoolMajor takes the matching year and
         * isCacheMajor values.
         */
        void returnReqSchoolMajor(String year, List<CategoryBean> categoryBeans, int currentProVince, boolean isCacheMajor);


        void returnReqSearchSchoolMajor(List<BusinessMajorBean> businessMajorBeans);
    }

    public abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getCategoryList(int categoryId);

        public abstract void reqSchoolMajor(int provinceId, String year, int businessType, boolean isCacheMajor);

        public abstract void reqSearchSchoolMajor(String key);
    }
}
