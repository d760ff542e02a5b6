package com.alvevex.ytvip.bean;

import java.util.Date;
import java.util.List;

public class SubjectResBean {
    private String courseId;
    private String courseName;
    private Date deadline;
    private List<OutlineResourcesBean> outline_resources;

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setDeadline(Date deadline) {
        this.deadline = deadline;
    }

    public void setOutline_resources(List<OutlineResourcesBean> outline_resources) {
        this.outline_resources = outline_resources;
    }

    public static class OutlineResourcesBean {
        private List<ChaptersBean> chapters;

        public void setChapters(List<ChaptersBean> chapters) {
            this.chapters = chapters;
        }

        public static class ChaptersBean {
            private String uuid;
            private String name;
            private List<ResourcesBean> resources;

            public void setName(String name) {
                this.name = name;
            }

            public void setResources(List<ResourcesBean> resources) {
                this.resources = resources;
            }

            public void setUuid(String uuid) {
                this.uuid = uuid;
            }
        }
    }
}
