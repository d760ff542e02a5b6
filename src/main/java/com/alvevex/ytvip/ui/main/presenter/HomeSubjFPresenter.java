/*
 * Presenter for a subject or category page that loads sections, course lists and bookings through
 * the model and forwards each result to the view. fetchData and reqCourseList yield streams of
 * tagged entities, and dispatchEntity routes these by tag, converting ad details into banner beans
 * along the way. The booking methods send a request and only signal success. Every failure reaches
 * the view as an error tip, and all subscriptions are registered with mRxManage.
 */
package com.alvevex.ytvip.ui.main.presenter;

import android.text.TextUtils;

import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.AdDetailBean;
import com.alvevex.ytvip.bean.AnotherSectionBean;
import com.alvevex.ytvip.bean.BannerBean;
import com.alvevex.ytvip.bean.CategoryTitleBean;
import com.alvevex.ytvip.bean.GridAdvBean;
import com.alvevex.ytvip.bean.HomeLiveBean;
import com.alvevex.ytvip.bean.PageBean;
import com.alvevex.ytvip.bean.RedirectBean;
import com.alvevex.ytvip.bean.SubCategoryBannerBean;
import com.alvevex.ytvip.bean.TeacherLiveBean;
import com.alvevex.ytvip.bean.TrainingBean;
import com.alvevex.ytvip.bean.entity.TagEntity;
import com.alvevex.ytvip.ui.main.contract.HomeSubjFContract;
import com.alvevex.ytvip.ui.main.model.HomeSubjFModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeSubjFPresenter extends HomeSubjFContract.Presenter {

    /**
     * Routes one tagged entity to the matching view callback, with casts chosen by tag, so a tag
     * paired with another type raises ClassCastException. Unknown tags are ignored. categoryId is
     * used only for the course-list tag, so the view can tell which child category a page belongs
     * to.
     */
    private void dispatchEntity(TagEntity body, String categoryId) {
        String tag = body.getTag();
        if (TextUtils.equals(tag, "tagRecommendList")) {
            mView.returnReqSubCategory((List) body.getEntity());
        } else if (TextUtils.equals(tag, SubCategoryBannerBean.class.getSimpleName())) {
            // Banner tags carry two optional payloads: the video in entity and the grid ad in
            // entity2. The view gets null for whichever one is absent.
            mView.returnReqBanner(body.getEntity() != null ? (SubCategoryBannerBean.VideoDTO) body.getEntity() : null,
                    body.getEntity2() != null ? (GridAdvBean)body.getEntity2() : null);
        } else if (TextUtils.equals(tag, AdDetailBean.class.getSimpleName())) {
            // A null ad list produces no callback at all, while an empty list still calls
            // returnOnlyBanner with an empty banner list.
            if(body.getEntity() != null) {
                List<AdDetailBean> adDetailBeans = (List<AdDetailBean>) body.getEntity();
                List<BannerBean> bannerBeans = new ArrayList<>();
                for (AdDetailBean a : adDetailBeans) {
                    BannerBean bannerBean = new BannerBean();
                    bannerBean.setImg(a.getImage());
                    bannerBean.setName(a.getName());
                    bannerBean.setUuid(a.getUuid());
                    // The redirect is rebuilt from the ad's redirect type and arguments, so each
                    // banner carries its own navigation target.
                    bannerBean.setRedirect(RedirectBean.generate(a.getRedirect_tp(), a.getRedirect_args()));
                    bannerBeans.add(bannerBean);
                }
                mView.returnOnlyBanner(bannerBeans);
            }
        } else if (TextUtils.equals(tag, "tagCategoryCourse")) {
            mView.returnReqCourseList(categoryId, (PageBean) body.getEntity());
        } else if (TextUtils.equals(tag, AnotherSectionBean.class.getSimpleName())) {
            mView.returnAnotherSection((AnotherSectionBean)body.getEntity());
        } else if (TextUtils.equals(tag, "tagCategory")) {
            // Only the page's results are passed on, and a null entity here would throw before
            // reaching the view.
            mView.returnNavBeans(((PageBean)(body.getEntity())).getResults());
        } else if (TextUtils.equals(tag, HomeLiveBean.class.getSimpleName())) {
            mView.returnLiving((HomeLiveBean)body.getEntity());
        } else if (TextUtils.equals(tag, CategoryTitleBean.class.getSimpleName())) {
            mView.onReturnTitle((CategoryTitleBean)body.getEntity());
        } else if (TextUtils.equals(tag, "tagCategoryOpenCourse")) {
            mView.returnGetOpenCourses((List)body.getEntity());
        } else if (TextUtils.equals(tag, HomeSubjFModel.TAG_CATEGORY_TRAINING)) {
            mView.returnTraining((TrainingBean) body.getEntity());
        }
    }

    /**
     * Starts two independent requests for the same category and page, and only the first is given
     * the loading callback. Results from both arrive in any order, and each is dispatched with an
     * empty category id.
     */
    @Override
    public void fetchData(String categoryId, int curPage, RxSubscriber.LoadingCallBack loadingCallBack) {
        mRxManage.add(mModel.fetchData1(categoryId, curPage).subscribe(new RxSubscriber<TagEntity>(loadingCallBack) {
            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(TagEntity body) {
                dispatchEntity(body, "");
            }
        }));
        mRxManage.add(mModel.fetchData2(categoryId, curPage).subscribe(new RxSubscriber<TagEntity>(null) {
            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(TagEntity body) {
                dispatchEntity(body, "");
            }
        }));
    }

    /**
     * Dispatches with categoryChildId rather than categoryId, so returnReqCourseList is keyed by
     * child category. pageNum and pageSize go to the model unchanged.
     */
    @Override
    public void reqCourseList(String categoryId, String categoryChildId, int pageNum, int pageSize, RxSubscriber.LoadingCallBack loadingCallBack) {
        mRxManage.add(mModel.reqCourseList(categoryId, categoryChildId, pageNum, pageSize).subscribe(new RxSubscriber<TagEntity>(loadingCallBack) {
            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(TagEntity body) {
                dispatchEntity(body, categoryChildId);
            }
        }));
    }

    @Override
    public void cancelBooking(HashMap<String, String> params, String seriesId, String subjectNavigation) {
        // Uses a raw RxSubscriber because the response body is ignored; only a successful response
        // triggers onReturnCancelBooking.
        mRxManage.add(mModel.cancelBooking(params, seriesId, subjectNavigation).subscribe(new RxSubscriber(this){
            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(Object o) {
                mView.onReturnCancelBooking();
            }
        }));
    }

    @Override
    public void reqLiveBooking(TeacherLiveBean bean, String subjectNavigation) {
        // A null or empty series id is sent as an empty string. The same bean is handed back on
        // success, so the view knows which live session was booked.
        mRxManage.add(mModel.reqLiveBooking(bean.getClassroom(), bean.getName(),
                TextUtils.isEmpty(bean.getSeries_id())?"":bean.getSeries_id(),subjectNavigation).subscribe(new RxSubscriber(this){
            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(Object o) {
                mView.returnReqLiveBooking(bean);
            }
        }));
    }

    @Override
    public void flashSaleBooking(HashMap<String, String> params, String module, String positionIndex, String subjectNavigation) {
        // As in cancelBooking, the result is discarded, and the view is only told that the
        // flash-sale booking succeeded.
        mRxManage.add(mModel.flashSaleBooking(params, module, positionIndex, subjectNavigation).subscribe(new RxSubscriber(this){
            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(Object o) {
                mView.onReturnFlashBooking();
            }
        }));
    }
}
