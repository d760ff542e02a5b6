/*
 * Declares the roles for a teacher live screen. It covers preload data as a TagEntity, a refreshed
 * prepare list, a paged end list, a subject filter list and a live booking. The Model calls take
 * the year, onlyBooked, livingStartDate and subjects filters, but the matching Presenter calls
 * take none of onlyBooked, livingStartDate or subjects. Every View method is a default that
 * forwards to a same-named static method of TeacherLiveViewDefaults, passing this, so an
 * implementing view can override just the ones it needs.
 */
package com.alvevex.ytvip.ui.course.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.common.baserx.RxSubscriber;
import com.alvevex.ytvip.bean.PageBean;
import com.alvevex.ytvip.bean.SubjectFilterBean;
import com.alvevex.ytvip.bean.TeacherLiveBean;
import com.alvevex.ytvip.bean.entity.TagEntity;
import com.alvevex.ytvip.ui.course.presenter.TeacherLiveAPresenter;

import java.util.List;

import rx.Observable;

/**
 * 对应接口函数结果回调
 */
public interface TeacherLiveAContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中

    interface Model extends BaseModel {
        Observable<TagEntity> getPreloadData(int year, int onlyBooked, String livingStartDate, String subjects);

        Observable<List<TeacherLiveBean>> reqRefreshTeacherLivePrepare(int year, int onlyBooked, String livingStartDate, String subjects);

        Observable<PageBean<TeacherLiveBean>> getTeacherLiveEndList(int page, int year, int onlyBooked, String livingStartDate, String subjects);

        Observable<List<SubjectFilterBean>> getSubjectList();

        /**
         * This is a raw Observable with no type argument, so subscribers receive its items as
         * Object. It takes plain strings, while the Presenter form takes a TeacherLiveBean.
         */
        Observable reqLiveBooking(String classroom, String name, String seriesId, String subjectNavigation);

    }

    interface View extends BaseView {
        default void returnGetTeacherLivePrepare(List<TeacherLiveBean> dataList) {
            TeacherLiveViewDefaults.returnGetTeacherLivePrepare(this, dataList);
        }

        default void returnGetTeacherLiveLiving(List<TeacherLiveBean> dataList) {
            TeacherLiveViewDefaults.returnGetTeacherLiveLiving(this, dataList);
        }

        default void returnGetTeacherLiveEnd(PageBean<TeacherLiveBean> dataList) {
            TeacherLiveViewDefaults.returnGetTeacherLiveEnd(this, dataList);
        }

        default void loadListResult() {
            TeacherLiveViewDefaults.loadListResult(this);
        }

        default void setFilterType(int type) {
            TeacherLiveViewDefaults.setFilterType(this, type);
        }
        default void setFilterTime(String time) {
            TeacherLiveViewDefaults.setFilterTime(this, time);
        }

        default void returnReqLiveBooking(TeacherLiveBean liveBean) {
            TeacherLiveViewDefaults.returnReqLiveBooking(this, liveBean);
        }
    }

    //万能钥匙ViewModel，把bindView和bindModel放在一起
    public abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void getPreLoadData(int year,RxSubscriber.LoadingCallBack loadingCallBack);

        /**
         * Results come back through TeacherLiveAPresenter.SubjectFilterListCallBack, and no View
         * method takes List<SubjectFilterBean>.
         */
        public abstract void getSubjectList(TeacherLiveAPresenter.SubjectFilterListCallBack subjectFilterAListCallBack);

        public abstract void getTeacherLiveEndList(int page, int year,RxSubscriber.LoadingCallBack loadingCallBack);

        public abstract void reqRefreshTeacherLivePrepare(int year);

        public abstract void reqLiveBooking(TeacherLiveBean live, String subjectNavigation);

    }
}
