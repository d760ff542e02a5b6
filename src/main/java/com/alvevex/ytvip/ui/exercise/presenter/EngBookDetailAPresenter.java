/*
 * Presenter for the English book detail view: it requests the course list, a combined data fetch,
 * removal of a sentence answer and social info from the model. Each result goes to one view
 * callback. The combined fetch emits TagEntity objects, and dispatchTagEntity decides by tag which
 * callback gets each one. As a result, the course list can reach returnReqCourseList either from
 * reqCourseList or from reqFetchData.
 */
package com.alvevex.ytvip.ui.exercise.presenter;

import android.text.TextUtils;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CourseBean;
import com.alvevex.ytvip.bean.EngBookDetailBean;
import com.alvevex.ytvip.bean.SocialBean;
import com.alvevex.ytvip.bean.entity.TagEntity;
import com.alvevex.ytvip.ui.exercise.contract.EngBookDetailAContract;

import java.util.List;

public class EngBookDetailAPresenter extends EngBookDetailAContract.Presenter {

    /**
     * Tags are compared to the simple class names of the bean types: EngBookDetailBean goes to
     * returnReqBookDetail and CourseBean to returnReqCourseList. Any other tag, or a null one, is
     * dropped with no callback. The CourseBean branch casts the entity to List<CourseBean>, so
     * that tag must carry a list.
     */
    private void dispatchTagEntity(TagEntity entity) {
        String tag = entity.getTag();
        if (TextUtils.equals(tag, EngBookDetailBean.class.getSimpleName())) {
            mView.returnReqBookDetail((EngBookDetailBean) entity.getEntity());
        } else if(TextUtils.equals(tag, CourseBean.class.getSimpleName())){
            mView.returnReqCourseList((List<CourseBean>) entity.getEntity());
        }
    }

    @Override
    public void reqCourseList(String intent) {
        mRxManage.add(
                mModel.reqCourseList(intent)
                    .subscribe(new RxSubscriber<List<CourseBean>>(this) {
                        @Override
                        protected void _onError(int code, String message) {
                            mView.showErrorTip(message);
                        }

                        @Override
                        protected void _onNext(List<CourseBean> courseBeen) {
                            mView.returnReqCourseList(courseBeen);
                        }
                    })
        );
    }


    @Override
    public void reqFetchData(String intent) {
        mRxManage.add(
                mModel.fetchData(intent)
                    .subscribe(new RxSubscriber<TagEntity>(this) {
                        @Override
                        protected void _onError(int code, String message) {
                            mView.showErrorTip(message);
                        }

                        @Override
                        protected void _onNext(TagEntity tagEntity) {
                            // Called once for each TagEntity the model emits.
                            dispatchTagEntity(tagEntity);
                        }
                    })
        );
    }

    @Override
    public void reqRemoveSentenceAnswer(final String sentenceId) {
        // The response body is ignored; the captured sentenceId is what tells the view which
        // answer was removed.
        mRxManage.add(mModel.reqRemoveSentenceAnswer(sentenceId)
                .subscribe(new RxSubscriber<BaseBean>(this) {
                    @Override
                    protected void _onError(int code, String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(BaseBean baseBean) {
                        mView.returnReqRemoveSentenceAnswer(sentenceId);
                    }
                }));
    }

    @Override
    public void reqSocialInfo(String id) {
        // Passes null instead of this to RxSubscriber and leaves _onError empty, so a failure here
        // shows no error tip.
        mRxManage.add(mModel.reqSocialInfo(id).subscribe(new RxSubscriber<SocialBean>(null) {
            @Override
            protected void _onNext(SocialBean socialBean) {
                mView.returnReqSocialInfo(socialBean);
            }

            @Override
            protected void _onError(int code, String message) {

            }
        }));
    }
}
