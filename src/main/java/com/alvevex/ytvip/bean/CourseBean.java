package com.alvevex.ytvip.bean;

import com.chad.library.adapter.deprecated.entity.MultiItemEntity;

import java.util.List;

public class CourseBean extends SecKillBean implements MultiItemEntity {
    private String uuid;
    private String name;
    private String show_title;
    private String number;
    private String tag;
    private String price;
    private String origin_price;
    private int class_hours;
    private int count;
    private String valid_end_time;
    private String my_course_uuid;
    private List<String> subject_ids;
    private List<String> subject_names;
    private List<TeacherInfoBean> teachers;
    private List<String> features;
    private boolean formal;
    private boolean is_owned;
    private boolean has_coupon;
    private int has_join;
    private int has_promotion;
    private String activity_uuid;
    private String activity_image;
    private int has_piece_group;
    private PieceGroupBean.DataBean piece_group;
    private HbInfo hb_info;
    private int limit_time_free_type;
    private Integer estimated_price;

    public String getActivity_image() {
        return activity_image;
    }

    public String getActivity_uuid() {
        return activity_uuid;
    }

    public int getClass_hours() {
        return class_hours;
    }

    public Integer getEstimated_price() {
        return estimated_price;
    }

    public int getCount() {
        return count;
    }

    public List<String> getFeatures() {
        return features;
    }

    public int getHas_join() {
        return has_join;
    }

    public int getHas_piece_group() {
        return has_piece_group;
    }

    public int getHas_promotion() {
        return has_promotion;
    }

    public HbInfo getHb_info() {
        return hb_info;
    }

    public int getLimit_time_free_type() {
        return limit_time_free_type;
    }

    public String getMy_course_uuid() {
        return my_course_uuid;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getOrigin_price() {
        return origin_price;
    }

    public PieceGroupBean.DataBean getPiece_group() {
        return piece_group;
    }

    public String getPrice() {
        return price;
    }

    public String getShow_title() {
        return show_title;
    }

    public List<String> getSubject_ids() {
        return subject_ids;
    }

    public List<String> getSubject_names() {
        return subject_names;
    }

    public String getTag() {
        return tag;
    }

    public List<TeacherInfoBean> getTeachers() {
        return teachers;
    }

    public String getUuid() {
        return uuid;
    }

    public String getValid_end_time() {
        return valid_end_time;
    }

    public boolean isFormal() {
        return formal;
    }

    public boolean isHas_coupon() {
        return has_coupon;
    }

    public boolean isIs_owned() {
        return is_owned;
    }

    @Override
    public int getItemType() {
        return getHas_flash_sale() == 1 || getHas_flash_sale_advance() == 1 ? 1 : 0;
    }
}
