/*
 * Carries the identifiers and names that locate one course step: outline, node, subject, section,
 * stage, chapter and course section. It also holds live-room data, a teacher list and a class-time
 * stamp. Every field is private and has a plain getter and setter, and no method reads more than
 * one field. Nothing is derived or cross-checked, so a caller must set each id it later reads.
 * Unset ids stay null, 0 or false.
 */
package com.alvevex.ytvip.bean;

import java.util.List;

public class LocalCourseStepBean {

    /**
     * tab, outlineTp and distance are ints with no range check, and each reads 0 when never set.
     */
    private int tab;
    private String outlineName;
    private String courseName;
    private String courseUuid;
    /**
     * courseNumber and the id fields are Strings. Compare them with equals, and note that sorting
     * them as text puts "10" before "9".
     */
    private String courseNumber;
    private String outlineId;
    private String nodeId;
    private String subjectId;
    private String sectionId;
    private String stageId;
    private String time;
    private int outlineTp; // 课程类型
    private boolean is_live; // 是否是直播
    private String chapterId; //章目录
    private String courseSectionId;//课节id
    private String subjectName;//科目名字
    private String class_hours;//课时
    private String courseSectionName;// 课节名称
    private int distance;// 听课距离
    private String courseType;//课程类型,三阶段
    private boolean isPoliticsBrush;//是否是政治刷题
    private String politicsOrderIndex;//政治刷题排序号
    /**
     * The setter stores the caller's list reference and the getter returns that same reference. An
     * edit made through either holder is seen by the other, and a null stays null.
     */
    private List<TeacherInfoBean> teacherInfoBeanList;//老师信息列表
    private boolean isQuiz;// 是否是随堂测试
    /**
     * deadLine is a long that defaults to 0, unlike the String time field. A read of 0 cannot be
     * told apart from an explicit zero timestamp.
     */
    private long deadLine;// 上课时间戳
    private String live_room_id;//直播房间号
    private String live_name;//直播名字

    public String getChapterId() {
        return chapterId;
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

    public String getCourseSectionId() {
        return courseSectionId;
    }

    public String getCourseSectionName() {
        return courseSectionName;
    }

    public String getCourseType() {
        return courseType;
    }

    public String getCourseUuid() {
        return courseUuid;
    }

    public long getDeadLine() {
        return deadLine;
    }

    public int getDistance() {
        return distance;
    }

    public String getLive_name() {
        return live_name;
    }

    public String getLive_room_id() {
        return live_room_id;
    }

    public String getNodeId() {
        return nodeId;
    }

    public String getOneId() {
        return oneId;
    }

    public String getOutlineId() {
        return outlineId;
    }

    public String getOutlineName() {
        return outlineName;
    }

    public int getOutlineTp() {
        return outlineTp;
    }

    public String getPoliticsOrderIndex() {
        return politicsOrderIndex;
    }

    public String getSectionId() {
        return sectionId;
    }

    public String getStageId() {
        return stageId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public int getTab() {
        return tab;
    }

    public List<TeacherInfoBean> getTeacherInfoBeanList() {
        return teacherInfoBeanList;
    }

    public String getTime() {
        return time;
    }

    public boolean isIs_live() {
        return is_live;
    }

    /**
     * These accessors drop the field's "is" prefix. JavaBeans introspection therefore reports
     * properties named politicsBrush and quiz, while the fields are isPoliticsBrush and isQuiz.
     */
    public boolean isPoliticsBrush() {
        return isPoliticsBrush;
    }

    public boolean isQuiz() {
        return isQuiz;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public void setClass_hours(String class_hours) {
        this.class_hours = class_hours;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setCourseNumber(String courseNumber) {
        this.courseNumber = courseNumber;
    }

    public void setCourseSectionId(String courseSectionId) {
        this.courseSectionId = courseSectionId;
    }

    public void setCourseSectionName(String courseSectionName) {
        this.courseSectionName = courseSectionName;
    }

    public void setCourseType(String courseType) {
        this.courseType = courseType;
    }

    public void setCourseUuid(String courseUuid) {
        this.courseUuid = courseUuid;
    }

    public void setDeadLine(long deadLine) {
        this.deadLine = deadLine;
    }

    public void setDistance(int distance) {
        this.distance = distance;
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

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public void setOneId(String oneId) {
        this.oneId = oneId;
    }

    public void setOutlineId(String outlineId) {
        this.outlineId = outlineId;
    }

    public void setOutlineName(String outlineName) {
        this.outlineName = outlineName;
    }

    public void setOutlineTp(int outlineTp) {
        this.outlineTp = outlineTp;
    }

    /**
     * The parameter name differs from the field, so the assignment needs no this qualifier.
     */
    public void setPoliticsBrush(boolean politicsBrush) {
        isPoliticsBrush = politicsBrush;
    }

    public void setPoliticsOrderIndex(String politicsOrderIndex) {
        this.politicsOrderIndex = politicsOrderIndex;
    }

    public void setQuiz(boolean quiz) {
        isQuiz = quiz;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public void setStageId(String stageId) {
        this.stageId = stageId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public void setTab(int tab) {
        this.tab = tab;
    }

    public void setTeacherInfoBeanList(List<TeacherInfoBean> teacherInfoBeanList) {
        this.teacherInfoBeanList = teacherInfoBeanList;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * oneId is declared last, but getOneId and setOneId above still reach it, because a field's
     * place in the class body does not limit where it can be used.
     */
    private String oneId;

}
