/*
 * Holds a three-level tree of counts: a top-level total, a list of chapters each with its own
 * count, and, under each chapter, a list of sections that carry question identifiers and counts.
 * Every class is a mutable holder. Setters keep the reference they are given and getters return
 * that same reference, so a list read from one bean and then changed alters that bean. Only the
 * innermost section type defines equality, which lets sections be compared or deduplicated by
 * content rather than by identity.
 */
package com.alvevex.ytvip.bean;

import java.util.List;
import java.util.Objects;

public class PolExamCollectionBean {

    private List<ChaptersDTO> chapters;
    /**
     * Stored on its own; nothing here sums the chapters' chapter_collect_count values or checks
     * that they match this total.
     */
    private int total_collect_count;

    public List<ChaptersDTO> getChapters() {
        return chapters;
    }

    public int getTotal_collect_count() {
        return total_collect_count;
    }

    public void setChapters(List<ChaptersDTO> chapters) {
        this.chapters = chapters;
    }

    public void setTotal_collect_count(int total_collect_count) {
        this.total_collect_count = total_collect_count;
    }

    /**
     * A chapter groups its sections; chapter_collect_count is kept as given, not derived from the
     * sections' collect_count values.
     */
    public static class ChaptersDTO {
        private int chapter_collect_count;
        private String name;
        private List<SectionsDTO> sections;
        private String title;
        private String uuid;

        public int getChapter_collect_count() {
            return chapter_collect_count;
        }

        public String getName() {
            return name;
        }

        public List<SectionsDTO> getSections() {
            return sections;
        }

        public String getTitle() {
            return title;
        }

        public String getUuid() {
            return uuid;
        }

        public void setChapter_collect_count(int chapter_collect_count) {
            this.chapter_collect_count = chapter_collect_count;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSections(List<SectionsDTO> sections) {
            this.sections = sections;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public static class SectionsDTO {
            private String chapter_uuid;
            private int collect_count;
            private String name;
            /**
             * Not part of equals or hashCode, so two sections that differ only here, say order_idx
             * [0, 1] against [1, 0], are equal and hash alike.
             */
            private List<Integer> order_idx;
            private int question_count;
            private List<String> questions;
            private String title;
            private String uuid;

            /**
             * Uses getClass rather than instanceof, so an instance of any subclass is never equal
             * to a plain SectionsDTO. String fields go through Objects.equals, so two nulls match.
             * questions is compared as a list, element by element in order, so the same
             * identifiers in a different order make the sections unequal.
             */
            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (o == null || getClass() != o.getClass()) return false;
                SectionsDTO that = (SectionsDTO) o;
                return question_count == that.question_count && collect_count == that.collect_count && Objects.equals(uuid, that.uuid) && Objects.equals(chapter_uuid, that.chapter_uuid) && Objects.equals(title, that.title) && Objects.equals(name, that.name) && Objects.equals(questions, that.questions);
            }

            public String getChapter_uuid() {
                return chapter_uuid;
            }

            public int getCollect_count() {
                return collect_count;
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

            /**
             * Hashes exactly the fields that equals compares, which keeps equal sections in the
             * same bucket. All of these fields are mutable, so changing one after the section is
             * placed in a HashSet or used as a HashMap key leaves it under its old hash, where
             * lookups miss it.
             */
            @Override
            public int hashCode() {
                return Objects.hash(uuid, chapter_uuid, title, name, question_count, collect_count, questions);
            }

            public void setChapter_uuid(String chapter_uuid) {
                this.chapter_uuid = chapter_uuid;
            }

            public void setCollect_count(int collect_count) {
                this.collect_count = collect_count;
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
