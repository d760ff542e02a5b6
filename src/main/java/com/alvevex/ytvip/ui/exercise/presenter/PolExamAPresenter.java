/*
 * Drives the answering screen for a paper of questions. Each request method calls the matching
 * model method, registers the subscription with mRxManage, and sends either the result or an error
 * message to mView. Several success callbacks pass on the caller's own arguments rather than
 * anything taken from the reply. For collect and clear requests, the view learns which request
 * finished from those echoed values. onStart also subscribes to an app-wide event, so a collect
 * change made elsewhere reaches this view through the same callback that a direct collect request
 * uses.
 */
package com.alvevex.ytvip.ui.exercise.presenter;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.app.AppConstant;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.NoticeWrongQuestionBean;
import com.alvevex.ytvip.bean.OptionBean;
import com.alvevex.ytvip.bean.PolQuestionBean;
import com.alvevex.ytvip.bean.VideoInfoBean;
import com.alvevex.ytvip.bean.WrongNumBean;
import com.alvevex.ytvip.bean.body.PolQuestionPostBody;
import com.alvevex.ytvip.ui.exercise.contract.PolExamAContract;

import java.util.HashMap;
import java.util.List;

public class PolExamAPresenter extends PolExamAContract.Presenter {

    @Override
    public void reqFeedback(String ids, int type, String content) {
        // The ids, type and content go to the model in that order. On success the view is notified
        // without any data, because the BaseBean reply is not read.
        mRxManage.add(mModel.reqFeedback(ids, type, content).subscribe(
            new RxSubscriber<BaseBean>(null) {
                @Override
                protected void _onError(int code, String message) {
                    mView.showErrorTip(message);
                }

                @Override
                protected void _onNext(BaseBean bean) {
                    mView.returnReqFeedback();
                }
            }
        ));
    }

    @Override
    public void reqFeedbackOptions() {
        // The option list from the reply is passed to the view unchanged, for example to build the
        // choices for a feedback form.
        mRxManage.add(mModel.reqFeedbackOptions().subscribe(
            new RxSubscriber<List<OptionBean>>(this) {
                @Override
                protected void _onError(int code, String message) {
                    mView.showErrorTip(message);
                }

                @Override
                protected void _onNext(List<OptionBean> list) {
                    mView.returnReqFeedbackOptions(list);
                }
            }
        ));
    }

    @Override
    public void reqWrongNum(List<String> questionsId, String configId, int paperId) {
        // The question ids, configId and paperId go straight to the model. The returned
        // WrongNumBean is forwarded to the view as a whole.
        mRxManage.add(mModel.reqWrongNum(questionsId, configId, paperId).subscribe(
            new RxSubscriber<WrongNumBean>(this) {
                @Override
                protected void _onError(int code, String message) {
                    mView.showErrorTip(message);
                }

                @Override
                protected void _onNext(WrongNumBean wrongNumBean) {
                    mView.returnReqWrongNum(wrongNumBean);
                }
            }
        ));
    }

    @Override
    public void addNote(HashMap<String, Object> map) {
        // The note fields are built by the caller as a map. The saved NoteDataBean from the reply
        // goes to returnNoteResult.
        mRxManage.add(mModel.addNote(map).subscribe(
            new RxSubscriber<PolQuestionBean.NoteDataBean>(this) {
                @Override
                protected void _onError(int code, String message) {
                    mView.showErrorTip(message);
                }

                @Override
                protected void _onNext(PolQuestionBean.NoteDataBean bean) {
                    mView.returnNoteResult(bean);
                }
            }
        ));
    }

    @Override
    public void deleteNote(String id) {
        // Deletion is keyed by the note id alone. The NoteDataBean the model returns goes to
        // deleteNoteResult, which is a different callback from the one used by addNote.
        mRxManage.add(mModel.deleteNote(id).subscribe(
            new RxSubscriber<PolQuestionBean.NoteDataBean>(this) {
                @Override
                protected void _onError(int code, String message) {
                    mView.showErrorTip(message);
                }

                @Override
                protected void _onNext(PolQuestionBean.NoteDataBean bean) {
                    mView.deleteNoteResult(bean);
                }
            }
        ));
    }

