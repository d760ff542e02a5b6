/*
 * Books a flash sale and pages through flash-sale courses. Course paging picks between two
 * services by login state, while booking always goes through ApiService with SensorsDataUtil
 * headers. Every call applies io_main.
 */
package com.alvevex.ytvip.ui.course.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.api.OpenService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CourseBean;
import com.alvevex.ytvip.bean.PageBean;
import com.alvevex.ytvip.ui.course.contract.SecKillAContract;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.utils.SensorsDataUtil;

import java.util.HashMap;

import rx.Observable;
import rx.functions.Func1;

public class SecKillAModel implements SecKillAContract.Model {

    /**
     * Used only when no user is logged in, as decided in getCourseList.
     */
    private OpenService mOpenService = Api.getService(OpenService.class);
    private ApiService mApiService = Api.getService(ApiService.class);

    @Override
    public Observable<BaseBean> flashSaleBooking(HashMap<String, String > map, String module, String positionIndex) {
        // A fresh map is built on each call, so module and position_index go only into this
        // request's custom header, which getServiceHeaderCustom builds from the map.
        HashMap<String, String > stringHashMap = new HashMap<>();
        stringHashMap.put("module", module);
        stringHashMap.put("position_index", positionIndex);
        return mApiService.flashSaleBooking(map,
                SensorsDataUtil.getServiceHeaderPreset(),
                SensorsDataUtil.getServiceHeaderCustom(stringHashMap)).map(new Func1<BaseBean, BaseBean>() {
            @Override
            public BaseBean call(BaseBean mineBean) {
                return mineBean;
            }
        }).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<PageBean<CourseBean>> getCourseList(int page, int pageSize) {
        // Login is checked when the method is called, not on subscribe, so an Observable built
        // while logged out keeps using OpenService even after a later login.
        if (MyUtils.isLogin()) {
            // Both branches send the same page, pageSize and fixed third value 1 and unwrap to the
            // same PageBean type, so callers handle one result type either way.
            return mApiService.getSecKillCourseByPage(page, pageSize, 1)
                    .map(new Func1<BaseBean<PageBean<CourseBean>>, PageBean<CourseBean>>() {
                        @Override
                        public PageBean<CourseBean> call(BaseBean<PageBean<CourseBean>> data) {
                            return data.getData();
                        }
                    }).compose(RxSchedulers.io_main());
        }
        else {
            return mOpenService.getSecKillCourseByPage(page, pageSize, 1)
                    .map(new Func1<BaseBean<PageBean<CourseBean>>, PageBean<CourseBean>>() {
                        @Override
                        public PageBean<CourseBean> call(BaseBean<PageBean<CourseBean>> data) {
                            return data.getData();
                        }
                    }).compose(RxSchedulers.io_main());
        }
    }
}
