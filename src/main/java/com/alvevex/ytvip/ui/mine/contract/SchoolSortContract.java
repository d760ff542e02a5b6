/*
 * Lists schools for a province and a type, with no year, as a BaseBean-wrapped list of CustomBean
 * and gives the list to the View through returnGetOptions. The Presenter's void getSchool starts
 * the read.
 */
package com.alvevex.ytvip.ui.mine.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CustomBean;

import java.util.List;

import rx.Observable;

public interface SchoolSortContract {
    interface Model extends BaseModel {
        Observable<BaseBean<List<CustomBean>>> getSchool(String province,String type);
    }

    interface View extends BaseView {
        void returnGetOptions(List<CustomBean> result);
    }

    public abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getSchool(String province,String type);
    }

}
