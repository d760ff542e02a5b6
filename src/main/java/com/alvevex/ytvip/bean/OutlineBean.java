/*
 * Holds one outline entry: a DetailBean with names, identifiers, an hour count and a stages flag,
 * plus a list of ChildrenBean entries that carry a smaller, looser set of the same kinds of
 * fields. The classes only store state and hand it back through accessors. No method computes or
 * validates anything, so each value is whatever was last stored. An unset reference reads null, an
 * int reads 0 and a boolean reads false. The two nested types do not reference each other.
 */
package com.alvevex.ytvip.bean;

import java.io.Serializable;
import java.util.List;

public class OutlineBean {

    private DetailBean detail;
    private String name;
    private boolean is_oto;
    private boolean is_direct;
    /**
     * There is a getter but no setter, so outside code cannot set this flag through the accessors.
     * It stays false unless something writes the field directly, such as reflection.
     */
    private boolean is_politics_ques_class;
    /**
     * This list is null when never set, so check it before iterating. Its elements are
     * ChildrenBean, which is Serializable, while this outer class is not.
     */
    private List<ChildrenBean> children;

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isIs_oto() {
        return is_oto;
    }

    public void setIs_oto(boolean is_oto) {
        this.is_oto = is_oto;
    }

    public boolean isIs_direct() {
        return is_direct;
    }

    public void setIs_direct(boolean is_direct) {
        this.is_direct = is_direct;
    }

    public boolean isIs_politics_ques_class() {
        return is_politics_ques_class;
    }

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public void setChildren(List<ChildrenBean> children) {
        this.children = children;
    }

    /**
     * Here outline_id, outline_name and subject_name are typed as String. In ChildrenBean the
     * matching fields are declared as Object.
     */
    public static class DetailBean {

        /**
         * deadline is declared Object, so callers must test its runtime type before casting. A
         * null means no value was stored.
         */
        private Object deadline;
        private String name;
        private String number;
        /**
         * This is a plain int, so it is never null and reads 0 when unset. Zero hours therefore
         * cannot be told apart from a missing value.
         */
        private int class_hours;
        private String outline_id;
        private String subject_id;
        private int outline_tp;
        private String outline_name;
        private String subject_name;
        private boolean has_stages;

        public Object getDeadline() {
            return deadline;
        }

        public void setDeadline(Object deadline) {
            this.deadline = deadline;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public int getClass_hours() {
            return class_hours;
        }

        public void setClass_hours(int class_hours) {
            this.class_hours = class_hours;
        }

        public String getOutline_id() {
            return outline_id;
        }

        public void setOutline_id(String outline_id) {
            this.outline_id = outline_id;
        }

        public String getSubject_id() {
            return subject_id;
        }

        public void setSubject_id(String subject_id) {
            this.subject_id = subject_id;
        }

        public int getOutline_tp() {
            return outline_tp;
        }

        public void setOutline_tp(int outline_tp) {
            this.outline_tp = outline_tp;
        }

        public String getOutline_name() {
            return outline_name;
        }

        public void setOutline_name(String outline_name) {
            this.outline_name = outline_name;
        }

        public String getSubject_name() {
            return subject_name;
        }

        public void setSubject_name(String subject_name) {
            this.subject_name = subject_name;
        }

        public boolean isHas_stages() {
            return has_stages;
        }

        public void setHas_stages(boolean has_stages) {
            this.has_stages = has_stages;
        }
    }

    /**
     * ChildrenBean implements Serializable, so a single child can go through Java serialization on
     * its own. OutlineBean and DetailBean do not implement it, and writing them with
     * ObjectOutputStream throws NotSerializableException.
     */
    public static class ChildrenBean implements Serializable {

        /**
         * deadline, outline_name, outline_id and subject_name are declared Object. Serializing a
         * child succeeds only if the values stored in them are themselves serializable, such as a
         * String or null.
         */
        private Object deadline;
        private String name;
        private int class_hours;
        private int outline_tp;
        private Object outline_name;
        private Object outline_id;
        private Object subject_name;

        public Object getDeadline() {
            return deadline;
        }

        public void setDeadline(Object deadline) {
            this.deadline = deadline;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getClass_hours() {
            return class_hours;
        }

        public void setClass_hours(int class_hours) {
            this.class_hours = class_hours;
        }

        public int getOutline_tp() {
            return outline_tp;
        }

        public void setOutline_tp(int outline_tp) {
            this.outline_tp = outline_tp;
        }

        public Object getOutline_name() {
            return outline_name;
        }

        public void setOutline_name(Object outline_name) {
            this.outline_name = outline_name;
        }

        public Object getOutline_id() {
            return outline_id;
        }

        public void setOutline_id(Object outline_id) {
            this.outline_id = outline_id;
        }

        public Object getSubject_name() {
            return subject_name;
        }

        public void setSubject_name(Object subject_name) {
            this.subject_name = subject_name;
        }
    }
}
