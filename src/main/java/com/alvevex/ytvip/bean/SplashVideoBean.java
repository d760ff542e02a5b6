/*
 * Holds data for a video page with question lists: header and footer texts, a name, a
 * course_code_num string, a video URL with its duration, and two question lists, one for students
 * and one for parents. Each QuestionsBean carries its options, a list of GiftCategoryBean entries
 * and a video_point tying it to the video, plus flags for expanded, selected and
 * checked-but-not-confirmed state. OptionsBean entries hold the option data and their own isSelect
 * flag. All types are plain field holders with getters and setters and no logic, so any link
 * between questions, options and categories is kept by callers.
 */
package com.alvevex.ytvip.bean;

import java.util.List;

public class SplashVideoBean {

    private String header_title;
    private String header_sub_title;
    private String footer_btn_title;
    private String footer_btn_tip;
    private String name;
    private String course_code_num;

    /**
     * Both lists use the same QuestionsBean type and are stored by reference; each is null until
     * set, so callers check before iterating.
     */
    private List<QuestionsBean> student_questions;
    private List<QuestionsBean> parent_questions;

    private String video_url;
    /**
     * An int with no unit given in this class; it reads 0 when never set.
     */
    private int video_duration;

    public String getCourse_code_num() {
        return course_code_num;
    }

