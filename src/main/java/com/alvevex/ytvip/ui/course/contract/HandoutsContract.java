package com.alvevex.ytvip.ui.course.contract;

import com.alvevex.common.base.BaseModel;
import com.alvevex.ytvip.bean.SubjectResBean;

import java.util.Date;

import rx.Observable;

/**
 * Handout resources of a course subject, and of a one-to-one course (its chapters wrapped as one
 * subject).
 */
public interface HandoutsContract {

    interface HandoutsDataSource extends BaseModel {

        Observable<SubjectResBean> getSubjectRes(String courseId, String subjectId);

        Observable<SubjectResBean> getOTORes(String courseId, String courseName, String subjectId, Date deadline);
    }
}
