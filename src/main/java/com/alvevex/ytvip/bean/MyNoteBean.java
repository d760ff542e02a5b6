/*
 * Models a three-level tree of marked notes. MyNoteBean holds a total count and a list of
 * NoteChapterBean, each chapter holds its own count and a list of NoteSection, and each section
 * holds its counts, an order index and question ids. All counts arrive as separate stored numbers;
 * no method here sums children into parents. In the sample, the two sections' mark_count values 1
 * + 1 match chapter_mark_count 2 and total_mark_count 2. That relationship is carried by the data,
 * not enforced by this code.
 */
package com.alvevex.ytvip.bean;

import java.util.List;

public class MyNoteBean {

    /**
     * total_mark_count : 2
     * chapters : [{"sections":[{"question_count":1,"chapter_uuid":"32d22985-a88c-4f02-b093-9efbf8308a22","name":"06-13-第三十一课-必须抢分抢题","order_idx":[1],"title":"第3.4.1节 经济法律制度","mark_count":1,"uuid":"e988db92-5bb6-4722-a3df-9dd5a35fd327","questions":null},{"question_count":0,"chapter_uuid":"da432105-d5a4-4ddc-b280-481b6ef41215","name":"06-14 第三十二课 抢分练习","order_idx":[2],"title":"第3.4.2节 经济法律制度","mark_count":1,"uuid":"e6142b81-5097-4a78-be3a-1ef0f51a94c6","questions":null}],"chapter_mark_count":2,"name":"第三章 生命休闲","uuid":"625116bc-11c1-4840-bfda-ca9d47d354fe","title":"第3.4节 生命休闲"}]
     */

    private int total_mark_count;
    /**
     * chapters has no access modifier, so classes in this package can read or replace it directly
     * as well as through the accessors. It stays null if never set.
     */
    List<NoteChapterBean> chapters;

    public List<NoteChapterBean> getChapters() {
        return chapters;
    }

    public int getTotal_mark_count() {
        return total_mark_count;
    }

    public void setChapters(List<NoteChapterBean> chapters) {
        this.chapters = chapters;
    }

    public void setTotal_mark_count(int total_mark_count) {
        this.total_mark_count = total_mark_count;
    }

    /**
     * One chapter of the tree: chapter_mark_count is its own stored total, and name and title are
     * separate strings, both present in the sample.
     */
    public static class NoteChapterBean {
        /**
         * sections : [{"question_count":1,"chapter_uuid":"32d22985-a88c-4f02-b093-9efbf8308a22","name":"06-13-第三十一课-必须抢分抢题","order_idx":[1],"title":"第3.4.1节 经济法律制度","mark_count":1,"uuid":"e988db92-5bb6-4722-a3df-9dd5a35fd327","questions":null},{"question_count":0,"chapter_uuid":"da432105-d5a4-4ddc-b280-481b6ef41215","name":"06-14 第三十二课 抢分练习","order_idx":[2],"title":"第3.4.2节 经济法律制度","mark_count":1,"uuid":"e6142b81-5097-4a78-be3a-1ef0f51a94c6","questions":null}]
         * chapter_mark_count : 2
         * name : 第三章 生命休闲
         * uuid : 625116bc-11c1-4840-bfda-ca9d47d354fe
         * title : 第3.4节 生命休闲
         */

        private int chapter_mark_count;
        private String name;
        private String uuid;
        private String title;
        /**
         * Each NoteSection also carries a chapter_uuid, which in the sample differs from this
         * chapter's uuid, so match sections to chapters by nesting, not by that field.
         */
        private List<NoteSection> sections;

        public int getChapter_mark_count() {
            return chapter_mark_count;
        }

        public String getName() {
            return name;
        }

        public List<NoteSection> getSections() {
            return sections;
        }

        public String getTitle() {
            return title;
        }

        public String getUuid() {
            return uuid;
        }

        public void setChapter_mark_count(int chapter_mark_count) {
            this.chapter_mark_count = chapter_mark_count;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSections(List<NoteSection> sections) {
            this.sections = sections;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public static class NoteSection {
            /**
             * question_count : 1
             * chapter_uuid : 32d22985-a88c-4f02-b093-9efbf8308a22
             * name : 06-13-第三十一课-必须抢分抢题
             * order_idx : [1]
             * title : 第3.4.1节 经济法律制度
             * mark_count : 1
             * uuid : e988db92-5bb6-4722-a3df-9dd5a35fd327
             * questions : null
             */

            private int question_count;
            private String chapter_uuid;
            private String name;
            private String title;
            private int mark_count;
            private String uuid;
            /**
             * order_idx is a list, shown in the sample as a one-element list such as [1] or [2].
             * No null or empty check is done here, so reading its first element safely is up to
             * the caller.
             */
            private List<Integer> order_idx;
            /**
             * questions is null in the sample while question_count is still 1, so the count cannot
             * be taken from this list's size.
             */
            private List<String> questions;

            public String getChapter_uuid() {
                return chapter_uuid;
            }

            public int getMark_count() {
                return mark_count;
            }

            public String getName() {
                return name;
            }

            public List<Integer> getOrder_idx() {
                return order_idx;
            }

            public int getQuestion_count() {
                return question_count;
            }

            public List<String> getQuestions() {
                return questions;
            }

            public String getTitle() {
                return title;
            }

            public String getUuid() {
                return uuid;
            }

            public void setChapter_uuid(String chapter_uuid) {
                this.chapter_uuid = chapter_uuid;
            }

            public void setMark_count(int mark_count) {
                this.mark_count = mark_count;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOrder_idx(List<Integer> order_idx) {
                this.order_idx = order_idx;
            }

            public void setQuestion_count(int question_count) {
                this.question_count = question_count;
            }

            public void setQuestions(List<String> questions) {
                this.questions = questions;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUuid(String uuid) {
                this.uuid = uuid;
            }
        }
    }
}
