/*
 * Holds one cached video file record: download fields (task tag, name, URL, icon URL, bitrate,
 * file type), course business fields, and playback-progress fields. It is a plain mutable bean
 * with getters and setters, and DaoSession registers it with FileEntityDao as a persisted entity
 * type. Fields are filled in three ways: the short constructor for download data, a
 * setBusinessInfo overload for course and progress data, or the full constructor that sets every
 * field at once.
 */
package com.alvevex.ytvip.bean.database;

import com.alvevex.ytvip.app.AppConstant;

import java.io.Serializable;
import java.util.Date;

/**
 * 功能：文件缓存的实体类
 */
public class FileEntity implements Serializable {

    /**
     * Fixed so serialized instances stay readable after the class changes; altering the value
     * makes older serialized data fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 2072893447591548402L;
    /* 主键 */
    private Long id;
    /* 任务标签 */
    private String taskTag;
    // 视频的名字
    private String name;
    /* 视频的地址 */
    private String url;
    /* 视频图标的地址 */
    private String iconUrl;
    /* 比特率类型 */
    private int bitrate;
    /* 视频类型 */
    private AppConstant.FileType fileType;

    /* 业务信息--------- */
    private String couseName; /* 科目名称 */
    private String courseId; /* 科目 ID */
    private String resourceName;
    private String resourceId;
    /**
     * The Date is stored by reference, not copied, in every setter and constructor, so changing
     * the passed Date later changes this entity's value.
     */
    private java.util.Date createTime;

    /* 缓存资料信息 */
    private String subjectId; /* 课程 ID */
    private String classRoom; /* 播放类型 */
    /**
     * Primitive, so a new or partly filled entity reads 0 here rather than null, and maxPlayTime
     * behaves the same; the class does not relate the two values, and setters store whatever is
     * given.
     */
    private long currentPlayTime; /* 观看记录辅助字段, 字段解释: 记录目前到哪里了 */
    private long maxPlayTime; /* 观看记录辅助字段, 字段解释: 记录已经看的最多的进度 */
    private String extra; /* 额外字段 */
    /**
     * 记录课程的 sectionId,子课程 id
     */
    private String courseSectionId;

    /**
     * Sets only the download fields: id stays null, bitrate and both play times stay 0, and all
     * business fields stay null until setBusinessInfo or the setters fill them.
     */
    public FileEntity(String taskTag, String name, String url, String iconUrl, AppConstant.FileType fileType) {
        this.taskTag = taskTag;
        this.name = name;
        this.url = url;
        this.iconUrl = iconUrl;
        this.fileType = fileType;
    }

    /**
     * Leaves every field at its default: references null, and bitrate and play times 0.
     */
    public FileEntity() {

    }

    public int getBitrate() {
        return bitrate;
    }

    public String getClassRoom() {
        return classRoom;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCourseSectionId() {
        return courseSectionId;
    }

    public String getCouseName() {
        return couseName;
    }

    public java.util.Date getCreateTime() {
        return createTime;
    }

    public long getCurrentPlayTime() {
        return currentPlayTime;
    }

    public String getExtra() {
        return extra;
    }

    public AppConstant.FileType getFileType() {
        return fileType;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public Long getId() {
        return id;
    }

    public long getMaxPlayTime() {
        return maxPlayTime;
    }

    public String getName() {
        return name;
    }

    public String getResourceId() {
        return resourceId;
    }

    public String getResourceName() {
        return resourceName;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getTaskTag() {
        return taskTag;
    }

    public String getUrl() {
        return url;
    }

    public void setBitrate(int bitrate) {
        this.bitrate = bitrate;
    }

    /**
     * Overwrites only these five business fields; subjectId, classRoom, both play times,
     * courseSectionId and extra keep their current values.
     */
    public void setBusinessInfo(String couseName, String courseId, String resourceName, String resourceId, Date createTime) {
        this.couseName = couseName;
        this.courseId = courseId;
        this.resourceName = resourceName;
        this.resourceId = resourceId;
        this.createTime = createTime;
    }

    public void setClassRoom(String classRoom) {
        this.classRoom = classRoom;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setCourseSectionId(String courseSectionId) {
        this.courseSectionId = courseSectionId;
    }

    public void setCouseName(String couseName) {
        this.couseName = couseName;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setCurrentPlayTime(long currentPlayTime) {
        this.currentPlayTime = currentPlayTime;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setFileType(AppConstant.FileType fileType) {
        this.fileType = fileType;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMaxPlayTime(long maxPlayTime) {
        this.maxPlayTime = maxPlayTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public void setTaskTag(String taskTag) {
        this.taskTag = taskTag;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        // The text covers id through createTime and leaves out bitrate, subjectId, classRoom, both
        // play times, extra and courseSectionId.
        return "FileEntity{" +
                "id=" + id +
                ", taskTag='" + taskTag + '\'' +
                ", name='" + name + '\'' +
                ", url='" + url + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                ", fileType=" + fileType +
                ", couseName='" + couseName + '\'' +
                ", courseId='" + courseId + '\'' +
                ", resourceName='" + resourceName + '\'' +
                ", resourceId='" + resourceId + '\'' +
                ", createTime=" + createTime +
                '}';
    }

    /**
     * Sets all eleven business and progress fields at once. Parameter order differs from the full
     * constructor: here courseSectionId comes before extra, while there extra comes before
     * courseSectionId, so positional arguments must be matched with care.
     */
    public void setBusinessInfo(String couseName, String courseId, String resourceName, String resourceId, Date createTime, String subjectId, String classRoom, long currentPlayTime, long maxPlayTime, String courseSectionId, String extra) {
        this.couseName = couseName;
        this.courseId = courseId;
        this.resourceName = resourceName;
        this.resourceId = resourceId;
        this.createTime = createTime;

        this.subjectId = subjectId;
        this.classRoom = classRoom;
        this.currentPlayTime = currentPlayTime;
        this.maxPlayTime = maxPlayTime;
        this.courseSectionId = courseSectionId;
        this.extra = extra;
    }

    /**
     * Sets all eighteen fields, id included; passing null for id leaves the entity without a key,
     * the same as the other constructors.
     */
    public FileEntity(Long id, String taskTag, String name, String url, String iconUrl,
                      int bitrate, AppConstant.FileType fileType, String couseName, String courseId,
                      String resourceName, String resourceId, Date createTime, String subjectId,
                      String classRoom, long currentPlayTime, long maxPlayTime, String extra,
                      String courseSectionId) {
        this.id = id;
        this.taskTag = taskTag;
        this.name = name;
        this.url = url;
        this.iconUrl = iconUrl;
        this.bitrate = bitrate;
        this.fileType = fileType;
        this.couseName = couseName;
        this.courseId = courseId;
        this.resourceName = resourceName;
        this.resourceId = resourceId;
        this.createTime = createTime;
        this.subjectId = subjectId;
        this.classRoom = classRoom;
        this.currentPlayTime = currentPlayTime;
        this.maxPlayTime = maxPlayTime;
        this.extra = extra;
        this.courseSectionId = courseSectionId;
    }
}
