/*
 * Presenter for the English sentence exercise: through the model it loads a question, its key
 * words, a sentence and the next step, and it submits answers. Every request is added to mRxManage
 * with RxSubscriber(this), and each failure goes to showErrorTip with the message. Each success
 * goes to a view callback of its own. The presenter keeps no state of its own.
 */
package com.alvevex.ytvip.ui.exercise.presenter;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.EngQuestionBean;
import com.alvevex.ytvip.bean.EngSentenceBean;
import com.alvevex.ytvip.bean.EngStepBean;
import com.alvevex.ytvip.bean.KeyWordBean;
import com.alvevex.ytvip.bean.body.EngSubmitBody;
import com.alvevex.ytvip.ui.exercise.contract.EngSentenceAContract;

import java.util.List;

public class EngSentenceAPresenter extends EngSentenceAContract.Presenter {

    @Override
    public void reqEngQuestion(String questionId, String groupId) {
        // Both questionId and groupId go to the model, and the view receives the EngQuestionBean
        // unchanged.
        mRxManage.add(mModel.reqEngQuestion(questionId, groupId)
                    .subscribe(new RxSubscriber<EngQuestionBean>(this) {
                        @Override
                        protected void _onError(int code, String message) {
                            mView.showErrorTip(message);
                        }

                        @Override
                        protected void _onNext(EngQuestionBean engQuestionBean) {
                            mView.returnReqEngQuestion(engQuestionBean);
                        }
                    })
        );
    }

    @Override
    public void reqEngKeyWords(String questionId) {
        // The key words arrive as one list and are passed on as that list, not item by item.
        mRxManage.add(mModel.reqEngKeyWords(questionId)
                .subscribe(new RxSubscriber<List<KeyWordBean>>(this) {
                    @Override
                    protected void _onError(int code, String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(List<KeyWordBean> keyWordBeen) {
                        mView.returnReqEngKeyWords(keyWordBeen);
                    }
                }));
    }

    @Override
    public void reqSubmitAnswer(EngSubmitBody body) {
        // The submit response is not inspected. returnSubmitAnswer takes no argument, so the view
        // only learns that the call succeeded.
        mRxManage.add(mModel.reqSubmitAnswer(body)
                .subscribe(new RxSubscriber<BaseBean>(this) {
                    @Override
                    protected void _onError(int code, String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(BaseBean baseBean) {
                        mView.returnSubmitAnswer();
                    }
                }));
    }

    @Override
    public void reqEngNextStep(String stepId, final boolean nextStep) {
        // Only stepId reaches the model. nextStep stays in the closure and returns with the step
        // bean, so a call made with true ends in returnReqEngNextStep(step, true).
        mRxManage.add(mModel.reqEngNextStep(stepId)
                .subscribe(new RxSubscriber<EngStepBean>(this) {
                    @Override
                    protected void _onError(int code, String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(EngStepBean engStepBean) {
                        mView.returnReqEngNextStep(engStepBean, nextStep);
                    }
                }));
    }


    @Override
    public void reqEngSentence(String sentenceId) {
        // Loads one sentence by id and passes the EngSentenceBean to returnReqEngSentence.
        mRxManage.add(mModel.reqEngSentence(sentenceId)
                .subscribe(new RxSubscriber<EngSentenceBean>(this) {
                    @Override
                    protected void _onError(int code, String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(EngSentenceBean engSentenceBean) {
                        mView.returnReqEngSentence(engSentenceBean);
                    }
                }));
    }
}
