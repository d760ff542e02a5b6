/*
 * Books a live session found by search and runs the search itself, reporting each outcome to the
 * view. Searching shows its own loading text through an inline callback instead of using the
 * presenter.
 */
package com.alvevex.ytvip.ui.course.presenter;

import android.text.TextUtils;

import com.alvevex.common.baseapp.BaseApplication;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.SearchLiveBean;
import com.alvevex.ytvip.bean.TeacherLiveBean;
import com.alvevex.ytvip.ui.course.contract.TeacherLiveSearchContract;

/**
 * 功能：直播搜索presenter
 * <p>
 */
public class TeacherLiveSearchPresenter extends TeacherLiveSearchContract.Presenter {
    @Override
    public void reqLiveBooking(final TeacherLiveBean bean) {
        // The subscriber hands this same bean back to returnReqLiveBooking; a null or empty series
        // id is sent as an empty string.
        mRxManage.add(mModel.reqLiveBooking(bean.getClassroom(), bean.getName(),
                TextUtils.isEmpty(bean.getSeries_id()) ? "" : bean.getSeries_id())
                .subscribe(new RxSubscriber<Object>(this) {
                    @Override
                    protected void _onError(int code,String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(Object o) {
                        mView.returnReqLiveBooking(bean);
                    }
                }));
    }

    @Override
    public void searchLiving(String keyword, String filter) {
        // A null or empty keyword clears the result with searchResult(null) and sends no request.
        if(TextUtils.isEmpty(keyword)) {
            mView.searchResult(null);
        }else {
            mRxManage.add(mModel.search(keyword,filter)
                    .subscribe(new RxSubscriber<SearchLiveBean>(new RxSubscriber.LoadingCallBack() {
                        @Override
                        public void hideLoading() {
                            mView.stopLoading();
                        }

                        @Override
                        public void showLoading() {
                            mView.showLoading(BaseApplication.getAppContext().getString(R.string.loading));
                        }
                    }) {
                        @Override
                        protected void _onError(int code,String message) {
                            mView.showErrorTip(message);
                        }

                        @Override
                        protected void _onNext(SearchLiveBean searchLiveBean) {
                            mView.searchResult(searchLiveBean);
                        }
                    }));
        }
    }
}
