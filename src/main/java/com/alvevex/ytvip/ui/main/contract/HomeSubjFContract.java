/*
 * Declares the View, Model and Presenter for a subject sub-page with banners, navigation, live
 * items, open courses, booking and a paged course list. Model calls take a String subjectId, and
 * most return a general TagEntity rather than the bean types the View callbacks take. The booking
 * calls carry a subjectNavigation String. The abstract Presenter is tied to this View and Model
 * through BasePresenter.
 */
package com.alvevex.ytvip.ui.main.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.AnotherSectionBean;
import com.alvevex.ytvip.bean.BannerBean;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CategoryTitleBean;
import com.alvevex.ytvip.bean.CourseBean;
import com.alvevex.ytvip.bean.GridAdvBean;
import com.alvevex.ytvip.bean.HomeLiveBean;
import com.alvevex.ytvip.bean.HomeSubCategoryBean;
import com.alvevex.ytvip.bean.NavBean;
import com.alvevex.ytvip.bean.OpenCourseWrapper;
import com.alvevex.ytvip.bean.PageBean;
import com.alvevex.ytvip.bean.SubCategoryBannerBean;
import com.alvevex.ytvip.bean.TeacherLiveBean;
import com.alvevex.ytvip.bean.TrainingBean;
import com.alvevex.ytvip.bean.entity.TagEntity;

import java.util.HashMap;
import java.util.List;

import rx.Observable;

/**

 * <p>类描述：定义Contract</p>
 */
public interface HomeSubjFContract {
    interface View extends BaseView {
        void returnOnlyBanner(List<BannerBean> bannerList);

        /**
         * Receives two values at once: a VideoDTO nested in SubCategoryBannerBean, and a
         * GridAdvBean.
         */
        void returnReqBanner(SubCategoryBannerBean.VideoDTO video, GridAdvBean gridAdvBeanList);

        void returnNavBeans(List<NavBean> navBeans);

        void returnLiving(HomeLiveBean liveBeanList);

        void returnAnotherSection(AnotherSectionBean anotherSectionBean);

        void returnReqSubCategory(List<HomeSubCategoryBean> subCategoryBeanList);

        void returnGetOpenCourses(List<OpenCourseWrapper> openCourses);

        void returnReqLiveBooking(TeacherLiveBean liveBean);

        /**
         * Takes no data, like onReturnCancelBooking; each only signals that its request finished.
         */
        void onReturnFlashBooking();

        void onReturnTitle(CategoryTitleBean title);

        void onReturnCancelBooking();

        void returnTraining(TrainingBean trainingBean);

        /**
         * subjectId comes back with the page, so the View can tell which subject a course page
         * belongs to.
         */
        void returnReqCourseList(String subjectId, PageBean<CourseBean> coursePageBean);

    }


    interface Model extends BaseModel {
        /**
         * fetchData1 and fetchData2 share one signature, subjectId plus an int media, and the
         * Presenter exposes a single fetchData with those arguments and a loading callback.
         */
        Observable<TagEntity> fetchData1(String subjectId, int media);
        Observable<TagEntity> fetchData2(String subjectId, int media);

        Observable<BaseBean> reqLiveBooking(String classroom, String name, String seriesId, String subjectNavigation);


        Observable<BaseBean> cancelBooking(HashMap<String, String> params, String seriesId, String subjectNavigation);


        /**
         * The subject navigation goes along with the module and position index.
         */
        Observable<BaseBean> flashSaleBooking(HashMap<String, String> params, String module, String positionIndex, String subjectNavigation);


        /**
         * Emits a TagEntity even though the View's returnReqCourseList expects a
         * PageBean<CourseBean>.
         */
        Observable<TagEntity> reqCourseList(String subjectId, String id, int page, int pageSize);

    }


    /**
     * <p>类描述：业务逻辑</p>
     */
    public abstract class Presenter extends BasePresenter<View, Model> {


        public abstract void fetchData(String subjectId, int media, RxSubscriber.LoadingCallBack dialogCallBack);


        /**
         * Both the Presenter and the Model take subjectNavigation explicitly here.
         */
        public abstract void reqLiveBooking(TeacherLiveBean liveBean, String subjectNavigation);

        public abstract void cancelBooking(HashMap<String, String> params, String seriesId, String subjectNavigation);


        public abstract void flashSaleBooking(HashMap<String, String> params, String module, String positionIndex, String subjectNavigation);

        /**
         * The second argument and the page number sit in the same positions as the Model's id and
         * page arguments; only the loading callback is added.
         */
        public abstract void reqCourseList(String subjectId, String showTeacherId, int pageNumber, int pageSize, RxSubscriber.LoadingCallBack dialogCallBack);
    }
}
