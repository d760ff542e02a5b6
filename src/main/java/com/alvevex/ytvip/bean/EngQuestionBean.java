/*
 * Holds one question page: a title, a uuid, an integer step and a list of static nested ContentDTO
 * items, each item carrying its own type code, name, tag and answer data. All members are plain
 * fields with getters and setters that store or return values unchanged, so no checking links step
 * to content or answers to questions.
 */
package com.alvevex.ytvip.bean;

import java.util.List;

public class EngQuestionBean {

    private List<ContentDTO> content;
    private int step;
    private String title;
    private String uuid;

    public List<ContentDTO> getContent() {
        return content;
    }

    public int getStep() {
        return step;
    }

    public String getTitle() {
        return title;
    }

    public String getUuid() {
        return uuid;
    }

    public void setContent(List<ContentDTO> content) {
        this.content = content;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public static class ContentDTO {

        /**
         * A list of Integer objects, so entries can be null and unboxing one to int throws
         * NullPointerException; the list itself is null until set.
         */
        private List<Integer> answer_obj;
        private String answer_sub;
        private String cus_tag;
        private String name;
        private String question_sub;
        /**
         * Plain int code with default 0; no constants or checks here limit its values.
         */
        private int type;

        public List<Integer> getAnswer_obj() {
            return answer_obj;
        }

        public String getAnswer_sub() {
            return answer_sub;
        }

        public String getCus_tag() {
            return cus_tag;
        }

        public String getName() {
            return name;
        }

        public String getQuestion_sub() {
            return question_sub;
        }

        public int getType() {
            return type;
        }

        public void setAnswer_obj(List<Integer> answer_obj) {
            this.answer_obj = answer_obj;
        }

        public void setAnswer_sub(String answer_sub) {
            this.answer_sub = answer_sub;
        }

        public void setCus_tag(String cus_tag) {
            this.cus_tag = cus_tag;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setQuestion_sub(String question_sub) {
            this.question_sub = question_sub;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
