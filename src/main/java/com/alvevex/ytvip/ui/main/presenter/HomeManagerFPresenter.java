/*
 * Presenter for a home screen that loads years, videos, hot keywords and category tabs through the
 * model and passes each result to the view. fetchData yields a stream of tagged entities, and
 * dispatchEntity routes each one by its tag. reqHomeCategory zips the category list with an
 * optional recommendation and keeps the resulting tab list in mTabs. Every request is registered
 * in mRxManage, and every failure reaches the view as an error tip.
 */
package com.alvevex.ytvip.ui.main.presenter;

import android.text.TextUtils;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.HomeCategoryBean;
import com.alvevex.ytvip.bean.HomeCategoryConfig;
import com.alvevex.ytvip.bean.HomeCategoryItemConfig;
import com.alvevex.ytvip.bean.HomeVideoBean;
import com.alvevex.ytvip.bean.HomeYearBean;
import com.alvevex.ytvip.bean.HotwordBean;
import com.alvevex.ytvip.bean.entity.TagEntity;
import com.alvevex.ytvip.ui.main.contract.HomeManagerFContract;

import java.util.List;

import rx.Observable;

public class HomeManagerFPresenter extends HomeManagerFContract.Presenter {

    /**
     * Tab list from the last successful reqHomeCategory, including the inserted first tab when it
     * is shown; null before that call and whenever the server sent no categories.
     */
    public List<HomeCategoryBean> mTabs;

    /**
     * Sends one tagged entity to its view callback. Tags must match those the model sets, and the
     * entity is cast to the type paired with its tag. Any other tag is dropped without a callback.
     */
    private void dispatchEntity(TagEntity body) {
        String tag = body.getTag();
        Object entity = body.getEntity();
        if (TextUtils.equals(tag, "HOME_YEARS")) {
            mView.returnReqHomeYears((HomeYearBean) entity);
        } else if (TextUtils.equals(tag, HomeVideoBean.class.getSimpleName())) {
            mView.returnReqHomeVideo((HomeVideoBean) entity);
        } else if (TextUtils.equals(tag, HotwordBean.class.getSimpleName())) {
            mView.returnGetHotKeyword((List<HotwordBean>) entity);
        }

    }

    @Override
    public void fetchData() {
        // Passes no loading callback, unlike getHotWord and reqHomeCategory, which pass the
        // presenter itself.
        mRxManage.add(mModel.fetchData().subscribe(new RxSubscriber<TagEntity>(null) {
            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(TagEntity body) {
                dispatchEntity(body);
            }
        }));
    }

    @Override
    public void getHotWord(int id) {
        mRxManage.add(mModel.getHotWord(id).subscribe(new RxSubscriber<List<HotwordBean>>(this){

            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(List<HotwordBean> data) {
                mView.returnGetHotKeyword(data);
            }

        }));
    }

    /**
     * Changes config in place and returns nothing, so the zip function hands the same config
     * object on to the subscriber.
     */
    static void mergeCategoryItem(HomeCategoryConfig config, HomeCategoryItemConfig recommend) {
        // the top image request may fail and yield null; keep the categories then
        if (recommend != null) {
            config.setRecommend(recommend);
        }
    }

    @Override
    public void reqHomeCategory(int majorId) {
        // zip waits for one item from each request. onErrorReturn turns a top-image failure into a
        // null item, so only a category failure reaches _onError. For example, if categories load
        // but the image request fails, the config is still emitted without a recommendation.
        mRxManage.add(Observable.zip(mModel.reqHomeCategory(majorId),
                        mModel.reqHomeTopImg(majorId).onErrorReturn(e->null),
                        (HomeCategoryConfig config, HomeCategoryItemConfig recommend) -> {
                            mergeCategoryItem(config, recommend);
                            return config;
                        }).subscribe (new RxSubscriber<HomeCategoryConfig>(this){

            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(HomeCategoryConfig data) {
                // A "热门" tab with an empty second argument is inserted at index 0 of the server's
                // own list, so tab positions shift by one whenever isShowHot is true. The insert
                // is skipped when categories is null.
                if (data.getCategories() != null && data.isShowHot()) {
                    data.getCategories().add(0, new HomeCategoryBean("热门", ""));
                }
                mTabs = data.getCategories();
                mView.returnReqHomeCategory(data);
            }

        }));

    }


}