    public void setCourse_code_num(String course_code_num) {
        this.course_code_num = course_code_num;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public int getVideo_duration() {
        return video_duration;
    }

    public void setVideo_duration(int video_duration) {
        this.video_duration = video_duration;
    }

    public String getHeader_title() {
        return header_title;
    }

    public void setHeader_title(String header_title) {
        this.header_title = header_title;
    }

    public String getHeader_sub_title() {
        return header_sub_title;
    }

    public void setHeader_sub_title(String header_sub_title) {
        this.header_sub_title = header_sub_title;
    }

    public String getFooter_btn_title() {
        return footer_btn_title;
    }

    public void setFooter_btn_title(String footer_btn_title) {
        this.footer_btn_title = footer_btn_title;
    }

    public String getFooter_btn_tip() {
        return footer_btn_tip;
    }

    public void setFooter_btn_tip(String footer_btn_tip) {
        this.footer_btn_tip = footer_btn_tip;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<QuestionsBean> getStudent_questions() {
        return student_questions;
    }

    public void setStudent_questions(List<QuestionsBean> student_questions) {
        this.student_questions = student_questions;
    }

    public List<QuestionsBean> getParent_questions() {
        return parent_questions;
    }

    public void setParent_questions(List<QuestionsBean> parent_questions) {
        this.parent_questions = parent_questions;
    }

    /**
     * Each question can carry a type, an id, a video_point and is_year alongside its options; all
     * its ints read 0 and all its lists null when absent.
     */
    public static class QuestionsBean {

        private String name;
        private int id;//问题id
        private int type; //单选是1 ，多选是2
        private int video_point;//对应的视频节点
        /**
         * Public with no accessor, so it is read and written only as a field, false by default.
         */
        public boolean is_year;
        public boolean expand = false;//选项是否展开
        /**
         * Boolean fields named isX get accessors without the extra is, isSelectQuestion and
         * setSelectQuestion, so the bean property is selectQuestion; the same holds for
         * isCheckNotConfirm.
         */
        private boolean isSelectQuestion = false;
        private boolean isCheckNotConfirm = false;
        /**
         * Null until set; getOptions returns this same list, so a change to an option's isSelect
         * made through it is seen by every holder of the question.
         */
        private List<OptionsBean> options;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Declared apart from the other fields but an ordinary member; it holds GiftCategoryBean
         * entries from the enclosing class.
         */
        private List<GiftCategoryBean> category;

        public List<GiftCategoryBean> getCategory() {
            return category;
        }

        public void setCategory(List<GiftCategoryBean> category) {
            this.category = category;
        }

        public boolean isCheckNotConfirm() {
            return isCheckNotConfirm;
        }

        public void setCheckNotConfirm(boolean checkNotConfirm) {
            isCheckNotConfirm = checkNotConfirm;
        }

        public boolean isExpand() {
            return expand;
        }

        public void setExpand(boolean expand) {
            this.expand = expand;
        }

        public boolean isSelectQuestion() {
            return isSelectQuestion;
        }

        public void setSelectQuestion(boolean selectQuestion) {
            isSelectQuestion = selectQuestion;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getVideo_point() {
            return video_point;
        }

        public void setVideo_point(int video_point) {
            this.video_point = video_point;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<OptionsBean> getOptions() {
            return options;
        }

        public void setOptions(List<OptionsBean> options) {
            this.options = options;
        }

        /**
         * One selectable option; its fields cover display text (name, name_v2, title, tips,
         * icon2), a category, a first level, a major and stage ids, with none derived from
         * another.
         */
        public static class OptionsBean {
            private int id;
            private String name;
            /**
             * Reads 0 when never set, like the other int fields here.
             */
            private int year;
            private String title;
            private String tips;
            private int category_type;
            private String category_name;
            /**
             * name_v2 and icon2 sit beside name with no rule here for which one is shown; that
             * choice is the caller's.
             */
            private String name_v2;
            private String icon2;
            private String first_level;
            private String first_level_name;
            private String code;
            private String mold;
            /**
             * Stored as given; nothing in this class ties it to major_id or major_name.
             */
            private boolean skip_major;
            private String major_id;
            private String major_name;
            /**
             * stage_ids and stage_id are kept apart: setting one never updates the other, so a
             * list [3, 5] can sit beside a stage_id of 0.
             */
            private List<Integer> stage_ids;
            private int stage_id;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getYear() {
                return year;
            }

            public void setYear(int year) {
                this.year = year;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getTips() {
                return tips;
            }

            public void setTips(String tips) {
                this.tips = tips;
            }

            public int getCategory_type() {
                return category_type;
            }

            public void setCategory_type(int category_type) {
                this.category_type = category_type;
            }

            public String getCategory_name() {
                return category_name;
            }

            public void setCategory_name(String category_name) {
                this.category_name = category_name;
            }

            public String getIcon2() {
                return icon2;
            }

            public void setIcon2(String icon2) {
                this.icon2 = icon2;
            }

            public String getName_v2() {
                return name_v2;
            }

            public void setName_v2(String name_v2) {
                this.name_v2 = name_v2;
            }

            public String getFirst_level_name() {
                return first_level_name;
            }

            public void setFirst_level_name(String first_level_name) {
                this.first_level_name = first_level_name;
            }

            public String getFirst_level() {
                return first_level;
            }

            public void setFirst_level(String first_level) {
                this.first_level = first_level;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getMold() {
                return mold;
            }

            public void setMold(String mold) {
                this.mold = mold;
            }

            public boolean isSkip_major() {
                return skip_major;
            }

            public void setSkip_major(boolean skip_major) {
                this.skip_major = skip_major;
            }

            public String getMajor_id() {
                return major_id;
            }

            public void setMajor_id(String major_id) {
                this.major_id = major_id;
            }

            public String getMajor_name() {
                return major_name;
            }

            public void setMajor_name(String major_name) {
                this.major_name = major_name;
            }

            public List<Integer> getStage_ids() {
                return stage_ids;
            }

            public void setStage_ids(List<Integer> stage_ids) {
                this.stage_ids = stage_ids;
            }

            public int getStage_id() {
                return stage_id;
            }

            public void setStage_id(int stage_id) {
                this.stage_id = stage_id;
            }

            /**
             * Declared after the accessors but an ordinary field; setSelect and isSelect make the
             * bean property select, and it starts false.
             */
            private boolean isSelect;

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }
        }
    }


    /**
     * Category entry referenced by QuestionsBean.category; a type id and a name, reading 0 and
     * null when not set.
     */
    public static class GiftCategoryBean {
        private int category_type;// 问题集合所属的栏目id
        private String category_name;


        public int getCategory_type() {
            return category_type;
        }

        public void setCategory_type(int category_type) {
            this.category_type = category_type;
        }

        public String getCategory_name() {
            return category_name;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }
    }
}
