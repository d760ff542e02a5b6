/*
 * Contract for the course list screen. It loads the course navigation classification as a list,
 * and Kst data for an eduId and ksId, each delivered to its own View callback. Neither Presenter
 * call takes a LoadingCallBack.
 */
package com.alvevex.ytvip.ui.course.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.ytvip.bean.CourseNavBean;
import com.alvevex.ytvip.bean.KstBean;

import java.util.List;

import rx.Observable;

public interface CourseListAContract {
    interface Model extends BaseModel {

        Observable<List<CourseNavBean>> getCourseClassify();

        Observable<KstBean> getKstData(int eduId, String ksId);

    }

    interface View extends BaseView {

        void returnGetCourseClassify(List<CourseNavBean> courseNavBeanList);

        void returnKstData(KstBean kst);
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getCourseClassify();

        public abstract void getKstData(int eduId, String ksId);

    }
}
