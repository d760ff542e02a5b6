package com.alvevex.ytvip.bean;

import android.text.TextUtils;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class MyCourseBean {
    private String uuid;
    private String name;
    private String number;
    private int ptype;
    private ProductType product_type;
    private String my_delivery_id;
    private int status;
    private String deadline;
    private long deadline_stamp;
    private String progress;
    private boolean live;
    private boolean has_task;
    private boolean need_migrate;
    private boolean need_sign_agreement;
    private boolean is_politics_ques_class;
    private boolean is_trial_class_mentored_learning;
    private int copywriting_type;
    private String bottom_copywriting;
    private List<TeacherInfoBean> teachers;
    private List<OutlineBean> outline;

    public String english_b_course_uuid;

    public List<String> getTeacherStrs() {
        List<String> names = new ArrayList<>();
        if (teachers != null) {
            for (TeacherInfoBean teacher : teachers) {
                if (teacher != null && !TextUtils.isEmpty(teacher.getName())) {
                    names.add(teacher.getName());
                }
            }
        }
        return names;
    }

    public void setDeadlineTips(TextView textView) {
        if (TextUtils.isEmpty(deadline)) {
            textView.setText("");
        } else {
            textView.setText("有效期至：" + deadline);
        }
    }

    public enum ProductType {
        book_course, trial_class, ycyl
    }

    public String getBottom_copywriting() {
        return bottom_copywriting;
    }

    public int getCopywriting_type() {
        return copywriting_type;
    }

    public String getDeadline() {
        return deadline;
    }

    public long getDeadline_stamp() {
        return deadline_stamp;
    }

    public String getMy_delivery_id() {
        return my_delivery_id;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public List<OutlineBean> getOutline() {
        return outline;
    }

    public ProductType getProduct_type() {
        return product_type;
    }

    public String getProgress() {
        return progress;
    }

    public int getPtype() {
        return ptype;
    }

    public int getStatus() {
        return status;
    }

    public List<TeacherInfoBean> getTeachers() {
        return teachers;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isHas_task() {
        return has_task;
    }

    public boolean isIs_politics_ques_class() {
        return is_politics_ques_class;
    }

    public boolean isIs_trial_class_mentored_learning() {
        return is_trial_class_mentored_learning;
    }

    public boolean isLive() {
        return live;
    }

    public boolean isNeed_migrate() {
        return need_migrate;
    }

    public boolean isNeed_sign_agreement() {
        return need_sign_agreement;
    }

    public static class OutlineBean {
        private String name;
        private String subject_id;
        private int outline_tp;
        private int class_hours;
        private String deadline;
        private String progress;

        public int getClass_hours() {
            return class_hours;
        }

        public String getDeadline() {
            return deadline;
        }

        public String getName() {
            return name;
        }

        public int getOutline_tp() {
            return outline_tp;
        }

        public String getProgress() {
            return progress;
        }

        public String getSubject_id() {
            return subject_id;
        }
    }
}
