/*
 * Presenter for a school page that loads floors and target school data as a stream of tagged
 * entities and works out whether the page has anything to show. It also handles video info, exam
 * info updates and a free VIP task lookup. fetchData folds each dispatchEntity result into one
 * flag and reports emptiness to the view in _onAfter. All subscriptions are registered with
 * mRxManage.
 */
package com.alvevex.ytvip.ui.main.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.FloorBean;
import com.alvevex.ytvip.bean.FreeVipTaskBean;
import com.alvevex.ytvip.bean.PaperIsLockBean;
import com.alvevex.ytvip.bean.TargetMajorSchoolBean;
import com.alvevex.ytvip.bean.TargetSchoolBean;
import com.alvevex.ytvip.bean.UserExamInfoBean;
import com.alvevex.ytvip.bean.VideoInfoBean;
import com.alvevex.ytvip.bean.entity.TagEntity;
import com.alvevex.ytvip.ui.main.adapter.FloorRcvAdapter;
import com.alvevex.ytvip.ui.main.contract.SchoolFContract;

import java.util.HashMap;
import java.util.List;

public class SchoolFPresenter extends SchoolFContract.Presenter {

    /**
     * Forwards the entity by tag and returns whether it counts as content: a non-empty floor list,
     * or a target school flagged as present. Lock and major-school tags are forwarded but never
     * count, and unknown tags are ignored.
     */
    private boolean dispatchEntity(TagEntity body) {
        Object entity = body.getEntity();
        if (TextUtils.equals(body.getTag(), FloorBean.class.getSimpleName())) {
            // The same object is cast to two list types. These generic casts are unchecked, so at
            // run time only the fact that it is a List is verified.
            mView.returnFloorInfo((List<FloorRcvAdapter.FloorMultiItemEntity>) entity);
            return !CollectionUtils.isEmpty((List<FloorBean>) entity);
        } else if (TextUtils.equals(body.getTag(), TargetMajorSchoolBean.class.getSimpleName())) {
            mView.returnTargetMajorSchool((TargetMajorSchoolBean) entity);
        } else if (TextUtils.equals(body.getTag(), PaperIsLockBean.class.getSimpleName())) {
            mView.returnIsLock((PaperIsLockBean) entity);
        } else if (TextUtils.equals(body.getTag(), TargetSchoolBean.class.getSimpleName())) {
            mView.returnTargetSchool((TargetSchoolBean) entity);
            return ((TargetSchoolBean) entity).isHas_target_school();
        }
        return false;
    }

    @Override
    public void fetchData(RxSubscriber.LoadingCallBack loadingCallBack) {
        mRxManage.add(mModel.fetchData().subscribe(new RxSubscriber<TagEntity>(loadingCallBack) {

            // The flag belongs to each subscriber, so every fetchData call starts from false.
            // Example: an empty floor list followed by a target school with has_target_school true
            // gives false | true = true, so the view is told not to show the empty state.
            boolean hasData = false;
            @Override
            protected void _onAfter() {
                super._onAfter();
                // Reports emptiness using the flag gathered from all tags seen so far.
                // super._onAfter is still called first, so the base subscriber's handling is kept.
                mView.returnShowEmpty(!hasData);
            }

            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(TagEntity body) {
                hasData |= dispatchEntity(body);
            }
        }));
    }

    @Override
    public void getVideoInfo(String courseSectionId) {
        mRxManage.add(mModel.getVideoInfo(courseSectionId).subscribe(new RxSubscriber<VideoInfoBean>(this){
            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(VideoInfoBean result) {
                mView.retrunGetVideoInfoSuccess(result);
            }
        }));
    }

    @Override
    public void modifyUserExamInfo(HashMap<String, Object> params) {
        // The returned exam info is ignored; the view is only told that the change went through.
        mRxManage.add(mModel.modifyUserExamInfo(params).subscribe(new RxSubscriber<UserExamInfoBean>(this){
            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(UserExamInfoBean result) {
                mView.returnModifyUserExamInfo();
            }
        }));
    }

    @Override
    public void getFreeVipTaskIndex(int index) {
        // Errors are not shown. The view receives null instead, so returnFreeVipTask must treat
        // null as no task.
        mRxManage.add(mModel.getFreeVipTaskIndex(index).subscribe(new RxSubscriber<FreeVipTaskBean>(null){

            @Override
            protected void _onError(int code, String message) {
                mView.returnFreeVipTask(null);
            }

            @Override
            protected void _onNext(FreeVipTaskBean result) {
                mView.returnFreeVipTask(result);
            }

        }));
    }

}
