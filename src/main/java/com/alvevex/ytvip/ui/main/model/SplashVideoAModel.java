/*
 * Model for the splash-video screen. Each method builds a request on the shared ApiService, keeps
 * only the BaseBean payload via getData, and composes RxSchedulers.io_main() as its threading
 * transformer. postReceiveIds and reqSubmitFisherForm also pass analytics headers built by
 * SensorsDataUtil. reqSubmitFisherForm chains two requests: the check request runs after the
 * submit request.
 */
package com.alvevex.ytvip.ui.main.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.app.AppCache;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.FisherFormCheckBean;
import com.alvevex.ytvip.bean.ReceiveDiscountResultBean;
import com.alvevex.ytvip.bean.SplashVideoBean;
import com.alvevex.ytvip.bean.body.ReceiveIdsBody;
import com.alvevex.ytvip.bean.entity.AnswerEntity;
import com.alvevex.ytvip.ui.main.contract.SplashVideoAContract;
import com.alvevex.ytvip.utils.MyUtils;
import com.alvevex.ytvip.utils.SensorsDataUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

public class SplashVideoAModel implements SplashVideoAContract.Model {

    /**
     * Created once per model instance and shared by all three methods.
     */
    private ApiService mApiService =  Api.getService(ApiService.class);

    @Override
    public Observable<ReceiveDiscountResultBean> postReceiveIds(ReceiveIdsBody receiveIdsBody, String courseId, String metaSource) {
        // Custom header values for the analytics header: the course id and the activity name from
        // metaSource. A HashMap accepts null, so null arguments are stored as they are.
        Map<String, String> customCsMap = new HashMap<>();
        customCsMap.put("course_id",courseId);
        customCsMap.put("activity_name",metaSource);
        // The anonymous id from AppCache is passed for two separate parameters of postReceiveIds.
        return mApiService.postReceiveIds(receiveIdsBody, SensorsDataUtil.getServiceHeaderPreset(),
                SensorsDataUtil.getServiceHeaderCustom(customCsMap), AppCache.getInstance().getAnonymousid(), AppCache.getInstance().getAnonymousid())
                .map(new Func1<BaseBean<ReceiveDiscountResultBean>, ReceiveDiscountResultBean>() {
                    @Override
                    public ReceiveDiscountResultBean call(BaseBean<ReceiveDiscountResultBean> receiveDiscountResultBeanBaseBean) {
                        // Only the payload goes downstream, so the caller never sees the envelope
                        // around it.
                        return receiveDiscountResultBeanBaseBean.getData();
                    }
                })
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<SplashVideoBean> reqSplashVideoInfo() {
        return mApiService.getFisherVideo().map(new Func1<BaseBean<SplashVideoBean>, SplashVideoBean>() {
            @Override
            public SplashVideoBean call(BaseBean<SplashVideoBean> splashVideoBeanBaseBean) {
                return splashVideoBeanBaseBean.getData();
            }
        }).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<FisherFormCheckBean> reqSubmitFisherForm(List<AnswerEntity> list) {
        // The answers become the single entry "questions" in the map sent to submitFisherForm.
        HashMap<String,List<AnswerEntity>> map = new HashMap<>();
        map.put("questions",list);
        // The submit response is ignored. flatMap starts checkFisherForm only after
        // submitFisherForm emits, so subscribers only ever receive the check result. An error from
        // the submit request skips the check and goes straight to the subscriber.
        return mApiService.submitFisherForm(SensorsDataUtil.getServiceHeaderPreset(), SensorsDataUtil.getServiceHeaderCustom(),map)
                .flatMap(new Func1<BaseBean, Observable<BaseBean<FisherFormCheckBean>>>() {
                    @Override
                    public Observable<BaseBean<FisherFormCheckBean>> call(BaseBean baseBean) {
                        // The check request is keyed by the app's channel name, not by anything
                        // from the submitted answers.
                        return mApiService.checkFisherForm(MyUtils.getChannelName());
                    }
                }).map(new Func1<BaseBean<FisherFormCheckBean>, FisherFormCheckBean>() {
                    @Override
                    public FisherFormCheckBean call(BaseBean<FisherFormCheckBean> fisherFormCheckBeanBaseBean) {
                        return fisherFormCheckBeanBaseBean.getData();
                    }
                }).compose(RxSchedulers.io_main());
    }

}
