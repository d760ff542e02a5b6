/*
 * Backs the course list fragment: paged course lists, floor ads, a course popup and flash-sale
 * booking. getCourseList uses ApiService when the user is logged in and OpenService otherwise.
 * Both branches replace a null results list with an empty one, so callers can iterate the page
 * directly. The other calls go through ApiService and either unwrap the BaseBean data or return
 * the envelope whole, and every chain ends with RxSchedulers.io_main().
 */
package com.alvevex.ytvip.ui.course.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.api.OpenService;
import com.alvevex.ytvip.bean.AdsBean;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CourseBean;
import com.alvevex.ytvip.bean.CoursePopBean;
import com.alvevex.ytvip.bean.PageBean;
import com.alvevex.ytvip.ui.course.contract.CourseListFContract;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.utils.SensorsDataUtil;

import java.util.ArrayList;
import java.util.HashMap;

import rx.Observable;
import rx.functions.Func1;

public class CourseListFModel implements CourseListFContract.Model {
    /**
     * Used only by getCourseList, for users who are not logged in.
     */
    private OpenService mOpenService=Api.getService(OpenService.class);

    private ApiService mApiService=Api.getService(ApiService.class);
    @Override
    public Observable<BaseBean> flashSaleBooking(HashMap<String, String> map, String module, String position) {
        // Same header layout as the detail model's booking call: module and position travel only
        // in the custom header map, under the keys module and position_index.
        HashMap<String,String> params=new HashMap<>();
        params.put("module",module);
        params.put("position_index",position);
        return mApiService.flashSaleBooking(map,SensorsDataUtil.getServiceHeaderPreset(),SensorsDataUtil.getServiceHeaderCustom(params))
                .map(new Func1<BaseBean, BaseBean>() {
                    @Override
                    public BaseBean call(BaseBean baseBean) {
                        return baseBean;
                    }
                })
                .compose(RxSchedulers.io_main());
    }
    @Override
    public Observable<AdsBean> getAd(String cfloor) {
        return mApiService.getAd(cfloor)
                .map(new Func1<BaseBean<AdsBean>, AdsBean>() {
                    @Override
                    public AdsBean call(BaseBean<AdsBean> adsBeanBaseBean) {
                        return adsBeanBaseBean.getData();
                    }
                }).compose(RxSchedulers.io_main());
    }


    @Override
    public Observable<PageBean<CourseBean>> getCourseList(String category_id,String subject_id,int page,Integer size) {
        // Login state is read when the Observable is built, so a login change after this call does
        // not switch the service for this request.
        if(MyUtils.isLogin()){
            // size is boxed and passed as given, so a null size reaches the service unchanged.
            return mApiService.getCourseByPage(category_id,subject_id,page,size)
                    .map(new Func1<BaseBean<PageBean<CourseBean>>, PageBean<CourseBean>>() {
                        @Override
                        public PageBean<CourseBean> call(BaseBean<PageBean<CourseBean>> r) {
                            PageBean<CourseBean> data = r.getData();
                            // If getData returns null, this dereference throws and map delivers it
                            // as an error. A non-null page with null results becomes a page with
                            // an empty list.
                            if(data.getResults()==null){
                                data.setResults(new ArrayList<>());
                            }
                            return data;
                        }
                    }).compose(RxSchedulers.io_main());
        }

        return mOpenService.getCourseByPage(category_id,subject_id,page,size)
                .map(new Func1<BaseBean<PageBean<CourseBean>>, PageBean<CourseBean>>() {
                    @Override
                    public PageBean<CourseBean> call(BaseBean<PageBean<CourseBean>> r) {
                        PageBean<CourseBean> data = r.getData();
                        if(data.getResults()==null){
                            data.setResults(new ArrayList<>());
                        }
                        return data;
                    }
                }).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<CoursePopBean> reqCoursePop(String course_id) {
        // The course id is the second argument here and the third is null, the reverse of
        // CourseDetailAModel.getCoursePop.
        return mApiService.reqCoursePopup(1,course_id,null)
                .map(new Func1<BaseBean<CoursePopBean>, CoursePopBean>() {
                    @Override
                    public CoursePopBean call(BaseBean<CoursePopBean> adsBeanBaseBean) {
                        return adsBeanBaseBean.getData();
                    }
                }).compose(RxSchedulers.io_main());
    }
}
