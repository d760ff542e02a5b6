/*
 * Represents a subject with a uuid, a name and a top-level subject name, for use in a picker and a
 * selection adapter. Both the picker text and the selection label return top_subject_name, not
 * name, and id() returns uuid.
 */
package com.alvevex.ytvip.bean;

import com.contrarywind.interfaces.IPickerViewData;
import com.alvevex.ytvip.bean.course2024.CoreCourseInfo;
import com.alvevex.ytvip.ui.course.adapter.SelectSubjectAdapter;

import java.io.Serializable;
import java.util.List;

public class SubjectBean implements IPickerViewData, Serializable, SelectSubjectAdapter.ISelect {
    private String name;
    private String top_subject_name;
    private String uuid;
    //核心课程的code
    public List<CoreCourseInfo.CoreCourse> core_course_codes;

    public SubjectBean() {
    }

    public SubjectBean(String uuid, String name, String top_subject_name) {
        this.uuid = uuid;
        this.name = name;
        this.top_subject_name = top_subject_name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getPickerViewText() {
        return top_subject_name;
    }

    @Override
    public String getSelectName() {
        return getTop_subject_name();
    }

    public String getTop_subject_name() {
        return top_subject_name;
    }

    public String getUuid() {
        return uuid;
    }

    @Override
    public String id() {
        return getUuid();
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTop_subject_name(String top_subject_name) {
        this.top_subject_name = top_subject_name;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
