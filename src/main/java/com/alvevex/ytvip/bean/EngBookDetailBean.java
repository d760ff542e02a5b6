/*
 * Holds one issue's detail as a mutable bean: issue-level counters, flags and dates, plus a list
 * of nested question records. Every member is a plain field with a getter and setter that store or
 * return the value unchanged, so no validation, copying or derived state lives here. The outer
 * class and the static nested QuestionsDTO share no state, and each question carries its own
 * unlock date and state alongside the issue's. Unset fields keep Java defaults: 0 for ints, false
 * for booleans and null for strings and the list.
 */
package com.alvevex.ytvip.bean;

import java.util.List;

public class EngBookDetailBean {

        private int answered_count;
        /**
         * An int here, whereas EngBookListBean keeps its id as a String, so moving an id between
         * the two needs an explicit parse or conversion.
         */
        private int id;
        private String image;
        /**
         * Stored under issues_name but exposed as getName/setName, so code going through bean
         * property names sees "name" while anything reading fields directly sees "issues_name";
         * rename both sides together.
         */
        private String issues_name;
        private String number_issue;
        private boolean open_state;
        /**
         * Null until setQuestions is called; nothing here ties its size to questions_count or
         * answered_count, so those counts can disagree with the list.
         */
        private List<QuestionsDTO> questions;
        private int questions_count;
        private int show_prize_state;
        private int sort;
        private String unlock_date;

        public int getAnswered_count() {
            return answered_count;
        }

        public int getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getName() {
            return issues_name;
        }

        public String getNumber_issue() {
            return number_issue;
        }

        /**
         * Returns the stored list itself, so adding or removing items through the result changes
         * this bean.
         */
        public List<QuestionsDTO> getQuestions() {
            return questions;
        }

        public int getQuestions_count() {
            return questions_count;
        }

        public int getShow_prize_state() {
            return show_prize_state;
        }

        public int getSort() {
            return sort;
        }

        public String getUnlock_date() {
            return unlock_date;
        }

        public boolean isOpen_state() {
            return open_state;
        }

        public void setAnswered_count(int answered_count) {
            this.answered_count = answered_count;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setName(String name) {
            this.issues_name = name;
        }

        public void setNumber_issue(String number_issue) {
            this.number_issue = number_issue;
        }

        public void setOpen_state(boolean open_state) {
            this.open_state = open_state;
        }

        public void setQuestions(List<QuestionsDTO> questions) {
            this.questions = questions;
        }

        public void setQuestions_count(int questions_count) {
            this.questions_count = questions_count;
        }

        public void setShow_prize_state(int show_prize_state) {
            this.show_prize_state = show_prize_state;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setUnlock_date(String unlock_date) {
            this.unlock_date = unlock_date;
        }

        /**
         * Static nested, so a question can be created without an outer bean instance, and it keeps
         * no link back to the issue that lists it.
         */
        public static class QuestionsDTO {

            private int answer_state;
            private int difficulty;
            private boolean has_answered;
            /**
             * Unlike the outer id, a question id is a String.
             */
            private String id;
            private int index;
            private boolean last_answered;
            private String mark_date;
            private String sentence;
            private String source;
            /**
             * Separate from the outer bean's unlock_date; the two are set independently and
             * nothing here keeps them in step.
             */
            private String unlock_date;
            private boolean unlock_state;

            public int getAnswer_state() {
                return answer_state;
            }

            public int getDifficulty() {
                return difficulty;
            }

            public String getId() {
                return id;
            }

            public int getIndex() {
                return index;
            }

            public String getMark_date() {
                return mark_date;
            }

            public String getSentence() {
                return sentence;
            }

            public String getSource() {
                return source;
            }

            public String getUnlock_date() {
                return unlock_date;
            }

            public boolean isHas_answered() {
                return has_answered;
            }

            public boolean isLast_answered() {
                return last_answered;
            }

            public boolean isUnlock_state() {
                return unlock_state;
            }

            public void setAnswer_state(int answer_state) {
                this.answer_state = answer_state;
            }

            public void setDifficulty(int difficulty) {
                this.difficulty = difficulty;
            }

            public void setHas_answered(boolean has_answered) {
                this.has_answered = has_answered;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIndex(int index) {
                this.index = index;
            }

            public void setLast_answered(boolean last_answered) {
                this.last_answered = last_answered;
            }

            public void setMark_date(String mark_date) {
                this.mark_date = mark_date;
            }

            public void setSentence(String sentence) {
                this.sentence = sentence;
            }

            public void setSource(String source) {
                this.source = source;
            }

            public void setUnlock_date(String unlock_date) {
                this.unlock_date = unlock_date;
            }

            public void setUnlock_state(boolean unlock_state) {
                this.unlock_state = unlock_state;
            }
        }
}
