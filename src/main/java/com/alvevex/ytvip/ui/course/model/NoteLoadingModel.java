/*
 * Lists the note-loading entries, with no request arguments, and sends a state update built by the
 * caller, both through one ApiService field. The list request maps the BaseBean envelope to its
 * data. The state update emits the envelope unchanged through an identity Func1. Each result is
 * composed with RxSchedulers.io_main().
 */
package com.alvevex.ytvip.ui.course.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.NoteLoadingBean;
import com.alvevex.ytvip.ui.course.contract.NoteLoadingContract;

import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class NoteLoadingModel implements NoteLoadingContract.Model {

    private ApiService mApiService = Api.getService(ApiService.class);

    @Override
    public Observable<List<NoteLoadingBean>> getNoteLoadingList() {
        return mApiService.getNoteLoadingList()
                .map(new Func1<BaseBean<List<NoteLoadingBean>>, List<NoteLoadingBean>>() {
                    @Override
                    public List<NoteLoadingBean> call(BaseBean<List<NoteLoadingBean>> listBaseBean) {
                        return listBaseBean.getData();
                    }
                })
                .compose(RxSchedulers.<List<NoteLoadingBean>>io_main());
    }

    @Override
    public Observable<BaseBean> updateState(HashMap<String, Object> body) {
        // The body map goes to the service as built; this method adds no keys and checks none.
        return mApiService.updateState(body)
                .map(new Func1<BaseBean, BaseBean>() {
                    @Override
                    public BaseBean call(BaseBean baseBean) {
                        return baseBean;
                    }
                }).compose(RxSchedulers.<BaseBean>io_main());
    }
}
