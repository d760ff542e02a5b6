/*
 * Connects an OCR flow between view and model. It requests recognition of a picture with or
 * without a course id, loads video info or video authorization, reads the remaining watch count
 * and toggles question and video collection. Every call registers its subscription with mRxManage
 * and sends failures to the view's showErrorTip. The fetch calls give the presenter itself as the
 * loading callback, while the two collection toggles give null. The toggles capture the collect
 * flag and list position so the view can update the matching row once the server confirms.
 */
package com.alvevex.ytvip.ui.course.presenter;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.OcrResultBean;
import com.alvevex.ytvip.bean.VideoAuthBean;
import com.alvevex.ytvip.bean.VideoInfoBean;
import com.alvevex.ytvip.bean.VideoWatchTimes;
import com.alvevex.ytvip.bean.body.CollectBody;
import com.alvevex.ytvip.bean.body.OcrPicBody;
import com.alvevex.ytvip.ui.course.contract.OcrResultContract;

import java.util.List;

public class OcrResultPresenter extends OcrResultContract.Presenter {


    @Override
    public void getOcrResult(String course_id, OcrPicBody ocrPicBody) {
        mRxManage.add(mModel.getOcrResult(course_id,ocrPicBody).subscribe(new RxSubscriber<OcrResultBean>(this) {
            @Override
            protected void _onError(int code, String error) {
                mView.showErrorTip(error);
            }

            @Override
            protected void _onNext(OcrResultBean ocrResultBean) {
                mView.onGetOcrResultSuccess(ocrResultBean);
            }
        }));


    }

    /**
     * All nine string arguments are passed to the model in the same order. This overload yields a
     * VideoInfoBean, whereas the two-argument getVideoInfo below yields a VideoAuthBean and
     * reports through a different view method.
     */
    @Override
    public void getVideoInfo(String course_id, String uid, String userId, String
            sfjx, String chapterId, String departId, String sfld, String type, String s) {
        mRxManage.add(mModel.getVideoInfo(course_id,uid,userId,sfjx,chapterId,departId,sfld,type,s)
                .subscribe(new RxSubscriber<VideoInfoBean>(this) {

            @Override
            protected void _onError(int code, String error) {
                mView.showErrorTip(error);
            }

            @Override
            protected void _onNext(VideoInfoBean videoInfoBean) {
                mView.onGetVideoInfoSuccess(videoInfoBean);
            }
        }));

    }

    @Override
    public void getVideoWatchLeftTimes() {
        mRxManage.add(mModel.getVideoWatchLeftTimes().subscribe(new RxSubscriber<VideoWatchTimes>(this) {

            @Override
            protected void _onError(int code, String error) {
                mView.showErrorTip(error);
            }

            @Override
            protected void _onNext(VideoWatchTimes videoWatchTimes) {
                mView.onGetVideoWatchLeftTimes(videoWatchTimes);
            }
        }));
    }

    @Override
    public void reqCollectQuestion(String questionId,final boolean collect,String type,final int position) {
        // position and collect are final so the anonymous subscriber can read them. The view gets
        // back the same values the method was called with, not values taken from the reply.
        mRxManage.add(mModel.reqCollectQuestion(questionId,collect,type).subscribe(new RxSubscriber<BaseBean>(null) {
            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(BaseBean baseBean) {
                mView.returnReqCollectQuestion(position,collect);
            }
        }));
    }

    @Override
    public void reqCollectVideo(CollectBody body, final boolean collect, final int position) {

        mRxManage.add(mModel.reqCollectVideo(body,collect).subscribe(new RxSubscriber<BaseBean>(null) {
            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(BaseBean baseBean) {
                // Unlike the question toggle, success here calls the view method named
                // reqCollectVideo, with position before the collect flag.
                mView.reqCollectVideo(position,collect);
            }
        }));
    }

    @Override
    public void getOcrResultWithoutCourseId(OcrPicBody ocrPicBody) {
        // The reply is a list of lists of OcrResultBean and goes to the view without flattening.
        mRxManage.add(mModel.getOcrResultWithoutCourseId(ocrPicBody).subscribe(new RxSubscriber<List<List<OcrResultBean>>>(this) {
            @Override
            protected void _onError(int code, String error) {
                mView.showErrorTip(error);
            }

            @Override
            protected void _onNext(List<List<OcrResultBean>> ocrResultBean) {
                mView.onGetOcrResultWithoutCourseIdSuccess(ocrResultBean);
            }
        }));
    }

    @Override
    public void getVideoInfo(String id, String questionId) {
        // This overload is keyed by an id and a question id. Its VideoAuthBean result goes to
        // onGetVideoInfoWithoutCourseIdSuccess, so the view can tell it apart from the
        // nine-argument variant.
        mRxManage.add(mModel.getVideoInfo(id, questionId).subscribe(new RxSubscriber<VideoAuthBean>(this) {
            @Override
            protected void _onError(int code, String error) {
                mView.showErrorTip(error);
            }

            @Override
            protected void _onNext(VideoAuthBean videoAuthBean) {
                mView.onGetVideoInfoWithoutCourseIdSuccess(videoAuthBean);
            }
        }));

    }
}
