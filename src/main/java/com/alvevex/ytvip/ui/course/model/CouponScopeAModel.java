/*
 * Fetches pages of courses covered by a coupon scope and sends flash-sale booking requests. Both
 * results are delivered on the main thread. Booking also attaches the preset service headers and a
 * set of custom headers built from its string arguments.
 */
package com.alvevex.ytvip.ui.course.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CourseBean;
import com.alvevex.ytvip.bean.PageBean;
import com.alvevex.ytvip.ui.course.contract.CouponScopeAContract;
import com.alvevex.ytvip.utils.SensorsDataUtil;

import java.util.HashMap;

import rx.Observable;
import rx.functions.Func1;

public class CouponScopeAModel implements CouponScopeAContract.Model
{
    private final ApiService mApiService = Api
            .getService(ApiService.class);
    /**
     * Every course page is requested with this fixed size of 10.
     */
    private static final int  pageSize   = 10;

    @Override
    public Observable<PageBean<CourseBean>> getCourseList(String scopeId, int pageNumber)
    {
        // The page number is passed through as given, with the literal 1 sent between scopeId and
        // pageNumber; the envelope is unwrapped to its PageBean.
        return mApiService.reqCouponScopeCourses(scopeId, 1, pageNumber, pageSize)
                .map(new Func1<BaseBean<PageBean<CourseBean>>, PageBean<CourseBean>>()
                {
                    @Override
                    public PageBean<CourseBean> call(BaseBean<PageBean<CourseBean>> data)
                    {
                        return data.getData();
                    }
                }).compose(RxSchedulers.io_main());

    }

    @Override
    public Observable<BaseBean> flashSaleBooking(HashMap<String, String> query, String currentPage, String module)
    {
        //设置自定义请求头
        HashMap<String, String> customheader = new HashMap<>();
        // The custom header map puts currentPage under "module" and module under "position_index".
        // SensorsDataUtil wraps it alongside the preset headers.
        customheader.put("module", currentPage);
        customheader.put("position_index", module);

        return mApiService.flashSaleBooking(
                query,
                SensorsDataUtil.getServiceHeaderPreset(),
                SensorsDataUtil.getServiceHeaderCustom(customheader))
                .map(new Func1<BaseBean, BaseBean>()
                {
                    @Override
                    public BaseBean call(BaseBean beanBaseBean)
                    {
                        return beanBaseBean;
                    }
                }).compose(RxSchedulers.io_main());
    }



}
