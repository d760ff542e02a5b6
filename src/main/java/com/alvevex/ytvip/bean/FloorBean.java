/*
 * Describes one floor record as flat fields plus nested detail. The floor carries an order, names,
 * a style code with its name, a redirect type with arguments, a promotional image, a template tool
 * with its name, a list of TemplateToolInfo entries and one H5ToolInfo. H5ToolInfo can hold a
 * CustomAttrsInfo, whose left and right sides both use LeftAttrsInfo. Every class only stores and
 * returns values with no checks, so numeric fields read 0, booleans false and the rest null until
 * set.
 */
package com.alvevex.ytvip.bean;

import java.util.List;

public class FloorBean {

    /**
     * Position value stored as given; nothing in this class sorts floors by it.
     */
    private int order;
    private String b_course_id;
    private String floor_sub_name;
    private int number;
    private String uuid;
    private String floor_name;
    /**
     * Defaults to false, so a floor that never had it set reads as title not shown through
     * isIs_show_title.
     */
    private boolean is_show_title;
    private String template_tool_name;
    /**
     * floor_style is the numeric style and floor_style_name its label; they are set separately and
     * nothing keeps them matched.
     */
    private int floor_style;
    /**
     * redirect_tp is an int here, and redirect_args carries its arguments as one unparsed string.
     */
    private int redirect_tp;
    private String redirect_args;
    private String pre_promotional_image;
    /**
     * Entries each carry their own order, redirect type and arguments; the list is null until set.
     */
    private List<TemplateToolInfo> template_tool_info;
    /**
     * Single H5 tool description for the floor, null until set, so callers reading its fields must
     * check it first.
     */
    private H5ToolInfo h5_tool_info;
    private String floor_style_name;
    /**
     * template_tool is a String kept beside template_tool_name; the class does not relate the two.
     */
    private String template_tool;

    public String getB_course_id() {
        return b_course_id;
    }

    public String getFloor_name() {
        return floor_name;
    }

    public int getFloor_style() {
        return floor_style;
    }

    public String getFloor_style_name() {
        return floor_style_name;
    }

    public String getFloor_sub_name() {
        return floor_sub_name;
    }

    public H5ToolInfo getH5_tool_info() {
        return h5_tool_info;
    }

    public int getNumber() {
        return number;
    }

    public int getOrder() {
        return order;
    }

    public String getPre_promotional_image() {
        return pre_promotional_image;
    }

    public String getRedirect_args() {
        return redirect_args;
    }

    public int getRedirect_tp() {
        return redirect_tp;
    }

    public String getTemplate_tool() {
        return template_tool;
    }

    public List<TemplateToolInfo> getTemplate_tool_info() {
        return template_tool_info;
    }

