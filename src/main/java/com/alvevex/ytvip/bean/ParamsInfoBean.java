package com.alvevex.ytvip.bean;

import java.io.Serializable;
import java.util.List;

public class ParamsInfoBean implements Serializable {
    private String courseName;
    private String courseNumber;
    private String courseType;
    private int type;
    private String subjectName;
    private String stageId;
    private String outlineId;
    private String outlineName;
    private String chapterId;
    private String chapterName;
    private String sectionId;
    private String sectionName;
    private CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean courseSectionsBean;
    private String paperId;
    private String exam_paper_type;
    private String direct_school;
    private String direction;
    private String class_hours;
    private long deadlineStamp;
    private boolean is_live;
    private String live_room_id;
    private String live_name;
    private boolean quiz;
    private boolean correct_state;
    private boolean read_state;
    private List<TeacherInfoBean> teacherInfoBeanList;

    public String courseId;
    public String subjectId;

    public ParamsInfoBean() {
    }

    public ParamsInfoBean(String courseId, String subjectId, String stageId, String chapterId, String sectionId,
                          CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean courseSectionsBean) {
        this.courseId = courseId;
        this.subjectId = subjectId;
        this.stageId = stageId;
        this.chapterId = chapterId;
        this.sectionId = sectionId;
        this.courseSectionsBean = courseSectionsBean;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getChapterId() {
        return chapterId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public String getClass_hours() {
        return class_hours;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseNumber() {
        return courseNumber;
    }

    public CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean getCourseSectionsBean() {
        return courseSectionsBean;
    }

    public String getCourseType() {
        return courseType;
    }

    public long getDeadlineStamp() {
        return deadlineStamp;
    }

    public String getDirect_school() {
        return direct_school;
    }

    public String getDirection() {
        return direction;
    }

    public String getExam_paper_type() {
        return exam_paper_type;
    }

    public String getLive_name() {
        return live_name;
    }

    public String getLive_room_id() {
        return live_room_id;
    }

    public String getOutlineId() {
        return outlineId;
    }

    public String getOutlineName() {
        return outlineName;
    }

    public String getPaperId() {
        return paperId;
    }

    public String getSectionId() {
        return sectionId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public String getStageId() {
        return stageId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public List<TeacherInfoBean> getTeacherInfoBeanList() {
        return teacherInfoBeanList;
    }

    public int getType() {
        return type;
    }

    public boolean isCorrect_state() {
        return correct_state;
    }

    public boolean isIs_live() {
        return is_live;
    }

    public boolean isQuiz() {
        return quiz;
    }

    public boolean isRead_state() {
        return read_state;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public void setClass_hours(String class_hours) {
        this.class_hours = class_hours;
    }

    public void setCorrect_state(boolean correct_state) {
        this.correct_state = correct_state;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setCourseNumber(String courseNumber) {
        this.courseNumber = courseNumber;
    }

    public void setCourseSectionsBean(CourseStepBean.ChaptersBean.SectionsBean.CourseSectionsBean courseSectionsBean) {
        this.courseSectionsBean = courseSectionsBean;
    }

    public void setCourseType(String courseType) {
        this.courseType = courseType;
    }

    public void setDeadlineStamp(long deadlineStamp) {
        this.deadlineStamp = deadlineStamp;
    }

    public void setDirect_school(String direct_school) {
        this.direct_school = direct_school;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setExam_paper_type(String exam_paper_type) {
        this.exam_paper_type = exam_paper_type;
    }

    public void setIs_live(boolean is_live) {
        this.is_live = is_live;
    }

    public void setLive_name(String live_name) {
        this.live_name = live_name;
    }

    public void setLive_room_id(String live_room_id) {
        this.live_room_id = live_room_id;
    }

    public void setOutlineId(String outlineId) {
        this.outlineId = outlineId;
    }

    public void setOutlineName(String outlineName) {
        this.outlineName = outlineName;
    }

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }

    public void setQuiz(boolean quiz) {
        this.quiz = quiz;
    }

    public void setRead_state(boolean read_state) {
        this.read_state = read_state;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public void setStageId(String stageId) {
        this.stageId = stageId;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public void setTeacherInfoBeanList(List<TeacherInfoBean> teacherInfoBeanList) {
        this.teacherInfoBeanList = teacherInfoBeanList;
    }

    public void setType(int type) {
        this.type = type;
    }
}
