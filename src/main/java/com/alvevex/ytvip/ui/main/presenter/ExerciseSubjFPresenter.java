/*
 * Presenter for an exercise subject screen. Each method subscribes to a model observable,
 * registers the subscription with mRxManage and forwards the outcome to mView. fetchData receives
 * a stream of tagged results, and dispatchTagEntity routes each one by its tag to the matching
 * view callback. When the stream ends, fetchData tells the view whether to show its empty state.
 * The other methods each request a single section, such as a recommended page, live info, open
 * courses, a collection list or a booking, and feed the same view callbacks the tagged stream
 * uses, so one section can be refreshed on its own.
 */
package com.alvevex.ytvip.ui.main.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.BannerBean;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CourseBean;
import com.alvevex.ytvip.bean.ExerciseLiveBean;
import com.alvevex.ytvip.bean.FloorBean;
import com.alvevex.ytvip.bean.HomeLiveBean;
import com.alvevex.ytvip.bean.LinkArgBean;
import com.alvevex.ytvip.bean.OpenCourseWrapper;
import com.alvevex.ytvip.bean.PageBean;
import com.alvevex.ytvip.bean.TeacherLiveBean;
import com.alvevex.ytvip.bean.collection.LeafBean;
import com.alvevex.ytvip.bean.collection.TitleBean;
import com.alvevex.ytvip.bean.entity.TagEntity;
import com.alvevex.ytvip.ui.main.adapter.FloorRcvAdapter;
import com.alvevex.ytvip.ui.main.contract.ExerciseSubjFContract;

import java.util.HashMap;
import java.util.List;

public class ExerciseSubjFPresenter extends ExerciseSubjFContract.Presenter {

    // Hands a tagged result to the view; returns true when it carried content to show.
    private boolean dispatchTagEntity(TagEntity tagEntity) {
        // Starts false, so an unmatched tag, or the LinkArgBean tag, adds nothing to the caller's
        // empty-state decision.
        boolean hasResult = false;

        Object entity = tagEntity.getEntity();
        // The tag must equal exactly what the model attached, either a class simple name or a
        // fixed string. Otherwise the entity is dropped without any callback and false is
        // returned.
        if (TextUtils.equals(tagEntity.getTag(), BannerBean.class.getSimpleName())) {
            // This cast is unchecked, so a payload of another element type under this tag only
            // fails later, when the view reads the elements.
            List<BannerBean> bean = (List<BannerBean>) entity;
            mView.returnGetBanner(bean);
            hasResult = !CollectionUtils.isEmpty(bean);
        } else if (TextUtils.equals(tagEntity.getTag(), "OPEN_COURSES")) {
            List<OpenCourseWrapper> courseWrappers = (List<OpenCourseWrapper>) entity;
            mView.returnGetOpenCourses(courseWrappers);
            hasResult = !CollectionUtils.isEmpty(courseWrappers);
        } else if (TextUtils.equals(tagEntity.getTag(), "RECOMMEND_COURSES")) {
            PageBean<CourseBean> bean = (PageBean<CourseBean>) entity;
            mView.returnGetRecommendCourses(bean);
            // Emptiness is judged by the page's count rather than by its result list. A page
            // reporting a count of 0 counts as no content.
            hasResult = bean.getCount() > 0;
        } else if (TextUtils.equals(tagEntity.getTag(), HomeLiveBean.class.getSimpleName())) {
            // The tag is HomeLiveBean's simple name but the payload is cast to ExerciseLiveBean,
            // so the model must attach an ExerciseLiveBean under that tag. It counts as content
            // only when isIs_show() is true.
            ExerciseLiveBean bean = (ExerciseLiveBean) entity;
            mView.returnGetLiveInfo(bean);
            hasResult = bean.isIs_show();
        } else if (TextUtils.equals(tagEntity.getTag(), FloorBean.class.getSimpleName())) {
            List<FloorRcvAdapter.FloorMultiItemEntity> bean = (List<FloorRcvAdapter.FloorMultiItemEntity>) entity;
            mView.returnFloorInfo(bean);
            hasResult = !CollectionUtils.isEmpty(bean);
        } else if (TextUtils.equals(tagEntity.getTag(), LinkArgBean.class.getSimpleName())) {
            // Link arguments reach the view but leave hasResult false, so they alone never
            // suppress the empty state.
            mView.returnReqServiceLink((LinkArgBean) entity);
        } else if (TextUtils.equals(tagEntity.getTag(), TitleBean.class.getSimpleName())) {
            List<TitleBean> bean = (List<TitleBean>) entity;
            mView.returnReqExeCollectionNavList(bean);
            hasResult = !CollectionUtils.isEmpty(bean);
        }

        return hasResult;
    }


