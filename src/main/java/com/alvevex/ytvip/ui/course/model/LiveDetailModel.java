/*
 * Books and cancels live sessions and loads a live's detail through one ApiService held in a
 * package-private field. The booking and cancelling calls pass the caller's parameters together
 * with SensorsDataUtil's preset and custom service header values. They emit the raw BaseBean, so
 * callers get the whole envelope rather than a payload; only getLivingData unwraps data.
 * reqLiveBooking is the one write that builds its parameter map itself, from three strings.
 */
package com.alvevex.ytvip.ui.course.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.TeachLivingDetailBean;
import com.alvevex.ytvip.ui.course.contract.LiveDetailContract;
import com.alvevex.ytvip.utils.SensorsDataUtil;

import java.util.HashMap;

import rx.Observable;
import rx.functions.Func1;

public class LiveDetailModel implements LiveDetailContract.Model {

    ApiService apiService = Api.getService(ApiService.class);



    @Override
    public Observable<BaseBean> cancelBooking(HashMap<String, String> params, String seriesId) {
        // Besides the map, seriesId goes to the service as its own argument. The Func1 below
        // returns its input unchanged, so the emitted BaseBean is the service's response.
        return apiService.cancelBooking(params,seriesId,SensorsDataUtil.getServiceHeaderPreset(), SensorsDataUtil.getServiceHeaderCustom())
                .compose(RxSchedulers.<BaseBean>io_main())
                .map(new Func1<BaseBean, BaseBean>() {
                    @Override
                    public BaseBean call(BaseBean baseBean) {
                        return baseBean;
                    }
                })
                .compose(RxSchedulers.<BaseBean>io_main());
    }

    @Override
    public Observable<TeachLivingDetailBean> getLivingData(String building) {
        // The building argument is the only request input, and getData() is returned without a
        // null check.
        return apiService.getLiveDetail(building)
                .map(new Func1<BaseBean<TeachLivingDetailBean>, TeachLivingDetailBean>() {
                    @Override
                    public TeachLivingDetailBean call(BaseBean<TeachLivingDetailBean> teachLivingDetailBeanBaseBean) {
                        return teachLivingDetailBeanBaseBean.getData();
                    }
                })
                .compose(RxSchedulers.<TeachLivingDetailBean>io_main());
    }

    /**
     * Books a live session.
     */
    @Override
    public Observable<BaseBean> reqLiveBooking(String classroom, String name, String seriesId) {
        // The keys are fixed as classroom, name and series_id. HashMap accepts null values, so a
        // null argument is stored rather than rejected here.
        HashMap<String,String> maps = new HashMap<>();
        maps.put("classroom",classroom);
        maps.put("name",name);
        maps.put("series_id",seriesId);
        return apiService.reqLiveBooking(maps,SensorsDataUtil.getServiceHeaderPreset(),SensorsDataUtil.getServiceHeaderCustom())
                .compose(RxSchedulers.<BaseBean>io_main());
    }

    @Override
    public Observable<BaseBean> singleCancelBooking(HashMap<String, String> params) {
        // Unlike cancelBooking, no seriesId is sent beyond what the caller put in params.
        return apiService.cancelSingleBooking(params,SensorsDataUtil.getServiceHeaderPreset(),SensorsDataUtil.getServiceHeaderCustom())
                .compose(RxSchedulers.<BaseBean>io_main())
                .map(new Func1<BaseBean, BaseBean>() {
                    @Override
                    public BaseBean call(BaseBean baseBean) {
                        return baseBean;
                    }
                })
                .compose(RxSchedulers.<BaseBean>io_main());
    }

    @Override
    public Observable<BaseBean> singleLiveBooking(HashMap<String, String> maps) {
        return apiService.reqSingleLiveBooking(maps,SensorsDataUtil.getServiceHeaderPreset(),SensorsDataUtil.getServiceHeaderCustom())
                .compose(RxSchedulers.<BaseBean>io_main())
                .map(new Func1<BaseBean, BaseBean>() {
                    @Override
                    public BaseBean call(BaseBean baseBean) {
                        return baseBean;
                    }
                })
                .compose(RxSchedulers.<BaseBean>io_main());
    }
}
