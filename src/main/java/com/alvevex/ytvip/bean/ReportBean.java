/*
 * Holds one graded answer report as a tree of nested Serializable beans. The top-level record
 * carries the answer id, paper uuid and time, plus an AnswerDetailBean. That detail holds the
 * summary counts, per-chapter tallies and a list of QuestionsBean entries. Each question entry
 * nests the user's MyAnswerBean, the QuestionBean with its options and sub-questions, and chapter,
 * classification and college metadata. Every method only reads or writes one field, so callers
 * reach data solely by walking this nesting. Gson's @SerializedName keeps the plain JSON key
 * wherever a Java field carries an X suffix.
 */
package com.alvevex.ytvip.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable here and on every nested class, because serializing a report walks the whole tree;
 * one nested object that isn't Serializable makes writeObject throw NotSerializableException. No
 * serialVersionUID is declared, so the JVM derives one from the class shape, and adding or
 * renaming a field changes it. Previously serialized copies then fail to read back.
 */
public class ReportBean implements Serializable {

    /**
     * Root of all per-question data. Gson leaves it null when the payload has no answer_detail
     * key, so callers must check it before reaching getQuestions() through it.
     */
    private AnswerDetailBean answer_detail;
    /**
     * Has a getter but no setter, so this value only gets filled by deserialization, which writes
     * fields directly.
     */
    private String answer_id;
    private String paper_uuid;
    /**
     * Kept as the raw string received. Nothing here parses it, so its format is whatever the
     * source sent.
     */
    private String time;

    public String getPaper_uuid() {
        return paper_uuid;
    }

    public void setPaper_uuid(String paper_uuid) {
        this.paper_uuid = paper_uuid;
    }

    /**
     * Returns the stored nested object itself, not a copy, so edits made through its setters show
     * up in this report.
     */
    public AnswerDetailBean getAnswer_detail() {
        return answer_detail;
    }

    public void setAnswer_detail(AnswerDetailBean answer_detail) {
        this.answer_detail = answer_detail;
    }

