/*
 * Loads class-hour confirmation data for a class, either the list of subjects or the hours of one
 * subject. Each call picks Api25Service or ApiService by its is25Token flag. The response envelope
 * is then unwrapped and delivered on the main thread.
 */
package com.alvevex.ytvip.ui.course.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.Api25Service;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.ClassHoursConfirmBeanWrap.ClassHoursConfirmBean;
import com.alvevex.ytvip.bean.ClassHoursConfirmBeanWrap;
import com.alvevex.ytvip.bean.CourseBean;
import com.alvevex.ytvip.ui.course.contract.CourseConfirmContract;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class CourseConfirmModel implements CourseConfirmContract.Model
{
    private final ApiService    apiService    = Api.getService(ApiService.class);
    private final Api25Service  api25Service  = Api.getService(Api25Service.class);

    @Override
    public Observable<ClassHoursConfirmBeanWrap> classHoursConfirmList(String classId,String subjectId,boolean is25Token)
    {
        Observable<BaseBean<List<ClassHoursConfirmBean>>> listBeanBaseBeanObservable;
        // Both services expose the same method shapes, so only the source observable differs and
        // the mapping below is shared.
        if(is25Token){
            listBeanBaseBeanObservable=api25Service.classHoursConfirmList(classId,subjectId);
        }else{
            listBeanBaseBeanObservable=apiService.classHoursConfirmList(classId,subjectId);
        }

        return listBeanBaseBeanObservable.map(new Func1<BaseBean<List<ClassHoursConfirmBean>>, ClassHoursConfirmBeanWrap>() {
            @Override
            public ClassHoursConfirmBeanWrap call(BaseBean<List<ClassHoursConfirmBean>> listBaseBean) {
                //把科目和课时列表封装到一起
                ClassHoursConfirmBeanWrap w = new ClassHoursConfirmBeanWrap();
                // The requested subjectId is stored with its hour list, so a subscriber receiving
                // several of these results can tell which subject each list belongs to.
                w.setSubject(subjectId);
                w.setClassHoursConfirmBeans(listBaseBean.getData());
                return w;
            }
        }).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<List<CourseBean>> classHoursConfirmSubjectList(String classId,boolean is25Token)
    {
        Observable<BaseBean<List<CourseBean>>> listBeanBaseBeanObservable;
        if (is25Token){
            listBeanBaseBeanObservable=api25Service.classHoursConfirmSubjectList(classId);
        }else{
            listBeanBaseBeanObservable=apiService.classHoursConfirmSubjectList(classId);
        }

        // Unwraps the envelope to the plain course list and schedules it io-to-main, as the hours
        // call does.
        return listBeanBaseBeanObservable
                .map(listBaseBean -> listBaseBean.getData())
                .compose(RxSchedulers.io_main());
    }
}
