package com.alvevex.ytvip.bean;

import java.io.Serializable;
import java.util.List;

public class CourseNavBean implements Serializable {
    private String uuid;
    private String name;
    private int year;
    private List<NavsBean> navs;

    public String getName() {
        return name;
    }

    public List<NavsBean> getNavs() {
        return navs;
    }

    public String getUuid() {
        return uuid;
    }

    public int getYear() {
        return year;
    }

    public void setNavs(List<NavsBean> navs) {
        this.navs = navs;
    }

    public static class NavsBean implements Serializable {
        private String uuid;
        private String name;
        private boolean select;
        private List<ChildrenBean> children;

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public String getName() {
            return name;
        }

        public String getUuid() {
            return uuid;
        }

        public boolean isSelect() {
            return select;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public static class ChildrenBean implements Serializable {
            private String uuid;
            private String name;
            private boolean select;

            public String getName() {
                return name;
            }

            public String getUuid() {
                return uuid;
            }

            public boolean isSelect() {
                return select;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public void setUuid(String uuid) {
                this.uuid = uuid;
            }
        }
    }
}
