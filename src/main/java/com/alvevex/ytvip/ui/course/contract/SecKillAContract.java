/*
 * Declares the roles for a paged course list, fetched by page and size as PageBean<CourseBean>,
 * and for a booking request. The Presenter's list call adds an RxSubscriber.LoadingCallBack that
 * the Model lacks.
 */
package com.alvevex.ytvip.ui.course.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CourseBean;
import com.alvevex.ytvip.bean.PageBean;

import java.util.HashMap;

import rx.Observable;

public interface SecKillAContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中

    interface Model extends BaseModel {
        Observable<PageBean<CourseBean>> getCourseList(int page, int size);
        /**
         * The booking sends a string map body plus separate code and token strings. Its BaseBean
         * reply cannot reach onReturnFlashBooking, which takes no argument.
         */
        Observable<BaseBean> flashSaleBooking(HashMap<String, String> bodyMap,
                                              String code, String token);

    }

    interface View extends BaseView {
        void returnGetCourseList(PageBean<CourseBean> myCourse);
        void onReturnFlashBooking();
    }

    //万能钥匙ViewModel，把bindView和bindModel放在一起
    public abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void getCourseList(int page, int size, RxSubscriber.LoadingCallBack loadingCallBack);
        public abstract void flashSaleBooking(HashMap<String, String> bodyMap,
                                              String code, String token);
    }
}
