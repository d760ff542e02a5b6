/*
 * Models one course's study outline as a tree of serializable beans: course, chapters, sections,
 * course sections and their resources, with side beans for navigation flags and class-hour counts.
 * Almost every member is a field with a getter and setter that store and return the reference as
 * given, with no copying or checks. The chapter, section and course-section levels also carry
 * local selection and download state that starts empty or false and changes only through setters.
 * Course sections compare by uuid, so the hashed sets of selected course sections treat beans with
 * one uuid as one item.
 */
package com.alvevex.ytvip.bean;

import com.alvevex.ytvip.bean.entity.MediaProg;

import java.io.Serializable;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Top of the tree; its object fields and lists stay null until set, so callers must null-check
 * chapters, navs, social and the direction list before use.
 */
public class CourseStepBean implements Serializable {

    /**
     * Returned by reference, so edits a caller makes to the list are seen by every holder of this
     * bean.
     */
    private List<ChaptersBean> chapters;
    private NavsBean navs;
    /**
     * Primitive flags and counters here default to false and 0 when never set, so an absent value
     * looks the same as an explicit false or 0.
     */
    private boolean has_upgrade_course;
    private boolean has_read;
    private boolean is_major_oto;
    private boolean is_show_photo_search;
    /**
     * direct_state and kydate are plain ints whose allowed values this class does not check.
     */
    private int direct_state;
    private int kydate;
    private String target;
    private String name;
    private String uuid;
    /**
     * Progress and its explanation are text, not numbers; any arithmetic on them needs a parse
     * step that copes with null or non-numeric text.
     */
    private String progress_explain;
    private String progress;
    private String direct_school;
    private String direct_school_code;
    /**
     * Kept beside the single direct_direction below; nothing in this class ties that value to an
     * entry of this list.
     */
    private List<String> direct_direction_list;
    private String direct_direction;
    /**
     * Reached through getUpgrade_course and setUpgrade_course, whose names lack the _uuid suffix.
     */
    private String upgrade_course_uuid;
    private String upgrade_course_introduction;
    private String upgrade_course_num;
    /**
     * Separate from the social field inside NavsBean; the two are stored and read independently.
     */
    private SocialBean social;

    public List<ChaptersBean> getChapters() {
        return chapters;
    }

    public String getDirect_direction() {
        return direct_direction;
    }

    public List<String> getDirect_direction_list() {
        return direct_direction_list;
    }

    public String getDirect_school() {
        return direct_school;
    }

    public String getDirect_school_code() {
        return direct_school_code;
    }

    public int getDirect_state() {
        return direct_state;
    }

    public int getKydate() {
        return kydate;
    }

    public String getName() {
        return name;
    }

    public NavsBean getNavs() {
        return navs;
    }

    public String getProgress() {
        return progress;
    }

    public String getProgress_explain() {
        return progress_explain;
    }

    public SocialBean getSocial() {
        return social;
    }

    public String getTarget() {
        return target;
    }

    /**
     * Reads upgrade_course_uuid; field-based mapping sees the name upgrade_course_uuid while
     * getter and setter based mapping sees upgrade_course, so both names refer to this one value.
     */
    public String getUpgrade_course() {
        return upgrade_course_uuid;
    }

    public String getUpgrade_course_introduction() {
        return upgrade_course_introduction;
    }

