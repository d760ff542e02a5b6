/*
 * Defines the model-view-presenter contract for a paged list of the user's courses. The Model
 * returns Rx Observables for the course page, recommendations, move-to-top, hide and activation
 * requests. The abstract Presenter is bound to this View and Model through BasePresenter and
 * starts those requests. The View receives each result through a matching success callback.
 */
package com.alvevex.ytvip.ui.main.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.common.base.BasePresenter;
import com.alvevex.common.base.BaseView;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CourseBean;
import com.alvevex.ytvip.bean.StudyBean;
import com.alvevex.ytvip.bean.entity.CourseActivateResultBean;

import java.util.List;

import rx.Observable;

public interface StudyChildContract {
  public interface Model extends BaseModel {
    public Observable<StudyBean> getMyCourseList(Integer pagenum, Integer pageSize);

    public Observable<List<CourseBean>> getMyCourseRecommendList();

    public Observable<BaseBean> moveTopCourse(String formCourseID);

    public Observable<BaseBean> hideCourse(String courseID);

    Observable<CourseActivateResultBean> getMyCourseActivate(String courseUUID);
  }

  public interface View extends BaseView {
    public void onHideCourseSuccess();

    public void onGetMyCourseListSuccess(StudyBean result);

    public void onGetRecommendList(List<CourseBean> result);

    public void onMoveTopCourseSuccess();

    void onGetMyCourseActivateSuccess(CourseActivateResultBean result);
  }

  public abstract class Presenter extends BasePresenter<View, Model> {
    public Presenter(){}
    
    /**
     * Only the presenter's version takes the refresh flag; the Model's getMyCourseList takes just
     * the page number and size, so the implementing subclass decides how refresh changes the
     * request.
     */
    public abstract void getMyCourseList(boolean refresh, Integer pagenum , Integer pageSize);
    public abstract void getMyCourseRecommendList();
    public abstract void moveTopCourse( String formCourseID);
    public abstract void hideCourse( String courseID);
    public abstract void getMyCourseActivate( String courseUUID);
  }
}
