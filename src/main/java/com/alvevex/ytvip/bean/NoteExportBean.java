/*
 * Holds a nested selection of chapters, each with sections, and each section with a list of
 * question ids, in the shape the sample in ChapterBean shows. Values are only stored and returned;
 * the lists are handed back as held, not copied.
 */
package com.alvevex.ytvip.bean;

import java.util.List;

public class NoteExportBean {


    private List<ChapterBean> chapters;

    public List<ChapterBean> getChapters() {
        return chapters;
    }

    public void setChapters(List<ChapterBean> chapters) {
        this.chapters = chapters;
    }

    public static class ChapterBean {
        /**
         * chapter_uuid : string
         * sections : [{"section_uuid":"string","questions":["string"]}]
         */

        private String chapter_uuid;
        /**
         * sections has no access modifier, so package classes can reach it directly. Each
         * SectionBean pairs a section_uuid with a list of question ids, which may be empty or null
         * since nothing here fills it.
         */
        List<SectionBean> sections;

        public String getChapter_uuid() {
            return chapter_uuid;
        }

        public List<SectionBean> getSections() {
            return sections;
        }

        public void setChapter_uuid(String chapter_uuid) {
            this.chapter_uuid = chapter_uuid;
        }

        public void setSections(List<SectionBean> sections) {
            this.sections = sections;
        }

        public static class SectionBean {
            /**
             * section_uuid : string
             * questions : ["string"]
             */

            private String section_uuid;
            private List<String> questions;

            public List<String> getQuestions() {
                return questions;
            }

            public String getSection_uuid() {
                return section_uuid;
            }

            public void setQuestions(List<String> questions) {
                this.questions = questions;
            }

            public void setSection_uuid(String section_uuid) {
                this.section_uuid = section_uuid;
            }
        }
    }
}