    @Override
    public void reqVideoInfo(String ytType, String num, String questionId, String show, String title, String rightAnswer, String videoLength) {
        // The seven strings are passed through in the same order they arrive. The subscriber is
        // built with null rather than with the presenter.
        mRxManage.add(mModel.reqVideoInfo(ytType,num,questionId,show,title,rightAnswer,videoLength).subscribe(
                new RxSubscriber<VideoInfoBean>(null) {
                    @Override
                    protected void _onError(int code, String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(VideoInfoBean bean) {
                        mView.returnReqVideoInfoSuccess(bean);
                    }
                }
        ));
    }

    @Override
    public void onStart() {
        // The parent's onStart runs first, and only then is the listener for
        // EVENT_COLLECT_WRONG_QUESTION registered, so the event is watched only after this method
        // has run.
        super.onStart();
        mRxManage.on(AppConstant.EVENT_COLLECT_WRONG_QUESTION,message -> onCollectWrongQuestion(message));
    }

    /**
     * Forwards a collect-state change of a wrong question to the view.
     */
    private void onCollectWrongQuestion(Object event){
        // Events of any other type are ignored. The value is cast twice, once for each field it
        // reads.
        if (event instanceof NoticeWrongQuestionBean){
            // Passing true in the second slot matches the isCollect position of
            // reqCollectQuestion. This lets the view treat a broadcast change like a finished
            // collect request that carries the event's collect flag.
            mView.returnReqCollectQuestion(((NoticeWrongQuestionBean) event).questionId,true,((NoticeWrongQuestionBean) event).collect);
        }
    }

    @Override
    public void reqClearAnswers(String paperId, String examType, String configId, boolean clear) {
        // The clear flag is not sent to the model. It is only handed back to the view on success,
        // so the caller can tell which kind of clear finished.
        mRxManage.add(mModel.reqClearAnswers(paperId, examType, configId).subscribe(
            new RxSubscriber<BaseBean>(null) {
                @Override
                protected void _onError(int code, String message) {
                    mView.showErrorTip(message);
                }
                @Override
                protected void _onNext(BaseBean baseBean) {
                    mView.returnReqClearAnswers(clear);
                }
            }
        ));
    }

    @Override
    public void reqCollectQuestion(String questionId, boolean isCollect, boolean isUncollect, String configId) {
        // Success echoes questionId, isCollect and isUncollect back to the view, because the
        // BaseBean reply carries no state the view needs.
        mRxManage.add(mModel.reqCollectQuestion(questionId, isCollect, isUncollect, configId).subscribe(
            new RxSubscriber<BaseBean>(null) {
                @Override
                protected void _onError(int code, String message) {
                    mView.showErrorTip(message);
                }
                @Override
                protected void _onNext(BaseBean baseBean) {
                    mView.returnReqCollectQuestion(questionId, isCollect, isUncollect);
                }
            }
        ));
    }

    @Override
    public void reqQuestionInfo(String paperId, int index, String configId) {
        // The question at the given index of the paper is fetched. The whole PolQuestionBean goes
        // to the view.
        mRxManage.add(mModel.reqQuestionInfo(paperId, index, configId).subscribe(
            new RxSubscriber<PolQuestionBean>(this) {
                @Override
                protected void _onError(int code, String message) {
                    mView.showErrorTip(message);
                }
                @Override
                protected void _onNext(PolQuestionBean questionInfo) {
                    mView.returnReqQuestionInfo(questionInfo);
                }
            }
        ));
    }

    @Override
    public void reqQuestionSubmit(String paperId, PolQuestionPostBody submitBody) {
        // The submitBody is sent as built by the caller, and a successful submit reaches the view
        // as a callback with no data.
        mRxManage.add(mModel.reqQuestionSubmit(paperId, submitBody).subscribe(
            new RxSubscriber<BaseBean>(this) {
                @Override
                protected void _onError(int code, String message) {
                    mView.showErrorTip(message);
                }

                @Override
                protected void _onNext(BaseBean bean) {
                    mView.returnReqQuestionSubmit();
                }
            }
        ));
    }
}
