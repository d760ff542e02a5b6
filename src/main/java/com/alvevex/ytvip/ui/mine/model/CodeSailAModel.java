/*
 * Resolves a code entered by the user through ApiService, either redeeming it with extra request
 * values or only looking up the course it refers to. Each response is unwrapped to its payload.
 * The service is fetched on every call rather than held in a field.
 */
package com.alvevex.ytvip.ui.mine.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CodeSuccessBean;
import com.alvevex.ytvip.bean.CourseBean;
import com.alvevex.ytvip.ui.mine.contract.CodeSailAContract;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

public class CodeSailAModel implements CodeSailAContract.Model {

    @Override
    public Observable<CodeSuccessBean> getCourseByCode(String code, Map<String, Object> mMap) {
        // mMap is passed through untouched as additional request values alongside the code.
        return Api.getService(ApiService.class).getCourseByCode(code, mMap)
                .map(new Func1<BaseBean<CodeSuccessBean>, CodeSuccessBean>() {
                    @Override
                    public CodeSuccessBean call(BaseBean<CodeSuccessBean> baseBean) {
                        return baseBean.getData();
                    }
                })
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<CourseBean> getCourseInfoByCode(String code) {
        // Looks up the course only; the result is a CourseBean rather than the CodeSuccessBean of
        // the call above.
        return Api.getService(ApiService.class).getCourseInfoByCode(code)
                .map(new Func1<BaseBean<CourseBean>, CourseBean>() {
                    @Override
                    public CourseBean call(BaseBean<CourseBean> baseBean) {
                        return baseBean.getData();
                    }
                })
                .compose(RxSchedulers.io_main());
    }

}
