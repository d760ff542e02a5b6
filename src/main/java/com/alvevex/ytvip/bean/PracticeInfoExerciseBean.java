/*
 * Holds one practice item's state: identifiers for the item, its paper and an answer record, how
 * many questions are answered out of a total, a numeric status, and optional video details. It is
 * the base of PracticeInfoBean.Sections.CourseSections, so every field here is also present on
 * those objects. Because the fields are private, those objects reach them through these getters.
 */
package com.alvevex.ytvip.bean;

public class PracticeInfoExerciseBean {
    private String answer_id;
    /**
     * Independent of total_question_count; nothing keeps answered at or below total. A progress
     * ratio built from the two, such as 3 of 10 giving 0.3, must guard against a total of 0. It
     * must also divide in floating point, since int division of 3 by 10 gives 0.
     */
    private int answered_question_count;
    private String paper_id;
    /**
     * A raw int, 0 when unset; this class gives no meaning to its values.
     */
    private int practice_status;
    private String title;
    private int total_question_count;
    private String uuid;
    /**
     * Null until set, so callers reading video fields must check it first.
     */
    private Video video;

    public String getAnswer_id() {
        return answer_id;
    }

    public int getAnswered_question_count() {
        return answered_question_count;
    }

    public String getPaper_id() {
        return paper_id;
    }

    public int getPractice_status() {
        return practice_status;
    }

    public String getTitle() {
        return title;
    }

    public int getTotal_question_count() {
        return total_question_count;
    }

    public String getUuid() {
        return uuid;
    }

    public Video getVideo() {
        return video;
    }

    public void setAnswer_id(String answer_id) {
        this.answer_id = answer_id;
    }

    public void setAnswered_question_count(int answered_question_count) {
        this.answered_question_count = answered_question_count;
    }

    public void setPaper_id(String paper_id) {
        this.paper_id = paper_id;
    }

    public void setPractice_status(int practice_status) {
        this.practice_status = practice_status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal_question_count(int total_question_count) {
        this.total_question_count = total_question_count;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVideo(Video video) {
        this.video = video;
    }

    /**
     * Details of a scheduled video: text start and end times, a booking flag and two numeric
     * statuses, all stored as given.
     */
    public static class Video {
        private boolean booking_state;
        private String classroom;
        /**
         * start_time and end_time are text; nothing here parses them or checks that end comes
         * after start.
         */
        private String end_time;
        private String live_mode_name;
        private String name;
        private int record_status;
        private String start_time;
        private int status;

        public String getClassroom() {
            return classroom;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getLive_mode_name() {
            return live_mode_name;
        }

        public String getName() {
            return name;
        }

        public int getRecord_status() {
            return record_status;
        }

        public String getStart_time() {
            return start_time;
        }

        public int getStatus() {
            return status;
        }

        public boolean isBooking_state() {
            return booking_state;
        }

        public void setBooking_state(boolean booking_state) {
            this.booking_state = booking_state;
        }

        public void setClassroom(String classroom) {
            this.classroom = classroom;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setLive_mode_name(String live_mode_name) {
            this.live_mode_name = live_mode_name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRecord_status(int record_status) {
            this.record_status = record_status;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
