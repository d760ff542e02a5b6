/*
 * Declares the View, Model and Presenter for a subject exercise screen covering recommended and
 * open courses, live booking, flash-sale booking and a nested exercise collection. Nearly every
 * Model call is scoped by a businessCourseUuid and an int year, and the Presenter's matching
 * methods take the same pair. Each Model method returns an rx Observable. Several Observables
 * carry the exact type a View callback takes, such as List<OpenCourseWrapper>,
 * PageBean<CourseBean> and List<TitleBean>. The Presenter adds RxSubscriber.LoadingCallBack
 * parameters that the Model never takes, and it is bound to this View and Model through
 * BasePresenter.
 */
package com.alvevex.ytvip.ui.main.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.BannerBean;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CourseBean;
import com.alvevex.ytvip.bean.ExerciseLiveBean;
import com.alvevex.ytvip.bean.LinkArgBean;
import com.alvevex.ytvip.bean.OpenCourseWrapper;
import com.alvevex.ytvip.bean.PageBean;
import com.alvevex.ytvip.bean.TeacherLiveBean;
import com.alvevex.ytvip.bean.collection.LeafBean;
import com.alvevex.ytvip.bean.collection.TitleBean;
import com.alvevex.ytvip.bean.entity.TagEntity;
import com.alvevex.ytvip.ui.main.adapter.FloorRcvAdapter;

import java.util.HashMap;
import java.util.List;

import rx.Observable;

/**

 * <p>类描述：定义Contract</p>
 */
public interface ExerciseSubjFContract {

    interface View extends BaseView {
        void returnGetOpenCourses(List<OpenCourseWrapper> openCourses);

        void returnGetBanner(List<BannerBean> bannerBeans);

        void returnGetRecommendCourses(PageBean<CourseBean> pageBean);

        /**
         * A plain flag rather than a data type, so the View decides from true or false alone
         * whether to show its empty state.
         */
        void returnShowEmpty(boolean isShow);

        /**
         * The element type is nested in FloorRcvAdapter, so the presenter side produces items
         * already shaped for that adapter.
         */
        void returnFloorInfo(List<FloorRcvAdapter.FloorMultiItemEntity> multiItemEntityList);

        /**
         * The index travels with the bean, so the View can replace the single item at that
         * position instead of reloading the whole page.
         */
        void returnGetRecommendCoursesForRefreshItem(int index, CourseBean bean);

        void returnGetLiveInfo(ExerciseLiveBean exerciseLiveBean);

        /**
         * Takes the same TeacherLiveBean type that the Presenter's reqLiveBooking accepts.
         */
        void returnReqLiveBooking(TeacherLiveBean liveBean);

        void returnCancelBooking();

        /**
         * Takes no data; the View learns only that the flash-sale booking finished.
         */
        void onReturnFlashBooking();

        void returnReqExeCollectionNavList(List<TitleBean> beans);

        /**
         * The tag id passed in is handed back, so the screen can tell which request the nested leaf
         * list answers.
         */
        void returnReqExeCollectionList(String tagId, List<LeafBean<LeafBean<LeafBean<LeafBean<Object>>>>> beanList);

        void returnReqServiceLink(LinkArgBean linkArgBean);
    }


    interface Model extends BaseModel {
        /**
         * page selects which PageBean<CourseBean> is returned, and the View's
         * returnGetRecommendCourses takes that same PageBean type.
         */
        Observable<PageBean<CourseBean>> getRecommendCourses(String businessCourseUuid, int year, int page);

        /**
         * Emits List<OpenCourseWrapper>, the exact type that returnGetOpenCourses takes.
         */
        Observable<List<OpenCourseWrapper>> reqOpenCourse(String businessCourseUuid, int year);

        Observable<TagEntity> fetchData(String businessCourseUuid, int year);

        Observable<ExerciseLiveBean> reqLiveInfo(String businessCourseUuid, int year);

        /**
         * All four booking values are plain Strings; the Model never sees a TeacherLiveBean.
         */
        Observable<BaseBean> reqLiveBooking(String classroom, String name, String seriesId, String subjectNavigation);


        /**
         * The series id and subject navigation travel beside the params map instead of inside it.
         */
        Observable<BaseBean> cancelBooking(HashMap<String, String> params, String seriesId, String subjectNavigation);


        /**
         * module and positionIndex are Strings, not ints, and subjectNavigation is the last
         * argument.
         */
        Observable<BaseBean> flashSaleBooking(HashMap<String, String> params, String module, String positionIndex, String subjectNavigation);

        /**
         * The resulting List<TitleBean> matches returnReqExeCollectionNavList. The Presenter
         * declares no method with this name, only reqRefreshExerciseFreeNav, which takes the same
         * two arguments.
         */
        Observable<List<TitleBean>> reqExeCollectionNavList(String businessCourseUuid, int year);

        /**
         * With isCache set, a cached copy may be served; tagId names the collection.
         */
        Observable<List<LeafBean<LeafBean<LeafBean<LeafBean<Object>>>>>> reqExeCollectionList(String businessCourseUuid, int year, String tagId, boolean isCache);

    }


    /**
     * <p>类描述：业务逻辑</p>
     */
    public abstract class Presenter extends BasePresenter<ExerciseSubjFContract.View, ExerciseSubjFContract.Model> {

        /**
         * The same as the Model call with the same name, plus a loading callback.
         */
        public abstract void getRecommendCourses(String businessCourseUuid, int year, int page, RxSubscriber.LoadingCallBack dialogCallBack);

        public abstract void reqOpenCourse(String businessCourseUuid, int year);

        public abstract void fetchData(String businessCourseUuid, int year, RxSubscriber.LoadingCallBack dialogCallBack);

        /**
         * The index and bean given here are the same pair that
         * returnGetRecommendCoursesForRefreshItem receives; courseUuid takes the place of the
         * Model's businessCourseUuid.
         */
        public abstract void getRecommendCoursesForRefreshItem(String courseUuid, int page, int index, CourseBean bean, int year);

        public abstract void reqLiveInfo(String businessCourseUuid, int year);

        /**
         * The subject navigation is passed in explicitly; the booking fields come from liveBean.
         */
        public abstract void reqLiveBooking(TeacherLiveBean liveBean, String subjectNavigation);

        public abstract void cancelBooking(HashMap<String, String> params, String seriesId, String subjectNavigation);


        /**
         * Its arguments are the same, in the same order, as the Model's flashSaleBooking.
         */
        public abstract void flashSaleBooking(HashMap<String, String> params, String module, String positionIndex, String subjectNavigation);

        /**
         * tagId names the collection being fetched and is echoed to returnReqExeCollectionList.
         */
        public abstract void reqExeCollectionList(String businessCourseUuid, int year, String tagId, boolean isCache);

        /**
         * No Model or View member shares this name. Its arguments match reqExeCollectionNavList on
         * the Model.
         */
        public abstract void reqRefreshExerciseFreeNav(String businessCourseUuid, int year);

    }
}
