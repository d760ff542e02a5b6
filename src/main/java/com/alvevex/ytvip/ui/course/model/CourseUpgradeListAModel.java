/*
 * Backs the course upgrade list screen with two ApiService calls, each passed through
 * RxSchedulers.io_main(). One is a flash-sale booking that tags the request with module and
 * position in the analytics header. The other is a paged upgrade list for one category.
 */
package com.alvevex.ytvip.ui.course.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CourseUpgradeBean;
import com.alvevex.ytvip.bean.PageBean;
import com.alvevex.ytvip.ui.course.contract.CourseUpgradeListAContract;
import com.alvevex.ytvip.utils.SensorsDataUtil;

import java.util.HashMap;

import rx.Observable;
import rx.functions.Func1;

public class CourseUpgradeListAModel implements CourseUpgradeListAContract.Model {

    private ApiService mApiService = Api.getService(ApiService.class);

    @Override
    public Observable<BaseBean> flashSaleBooking(HashMap<String, String> data, String moduleName, String positionIndex) {
        HashMap<String, String> header = new HashMap<>();
        header.put("module", moduleName);
        header.put("position_index", positionIndex);
        // Uses the same header construction as CourseSearchAModel.flashSaleBooking, and the
        // response envelope is emitted unchanged.
        return mApiService.flashSaleBooking(data, SensorsDataUtil.getServiceHeaderPreset(), SensorsDataUtil.getServiceHeaderCustom(header))
                .map(new Func1<BaseBean, BaseBean>() {
                    @Override
                    public BaseBean call(BaseBean baseBean) {
                        return baseBean;
                    }
                })
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<PageBean<CourseUpgradeBean>> getCourseUpgradeList(String categoryId, int page) {
        // Only categoryId and page vary. The second and fourth arguments are fixed at 1 and 20,
        // and subscribers receive the unwrapped PageBean.
        return mApiService.getCourseUpgradeLList(categoryId, 1, page, 20)
                .map(new Func1<BaseBean<PageBean<CourseUpgradeBean>>, PageBean<CourseUpgradeBean>>() {

                    @Override
                    public PageBean<CourseUpgradeBean> call(BaseBean<PageBean<CourseUpgradeBean>> apiBeanBaseBean) {
                        return apiBeanBaseBean.getData();
                    }
                })
                .compose(RxSchedulers.io_main());
    }
}
