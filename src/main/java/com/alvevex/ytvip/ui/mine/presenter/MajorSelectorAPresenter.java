/*
 * Loads categories and school majors, and runs a keyword search for majors, canceling earlier
 * requests that a new one replaces. Three fields hold the latest school-major request, the pending
 * search delay and the running search. Each new call first unsubscribes the relevant ones through
 * unsubscribeIfActive. Every request here passes null to RxSubscriber in place of the presenter.
 */
package com.alvevex.ytvip.ui.mine.presenter;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.BusinessMajorBean;
import com.alvevex.ytvip.bean.CategoryBean;
import com.alvevex.ytvip.ui.mine.contract.MajorSelectorAContract;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

/**
 * <p>描述：专业搜索中间</p>
 */
public class MajorSelectorAPresenter extends MajorSelectorAContract.Presenter {
    /**
     * Timer subscription for the pending search; it is replaced on every keyword change.
     */
    private Subscription searchDebounceSubscription;
    /**
     * The search request started when the timer fires; it is canceled if a newer keyword arrives.
     */
    private Subscription searchSubscription;
    /**
     * Latest school-major request; a request that is not a load-more cancels it.
     */
    private Subscription schoolMajorSubscription;

    @Override
    public void getCategoryList(int categoryId) {
        mRxManage.add(mModel.getCategoryList(categoryId).subscribe(new RxSubscriber<List<com.alvevex.ytvip.bean.CategoryBean>>(null) {
            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(List<com.alvevex.ytvip.bean.CategoryBean> categoryBeanList) {
                mView.returnCategoryList(categoryBeanList);
            }
        }));
    }

    /**
     * Skips null and already-ended subscriptions, so it can be called before any request has been
     * made.
     */
    private void unsubscribeIfActive(Subscription subscription){
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void reqSchoolMajor(int examLevelId, String schoolId, int page, boolean loadMore) {
        // A fresh request cancels any earlier one, while a load-more request leaves it running, so
        // results for both can still arrive.
        if (!loadMore) {
            unsubscribeIfActive(schoolMajorSubscription);
        }
        // page is not sent to the model. page, loadMore and schoolId only travel back to the view
        // with the result.
        mRxManage.add(schoolMajorSubscription = mModel.getSchoolMajor(examLevelId,schoolId).subscribe(new RxSubscriber<List<com.alvevex.ytvip.bean.CategoryBean>>(null) {
            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(List<com.alvevex.ytvip.bean.CategoryBean> categoryBeanList) {
                mView.returnReqSchoolMajor(schoolId,categoryBeanList,page,loadMore);
            }
        }));
    }

    @Override
    public void reqSearchSchoolMajor(String keyword) {
        // Example: calls for "a" and then "ab" 100 ms apart. The second call unsubscribes the
        // first timer before it fires, so only "ab" is searched, 200 ms after the last call.
        // Canceling searchSubscription as well drops a search already started for an older
        // keyword.
        unsubscribeIfActive(searchDebounceSubscription);
        unsubscribeIfActive(searchSubscription);
        // wait 200ms before searching so rapid keyword changes cancel earlier requests
        mRxManage.add(searchDebounceSubscription = Observable.timer(200,TimeUnit.MILLISECONDS).compose(RxSchedulers.io_main())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Timer errors are ignored without notifying the view.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long o) {
                        // keyword is captured from the call that started this timer. The
                        // subscription is stored so that the next call can cancel it.
                        mRxManage.add(searchSubscription = mModel.searchSchoolMajor(keyword).subscribe(new RxSubscriber<List<BusinessMajorBean>>(null) {
                            @Override
                            protected void _onError(int code, String message) {
                                mView.showErrorTip(message);
                            }

                            @Override
                            protected void _onNext(List<BusinessMajorBean> majors) {
                                mView.returnReqSearchSchoolMajor(majors);
                            }
                        }));
                    }
                }));
    }


}
