/*
 * Reads and saves the user's exam info as a UserExamInfoBean through the Model's rx Observables.
 */
package com.alvevex.ytvip.ui.mine.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.ytvip.bean.UserExamInfoBean;

import java.util.HashMap;

import rx.Observable;

public interface SchoolMajorSelectorAContract {
    interface Model extends BaseModel{
        Observable<UserExamInfoBean> getUserExamInfo();

        Observable<UserExamInfoBean> modifyUserExamInfo(HashMap<String, Object> params);



    }
    interface View extends BaseView{

        void returnGetUserExamInfo(UserExamInfoBean userExamInfoBean, boolean isCacheMajor);
    }

    public abstract class Presenter extends BasePresenter<View, Model> {
        /**
         * The isCacheMajorInfo flag is not passed to the Model. The View callback
         * returnGetUserExamInfo has a matching isCacheMajor parameter for it to come back through.
         */
        public abstract void modifyUserExamInfo(HashMap<String, Object> jsb, boolean isCacheMajorInfo);

        public abstract void getUserExamInfo();

    }
}