    public String getTemplate_tool_name() {
        return template_tool_name;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isIs_show_title() {
        return is_show_title;
    }

    public void setB_course_id(String b_course_id) {
        this.b_course_id = b_course_id;
    }

    public void setFloor_name(String floor_name) {
        this.floor_name = floor_name;
    }

    public void setFloor_style(int floor_style) {
        this.floor_style = floor_style;
    }

    public void setFloor_style_name(String floor_style_name) {
        this.floor_style_name = floor_style_name;
    }

    public void setFloor_sub_name(String floor_sub_name) {
        this.floor_sub_name = floor_sub_name;
    }

    public void setH5_tool_info(H5ToolInfo h5_tool_info) {
        this.h5_tool_info = h5_tool_info;
    }

    public void setIs_show_title(boolean is_show_title) {
        this.is_show_title = is_show_title;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setPre_promotional_image(String pre_promotional_image) {
        this.pre_promotional_image = pre_promotional_image;
    }

    public void setRedirect_args(String redirect_args) {
        this.redirect_args = redirect_args;
    }

    public void setRedirect_tp(int redirect_tp) {
        this.redirect_tp = redirect_tp;
    }

    public void setTemplate_tool(String template_tool) {
        this.template_tool = template_tool;
    }

    public void setTemplate_tool_info(List<TemplateToolInfo> template_tool_info) {
        this.template_tool_info = template_tool_info;
    }

    public void setTemplate_tool_name(String template_tool_name) {
        this.template_tool_name = template_tool_name;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Details for an H5 tool: name, URL, numeric tool code, activity id, course id, an app id with
     * path arguments, a math code with its name and optional custom attributes.
     */
    public static class H5ToolInfo {
        private String h5_tool_name;
        private String h5_url;
        private int h5_tool;
        private int common_activity_id;
        /**
         * May be null; left_attrs and right_attrs are reached only through it.
         */
        private CustomAttrsInfo custom_attrs;
        private String course_id;
        /**
         * app_id and path_args form the same pair that FinClipArgsBean holds as appid and
         * path_args.
         */
        private String app_id;
        /**
         * math is an int code and math_name its text, each stored on its own.
         */
        private int math;
        private String path_args;
        private String math_name;

        public String getApp_id() {
            return app_id;
        }

        public int getCommon_activity_id() {
            return common_activity_id;
        }

        public String getCourse_id() {
            return course_id;
        }

        public CustomAttrsInfo getCustom_attrs() {
            return custom_attrs;
        }

        public int getH5_tool() {
            return h5_tool;
        }

        public String getH5_tool_name() {
            return h5_tool_name;
        }

        public String getH5_url() {
            return h5_url;
        }

        public int getMath() {
            return math;
        }

        public String getMath_name() {
            return math_name;
        }

        public String getPath_args() {
            return path_args;
        }

        public void setApp_id(String app_id) {
            this.app_id = app_id;
        }

        public void setCommon_activity_id(int common_activity_id) {
            this.common_activity_id = common_activity_id;
        }

        public void setCourse_id(String course_id) {
            this.course_id = course_id;
        }

        public void setCustom_attrs(CustomAttrsInfo custom_attrs) {
            this.custom_attrs = custom_attrs;
        }

        public void setH5_tool(int h5_tool) {
            this.h5_tool = h5_tool;
        }

        public void setH5_tool_name(String h5_tool_name) {
            this.h5_tool_name = h5_tool_name;
        }

        public void setH5_url(String h5_url) {
            this.h5_url = h5_url;
        }

        public void setMath(int math) {
            this.math = math;
        }

        public void setMath_name(String math_name) {
            this.math_name = math_name;
        }

        public void setPath_args(String path_args) {
            this.path_args = path_args;
        }
    }

    /**
     * Holds a quiz package id and two sides; right_attrs also uses the LeftAttrsInfo type, so both
     * sides have the same fields.
     */
    public static class CustomAttrsInfo {
        private LeftAttrsInfo left_attrs;
        private int quiz_package_id;
        private LeftAttrsInfo right_attrs;

        public LeftAttrsInfo getLeft_attrs() {
            return left_attrs;
        }

        public int getQuiz_package_id() {
            return quiz_package_id;
        }

        public LeftAttrsInfo getRight_attrs() {
            return right_attrs;
        }

        public void setLeft_attrs(LeftAttrsInfo left_attrs) {
            this.left_attrs = left_attrs;
        }

        public void setQuiz_package_id(int quiz_package_id) {
            this.quiz_package_id = quiz_package_id;
        }

        public void setRight_attrs(LeftAttrsInfo right_attrs) {
            this.right_attrs = right_attrs;
        }
    }

    /**
     * Every field is a String or a list of Strings, including redirect_tp, which is an int in
     * FloorBean and TemplateToolInfo, so values from the two need conversion before they can be
     * compared.
     */
    public static class LeftAttrsInfo {
        private String tab_img;
        private String tab_sub_title;
        private String tab_title;
        private String type;
        private String redirect_args;
        private String redirect_tp;
        private String redirect_h5;
        private String yc_img;
        private String yc_title;
        private List<String> yc_tag_list;
        private String rights_image;
        /**
         * Word counts are Strings; any arithmetic, such as learned over total, needs parsing
         * first, which this class does not do.
         */
        private String total_word_count;
        private String learned_word_count;

        public String getLearned_word_count() {
            return learned_word_count;
        }

        public String getRedirect_args() {
            return redirect_args;
        }

        public String getRedirect_h5() {
            return redirect_h5;
        }

        public String getRedirect_tp() {
            return redirect_tp;
        }

        public String getRights_image() {
            return rights_image;
        }

        public String getTab_img() {
            return tab_img;
        }

        public String getTab_sub_title() {
            return tab_sub_title;
        }

        public String getTab_title() {
            return tab_title;
        }

        public String getTotal_word_count() {
            return total_word_count;
        }

        public String getType() {
            return type;
        }

        public String getYc_img() {
            return yc_img;
        }

        public List<String> getYc_tag_list() {
            return yc_tag_list;
        }

        public String getYc_title() {
            return yc_title;
        }

        public void setLearned_word_count(String learned_word_count) {
            this.learned_word_count = learned_word_count;
        }

        public void setRedirect_args(String redirect_args) {
            this.redirect_args = redirect_args;
        }

        public void setRedirect_h5(String redirect_h5) {
            this.redirect_h5 = redirect_h5;
        }

        public void setRedirect_tp(String redirect_tp) {
            this.redirect_tp = redirect_tp;
        }

        public void setRights_image(String rights_image) {
            this.rights_image = rights_image;
        }

        public void setTab_img(String tab_img) {
            this.tab_img = tab_img;
        }

        public void setTab_sub_title(String tab_sub_title) {
            this.tab_sub_title = tab_sub_title;
        }

        public void setTab_title(String tab_title) {
            this.tab_title = tab_title;
        }

        public void setTotal_word_count(String total_word_count) {
            this.total_word_count = total_word_count;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setYc_img(String yc_img) {
            this.yc_img = yc_img;
        }

        public void setYc_tag_list(List<String> yc_tag_list) {
            this.yc_tag_list = yc_tag_list;
        }

        public void setYc_title(String yc_title) {
            this.yc_title = yc_title;
        }
    }

    /**
     * One template tool entry with order, name, image, redirect type and arguments, a template
     * name, and codes rd_living_tp and redirect_tp each paired with a name string.
     */
    public static class TemplateToolInfo {
        private int order;
        private String name;
        private String image;
        private String redirect_args;
        private int redirect_tp;
        /**
         * rd_living_tp is an int code and rd_living_tp_name its text; as with redirect_tp_name,
         * nothing keeps the pair matched.
         */
        private int rd_living_tp;
        private String template_name;
        private String rd_living_tp_name;
        private String redirect_tp_name;

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        public int getOrder() {
            return order;
        }

        public int getRd_living_tp() {
            return rd_living_tp;
        }

        public String getRd_living_tp_name() {
            return rd_living_tp_name;
        }

        public String getRedirect_args() {
            return redirect_args;
        }

        public int getRedirect_tp() {
            return redirect_tp;
        }

        public String getRedirect_tp_name() {
            return redirect_tp_name;
        }

        public String getTemplate_name() {
            return template_name;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        public void setRd_living_tp(int rd_living_tp) {
            this.rd_living_tp = rd_living_tp;
        }

        public void setRd_living_tp_name(String rd_living_tp_name) {
            this.rd_living_tp_name = rd_living_tp_name;
        }

        public void setRedirect_args(String redirect_args) {
            this.redirect_args = redirect_args;
        }

        public void setRedirect_tp(int redirect_tp) {
            this.redirect_tp = redirect_tp;
        }

        public void setRedirect_tp_name(String redirect_tp_name) {
            this.redirect_tp_name = redirect_tp_name;
        }

        public void setTemplate_name(String template_name) {
            this.template_name = template_name;
        }
    }
}
