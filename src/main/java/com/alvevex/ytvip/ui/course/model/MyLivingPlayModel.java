/*
 * Loads the subjects for class-hour confirmation and the lesson plans for one subject. The subject
 * list comes from Api25Service, fetched on each call, when is25Api is true, and otherwise from the
 * ApiService field. The plan list always uses the field. The plan request's data is wrapped
 * together with the subject it was requested for, and both results are composed with
 * RxSchedulers.io_main().
 */
package com.alvevex.ytvip.ui.course.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.Api25Service;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CourseBean;
import com.alvevex.ytvip.bean.MyLivingPlanBean;
import com.alvevex.ytvip.bean.MyLivingPlanBeanWrap;
import com.alvevex.ytvip.ui.course.contract.MyLivingPlayContract;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class MyLivingPlayModel implements MyLivingPlayContract.Model {

    private final ApiService mApiService
            = Api.getService(ApiService.class);

    @Override
    public Observable<List<CourseBean>> classHoursConfirmSubjectList(String name, boolean is25Api) {
        Observable<BaseBean<List<CourseBean>>> observable = is25Api ? Api.getService(Api25Service.class).classHoursConfirmSubjectList(name)
                : mApiService.classHoursConfirmSubjectList(name);
        return observable.map(BaseBean::getData)
                .compose(RxSchedulers.io_main());

    }

    @Override
    public Observable<MyLivingPlanBeanWrap> lessonPlanList(String name, String subject) {
        return mApiService.lessonPlanList(name, subject)
                .map(new Func1<BaseBean<List<MyLivingPlanBean>>, MyLivingPlanBeanWrap>() {
                    @Override
                    public MyLivingPlanBeanWrap call(BaseBean<List<MyLivingPlanBean>> listBaseBean) {
                        // Pairing the returned plans with the requested subject in a
                        // MyLivingPlanBeanWrap lets a subscriber that handles several requests
                        // tell which subject each result belongs to. The plan list is stored as
                        // getData() returns it, possibly null.
                        MyLivingPlanBeanWrap livingPlanBeanWrap = new MyLivingPlanBeanWrap();
                        livingPlanBeanWrap.setSubject(subject);
                        livingPlanBeanWrap.setMyLivingPlanBeans(listBaseBean.getData());
                        return livingPlanBeanWrap;
                    }
                })
                .compose(RxSchedulers.<MyLivingPlanBeanWrap>io_main());
    }
}
