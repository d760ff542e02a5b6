/*
 * Models a test paper: a name, a testpaper_uuid, a test_time and a list of QuestionsBean. Each
 * QuestionsBean adds progress counters, a title, a result, a mark, a list of CollegesBean with
 * major, subject and school info, and a nested QuestionBean. QuestionBean holds plain choices,
 * material choice groups with their own mchoices_set options, and subjective materials, and keeps
 * answer state such as myAnswer, is_marked and isFinish beside the data. Gson's SerializedName
 * maps the keys uuid, title and qtype onto fields ending in X, and every type reachable through
 * fields from StepTestBean implements Serializable.
 */
package com.alvevex.ytvip.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Only name has a setter; testpaper_uuid, test_time and questions can be filled only by
 * reflection, for example by Gson, which binds fields by name and ignores getter names such as
 * getTestpaperUuid.
 */
public class StepTestBean implements Serializable {

    private String name;
    private String testpaper_uuid;
    /**
     * An int with no unit given here; it reads 0 if absent.
     */
    private int test_time;
    /**
     * Serializable covers the whole graph: each nested type held in a field implements it, so a
     * new field type added below must too, or ObjectOutputStream throws NotSerializableException;
     * the runtime List objects must also be serializable, as ArrayList is.
     */
    private List<QuestionsBean> questions;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTestpaperUuid() {
        return testpaper_uuid;
    }

    public List<QuestionsBean> getQuestions() {
        return questions;
    }


    public int getTestTime() {
        return test_time;
    }


    /**
     * One entry of the paper; its current and total are separate from the ones in its nested
     * QuestionBean, and nothing here keeps the two pairs in step.
     */
    public static class QuestionsBean implements Serializable {

        private int current;
        private int total;
        private String title;
        /**
         * result and is_collected are ints, not booleans; callers compare numbers and get 0 when a
         * key is missing.
         */
        private int result;
        private int old_exam;
        /**
         * Declared as QuestionsBean.CollegesBean, the same type the simple name CollegesBean names
         * here; the qualifier changes nothing.
         */
        private List<QuestionsBean.CollegesBean> colleges;
        private float mark;
        /**
         * The getter for this field is getGetsources, since the field name already begins with
         * get.
         */
        private String getsources;
        private int is_collected;
        private String classification;
        private String exam_question;

        public int getCurrent() {
            return current;
        }

        public int getTotal() {
            return total;
        }

        public String getTitle() {
            return title;
        }

        public int getResult() {
            return result;
        }


        public List<QuestionsBean.CollegesBean> getColleges() {
            return colleges;
        }

        public void setColleges(List<QuestionsBean.CollegesBean> colleges) {
            this.colleges = colleges;
        }

        public float getMark() {
            return mark;
        }

        public String getGetsources() {
            return getsources;
        }

        public int getIs_collected() {
            return is_collected;
        }

        public int getOld_exam() {
            return old_exam;
        }

        public void setOld_exam(int old_exam) {
            this.old_exam = old_exam;
        }


        /**
         * uuid and years are declared among the accessors but are ordinary fields; years is the
         * only one of the two with a setter.
         */
        private String uuid;

        public String getUuid() {
            return uuid;
        }

        public String getClassification() {
            return classification;
        }

        public String getExam_question() {
            return exam_question;
        }

        private String years;

        public String getYears() {
            return years;
        }

        public void setYears(String years) {
            this.years = years;
        }


        /**
         * Its fields refer to the SubjectsBean, MajorInfoBean and SchoolInfoBean nested inside it,
         * which shadow the same-named classes one level up; those outer ones are not Serializable
         * and are not what colleges holds.
         */
        public static class CollegesBean implements Serializable {


            /**
             * No accessors exist for these three fields or for the nested holders' fields, so
             * outside code reaches their values only through reflection such as Gson.
             */
            private MajorInfoBean major_info;
            private List<SubjectsBean> subjects;
            private SchoolInfoBean school_info;


