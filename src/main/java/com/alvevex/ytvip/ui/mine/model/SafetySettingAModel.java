/*
 * Binds, lists and unbinds social accounts through ApiService, composing each request with
 * RxSchedulers.io_main(). bindSocial and unbindSocial return the raw BaseBean so callers read the
 * outcome from the envelope, while getSocials unwraps it to its list.
 */
package com.alvevex.ytvip.ui.mine.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.SocialInfoBean;
import com.alvevex.ytvip.ui.mine.contract.SafetySettingAContract;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class SafetySettingAModel implements SafetySettingAContract.Model {
    private ApiService mApiService = Api.getService(ApiService.class);

    @Override
    public Observable<BaseBean> bindSocial(String socialType, String openid, String nickName) {
        // socialType, openid and nickName go to the service unchanged, with no checks for empty or
        // null values.
        return mApiService.bindSocial(socialType, openid, nickName)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<List<SocialInfoBean>> getSocials() {
        return mApiService.getSocialsInfo()
                .map(new Func1<BaseBean<List<SocialInfoBean>>, List<SocialInfoBean>>() {
                    @Override
                    public List<SocialInfoBean> call(BaseBean<List<SocialInfoBean>> listBaseBean) {
                        // Emits the list data as given; a null list is not replaced by an empty
                        // one.
                        return listBaseBean.getData();
                    }
                })
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseBean> unbindSocial(String socialType) {
        return mApiService.unbindSocial(socialType)
                .compose(RxSchedulers.io_main());
    }
}
