/*
 * Loads one note by id and deletes a note by id through a single ApiService field. Both unwrap the
 * BaseBean envelope with getData() and compose RxSchedulers.io_main(). The delete also passes
 * SensorsDataUtil's preset and custom header values.
 */
package com.alvevex.ytvip.ui.course.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.NoteDetailBean;
import com.alvevex.ytvip.bean.PolQuestionBean;
import com.alvevex.ytvip.ui.course.contract.NoteDetailContract;
import com.alvevex.ytvip.utils.SensorsDataUtil;

import rx.Observable;
import rx.functions.Func1;

public class NoteDetailModel implements NoteDetailContract.Model {

    private ApiService mApiService = Api.getService(ApiService.class);
    @Override
    public Observable<NoteDetailBean> getNoteDetail(String id) {
        return mApiService.getNoteDetail(id)
                .map(new Func1<BaseBean<NoteDetailBean>, NoteDetailBean>() {
                    @Override
                    public NoteDetailBean call(BaseBean<NoteDetailBean> noteDetailBeanBaseBean) {
                        return noteDetailBeanBaseBean.getData();
                    }
                })
                .compose(RxSchedulers.<NoteDetailBean>io_main());
    }

    @Override
    public Observable<PolQuestionBean.NoteDataBean> deleteDetail(String id) {
        // The delete response is typed as a BaseBean of PolQuestionBean.NoteDataBean, so
        // subscribers receive that nested bean rather than a NoteDetailBean. No null check is made
        // on it, so an envelope without data reaches subscribers as null.
        return mApiService.deleteNote(id,SensorsDataUtil.getServiceHeaderPreset(),SensorsDataUtil.getServiceHeaderCustom())
                .map(new Func1<BaseBean<PolQuestionBean.NoteDataBean>, PolQuestionBean.NoteDataBean>() {
                    @Override
                    public PolQuestionBean.NoteDataBean call(BaseBean<PolQuestionBean.NoteDataBean> baseBean) {
                        return baseBean.getData();
                    }
                }).compose(RxSchedulers.<PolQuestionBean.NoteDataBean>io_main());
    }
}
