/*
 * Lists a course's notes and submits a note export request through one ApiService held in a field.
 * reqNoteList maps the BaseBean envelope to its MyNoteBean payload. exportNoteList passes the
 * caller's body map as built and emits the envelope through an identity Func1. Both compose
 * RxSchedulers.io_main().
 */
package com.alvevex.ytvip.ui.course.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.MyNoteBean;
import com.alvevex.ytvip.ui.course.contract.MyNoteContract;

import java.util.HashMap;

import rx.Observable;
import rx.functions.Func1;

public class MyNoteModel implements MyNoteContract.Model {

    private ApiService mApiService = Api.getService(ApiService.class);
    @Override
    public Observable<MyNoteBean> reqNoteList(String course) {
        return mApiService.getNoteList(course)
                .map(new Func1<BaseBean<MyNoteBean>, MyNoteBean>() {
                    @Override
                    public MyNoteBean call(BaseBean<MyNoteBean> myNoteBeanBaseBean) {
                        return myNoteBeanBaseBean.getData();
                    }
                })
                .compose(RxSchedulers.<MyNoteBean>io_main());
    }

    @Override
    public Observable<BaseBean> exportNoteList(HashMap<String, Object> body) {
        // Keys and values of body are not checked here; the map is handed to the service exactly
        // as the caller built it.
        return mApiService.exportNoteList(body)
                .map(new Func1<BaseBean, BaseBean>() {
                    @Override
                    public BaseBean call(BaseBean o) {
                        return o;
                    }
                }).compose(RxSchedulers.<BaseBean>io_main());
    }
}
