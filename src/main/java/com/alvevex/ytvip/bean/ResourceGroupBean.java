/*
 * Groups a course's resources: its name and id, a deadline Date, and a list of
 * CommonResourcesBean. Each of those pairs one MaterialSetBean with its list of resources. The
 * accessors only read or replace whole fields; nothing here filters by deadline or orders the
 * lists.
 */
package com.alvevex.ytvip.bean;

import java.util.Date;
import java.util.List;

public class ResourceGroupBean {

    private String course_name;
    private String course_id;
    /**
     * java.util.Date is mutable, and getDeadline returns the stored object, so changing the
     * returned Date also changes this bean's deadline.
     */
    private Date deadline;
    private List<CommonResourcesBean> common_resources;

    public String getCourse_name() {
        return course_name;
    }

    public String getCourse_id() {
        return course_id;
    }

    public Date getDeadline() {
        return deadline;
    }

    public List<CommonResourcesBean> getCommon_resources() {
        return common_resources;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public void setDeadline(Date deadline) {
        this.deadline = deadline;
    }

    public void setCommon_resources(List<CommonResourcesBean> common_resources) {
        this.common_resources = common_resources;
    }

    /**
     * One material section paired with its resources list. Either one is null until it is set.
     */
    public static class CommonResourcesBean {

        private MaterialSetBean material_set;
        private List<ResourcesBean> resources;

        public MaterialSetBean getMaterial_set() {
            return material_set;
        }

        public List<ResourcesBean> getResources() {
            return resources;
        }

        public void setMaterial_set(MaterialSetBean material_set) {
            this.material_set = material_set;
        }

        public void setResources(List<ResourcesBean> resources) {
            this.resources = resources;
        }

        public static class MaterialSetBean {

            private String uuid;
            /**
             * A String, so sorting by it compares text, and "10" sorts before "2".
             */
            private String number;
            private String name;

            public String getUuid() {
                return uuid;
            }

            public String getNumber() {
                return number;
            }

            public String getName() {
                return name;
            }

            public void setUuid(String uuid) {
                this.uuid = uuid;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
