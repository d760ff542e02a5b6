package com.alvevex.ytvip.bean;

/**
 * The launch values of a stage test: those of ParamsInfoBean, which the test screens read it as,
 * plus the course section, kept where those screens read it (getCourseSectionsBean().getUuid()).
 */
public class StepTestParamsBean extends ParamsInfoBean {

    public String getCourseSectionId() {
        return getCourseSectionsBean() == null ? null : getCourseSectionsBean().getUuid();
    }

    public void setCourseSectionId(String courseSectionId) {
        CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean section = new CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean();
        section.setUuid(courseSectionId);
        setCourseSectionsBean(section);
    }
}
