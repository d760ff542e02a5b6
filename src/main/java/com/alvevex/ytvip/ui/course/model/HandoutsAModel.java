/*
 * Loads handout resources for a course subject and gives both ordinary and one-to-one resources
 * the same SubjectResBean shape. getSubjectRes only unwraps the API envelope. getOTORes builds a
 * SubjectResBean by hand: it turns each OTOResBean into a chapter, wraps all the chapters in a
 * single outline, and sets the course id, name and deadline passed in by the caller. Both streams
 * end with RxSchedulers.applySchedulers() and share one ApiService created in the constructor.
 */
package com.alvevex.ytvip.ui.course.model;

import com.alvevex.common.rx.RxSchedulers;
import com.alvevex.common.utils.CollectionUtils;
import com.alvevex.common.http.ApiFactory;
import com.alvevex.ytvip.api.ApiService;
import com.alvevex.ytvip.bean.BaseBean;
import com.alvevex.ytvip.bean.OTOResBean;
import com.alvevex.ytvip.bean.SubjectResBean;
import com.alvevex.ytvip.ui.course.contract.HandoutsContract;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class HandoutsAModel implements HandoutsContract.HandoutsDataSource{

    private ApiService mApiService;

    public HandoutsAModel(){
        mApiService = ApiFactory.create(ApiService.class);
    }

    @Override
    public Observable<SubjectResBean> getSubjectRes(String courseId, String subjectId) {
        return mApiService.getSubjectRes(courseId,subjectId).map(new Func1<BaseBean<SubjectResBean>, SubjectResBean>() {
            @Override
            public SubjectResBean call(BaseBean<SubjectResBean> response) {
                return response.getData();
            }
        }).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable<SubjectResBean> getOTORes(final String course_id, final String course_name, String subjectId, final Date deadline) {
        return mApiService.getOTORes(course_id,subjectId)
                .map(new Func1<BaseBean<List<OTOResBean>>, List<SubjectResBean.OutlineResourcesBean.ChaptersBean>>() {
                    @Override
                    public List<SubjectResBean.OutlineResourcesBean.ChaptersBean> call(BaseBean<List<OTOResBean>> response) {
                        List<SubjectResBean.OutlineResourcesBean.ChaptersBean>list = new ArrayList<>();
                        // When CollectionUtils.isEmpty reports the data as empty, the loop is
                        // skipped and an empty chapter list flows on, so the result still has one
                        // outline, just with no chapters.
                        if(!CollectionUtils.isEmpty(response.getData())){
                            for(OTOResBean res :response.getData()){
                                // Only uuid, name and resources are copied; for example, three
                                // OTOResBean entries become three chapters in the same order.
                                SubjectResBean.OutlineResourcesBean.ChaptersBean bean = new SubjectResBean.OutlineResourcesBean.ChaptersBean();
                                bean.setUuid(res.getUuid());
                                bean.setName(res.getName());
                                bean.setResources(res.getResources());
                                list.add(bean);
                            }

                        }
                        return list;
                    }
                }).map(new Func1<List<SubjectResBean.OutlineResourcesBean.ChaptersBean>, SubjectResBean>() {
                    @Override
                    public SubjectResBean call(List<SubjectResBean.OutlineResourcesBean.ChaptersBean> chaptersBeen) {
                        // Every chapter goes into one OutlineResourcesBean, so outline_resources
                        // holds exactly one element here, whatever number of chapters came back.
                        SubjectResBean.OutlineResourcesBean outlineResourcesBean = new SubjectResBean.OutlineResourcesBean();
                        outlineResourcesBean.setChapters(chaptersBeen);
                        ArrayList<SubjectResBean.OutlineResourcesBean> outlineResourcesBeen = new ArrayList<>();
                        outlineResourcesBeen.add(outlineResourcesBean);
                        SubjectResBean bean = new SubjectResBean();
                        bean.setOutline_resources(outlineResourcesBeen);
                        bean.setCourseId(course_id);
                        bean.setCourseName(course_name);
                        bean.setDeadline(deadline);
                        return bean;
                    }
                }).compose(RxSchedulers.applySchedulers());
    }
}
