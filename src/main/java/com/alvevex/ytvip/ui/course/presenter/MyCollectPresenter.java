/*
 * Backs a collection screen: it loads collected items, fetches video info for playback, uploads
 * watch progress and toggles a video's collected state. All four requests go through mModel and
 * are added to mRxManage. The progress upload and the collect toggle pass a null callback, while
 * the two loads use the presenter. Errors are shown by message, except in the progress upload,
 * whose failures are dropped.
 */
package com.alvevex.ytvip.ui.course.presenter;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CollectBean;
import com.alvevex.ytvip.bean.VideoInfoBean;
import com.alvevex.ytvip.bean.body.CollectBody;
import com.alvevex.ytvip.bean.database.VideoBody;
import com.alvevex.ytvip.ui.course.contract.MyCollectContract;

import java.util.List;

public class MyCollectPresenter extends MyCollectContract.Presenter{

    @Override
    public void getMyCollectList() {
        mRxManage.add(mModel.getMyCollectList()
                .subscribe(new RxSubscriber<List<CollectBean>>(this) {

                    @Override
                    protected void _onError(int errorCode, String errorMsg) {
                        mView.showErrorTip(errorMsg);
                    }

                    @Override
                    protected void _onNext(List<CollectBean> bean) {
                        mView.onGetCollectSuccess(bean);
                    }
                }));
    }

    @Override
    public void uploadVideoTime(String myDelivery, String deliveryOutlineId, String courseseSection, VideoBody oldTime, String isSalary) {
        // Unlike DownloadDetailPresenter, this method has no 25-course branch, so every upload
        // goes to mModel.uploadVideoTime.
        mRxManage.add(mModel.uploadVideoTime(myDelivery, deliveryOutlineId, courseseSection, oldTime, isSalary)
                .subscribe(new RxSubscriber<BaseBean>(null) {

                    @Override
                    protected void _onError(int errorCode, String errorMsg) {

                    }

                    @Override
                    protected void _onNext(BaseBean bean) {
                        mView.onUploadVideoTimeSuccess();
                    }
                }));
    }

    @Override
    public void getVideoInfo(String deliveryId, String courseId, String outlineId, String courseSection, String bizOutlineId, String sourceId, String date, String userId, String skuId) {
        // All nine arguments are forwarded in order without checks, and the VideoInfoBean goes to
        // onGetVideoInfoSuccess unchanged.
        mRxManage.add(mModel.getVideoInfo(deliveryId, courseId, outlineId, courseSection, bizOutlineId, sourceId, date, userId, skuId)
                .subscribe(new RxSubscriber<VideoInfoBean>(this) {

                    @Override
                    protected void _onError(int errorCode, String errorMsg) {
                        mView.showErrorTip(errorMsg);
                    }

                    @Override
                    protected void _onNext(VideoInfoBean bean) {
                        mView.onGetVideoInfoSuccess(bean);
                    }
                }));
    }

    @Override
    public void reqCollectVideo(CollectBody body, boolean isCancel, int position) {
        // isCancel is passed to the model, and the subscriber captures position and isCancel and
        // echoes them to returnReqCollectVideo on success. For example, a call with position 3 and
        // isCancel true reports back 3 and true. Errors still reach showErrorTip even though no
        // callback is given.
        mRxManage.add(mModel.reqCollectVideo(body, isCancel)
                .subscribe(new RxSubscriber<BaseBean>(null) {

                    @Override
                    protected void _onError(int errorCode, String errorMsg) {
                        mView.showErrorTip(errorMsg);
                    }

                    @Override
                    protected void _onNext(BaseBean bean) {
                        mView.returnReqCollectVideo(position, isCancel);
                    }
                }));
    }
}
