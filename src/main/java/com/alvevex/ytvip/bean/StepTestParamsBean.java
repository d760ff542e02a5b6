package com.alvevex.ytvip.bean;

/**
 * The launch values of a stage test: those of ParamsInfoBean, which the test screens read it as,
 * plus the course section.
 */
public class StepTestParamsBean extends ParamsInfoBean {
    private String courseSectionId;

    public String getCourseSectionId() {
        return courseSectionId;
    }

    public void setCourseSectionId(String courseSectionId) {
        this.courseSectionId = courseSectionId;
    }
}
