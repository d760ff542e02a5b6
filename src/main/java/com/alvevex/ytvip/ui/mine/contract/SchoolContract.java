/*
 * Offers four option lookups: schools by province, year and type, plus a school's targets,
 * departments and majors. The Model emits each as a BaseBean-wrapped list of CustomBean. All four
 * feed the same View callback, returnGetOptions, which carries no sign of which lookup produced
 * the list, so the View keeps track of what it asked for.
 */
package com.alvevex.ytvip.ui.mine.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CustomBean;

import java.util.List;

import rx.Observable;

public interface SchoolContract  {
    interface Model extends BaseModel {

        Observable<BaseBean<List<CustomBean>>> getSchool(String province,String year,String type);

        Observable<BaseBean<List<CustomBean>>> getSchoolTarget(String schoolId);

        Observable<BaseBean<List<CustomBean>>> getDepartment(String majorId);


        Observable<BaseBean<List<CustomBean>>> getMajor(String schoolId);
    }

    interface View extends BaseView {
        void returnGetOptions(List<CustomBean> result);
    }

    public abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getSchool(String province,String year,String type);

        public abstract void getSchoolTarget(String schoolId);

        public abstract void getDepartment(String schoolId);

        public abstract void getMajor(String majorId);
    }
}