            public static class MajorInfoBean implements Serializable {

                /**
                 * The field is named uuidX but Gson reads and writes it under the JSON key uuid,
                 * so renaming the field does not change the key while the annotation stays.
                 */
                @SerializedName("uuid")
                private String uuidX;
                private String name;
                private String code;
                private int level;
                private int mold;
            }

            public static class SubjectsBean implements Serializable {

                private SubjectInfoBean subject_info;

                public static class SubjectInfoBean implements Serializable {

                    @SerializedName("uuid")
                    private String uuidX;
                    private String name;
                    private String code;
                }
            }

            public static class SchoolInfoBean implements Serializable {

                @SerializedName("uuid")
                private String uuidX;
                private String name;
                /**
                 * Double underscores are part of the field name, so with Gson's default naming the
                 * keys must be area__name and area__parent__name exactly.
                 */
                private String area__name;
                private String area__parent__name;
            }
        }

        /**
         * Same shape as CollegesBean.SubjectsBean but a separate class without Serializable; only
         * this one has accessors for subject_info.
         */
        public static class SubjectsBean {

            private SubjectInfoBean subject_info;

            public SubjectInfoBean getSubject_info() {
                return subject_info;
            }

            public void setSubject_info(SubjectInfoBean subject_info) {
                this.subject_info = subject_info;
            }

            public static class SubjectInfoBean {

                @SerializedName("uuid")
                private String uuidX;
                private String name;
                private String code;
            }
        }

        /**
         * Same fields as CollegesBean.MajorInfoBean but a separate class without Serializable;
         * changes to one are not reflected in the other.
         */
        public static class MajorInfoBean {

            @SerializedName("uuid")
            private String uuidX;
            private String name;
            private String code;
            private int level;
            private int mold;
        }

        public static class SchoolInfoBean {

            @SerializedName("uuid")
            private String uuidX;
            private String name;
            private String area__name;
            private String area__parent__name;
        }


        /**
         * Null until filled; QuestionsBean has no setter for it, so it comes only from
         * reflection-based binding.
         */
        private QuestionBean question;

        public QuestionBean getQuestion() {
            return question;
        }


        /**
         * Holds one question's content in three lists (choices_set, materialchoice_set,
         * materialsubjective_set) plus per-question answer state; qtype is stored but nothing in
         * this class chooses which list applies.
         */
        public static class QuestionBean implements Serializable {

            private List<ChoicesSetBean> choices_set;
            private int qtype;
            private String title;
            private int current;
            private int total;

            private boolean can_answer;
            private String uuid;
            /**
             * myAnswer, is_marked, isFinish and can_answer have setters and live beside the
             * content fields; myAnswer is stored by reference, so the list passed in is the one
             * later returned.
             */
            private List<Integer> myAnswer;
            private boolean is_marked;
            /**
             * Its accessors are isFinish and setFinish, so the bean property is finish.
             */
            private boolean isFinish;

            public boolean isIs_marked() {
                return is_marked;
            }

            public void setIs_marked(boolean is_marked) {
                this.is_marked = is_marked;
            }

            public boolean isCan_answer() {
                return can_answer;
            }

            public void setCan_answer(boolean can_answer) {
                this.can_answer = can_answer;
            }

            public List<Integer> getMyAnswer() {
                return myAnswer;
            }

            public void setMyAnswer(List<Integer> myAnswer) {
                this.myAnswer = myAnswer;
            }

            public boolean isFinish() {
                return isFinish;
            }

            public void setFinish(boolean finish) {
                isFinish = finish;
            }

            /**
             * Accessor names differ within pairs: setChoices_set pairs with getChoicesSet and
             * setMaterialchoice_set with getMaterialchoiceSet, while materialsubjective_set keeps
             * one spelling for both.
             */
            public void setChoices_set(List<ChoicesSetBean> choices_set) {
                this.choices_set = choices_set;
            }

