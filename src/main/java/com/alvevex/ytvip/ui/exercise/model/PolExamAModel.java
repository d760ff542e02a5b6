/*
 * Wraps the network calls behind one exam-question screen: collecting, feedback, loading and
 * submitting questions, video info, wrong-answer counts, notes and clearing answers. Each method
 * builds its request from the shared ApiService and often unwraps the response with
 * BaseBean::getData. The RxSchedulers.io_main() transformer is applied last, so callers only
 * subscribe. Submitting first runs the body through PolQuestionImageUploader, so the last image
 * entry is uploaded before the question is posted. No method keeps state between calls.
 */
package com.alvevex.ytvip.ui.exercise.model;

import com.alvevex.common.baserx.RxHelper;
import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.OptionBean;
import com.alvevex.ytvip.bean.PolQuestionBean;
import com.alvevex.ytvip.bean.VideoInfoBean;
import com.alvevex.ytvip.bean.WrongNumBean;
import com.alvevex.ytvip.bean.body.PolQuestionPostBody;
import com.alvevex.ytvip.ui.exercise.contract.PolExamAContract;
import com.alvevex.ytvip.utils.SensorsDataUtil;

import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class PolExamAModel implements PolExamAContract.Model {

    /**
     * Looked up once when the model is created and reused by every request below.
     */
    private final ApiService mApiService = Api.getService(ApiService.class);

    @Override
    public Observable<BaseBean> reqCollectQuestion(String questionId, boolean collection, boolean isAdd, String extra) {
        // Maps the flag to the server's mold code: collection true gives 1 and false gives 2.
        // isAdd then picks the endpoint, so collection=false with isAdd=false sends mold 2 to the
        // remove call.
        int mold = collection ? 1 : 2;
        Observable<BaseBean> obs;
        if (isAdd) {
            obs = mApiService.reqPolExamCollectAdd(SensorsDataUtil.getServiceHeaderPreset(),
                    SensorsDataUtil.getServiceHeaderCustom(),
                    questionId, mold, extra);
        } else {
            obs = mApiService.reqPolExamCollectRemove(SensorsDataUtil.getServiceHeaderPreset(),
                    SensorsDataUtil.getServiceHeaderCustom(),
                    questionId, mold, extra);
        }
        return obs.compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseBean> reqFeedback(String questionId, int mold, String content) {
        // The map has exactly three keys, question_id, mold and content. The raw BaseBean comes
        // back without its data unwrapped.
        HashMap<String, Object> params = new HashMap<>();
        params.put("question_id", questionId);
        params.put("mold", mold);
        params.put("content", content);
        return mApiService.reqPolFeedbackSubmit(params).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<List<OptionBean>> reqFeedbackOptions() {
        // Unlike reqFeedback, the option list is unwrapped from BaseBean before it reaches the
        // subscriber.
        return mApiService.reqPolFeedbackOptions()
                .map(BaseBean::getData)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<PolQuestionBean> reqQuestionInfo(String intent, int fromType, String extra) {
        return mApiService.reqPolQuestionInfo(intent, fromType, extra)
                .map(BaseBean::getData)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseBean> reqQuestionSubmit(String questionId, PolQuestionPostBody body) {
        // Order matters: the uploader map runs before flatMap, so the posted body already holds
        // uploaded image references instead of local ones. If the upload throws, the error flows
        // down the chain and submitPolQuestion is never called.
        return
                RxHelper.createData(body)
                .map(PolQuestionImageUploader.INSTANCE)
                .flatMap(postBody -> submitPolQuestion(questionId, postBody))
                .compose(RxSchedulers.io_main());
    }

    private Observable<BaseBean> submitPolQuestion(String questionId, PolQuestionPostBody questionBody) {
        // Posts the body as given; by this point PolQuestionImageUploader has already swapped the
        // last image entry.
        return mApiService.reqPolQuestionSubmit(questionId, questionBody);
    }



    @Override
    public Observable<VideoInfoBean> reqVideoInfo(String questionId, String goodId, String sectionId,
                                                  String lessonId,String position, String fromWhere, String isReport) {

        // The fourth argument and the last three arguments of getVideoInfo are always sent as
        // empty strings; the other seven are forwarded in the order received.
        return mApiService.getVideoInfo(questionId,goodId,sectionId,"",lessonId,position,fromWhere,isReport,"","","")
                .map(BaseBean::getData)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<WrongNumBean> reqWrongNum(List<String> idList, String needAll, int source) {
        return mApiService.reqPolWrongNum(idList, needAll, source)
                .map(BaseBean::getData)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<PolQuestionBean.NoteDataBean> addNote(HashMap<String, Object> params) {
        // The anonymous Func1 does the same as BaseBean::getData elsewhere: it hands only the note
        // payload onward. Unlike reqFeedback, this request also sends the preset and custom
        // SensorsDataUtil headers.
        return mApiService.reqAddNote(params,SensorsDataUtil.getServiceHeaderPreset(),
                SensorsDataUtil.getServiceHeaderCustom()).map(new Func1<BaseBean<PolQuestionBean.NoteDataBean>,
                PolQuestionBean.NoteDataBean>() {
            @Override
            public PolQuestionBean.NoteDataBean call(BaseBean<PolQuestionBean.NoteDataBean> bean) {
                return bean.getData();
            }
        }).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseBean> reqClearAnswers(String lessonId,String type,String source) {
        // Returns the raw BaseBean; no payload is unwrapped.
        return mApiService.reqPolClearAnswers(lessonId,type,source).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<PolQuestionBean.NoteDataBean> deleteNote(String noteId) {
        // Same shape as addNote: the note id plus the two SensorsDataUtil headers, with the note
        // data unwrapped from the response.
        return mApiService.deleteNote(noteId,
                SensorsDataUtil.getServiceHeaderPreset(),
                SensorsDataUtil.getServiceHeaderCustom()).map(new Func1<BaseBean<PolQuestionBean.NoteDataBean>,
                PolQuestionBean.NoteDataBean>() {
            @Override
            public PolQuestionBean.NoteDataBean call(BaseBean<PolQuestionBean.NoteDataBean> bean) {
                return bean.getData();
            }
        }).compose(RxSchedulers.io_main());
    }
}