    @Override
    public void cancelBooking(HashMap<String, String> params, String seriesId, String subjectNavigation) {
        // Passes the presenter itself to RxSubscriber as the loading callback. The other request
        // methods pass a caller-supplied callback or null instead.
        mRxManage.add(mModel.cancelBooking(params, seriesId, subjectNavigation).subscribe(new RxSubscriber<BaseBean>(this) {
            @Override
            protected void _onNext(BaseBean baseBean) {
                mView.returnCancelBooking();
            }

            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void fetchData(String businessCourseUuid, int year, RxSubscriber.LoadingCallBack callBack) {
        mRxManage.add(mModel.fetchData(businessCourseUuid, year).subscribe(new RxSubscriber<TagEntity>(callBack) {
            // Lives on this anonymous subscriber, so each fetchData call starts again from false
            // and accumulates only over its own stream.
            boolean hasResult = false;

            @Override
            protected void _onNext(TagEntity tagEntity) {
                // OR-accumulation means one section with content is enough. For example, an empty
                // banner (false), non-empty floors (true) and an empty nav list (false) leave
                // hasResult true.
                hasResult |= dispatchTagEntity(tagEntity);
            }

            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onAfter() {
                super._onAfter();

                // With the example above, the view receives returnShowEmpty(false). It receives
                // true only if no dispatched entity reported content before this point.
                mView.returnShowEmpty(!hasResult);
            }
        }));
    }

    @Override
    public void flashSaleBooking(HashMap<String, String> params, String module, String positionIndex, String subjectNavigation) {
        // The response body is not read; success only triggers onReturnFlashBooking.
        mRxManage.add(mModel.flashSaleBooking(params, module, positionIndex, subjectNavigation).subscribe(new RxSubscriber<Object>(this) {
            @Override
            protected void _onNext(Object obj) {
                mView.onReturnFlashBooking();
            }

            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void getRecommendCourses(String businessCourseUuid, int year, int page, RxSubscriber.LoadingCallBack callBack) {
        // The caller's loading callback is handed to the subscriber, and the page goes to the same
        // view callback that the RECOMMEND_COURSES tag feeds.
        mRxManage.add(mModel.getRecommendCourses(businessCourseUuid, year, page).subscribe(new RxSubscriber<PageBean<CourseBean>>(callBack) {
            @Override
            protected void _onNext(PageBean<CourseBean> coursePage) {
                mView.returnGetRecommendCourses(coursePage);
            }

            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }
        }));
    }


    /**
     * Re-fetches one recommended page and refreshes a single entry at the caller's position pos,
     * matching target by uuid.
     */
    @Override
    public void getRecommendCoursesForRefreshItem(String courseUuid, int page, int pos, CourseBean target, int year) {
        // The model takes year before page, which is the reverse of this method's parameter order.
        mRxManage.add(mModel.getRecommendCourses(courseUuid, year, page).subscribe(new RxSubscriber<PageBean<CourseBean>>(null) {
            @Override
            protected void _onNext(PageBean<CourseBean> courseBeanPageBean) {
                // find returns the first element whose uuid equals the target's, or null. If the
                // course is no longer on this page, the view is not called.
                CourseBean courseBean = CollectionUtils.find(courseBeanPageBean.getResults(), item -> TextUtils.equals(item.getUuid(), target.getUuid()));
                if (courseBean != null) {
                    mView.returnGetRecommendCoursesForRefreshItem(pos, courseBean);
                }
            }

            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * isLogin is forwarded unchanged to the model.
     */
    @Override
    public void reqExeCollectionList(String businessCourseUuid, int year, String tagId, boolean isLogin) {
        // Passes the requested tag id back with the result so the view can tell which node the list
        // belongs to.
        mRxManage.add(mModel.reqExeCollectionList(businessCourseUuid, year, tagId, isLogin).subscribe(new RxSubscriber<List<LeafBean<LeafBean<LeafBean<LeafBean<Object>>>>>>(null) {
            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(List<LeafBean<LeafBean<LeafBean<LeafBean<Object>>>>> leafBeans) {
                mView.returnReqExeCollectionList(tagId, leafBeans);
            }
        }));
    }

    @Override
    public void reqLiveBooking(TeacherLiveBean liveBean, String subjectNavigation) {
        // The booking is built from the live bean's classroom, name and series id. On success the
        // same liveBean instance is handed back so the view can update that item.
        mRxManage.add(mModel.reqLiveBooking(liveBean.getClassroom(), liveBean.getName(), liveBean.getSeries_id(), subjectNavigation).subscribe(new RxSubscriber<BaseBean>(null) {
            @Override
            protected void _onNext(BaseBean baseBean) {
                mView.returnReqLiveBooking(liveBean);
            }

            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void reqLiveInfo(String businessCourseUuid, int year) {
        // Feeds the same callback as the HomeLiveBean tag in dispatchTagEntity, but the empty
        // state is not recomputed here.
        mRxManage.add(mModel.reqLiveInfo(businessCourseUuid, year).subscribe(new RxSubscriber<ExerciseLiveBean>(null) {
            @Override
            protected void _onNext(ExerciseLiveBean result) {
                mView.returnGetLiveInfo(result);
            }

            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void reqOpenCourse(String businessCourseUuid, int year) {
        // Feeds the same callback as the OPEN_COURSES tag. On error nothing is passed to the view.
        mRxManage.add(mModel.reqOpenCourse(businessCourseUuid, year).subscribe(new RxSubscriber<List<OpenCourseWrapper>>(null) {
            @Override
            protected void _onNext(List<OpenCourseWrapper> list) {
                mView.returnGetOpenCourses(list);
            }

            @Override
            protected void _onError(int code, String message) {

            }
        }));
    }

    @Override
    public void reqRefreshExerciseFreeNav(String businessCourseUuid, int year) {
        // Reloads only the navigation list, through the same callback that the TitleBean tag feeds
        // during fetchData.
        mRxManage.add(mModel.reqExeCollectionNavList(businessCourseUuid, year).subscribe(new RxSubscriber<List<TitleBean>>(null) {
            @Override
            protected void _onError(int code, String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(List<TitleBean> titleBeans) {
                mView.returnReqExeCollectionNavList(titleBeans);
            }
        }));
    }
}
