/*
 * Holds one analysis result: a day count, analysis text, a video name and URL, and a list of
 * per-answer entries, each with a boolean state and a name. All members are plain getters and
 * setters with no checks.
 */
package com.alvevex.ytvip.bean;

import java.util.List;

public class EngAnalyzeBean {

    private int mark_days;
    private String topic_analysis;
    private String video_name;
    private String video_url;
    /**
     * Null until setAnswers is called, so callers iterating it need a null check.
     */
    private List<AnswersDTO> answers;

    public List<AnswersDTO> getAnswers() {
        return answers;
    }

    public int getMark_days() {
        return mark_days;
    }

    public String getTopic_analysis() {
        return topic_analysis;
    }

    public String getVideo_name() {
        return video_name;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setAnswers(List<AnswersDTO> answers) {
        this.answers = answers;
    }

    public void setMark_days(int mark_days) {
        this.mark_days = mark_days;
    }

    public void setTopic_analysis(String topic_analysis) {
        this.topic_analysis = topic_analysis;
    }

    public void setVideo_name(String video_name) {
        this.video_name = video_name;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public static class AnswersDTO {

        private boolean answer_state;
        /**
         * The double underscore in this name is repeated in its getter and setter; renaming one
         * without the others breaks the pairing.
         */
        private String sub_question__analysis_name;

        public String getSub_question__analysis_name() {
            return sub_question__analysis_name;
        }

        public boolean isAnswer_state() {
            return answer_state;
        }

        public void setAnswer_state(boolean answer_state) {
            this.answer_state = answer_state;
        }

        public void setSub_question__analysis_name(String sub_question__analysis_name) {
            this.sub_question__analysis_name = sub_question__analysis_name;
        }
    }
}
