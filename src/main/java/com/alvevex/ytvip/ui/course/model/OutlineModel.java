/*
 * Loads a course's outline and direction step lists, group information, school submission and
 * video info, and uploads watch time. Each call goes through the shared ApiService and ends in
 * io_main. The data calls strip the BaseBean envelope, while uploadVideoTime returns the whole
 * BaseBean. Each method builds its own request, so none depends on another having run first.
 */
package com.alvevex.ytvip.ui.course.model;

import com.alvevex.common.baserx.RxSchedulers;
import com.alvevex.common.http.Api;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.CourseStepBean;
import com.alvevex.ytvip.bean.SocialBean;
import com.alvevex.ytvip.bean.VideoInfoBean;
import com.alvevex.ytvip.bean.body.SelectSchoolBody;
import com.alvevex.ytvip.bean.database.VideoBody;
import com.alvevex.ytvip.ui.course.contract.OutlineContract;
import com.alvevex.ytvip.utils.SensorsDataUtil;

import rx.Observable;
import rx.functions.Func1;

public class OutlineModel implements OutlineContract.Model {
    private ApiService mApiService = Api.getService(ApiService.class);

    @Override
    public Observable<CourseStepBean> getOutlineList(String course_id, String subject_id) {
        return mApiService.getOutlineList(course_id, subject_id)
                .map(new Func1<BaseBean<CourseStepBean>, CourseStepBean>() {
                    @Override
                    public CourseStepBean call(BaseBean<CourseStepBean> mineBean) {
                        return mineBean.getData();
                    }
                }).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<CourseStepBean> getDirectionList(String course_id, String subject_id) {
        return mApiService.getDirectionList(course_id, subject_id)
                .map(new Func1<BaseBean<CourseStepBean>, CourseStepBean>() {
                    @Override
                    public CourseStepBean call(BaseBean<CourseStepBean> mineBean) {
                        return mineBean.getData();
                    }
                }).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<SocialBean> getGroup(String course_id, String section_id) {
        return mApiService.getGroup(course_id, section_id)
                .map(new Func1<BaseBean<SocialBean>, SocialBean>() {
                    @Override
                    public SocialBean call(BaseBean<SocialBean> mineBean) {
                        return mineBean.getData();
                    }
                }).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<SocialBean> submitSchool(String course_id, String section_id, SelectSchoolBody body) {
        return mApiService.submitSchool(course_id, section_id, body)
                .map(new Func1<BaseBean<SocialBean>, SocialBean>() {
                    @Override
                    public SocialBean call(BaseBean<SocialBean> mineBean) {
                        return mineBean.getData();
                    }
                }).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<VideoInfoBean> getVideoInfo(String course_id,String chapter_id,String section_id,
                                                  String course_section_id,String subject_id,
                                                  String school_id,String direction_id,String deviceType,String auth) {
        // As in the other getVideoInfo wrappers, the last two service arguments are fixed empty
        // strings.
        return mApiService.getVideoInfo(course_id,chapter_id,section_id,
                course_section_id,subject_id,school_id,direction_id,deviceType,auth,"","")
                .map(new Func1<BaseBean<VideoInfoBean>, VideoInfoBean>() {
                    @Override
                    public VideoInfoBean call(BaseBean<VideoInfoBean> mineBean) {
                        return mineBean.getData();
                    }
                }).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseBean> uploadVideoTime(String courseId, String chapterId, String filmId, VideoBody videoBody,String deviceType ) {
        // Sends the SensorsDataUtil preset and custom headers along with the body and deviceType;
        // the header values are read when the method is called.
        return mApiService.uploadVideoTime(courseId, chapterId, filmId, videoBody,
                SensorsDataUtil.getServiceHeaderPreset(), SensorsDataUtil.getServiceHeaderCustom(),deviceType)
                .map(new Func1<BaseBean, BaseBean>() {
                    @Override
                    public BaseBean call(BaseBean result) {
                        return result;
                    }
                }).compose(RxSchedulers.io_main());
    }

}