            public List<MaterialchoiceSetBean> getMaterialchoiceSet() {
                return materialchoice_set;
            }

            public void setMaterialchoice_set(List<MaterialchoiceSetBean> materialchoice_set) {
                this.materialchoice_set = materialchoice_set;
            }

            public List<MaterialSubjecttive> getMaterialsubjective_set() {
                return materialsubjective_set;
            }

            public void setMaterialsubjective_set(List<MaterialSubjecttive> materialsubjective_set) {
                this.materialsubjective_set = materialsubjective_set;
            }

            public int getCurrent() {
                return current;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public List<ChoicesSetBean> getChoicesSet() {
                return choices_set;
            }

            public String getTitle() {
                return title;
            }

            public String getUuid() {
                return uuid;
            }

            public int getQtype() {
                return qtype;
            }

            public void setUuid(String uuid) {
                this.uuid = uuid;
            }

            public void setQtype(int qtype) {
                this.qtype = qtype;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public void setCurrent(int current) {
                this.current = current;
            }

            public int getTotal() {
                return total;
            }


            /**
             * Shows title, uuid, qtype and the two choice lists; ChoicesSetBean prints its own
             * uuid and body, while MaterialchoiceSetBean has no toString, so each group prints as
             * class name and hash code. current, total, materialsubjective_set and the answer
             * state are omitted.
             */
            @Override
            public String toString() {
                return "QuestionBean{" +
                        ", title='" + title + '\'' +
                        ", uuid='" + uuid + '\'' +
                        ", qtype=" + qtype +
                        ", choices_set=" + choices_set +
                        ", materialchoice_set=" + materialchoice_set +
                        '}';
            }


            /**
             * A material choice entry with its own counters, title, exam_question, display text
             * and mchoices_set options; uuidX, titleX and qtypeX arrive under the JSON keys uuid,
             * title and qtype.
             */
            public static class MaterialchoiceSetBean implements Serializable {

                private int current;
                private int total;
                @SerializedName("title")
                private String titleX;
                private String exam_question;
                private String get_qtype_display;
                private List<MchoicesSetBean> mchoices_set;

                public int getCurrent() {
                    return current;
                }

                public int getTotal() {
                    return total;
                }

                public String getTitleX() {
                    return titleX;
                }

                /**
                 * getExamQuestion and getExam_question return the same field, as do getMchoicesSet
                 * and getMchoices_set, so either name may be used.
                 */
                public String getExamQuestion() {
                    return exam_question;
                }

                public String getExam_question() {
                    return exam_question;
                }

                public String getGet_qtype_display() {
                    return get_qtype_display;
                }

                public List<MchoicesSetBean> getMchoicesSet() {
                    return mchoices_set;
                }

                public List<MchoicesSetBean> getMchoices_set() {
                    return mchoices_set;
                }

                @SerializedName("uuid")
                private String uuidX;
                @SerializedName("qtype")
                private int qtypeX;
                private List<Integer> myAnswer;

                public List<Integer> getMyAnswer() {
                    return myAnswer;
                }

                public void setMyAnswer(List<Integer> myAnswer) {
                    this.myAnswer = myAnswer;
                }

                public void setCurrent(int current) {
                    this.current = current;
                }

                public void setTotal(int total) {
                    this.total = total;
                }

                public void setTitleX(String titleX) {
                    this.titleX = titleX;
                }

                public void setExam_question(String exam_question) {
                    this.exam_question = exam_question;
                }

                public void setGet_qtype_display(String get_qtype_display) {
                    this.get_qtype_display = get_qtype_display;
                }

                public void setMchoices_set(List<MchoicesSetBean> mchoices_set) {
                    this.mchoices_set = mchoices_set;
                }

                public String getUuidX() {
                    return uuidX;
                }

                public void setUuidX(String uuidX) {
                    this.uuidX = uuidX;
                }

                public int getQtypeX() {
                    return qtypeX;
                }

                public void setQtypeX(int qtypeX) {
                    this.qtypeX = qtypeX;
                }

                private boolean isFinish;

                public boolean isFinish() {
                    return isFinish;
                }

                public void setFinish(boolean finish) {
                    isFinish = finish;
                }

                /**
                 * index and order are plain ints with setters and read 0 until set; nothing in
                 * this class derives one from the other.
                 */
                private int index;
                private int order;

                public void setIndex(int index) {
                    this.index = index;
                }

                public int getIndex() {
                    return index;
                }

                public int getOrder() {
                    return order;
                }

                public void setOrder(int order) {
                    this.order = order;
                }


                /**
                 * An option of a material choice group: a uuid stored as uuidX via SerializedName,
                 * and a body, both null until set.
                 */
                public static class MchoicesSetBean implements Serializable {

                    @SerializedName("uuid")
                    private String uuidX;
                    private String body;

                    public String getUuidX() {
                        return uuidX;
                    }

                    public void setUuidX(String uuidX) {
                        this.uuidX = uuidX;
                    }

                    public String getBody() {
                        return body;
                    }

                    public void setBody(String body) {
                        this.body = body;
                    }

                }
            }

            /**
             * Declared after the nested classes but used by the accessors above; Java lets methods
             * reference a field before its textual declaration.
             */
            private List<MaterialchoiceSetBean> materialchoice_set;

            private List<MaterialSubjecttive> materialsubjective_set;
            //主观题材料
            public static class MaterialSubjecttive implements Serializable {

                private int current;
                private int total;
                @SerializedName("title")
                private String titleX;
                private String exam_question;
                private String get_qtype_display;
                @SerializedName("qtype")
                private int qtypeX;


                @SerializedName("uuid")
                private String uuidX;
                private boolean isFinish;
                private List<Integer> myAnswer;
                private int index;
                private int order;

                public int getCurrent() {
                    return current;
                }

                public int getTotal() {
                    return total;
                }

                public String getTitleX() {
                    return titleX;
                }

                public String getExam_question() {
                    return exam_question;
                }

                public String getGet_qtype_display() {
                    return get_qtype_display;
                }

                public int getQtypeX() {
                    return qtypeX;
                }

                public String getUuidX() {
                    return uuidX;
                }

                public boolean isFinish() {
                    return isFinish;
                }

                public List<Integer> getMyAnswer() {
                    return myAnswer;
                }

                public int getIndex() {
                    return index;
                }

                public int getOrder() {
                    return order;
                }

                public void setCurrent(int current) {
                    this.current = current;
                }

                public void setTotal(int total) {
                    this.total = total;
                }

                public void setTitleX(String titleX) {
                    this.titleX = titleX;
                }

                public void setExam_question(String exam_question) {
                    this.exam_question = exam_question;
                }

                public void setQtypeX(int qtypeX) {
                    this.qtypeX = qtypeX;
                }

                public void setUuidX(String uuidX) {
                    this.uuidX = uuidX;
                }

                public void setFinish(boolean finish) {
                    isFinish = finish;
                }

                public void setMyAnswer(List<Integer> myAnswer) {
                    this.myAnswer = myAnswer;
                }

                public void setIndex(int index) {
                    this.index = index;
                }

                public void setOrder(int order) {
                    this.order = order;
                }

            }


            /**
             * A plain choice with uuid and body; unlike MchoicesSetBean, its field is named uuid
             * directly, so Gson's default naming uses the key uuid without SerializedName.
             */
            public static class ChoicesSetBean implements Serializable {

                private String uuid;
                private String body;

                public String getUuid() {
                    return uuid;
                }

                public void setUuid(String uuid) {
                    this.uuid = uuid;
                }

                public String getBody() {
                    return body;
                }

                public void setBody(String body) {
                    this.body = body;
                }


                @Override
                public String toString() {
                    return "ChoicesSetBean{" +
                            "uuid='" + uuid + '\'' +
                            ", body='" + body + '\'' +
                            '}';
                }
            }
        }
    }
}