    public String getUpgrade_course_num() {
        return upgrade_course_num;
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * Boolean accessors put is in front of the full field name, so a field already starting with
     * is gets names such as isIs_major_oto.
     */
    public boolean isHas_read() {
        return has_read;
    }

    public boolean isHas_upgrade_course() {
        return has_upgrade_course;
    }

    public boolean isIs_major_oto() {
        return is_major_oto;
    }

    public boolean isIs_show_photo_search() {
        return is_show_photo_search;
    }

    /**
     * Stores the caller's list itself; later changes the caller makes to it show up here.
     */
    public void setChapters(List<ChaptersBean> chapters) {
        this.chapters = chapters;
    }

    public void setDirect_direction(String direct_direction) {
        this.direct_direction = direct_direction;
    }

    public void setDirect_direction_list(List<String> direct_direction_list) {
        this.direct_direction_list = direct_direction_list;
    }

    public void setDirect_school(String direct_school) {
        this.direct_school = direct_school;
    }

    public void setDirect_school_code(String direct_school_code) {
        this.direct_school_code = direct_school_code;
    }

    public void setDirect_state(int direct_state) {
        this.direct_state = direct_state;
    }

    public void setHas_read(boolean has_read) {
        this.has_read = has_read;
    }

    public void setHas_upgrade_course(boolean has_upgrade_course) {
        this.has_upgrade_course = has_upgrade_course;
    }

    public void setIs_major_oto(boolean is_major_oto) {
        this.is_major_oto = is_major_oto;
    }

    public void setKydate(int kydate) {
        this.kydate = kydate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNavs(NavsBean navs) {
        this.navs = navs;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public void setProgress_explain(String progress_explain) {
        this.progress_explain = progress_explain;
    }

    public void setSocial(SocialBean social) {
        this.social = social;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    /**
     * Writes the same field getUpgrade_course reads, so a value set here comes back unchanged from
     * it.
     */
    public void setUpgrade_course(String upgrade_course) {
        this.upgrade_course_uuid = upgrade_course;
    }

    public void setUpgrade_course_introduction(String upgrade_course_introduction) {
        this.upgrade_course_introduction = upgrade_course_introduction;
    }

    public void setUpgrade_course_num(String upgrade_course_num) {
        this.upgrade_course_num = upgrade_course_num;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Navigation flags plus two nested beans; the four booleans default to false and have both a
     * getter and a setter.
     */
    public static class NavsBean implements Serializable {

        /**
         * Has a getter but no setter, so only field-level access such as a reflection-based parser
         * can fill it; until then getSocial returns null.
         */
        private SocialBean social;
        private boolean has_handout;
        private boolean is_faq;
        private boolean is_faq_read;
        private boolean my_express;
        /**
         * Has no accessor in this class, so only field-level access can read or write it.
         */
        private QqBean qq;

        public SocialBean getSocial() {
            return social;
        }

        public boolean isHas_handout() {
            return has_handout;
        }

        public boolean isIs_faq() {
            return is_faq;
        }

        public boolean isIs_faq_read() {
            return is_faq_read;
        }

        public boolean isMy_express() {
            return my_express;
        }

        public void setHas_handout(boolean has_handout) {
            this.has_handout = has_handout;
        }

        public void setIs_faq(boolean is_faq) {
            this.is_faq = is_faq;
        }

        public void setIs_faq_read(boolean is_faq_read) {
            this.is_faq_read = is_faq_read;
        }

        public void setMy_express(boolean my_express) {
            this.my_express = my_express;
        }

        /**
         * All three values are strings, so the number keeps whatever leading zeros or formatting
         * it was given.
         */
        public static class QqBean implements Serializable {

            private String android_key;
            private String iphone_key;
            private String number;

            public String getAndroid_key() {
                return android_key;
            }

            public String getIphone_key() {
                return iphone_key;
            }

            public String getNumber() {
                return number;
            }

            public void setAndroid_key(String android_key) {
                this.android_key = android_key;
            }

            public void setIphone_key(String iphone_key) {
                this.iphone_key = iphone_key;
            }

            public void setNumber(String number) {
                this.number = number;
            }
        }
    }

    /**
     * One chapter: its data fields (name, uuid, class info, class hours, resources, sections) plus
     * local state, namely a select flag, a watch-only flag, a set of selected sections and a list
     * of downloadable sections.
     */
    public static class ChaptersBean implements Serializable {

        /**
         * Package-private like hasSelectSectionsList, so classes in this package can read or
         * replace it without accessors; unlike that set it starts null.
         */
        List<SectionsBean> canDownloadSectionsList;
        private List<ClassHoursBean> class_hours;
        private String class_info;
        private String name;
        /**
         * Typed with the innermost ResourcesBean, so chapter-level and course-section-level
         * resources share one class and one set of fields.
         */
        private List<SectionsBean.CourseSectionsBean.ResourcesBean> resources;
        private List<SectionsBean> sections;
        private String uuid;
        private boolean isSelect = false;
        /**
         * The accessors drop the is prefix of the field name: isOnlyWatchNoStudy reads it and
         * setOnlyWatchNoStudy writes it; it defaults to false.
         */
        private boolean isOnlyWatchNoStudy;
        /**
         * Starts as an empty HashSet. SectionsBean does not override equals or hashCode, so
         * membership is by object identity: two SectionsBean objects with the same uuid count as
         * two entries, and contains on a newly built copy returns false.
         */
        Set<SectionsBean> hasSelectSectionsList = new HashSet<>();

        public List<SectionsBean> getCanDownloadSectionsList() {
            return canDownloadSectionsList;
        }

        public List<ClassHoursBean> getClass_hours() {
            return class_hours;
        }

        public String getClass_info() {
            return class_info;
        }

        /**
         * Returns the live set, so add or remove calls on the result change this chapter's
         * selection directly.
         */
        public Set<SectionsBean> getHasSelectSectionsList() {
            return hasSelectSectionsList;
        }

        public String getName() {
            return name;
        }

        public List<SectionsBean.CourseSectionsBean.ResourcesBean> getResources() {
            return resources;
        }

        /**
         * Returns the live list or null; the selected set and downloadable list are kept in
         * separate fields, not computed from it.
         */
        public List<SectionsBean> getSections() {
            return sections;
        }

        public String getUuid() {
            return uuid;
        }

        public boolean isOnlyWatchNoStudy() {
            return isOnlyWatchNoStudy;
        }

        /**
         * Independent of hasSelectSectionsList; setSelect does not touch the set, so callers keep
         * the flag and the set in step themselves.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public void setCanDownloadSectionsList(List<SectionsBean> canDownloadSectionsList) {
            this.canDownloadSectionsList = canDownloadSectionsList;
        }

        public void setClass_hours(List<ClassHoursBean> class_hours) {
            this.class_hours = class_hours;
        }

        public void setClass_info(String class_info) {
            this.class_info = class_info;
        }

        /**
         * Replaces the set object; references obtained earlier from getHasSelectSectionsList keep
         * pointing at the old set.
         */
        public void setHasSelectSectionsList(Set<SectionsBean> hasSelectSectionsList) {
            this.hasSelectSectionsList = hasSelectSectionsList;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOnlyWatchNoStudy(boolean onlyWatchNoStudy) {
            isOnlyWatchNoStudy = onlyWatchNoStudy;
        }

        public void setResources(List<SectionsBean.CourseSectionsBean.ResourcesBean> resources) {
            this.resources = resources;
        }

        public void setSections(List<SectionsBean> sections) {
            this.sections = sections;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        /**
         * A list of these sits in class_hours; each pairs a numeric mold with its display name and
         * a class-hour count, and nothing here keeps mold and mold_name consistent.
         */
        public static class ClassHoursBean implements Serializable {

            private int mold;
            private String mold_name;
            private int class_hours;

            public int getClass_hours() {
                return class_hours;
            }

            public int getMold() {
                return mold;
            }

            public String getMold_name() {
                return mold_name;
            }

            public void setClass_hours(int class_hours) {
                this.class_hours = class_hours;
            }

            public void setMold(int mold) {
                this.mold = mold;
            }

            public void setMold_name(String mold_name) {
                this.mold_name = mold_name;
            }
        }

        /**
         * One section of a chapter: its course sections, question data and study counts, plus
         * local state mirroring the chapter level, namely a select flag, an open flag, a selected
         * set and a downloadable list.
         */
        public static class SectionsBean implements Serializable {
            /**
             * Null until set, while hasSelectCourseSectionsList starts as an empty set; code that
             * reads both must treat them differently.
             */
            private List<CourseSectionsBean> canDownloadCourseSectionsList;
            private List<CourseSectionsBean> course_sections;
            /**
             * last_answer_question_id and is_last_answer are stored separately; nothing in this
             * class makes the flag follow whether the id is present.
             */
            private String last_answer_question_id;
            private boolean is_last_answer;
            private String name;
            /**
             * question_count and total_question are two separate counters defaulting to 0; neither
             * is computed from the size of questions.
             */
            private int question_count;
            private List<String> questions;
            /**
             * uuid and section_id are distinct string fields; equality of sections does not use
             * either.
             */
            private String uuid;
            private String section_id;
            private int total_question;
            private int study_count;
            private boolean isSelect = false;
            /**
             * The only flag in this file that starts true, so a section counts as open until
             * setOpen(false) is called.
             */
            private boolean isOpen = true;
            /**
             * Uses CourseSectionsBean's uuid-based equals and hashCode, so adding two separately
             * built beans that both have uuid "a1" leaves one entry, while two beans with null
             * uuid stay two entries.
             */
            private Set<CourseSectionsBean> hasSelectCourseSectionsList = new HashSet<>();

            public List<CourseSectionsBean> getCanDownloadCourseSectionsList() {
                return canDownloadCourseSectionsList;
            }

            public List<CourseSectionsBean> getCourse_sections() {
                return course_sections;
            }

            public Set<CourseSectionsBean> getHasSelectCourseSectionsList() {
                return hasSelectCourseSectionsList;
            }

            public String getLast_answer_question_id() {
                return last_answer_question_id;
            }

            public String getName() {
                return name;
            }

            public int getQuestion_count() {
                return question_count;
            }

            public List<String> getQuestions() {
                return questions;
            }

            public String getSection_id() {
                return section_id;
            }

            public int getStudy_count() {
                return study_count;
            }

            public int getTotal_question() {
                return total_question;
            }

            public String getUuid() {
                return uuid;
            }

            public boolean isIs_last_answer() {
                return is_last_answer;
            }

            public boolean isOpen() {
                return isOpen;
            }

            /**
             * Like the chapter flag, independent of the chapter's hasSelectSectionsList and of
             * this section's own selected set.
             */
            public boolean isSelect() {
                return isSelect;
            }

            public void setCanDownloadCourseSectionsList(List<CourseSectionsBean> canDownloadCourseSectionsList) {
                this.canDownloadCourseSectionsList = canDownloadCourseSectionsList;
            }

            public void setCourse_sections(List<CourseSectionsBean> course_sections) {
                this.course_sections = course_sections;
            }

            public void setHasSelectCourseSectionsList(Set<CourseSectionsBean> hasSelectCourseSectionsList) {
                this.hasSelectCourseSectionsList = hasSelectCourseSectionsList;
            }

            public void setIs_last_answer(boolean is_last_answer) {
                this.is_last_answer = is_last_answer;
            }

            public void setLast_answer_question_id(String last_answer_question_id) {
                this.last_answer_question_id = last_answer_question_id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOpen(boolean open) {
                isOpen = open;
            }

            public void setQuestion_count(int question_count) {
                this.question_count = question_count;
            }

            public void setQuestions(List<String> questions) {
                this.questions = questions;
            }

            public void setSection_id(String section_id) {
                this.section_id = section_id;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            public void setStudy_count(int study_count) {
                this.study_count = study_count;
            }

            public void setTotal_question(int total_question) {
                this.total_question = total_question;
            }

            public void setUuid(String uuid) {
                this.uuid = uuid;
            }

            /**
             * One course section: identity fields, progress and state values, a list of resources
             * plus one field per mode, back-references to its section and chapter, and local
             * select, download and publish flags.
             */
            public static class CourseSectionsBean implements Serializable {

                private String uuid;
                /**
                 * local_uuid has a getter but no setter, so it can only be filled by field-level
                 * access.
                 */
                private String local_uuid;
                /**
                 * Defaults to empty text, so getOrder_idx returns non-null unless
                 * setOrder_idx(null) is called; compared as strings, "10" orders before "9".
                 */
                private String order_idx = "";//排序字段
                private String name;
                /**
                 * percent, plan_time and learning_state have getters but no setters; like
                 * local_uuid they are filled only by field-level access and otherwise stay null or
                 * 0.
                 */
                private String percent;//学习百分比值
                private String video_id;
                private int class_hours; // 课时数
                private String plan_time;//已播时间
                private int learning_state;//学习状态
                /**
                 * Nothing in this class derives the per-mode resource fields below from this list;
                 * each is set on its own through its setter.
                 */
                private List<ResourcesBean> resources;
                private boolean correct_state;
                private boolean has_added;
                private boolean has_question;
                private int mold;
                private boolean read_state;
                private String question_id;
                private String answer_id;
                /**
                 * publish_status and nature likewise have getters without setters; the boolean
                 * publish flags further down are separate fields and are not computed from
                 * publish_status.
                 */
                private int publish_status;
                private int nature;
                private boolean is_politics_ques_class;
                /**
                 * These back-references, once set, point up to beans whose lists point back down
                 * here, forming a reference cycle that any walk over the fields must handle.
                 */
                private SectionsBean sectionsBean;//所属的课程章节
                private ChaptersBean chaptersBean; //所属的课程大章节
                private ResourcesBean liveResource; //直播模式
                private ResourcesBean questionResource;//练习模式
                private ResourcesBean testPaperResource;//真题模式
                private ResourcesBean videoResource;//点播视频
                private ResourcesBean handoutsResource; //讲义（临时点播）
                /**
                 * handoutsMediaProg and mediaProg are two separate MediaProg objects; setting one
                 * leaves the other untouched.
                 */
                private MediaProg handoutsMediaProg; //讲义（临时点播）点播信息
                private MediaProg mediaProg; //点播信息
                private boolean isSelect = false;
                /**
                 * isSelect and isCanDownload start false, and the four publish flags below also
                 * default to false.
                 */
                private boolean isCanDownload = false;
                private boolean isPublishVideo;
                private boolean isPublishLive;
                private boolean isPublishTestPaper;
                private boolean isPublishExerciseWithClass;

                /**
                 * For another CourseSectionsBean with a non-null uuid here, equality is
                 * uuid.equals of the other's uuid, so two beans with uuid "a1" are equal even when
                 * names or resources differ. A non-CourseSectionsBean argument falls to
                 * Object.equals, which is identity, so it is false for any other object.
                 */
                @Override
                public boolean equals(Object o) {//根据Id判断是否相同
                    if (o instanceof CourseSectionsBean) {
                        // Beans without a uuid are only equal to themselves.
                        return uuid != null ? uuid.equals(((CourseSectionsBean) o).getUuid()) : this == o;
                    }
                    return super.equals(o);
                }

                /**
                 * Consistent with equals: equal non-null uuids give equal hashes, and a null uuid
                 * falls back to the identity hash that matches the identity comparison.
                 */
                @Override
                public int hashCode() {
                    return uuid != null ? uuid.hashCode() : super.hashCode();
                }

                public String getAnswer_id() {
                    return answer_id;
                }

                public ChaptersBean getChaptersBean() {
                    return chaptersBean;
                }

                public int getClass_hours() {
                    return class_hours;
                }

                public MediaProg getHandoutsMediaProg() {
                    return handoutsMediaProg;
                }

                public ResourcesBean getHandoutsResource() {
                    return handoutsResource;
                }

                public int getLearning_state() {
                    return learning_state;
                }

                public ResourcesBean getLiveResource() {
                    return liveResource;
                }

                public String getLocal_uuid() {
                    return local_uuid;
                }

                public MediaProg getMediaProg() {
                    return mediaProg;
                }

                public int getMold() {
                    return mold;
                }

                public String getName() {
                    return name;
                }

                public int getNature() {
                    return nature;
                }

                public String getOrder_idx() {
                    return order_idx;
                }

                public String getPercent() {
                    return percent;
                }

                public String getPlan_time() {
                    return plan_time;
                }

                public int getPublish_status() {
                    return publish_status;
                }

                public ResourcesBean getQuestionResource() {
                    return questionResource;
                }

                public String getQuestion_id() {
                    return question_id;
                }

                /**
                 * Returns the live list; the per-mode getters below read their own fields, not
                 * this list.
                 */
                public List<ResourcesBean> getResources() {
                    return resources;
                }

                /**
                 * Returns null unless setSectionsBean has been called.
                 */
                public SectionsBean getSectionsBean() {
                    return sectionsBean;
                }

                public ResourcesBean getTestPaperResource() {
                    return testPaperResource;
                }

                public String getUuid() {
                    return uuid;
                }

                public ResourcesBean getVideoResource() {
                    return videoResource;
                }

                public String getVideo_id() {
                    return video_id;
                }

                public boolean isCanDownload() {
                    return isCanDownload;
                }

                public boolean isCorrect_state() {
                    return correct_state;
                }

                public boolean isHas_added() {
                    return has_added;
                }

                public boolean isHas_question() {
                    return has_question;
                }

                public boolean isIs_politics_ques_class() {
                    return is_politics_ques_class;
                }

                public boolean isRead_state() {
                    return read_state;
                }

                /**
                 * The flag lives on the bean apart from the parent section's set; flipping it does
                 * not add or remove the bean from hasSelectCourseSectionsList.
                 */
                public boolean isSelect() {
                    return isSelect;
                }

                public boolean isPublishVideo() {
                    return isPublishVideo;
                }

                public boolean isPublishLive() {
                    return isPublishLive;
                }

                public boolean isPublishTestPaper() {
                    return isPublishTestPaper;
                }

                public boolean isPublishExerciseWithClass() {
                    return isPublishExerciseWithClass;
                }

                /**
                 * Setting this does not add the bean to the section's
                 * canDownloadCourseSectionsList; that list changes only through its own setter.
                 */
                public void setCanDownload(boolean canDownload) {
                    isCanDownload = canDownload;
                }

                public void setPublishVideo(boolean publishVideo) {
                    isPublishVideo = publishVideo;
                }

                public void setPublishLive(boolean publishLive) {
                    isPublishLive = publishLive;
                }

                public void setPublishTestPaper(boolean publishTestPaper) {
                    isPublishTestPaper = publishTestPaper;
                }

                public void setPublishExerciseWithClass(boolean publishExerciseWithClass) {
                    isPublishExerciseWithClass = publishExerciseWithClass;
                }

                public void setChaptersBean(ChaptersBean chaptersBean) {
                    this.chaptersBean = chaptersBean;
                }

                public void setClass_hours(int class_hours) {
                    this.class_hours = class_hours;
                }

                public void setCorrect_state(boolean correct_state) {
                    this.correct_state = correct_state;
                }

                public void setHandoutsMediaProg(MediaProg handoutsMediaProg) {
                    this.handoutsMediaProg = handoutsMediaProg;
                }

                public void setHandoutsResource(ResourcesBean handoutsResource) {
                    this.handoutsResource = handoutsResource;
                }

                public void setHas_added(boolean has_added) {
                    this.has_added = has_added;
                }

                public void setHas_question(boolean has_question) {
                    this.has_question = has_question;
                }

                public void setIs_politics_ques_class(boolean is_politics_ques_class) {
                    this.is_politics_ques_class = is_politics_ques_class;
                }

                public void setLiveResource(ResourcesBean liveResource) {
                    this.liveResource = liveResource;
                }

                public void setMediaProg(MediaProg mediaProg) {
                    this.mediaProg = mediaProg;
                }

                public void setMold(int mold) {
                    this.mold = mold;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setOrder_idx(String order_idx) {
                    this.order_idx = order_idx;
                }

                public void setQuestionResource(ResourcesBean questionResource) {
                    this.questionResource = questionResource;
                }

                public void setQuestion_id(String questionId) {
                    question_id = questionId;
                }

                public void setRead_state(boolean read_state) {
                    this.read_state = read_state;
                }

                public void setResources(List<ResourcesBean> resources) {
                    this.resources = resources;
                }

                public void setSectionsBean(SectionsBean sectionsBean) {
                    this.sectionsBean = sectionsBean;
                }

                public void setSelect(boolean select) {
                    isSelect = select;
                }

                public void setTestPaperResource(ResourcesBean testPaperResource) {
                    this.testPaperResource = testPaperResource;
                }

                /**
                 * Because equals and hashCode follow uuid, changing it while this bean sits in a
                 * hashed set such as hasSelectCourseSectionsList strands it in the wrong bucket;
                 * remove it first and add it back after the change.
                 */
                public void setUuid(String uuid) {
                    this.uuid = uuid;
                }

                public void setVideoResource(ResourcesBean videoResource) {
                    this.videoResource = videoResource;
                }

                public void setVideo_id(String video_id) {
                    this.video_id = video_id;
                }

                /**
                 * One resource attached to a course section or chapter: file data, type, timing
                 * text, live-room data and a playback record; every member is a plainly stored
                 * value with no derived fields.
                 */
                public static class ResourcesBean implements Serializable {

                    /**
                     * bytes_size is a long count while size is separate text; nothing here keeps
                     * the two in step.
                     */
                    private long bytes_size;
                    private String download_link;
                    private long duration;
                    private String name;
                    /**
                     * type_id and mold are separate ints with type_name as separate text; no code
                     * here maps one to another.
                     */
                    private int type_id; //资源类型id
                    /**
                     * Start and end times are kept as text, so ordering or arithmetic on them
                     * needs parsing.
                     */
                    private String start_time;
                    private int mold; //资源类型
                    private String type_name;
                    private String end_time;
                    private String size;
                    private String uuid;
                    private String suuid;
                    private String video_id;
                    private String answer_id;
                    private boolean read_state; // 是否已经阅读
                    private boolean correct_state;
                    /**
                     * has_record and no_playback are independent booleans, both false by default;
                     * nothing here makes one the inverse of the other.
                     */
                    private boolean has_record;//是否有回放
                    /**
                     * status and status_display are stored separately; the display text is not
                     * derived from the int.
                     */
                    private int status;
                    private String status_display;
                    private int classroom; //直播教室编号
                    private String teacher_uuid;
                    private String teacher_name;
                    private String title;
                    private LiveRecordBean record;
                    private boolean no_playback;

                    public String getAnswer_id() {
                        return answer_id;
                    }

                    public long getBytes_size() {
                        return bytes_size;
                    }

                    public int getClassroom() {
                        return classroom;
                    }

                    public String getDownload_link() {
                        return download_link;
                    }

                    public long getDuration() {
                        return duration;
                    }

                    public String getEnd_time() {
                        return end_time;
                    }

                    public int getMold() {
                        return mold;
                    }

                    public String getName() {
                        return name;
                    }

                    /**
                     * Returns null until setRecord is called, including when has_record is true.
                     */
                    public LiveRecordBean getRecord() {
                        return record;
                    }

                    public String getSize() {
                        return size;
                    }

                    public String getStart_time() {
                        return start_time;
                    }

                    public int getStatus() {
                        return status;
                    }

                    public String getStatus_display() {
                        return status_display;
                    }

                    public String getSuuid() {
                        return suuid;
                    }

                    public String getTeacher_name() {
                        return teacher_name;
                    }

                    public String getTeacher_uuid() {
                        return teacher_uuid;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public int getType_id() {
                        return type_id;
                    }

                    public String getType_name() {
                        return type_name;
                    }

                    public String getUuid() {
                        return uuid;
                    }

                    public String getVideo_id() {
                        return video_id;
                    }

                    public boolean isCorrect_state() {
                        return correct_state;
                    }

                    public boolean isHas_record() {
                        return has_record;
                    }

                    public boolean isNo_playback() {
                        return no_playback;
                    }

                    public boolean isRead_state() {
                        return read_state;
                    }

                    public void setAnswer_id(String answer_id) {
                        this.answer_id = answer_id;
                    }

                    public void setBytes_size(long bytes_size) {
                        this.bytes_size = bytes_size;
                    }

                    public void setClassroom(int classroom) {
                        this.classroom = classroom;
                    }

                    public void setCorrect_state(boolean correct_state) {
                        this.correct_state = correct_state;
                    }

                    public void setDownload_link(String download_link) {
                        this.download_link = download_link;
                    }

                    /**
                     * Overload for int input; the value widens to long, so setDuration(90) and
                     * setDuration(90L) both store 90. A call with an int argument resolves to this
                     * overload as the exact match.
                     */
                    public void setDuration(int duration) {
                        this.duration = duration;
                    }

                    public void setDuration(long duration) {
                        this.duration = duration;
                    }

                    public void setEnd_time(String end_time) {
                        this.end_time = end_time;
                    }

                    public void setHas_record(boolean has_record) {
                        this.has_record = has_record;
                    }

                    public void setMold(int mold) {
                        this.mold = mold;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public void setNo_playback(boolean no_playback) {
                        this.no_playback = no_playback;
                    }

                    public void setRead_state(boolean read_state) {
                        this.read_state = read_state;
                    }

                    public void setRecord(LiveRecordBean record) {
                        this.record = record;
                    }

                    public void setSize(String size) {
                        this.size = size;
                    }

                    public void setStart_time(String start_time) {
                        this.start_time = start_time;
                    }

                    public void setStatus(int status) {
                        this.status = status;
                    }

                    public void setStatus_display(String status_display) {
                        this.status_display = status_display;
                    }

                    public void setSuuid(String suuid) {
                        this.suuid = suuid;
                    }

                    public void setTeacher_name(String teacher_name) {
                        this.teacher_name = teacher_name;
                    }

                    public void setTeacher_uuid(String teacher_uuid) {
                        this.teacher_uuid = teacher_uuid;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    public void setType_id(int type_id) {
                        this.type_id = type_id;
                    }

                    public void setType_name(String type_name) {
                        this.type_name = type_name;
                    }

                    public void setUuid(String uuid) {
                        this.uuid = uuid;
                    }

                    public void setVideo_id(String video_id) {
                        this.video_id = video_id;
                    }
                }
            }
        }
    }

}
