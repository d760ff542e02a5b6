/*
 * Loads and edits profile data through ApiService, unwrapping each BaseBean to its UserBean and
 * composing every stream with RxSchedulers.io_main(). Avatar changes chain two calls: the file is
 * uploaded through OSSWrapper, then the returned string is saved as the face field via
 * modifyUserInfo.
 */
package com.alvevex.ytvip.ui.mine.model;

import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.baserx.ServerException;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.api.OpenService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.UserBean;
import com.alvevex.ytvip.ui.mine.contract.PersonalInfoAContract;
import com.alvevex.ytvip.utils.OSSWrapper;

import java.util.Arrays;
import java.util.HashMap;

import rx.Observable;
import rx.functions.Func1;

public class PersonalInfoAModel implements PersonalInfoAContract.Model {
    private ApiService mApiService = Api.getService(ApiService.class);
    private OpenService mOpenService = Api.getService(OpenService.class);

    /**
     * Sends a one-entry map keyed face, so only the avatar field changes.
     */
    private Observable<BaseBean<UserBean>> modifyFace(String face){
        HashMap<String,String> hashMap = new HashMap<>();
        hashMap.put("face",face);
        return mApiService.modifyUserInfo(hashMap);
    }

    @Override
    public Observable<UserBean> getUserInfo() {
        return mApiService.getUserInfo().map(new Func1<BaseBean<UserBean>, UserBean>() {
            @Override
            public UserBean call(BaseBean<UserBean> userBean) {
                // A missing envelope or missing data is emitted as a null UserBean, not as an
                // error, so subscribers must handle null.
                if (userBean == null || userBean.getData() == null){
                    return null;
                }
                return userBean.getData();
            }
        }).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<UserBean> modifyUserInfo(HashMap<String, String> param) {
        return mApiService.modifyUserInfo(param).map(new Func1<BaseBean<UserBean>, UserBean>() {
            @Override
            public UserBean call(BaseBean<UserBean> userBeanBaseBean) {
                return userBeanBaseBean.getData();
            }
        }).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<UserBean> uploadAvater(String path) {
        return OSSWrapper.sharedWrapper().putFileListAsObservable(Arrays.asList(path)).flatMap(strings -> {
            // The upload list holds one path, so only index 0 matters; an empty result list or an
            // empty first string throws a ServerException, which flatMap delivers as onError, so
            // modifyFace is never called.
            if (CollectionUtils.isEmpty(strings) || TextUtils.isEmpty(strings.get(0))){
                throw new ServerException(-999,"图片上传出错");
            }
            return Observable.just(strings.get(0));
        }).flatMap(this::modifyFace).map(BaseBean::getData).compose(RxSchedulers.io_main());

    }
}