    public String getAnswer_id() {
        return answer_id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Summary of one attempt: a comment, an end time, marks and rate as strings, integer counts,
     * per-chapter tallies and the question list. The counts are separate fields, and nothing here
     * keeps right plus wrong equal to total.
     */
    public static class AnswerDetailBean implements Serializable {
        private String comment;
        private String end_time;
        /**
         * Marks and rate are strings, so any arithmetic needs the caller to parse them and to
         * handle null or non-numeric text.
         */
        private String marks;
        private List<QuestionsBean> questions;
        private String rate;
        public String getRate() {
            return rate;
        }

        /**
         * Reads the chapter_d list declared just below; Java resolves a field regardless of where
         * in the class it is declared.
         */
        public List<ChapterDBean> getChapterD() {
            return chapter_d;
        }

        private List<ChapterDBean> chapter_d;

        /**
         * Primitive ints, so a missing key leaves 0, and a zero count can't be told apart from an
         * absent one.
         */
        private int right;
        private int show_right;
        private int wrong;
        private int total;

        /**
         * Stores the caller's list reference as is, so later edits to that list are visible
         * through getQuestions().
         */
        public void setQuestions(List<QuestionsBean> questions) {
            this.questions = questions;
        }

        public String getComment() {
            return comment;
        }

        /**
         * Camel-case getter over the snake_case field. The JSON key stays end_time because Gson
         * maps fields, not getters.
         */
        public String getEndTime() {
            return end_time;
        }

        public String getMarks() {
            return marks;
        }

        /**
         * Changes only right; wrong and total keep their old values, so a caller that retallies
         * must keep the three consistent itself.
         */
        public void setRight(int right) {
            this.right = right;
        }

        public List<QuestionsBean> getQuestions() {
            return questions;
        }

        public int getRight() {
            return right;
        }

        public int getWrong() {
            return wrong;
        }

        public int getTotal() {
            return total;
        }

        /**
         * One per-chapter line of the summary, with only getters. num is a String, so any numeric
         * use needs parsing.
         */
        public static class ChapterDBean implements Serializable {

            private String name;
            private String num;

            public String getName() {
                return name;
            }

            public String getNum() {
                return num;
            }
        }

        /**
         * One question slot in the report: position ints, display strings, a grading result and
         * mark, the user's answer in my_answer and the question content in question. The nested
         * types declared inside this class are reused deeper in the tree. MyAnswerBean,
         * ChapterBean, CollegesBean and ClassificationBean are among them. The material
         * sub-question classes resolve those simple names to these declarations.
         */
        public static class QuestionsBean implements Serializable {

            private List<ChapterBean> chapter;
            /**
             * A single object, while chapter and colleges are lists. Any of the three is null when
             * its key is missing.
             */
            private ClassificationBean classification;
            private List<CollegesBean> colleges;
            /**
             * current, order and total are independent ints. Nothing here checks current against
             * total, or order against the entry's index in the questions list.
             */
            private int current;
            private String difficulty;
            private String exam_question;
            private String get_difficulty_display;
            private String get_old_exam_display;
            private String getsources;
            /**
             * Exposed as getIsCollected and setIsCollected. The JSON key is still is_collected,
             * since Gson maps by field name.
             */
            private int is_collected;
            /**
             * A float here but a double in MaterialchoiceSetBean, so the same mark key is parsed
             * at different precision depending on which bean holds it.
             */
            private float mark;
            /**
             * Null when the my_answer key is absent, so check it before reading its result or
             * answer list.
             */
            private MyAnswerBean my_answer;
            private int old_exam;
            private int order;
            private QuestionBean question;
            /**
             * This slot's own result int. MyAnswerBean also has a result field, and the two are
             * stored separately with nothing here syncing them.
             */
            private int result;
            private String title;
            private int total;
            /**
             * Slot-level uuid. The nested QuestionBean has its own uuid, so the two levels can
             * carry different ids.
             */
            private String uuid;
            private String years;


            public List<ChapterBean> getChapter() {
                return chapter;
            }

            public void setChapter(List<ChapterBean> chapter) {
                this.chapter = chapter;
            }

            public ClassificationBean getClassification() {
                return classification;
            }

            public void setClassification(ClassificationBean classification) {
                this.classification = classification;
            }

            public List<CollegesBean> getColleges() {
                return colleges;
            }

            public void setColleges(List<CollegesBean> colleges) {
                this.colleges = colleges;
            }

            public int getCurrent() {
                return current;
            }

            public void setCurrent(int current) {
                this.current = current;
            }

            public String getDifficulty() {
                return difficulty;
            }

            public void setDifficulty(String difficulty) {
                this.difficulty = difficulty;
            }

            public String getExam_question() {
                return exam_question;
            }

            public void setExam_question(String exam_question) {
                this.exam_question = exam_question;
            }

            public String getGet_difficulty_display() {
                return get_difficulty_display;
            }

            public void setGet_difficulty_display(String get_difficulty_display) {
                this.get_difficulty_display = get_difficulty_display;
            }

            public String getGet_old_exam_display() {
                return get_old_exam_display;
            }

            public void setGet_old_exam_display(String get_old_exam_display) {
                this.get_old_exam_display = get_old_exam_display;
            }


            public int getIsCollected() {
                return is_collected;
            }

            public void setIsCollected(int is_collected) {
                this.is_collected = is_collected;
            }

            public float getMark() {
                return mark;
            }

            public void setMark(float mark) {
                this.mark = mark;
            }

            public MyAnswerBean getMy_answer() {
                return my_answer;
            }

            public void setMy_answer(MyAnswerBean my_answer) {
                this.my_answer = my_answer;
            }

            public int getOrder() {
                return order;
            }

            public void setOrder(int order) {
                this.order = order;
            }

            public QuestionBean getQuestion() {
                return question;
            }

            public void setQuestion(QuestionBean question) {
                this.question = question;
            }

            public int getResult() {
                return result;
            }

            public void setResult(int result) {
                this.result = result;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public String getUuid() {
                return uuid;
            }

            public void setUuid(String uuid) {
                this.uuid = uuid;
            }


            /**
             * The user's answer record, reused by QuestionsBean and by both material sub-question
             * classes. answer is a list of strings, the same shape as right_answer in QuestionBean
             * and right_answerX in MaterialchoiceSetBean, so it can hold several values.
             * start_time and end_time stay raw strings.
             */
            public static class MyAnswerBean implements Serializable {

                private List<String> answer;
                private String answer_question;

                private int checked_state;
                private String comment;
                private String end_time;
                private int result;
                private String start_time;

                /**
                 * Returns the stored list itself, so adding to or removing from the result changes
                 * this bean's answer.
                 */
                public List<String> getAnswer() {
                    return answer;
                }

                public void setAnswer(List<String> answer) {
                    this.answer = answer;
                }

                public String getAnswer_question() {
                    return answer_question;
                }

                public void setAnswer_question(String answer_question) {
                    this.answer_question = answer_question;
                }

                public int getChecked_state() {
                    return checked_state;
                }

                public void setChecked_state(int checked_state) {
                    this.checked_state = checked_state;
                }

                public String getComment() {
                    return comment;
                }

                public void setComment(String comment) {
                    this.comment = comment;
                }

                public String getEnd_time() {
                    return end_time;
                }

                public void setEnd_time(String end_time) {
                    this.end_time = end_time;
                }

                public int getResult() {
                    return result;
                }

                public void setResult(int result) {
                    this.result = result;
                }

                public String getStart_time() {
                    return start_time;
                }

                public void setStart_time(String start_time) {
                    this.start_time = start_time;
                }
            }

            /**
             * The question content: title, analysis, media fields, options in choices_set, the
             * right_answer list and the qtype code. It also holds two lists of nested
             * sub-questions. MaterialchoiceSetBean entries carry their own options;
             * MaterialSubjectSetBean entries have none.
             */
            public static class QuestionBean implements Serializable {

                private String analysis;
                private String audio;
                /**
                 * Boolean accessors take the is-prefix form, giving isCan_answer and isIs_marked.
                 * Gson still keys on can_answer and is_marked.
                 */
                private boolean can_answer;
                private List<ChoicesSetBean> choices_set;
                /**
                 * hasaudio, hasurl and hasvideo are int flags kept apart from the audio, url and
                 * video strings. Nothing here ties a flag to whether its string is set.
                 */
                private int hasaudio;
                private int hasurl;
                private int hasvideo;
                private boolean is_marked;
                private List<MaterialchoiceSetBean> materialchoice_set;
                private List<MaterialSubjectSetBean> materialsubjective_set;
                /**
                 * Int type code. The sub-question classes store the same key in qtypeX.
                 */
                private int qtype;
                private List<String> right_answer;
                private String title;
                private int transverse;
                private String uuid;
                private String url;
                private String video;

                public boolean isCan_answer() {
                    return can_answer;
                }

                public void setCan_answer(boolean can_answer) {
                    this.can_answer = can_answer;
                }

                public boolean isIs_marked() {
                    return is_marked;
                }

                public void setIs_marked(boolean is_marked) {
                    this.is_marked = is_marked;
                }

                /**
                 * Null when the key is absent, since Gson does not substitute an empty list. Guard
                 * before iterating, and likewise for materialsubjective_set.
                 */
                public List<MaterialchoiceSetBean> getMaterialchoice_set() {
                    return materialchoice_set;
                }

                public void setMaterialchoice_set(List<MaterialchoiceSetBean> materialchoice_set) {
                    this.materialchoice_set = materialchoice_set;
                }

                public List<MaterialSubjectSetBean> getMaterialsubjective_set() {
                    return materialsubjective_set;
                }

                public void setMaterialsubjective_set(List<MaterialSubjectSetBean> materialsubjective_set) {
                    this.materialsubjective_set = materialsubjective_set;
                }

                public int getQtype() {
                    return qtype;
                }

                public void setQtype(int qtype) {
                    this.qtype = qtype;
                }

                public String getUuid() {
                    return uuid;
                }

                public void setUuid(String uuid) {
                    this.uuid = uuid;
                }

                /**
                 * One option, holding body text and a uuid. Here the Java field names already
                 * equal the JSON keys, so no annotation is needed.
                 */
                public static class ChoicesSetBean implements Serializable {

                    private String body;
                    private String uuid;

                    public String getBody() {
                        return body;
                    }

                    public void setBody(String body) {
                        this.body = body;
                    }

                    public String getUuid() {
                        return uuid;
                    }

                    public void setUuid(String uuid) {
                        this.uuid = uuid;
                    }
                }

                /**
                 * A choice-type sub-question nested in a QuestionBean. It repeats most of
                 * QuestionBean's keys, mapped onto X-suffixed fields, so the JSON keys match the
                 * parent's while the accessors use getTitleX, getUuidX, getQtypeX and
                 * getRight_answerX. Its chapter and my_answer fields use QuestionsBean.ChapterBean
                 * and QuestionsBean.MyAnswerBean.
                 */
                public static class MaterialchoiceSetBean implements Serializable {

                    /**
                     * The annotation value, not the field name, is the JSON key. Renaming
                     * analysisX is harmless, but changing the string stops Gson from filling the
                     * field.
                     */
                    @SerializedName("analysis")
                    private String analysisX;
                    private boolean can_answer;
                    private List<ChapterBean> chapter;
                    private int current;
                    private String exam_question;
                    private String get_difficulty_display;
                    private String get_qtype_display;
                    @SerializedName("hasaudio")
                    private int hasaudioX;
                    @SerializedName("hasurl")
                    private int hasurlX;
                    @SerializedName("hasvideo")
                    private int hasvideoX;
                    private double mark;
                    /**
                     * Options for this sub-question as MchoicesSetBean. The parent's choices_set
                     * uses the smaller ChoicesSetBean, which lacks the display and time fields.
                     */
                    private List<MchoicesSetBean> mchoices_set;
                    private MyAnswerBean my_answer;
                    private int order;
                    @SerializedName("qtype")
                    private int qtypeX;
                    @SerializedName("right_answer")
                    private List<String> right_answerX;
                    @SerializedName("title")
                    private String titleX;
                    private int total;
                    @SerializedName("uuid")
                    private String uuidX;
                    @SerializedName("video")
                    private String videoX;
                    @SerializedName("audio")
                    private String audioX;
                    @SerializedName("url")
                    private String urlX;

                    public boolean isCan_answer() {
                        return can_answer;
                    }

                    public void setCan_answer(boolean can_answer) {
                        this.can_answer = can_answer;
                    }

                    public List<ChapterBean> getChapter() {
                        return chapter;
                    }

                    public void setChapter(List<ChapterBean> chapter) {
                        this.chapter = chapter;
                    }

                    public int getCurrent() {
                        return current;
                    }

                    public void setCurrent(int current) {
                        this.current = current;
                    }

                    public String getExam_question() {
                        return exam_question;
                    }

                    public void setExam_question(String exam_question) {
                        this.exam_question = exam_question;
                    }

                    public String getGet_qtype_display() {
                        return get_qtype_display;
                    }

                    public void setGet_qtype_display(String get_qtype_display) {
                        this.get_qtype_display = get_qtype_display;
                    }


                    public MyAnswerBean getMy_answer() {
                        return my_answer;
                    }

                    public void setMy_answer(MyAnswerBean my_answer) {
                        this.my_answer = my_answer;
                    }

                    public int getOrder() {
                        return order;
                    }

                    public void setOrder(int order) {
                        this.order = order;
                    }

                    public int getQtypeX() {
                        return qtypeX;
                    }

                    public void setQtypeX(int qtypeX) {
                        this.qtypeX = qtypeX;
                    }

                    public List<String> getRight_answerX() {
                        return right_answerX;
                    }

                    public void setRight_answerX(List<String> right_answerX) {
                        this.right_answerX = right_answerX;
                    }

                    public String getTitleX() {
                        return titleX;
                    }

                    public void setTitleX(String titleX) {
                        this.titleX = titleX;
                    }

                    public int getTotal() {
                        return total;
                    }

                    public void setTotal(int total) {
                        this.total = total;
                    }

                    public String getUuidX() {
                        return uuidX;
                    }

                    public void setUuidX(String uuidX) {
                        this.uuidX = uuidX;
                    }

                    /**
                     * An option with add_time and modified_time kept as strings. Its uuid key maps
                     * to uuidX through the annotation.
                     */
                    public static class MchoicesSetBean implements Serializable {

                        private String add_time;
                        private String body;
                        /**
                         * A String, not a boolean, so any test on it compares text.
                         */
                        private String get_is_answer_display;
                        private String modified_time;
                        @SerializedName("uuid")
                        private String uuidX;

                        public String getAdd_time() {
                            return add_time;
                        }

                        public void setAdd_time(String add_time) {
                            this.add_time = add_time;
                        }

                        public String getBody() {
                            return body;
                        }

                        public void setBody(String body) {
                            this.body = body;
                        }

                        public String getGet_is_answer_display() {
                            return get_is_answer_display;
                        }

                        public void setGet_is_answer_display(String get_is_answer_display) {
                            this.get_is_answer_display = get_is_answer_display;
                        }

                        public String getUuidX() {
                            return uuidX;
                        }

                        public void setUuidX(String uuidX) {
                            this.uuidX = uuidX;
                        }
                    }
                }

                /**
                 * A sub-question without options. It uses the same X-suffixed mapping as
                 * MaterialchoiceSetBean but has no option list, media flags, mark or right answer.
                 * The answer data for it is only in my_answer.
                 */
                public static class MaterialSubjectSetBean implements Serializable {

                    @SerializedName("analysis")
                    private String analysisX;
                    private boolean can_answer;
                    private List<ChapterBean> chapter;
                    private int current;
                    private String exam_question;
                    private String get_difficulty_display;
                    private String get_qtype_display;
                    private MyAnswerBean my_answer;
                    private int order;
                    @SerializedName("qtype")
                    private int qtypeX;
                    @SerializedName("title")
                    private String titleX;
                    private int total;
                    @SerializedName("uuid")
                    private String uuidX;

                    @SerializedName("url")
                    private String urlX;


                    public boolean isCan_answer() {
                        return can_answer;
                    }

                    public void setCan_answer(boolean can_answer) {
                        this.can_answer = can_answer;
                    }

                    public List<ChapterBean> getChapter() {
                        return chapter;
                    }

                    public void setChapter(List<ChapterBean> chapter) {
                        this.chapter = chapter;
                    }

                    public int getCurrent() {
                        return current;
                    }

                    public void setCurrent(int current) {
                        this.current = current;
                    }

                    public String getExam_question() {
                        return exam_question;
                    }

                    public void setExam_question(String exam_question) {
                        this.exam_question = exam_question;
                    }

                    public String getGet_qtype_display() {
                        return get_qtype_display;
                    }

                    public void setGet_qtype_display(String get_qtype_display) {
                        this.get_qtype_display = get_qtype_display;
                    }

                    public MyAnswerBean getMy_answer() {
                        return my_answer;
                    }

                    public void setMy_answer(MyAnswerBean my_answer) {
                        this.my_answer = my_answer;
                    }

                    public int getOrder() {
                        return order;
                    }

                    public void setOrder(int order) {
                        this.order = order;
                    }

                    public int getQtypeX() {
                        return qtypeX;
                    }

                    public void setQtypeX(int qtypeX) {
                        this.qtypeX = qtypeX;
                    }

                    public String getTitleX() {
                        return titleX;
                    }

                    public void setTitleX(String titleX) {
                        this.titleX = titleX;
                    }

                    public int getTotal() {
                        return total;
                    }

                    public void setTotal(int total) {
                        this.total = total;
                    }

                    public String getUuidX() {
                        return uuidX;
                    }

                    public void setUuidX(String uuidX) {
                        this.uuidX = uuidX;
                    }
                }


            }
            /**
             * Links a question entry to a school, a major and that major's subjects, each in its
             * own nested bean. The three are independent, and any may be null.
             */
            public static class CollegesBean implements Serializable {

                private MajorInfoBean major_info;
                private SchoolInfoBean school_info;
                private List<SubjectsBean> subjects;

                public MajorInfoBean getMajor_info() {
                    return major_info;
                }

                public void setMajor_info(MajorInfoBean major_info) {
                    this.major_info = major_info;
                }

                public SchoolInfoBean getSchool_info() {
                    return school_info;
                }

                public void setSchool_info(SchoolInfoBean school_info) {
                    this.school_info = school_info;
                }

                public List<SubjectsBean> getSubjects() {
                    return subjects;
                }

                public void setSubjects(List<SubjectsBean> subjects) {
                    this.subjects = subjects;
                }

                /**
                 * A wrapper whose only field is subject_info. Gson skips any other keys at this
                 * level, because nothing else here has a field.
                 */
                public static class SubjectsBean implements Serializable{

                    private SubjectInfoBean subject_info;

                    public SubjectInfoBean getSubject_info() {
                        return subject_info;
                    }

                    public void setSubject_info(SubjectInfoBean subject_info) {
                        this.subject_info = subject_info;
                    }

                    public static class SubjectInfoBean implements Serializable {

                        private String code;
                        private String name;
                        @SerializedName("uuid")
                        private String uuidX;

                        public String getCode() {
                            return code;
                        }

                        public void setCode(String code) {
                            this.code = code;
                        }

                        public String getName() {
                            return name;
                        }

                        public void setName(String name) {
                            this.name = name;
                        }

                        public String getUuidX() {
                            return uuidX;
                        }

                        public void setUuidX(String uuidX) {
                            this.uuidX = uuidX;
                        }
                    }
                }

                /**
                 * The major's code, name and uuid, plus two int codes, level and mold, which are
                 * stored as given.
                 */
                public static class MajorInfoBean implements Serializable{

                    private String code;
                    private int level;
                    private int mold;
                    private String name;
                    @SerializedName("uuid")
                    private String uuidX;

                    public String getCode() {
                        return code;
                    }

                    public void setCode(String code) {
                        this.code = code;
                    }

                    public int getLevel() {
                        return level;
                    }

                    public void setLevel(int level) {
                        this.level = level;
                    }

                    public int getMold() {
                        return mold;
                    }

                    public void setMold(int mold) {
                        this.mold = mold;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public String getUuidX() {
                        return uuidX;
                    }

                    public void setUuidX(String uuidX) {
                        this.uuidX = uuidX;
                    }
                }

                public static class SchoolInfoBean implements Serializable{

                    /**
                     * The double underscores are part of the key names, so the fields keep them
                     * for Gson to match without annotations.
                     */
                    private String area__name;
                    private String area__parent__name;
                    private String name;
                    @SerializedName("uuid")
                    private String uuidX;

                    public String getArea__name() {
                        return area__name;
                    }

                    public void setArea__name(String area__name) {
                        this.area__name = area__name;
                    }

                    public String getArea__parent__name() {
                        return area__parent__name;
                    }

                    public void setArea__parent__name(String area__parent__name) {
                        this.area__parent__name = area__parent__name;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public String getUuidX() {
                        return uuidX;
                    }

                    public void setUuidX(String uuidX) {
                        this.uuidX = uuidX;
                    }
                }
            }
            /**
             * Chapter reference, a name plus uuid held in uuidX, shared by QuestionsBean and both
             * material sub-question classes.
             */
            public static class ChapterBean implements Serializable {

                private String name;
                @SerializedName("uuid")
                private String uuidX;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getUuidX() {
                    return uuidX;
                }

                public void setUuidX(String uuidX) {
                    this.uuidX = uuidX;
                }
            }

            /**
             * Classification metadata with int codes template and del_state stored as given.
             */
            public static class ClassificationBean implements Serializable{

                /**
                 * The spelling creater must stay as it is, because this unannotated field name is
                 * the JSON key Gson matches.
                 */
                private String creater;
                private int del_state;
                private String describe;
                private String get_template_display;
                private String name;
                private int template;
                private String uuid;

                public String getCreater() {
                    return creater;
                }

                public void setCreater(String creater) {
                    this.creater = creater;
                }

                public int getDel_state() {
                    return del_state;
                }

                public void setDel_state(int del_state) {
                    this.del_state = del_state;
                }

                public String getDescribe() {
                    return describe;
                }

                public void setDescribe(String describe) {
                    this.describe = describe;
                }

                public String getGet_template_display() {
                    return get_template_display;
                }

                public void setGet_template_display(String get_template_display) {
                    this.get_template_display = get_template_display;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public int getTemplate() {
                    return template;
                }

                public void setTemplate(int template) {
                    this.template = template;
                }

                public String getUuid() {
                    return uuid;
                }

                public void setUuid(String uuid) {
                    this.uuid = uuid;
                }
            }
        }
    }
}
