/*
 * Holds one question with everything shown alongside it: text and analysis, its place in chapters
 * and sections, its choices and answers, material-based sub-items, the user's notes and collection
 * flags. The outer class and its three nested classes are plain mutable holders. Setters keep the
 * reference passed in and getters return that same reference, so lists are shared, not copied. No
 * method validates, converts or cross-checks fields, so ints default to 0, booleans to false, and
 * strings and lists to null until set.
 */
package com.alvevex.ytvip.bean;

import java.util.List;

public class PolQuestionBean {
    private String analysis;
    private String chapter_name;
    private String chapter_uuid;
    /**
     * Kept separate from right_answer and from the is_answer flags in choices_set. Nothing here
     * keeps the three in agreement, so code reading answers must decide which one to use.
     */
    private List<String> choice_answer;
    /**
     * Each entry carries its own text, identifier and is_answer flag; the list keeps whatever
     * order the setter was given, and nothing here sorts it.
     */
    private List<ChoicesSetDTO> choices_set;
    /**
     * Read through isCollected and written through setCollected; it defaults to false, so a bean
     * built without this value reads as not collected.
     */
    private boolean collected;
    private String course_section_name;
    private String course_section_uuid;
    /**
     * Same default as collected: false unless set, and read back through isIn_mistake_collection.
     */
    private boolean in_mistake_collection;
    private List<MaterialsubjectiveSetDTO> materialsubjective_set;
    /**
     * Kept as raw text and never parsed here. Ordering by time needs parsing by the caller,
     * because plain string comparison only works when every value shares one fixed-width format.
     */
    private String modified_time;
    private List<NoteDataBean> note_data;
    /**
     * A raw int with no constants or range check here; any value, including 0 for an unset field,
     * is returned unchanged.
     */
    private int qtype;
    /**
     * A String, not an int, so sorting by it compares text: "10" sorts before "9".
     */
    private String question_number;
    private String resource_video;
    private String rich_analysis;
    /**
     * A list of strings like choice_answer; null and an empty list are distinct states, and the
     * getter does not turn one into the other.
     */
    private List<String> right_answer;
    private String section_name;
    private String section_uuid;
    private String source;
    private String source_mold;
    private String subject_uuid;
    /**
     * template and transverse are raw ints stored and returned unchanged; this class attaches no
     * meaning to their values.
     */
    private int template;
    private String title;
    private int transverse;
    private String uuid;

    public String getAnalysis() {
        return analysis;
    }

    public String getChapter_name() {
        return chapter_name;
    }

    public String getChapter_uuid() {
        return chapter_uuid;
    }

    public List<String> getChoice_answer() {
        return choice_answer;
    }

    public List<ChoicesSetDTO> getChoices_set() {
        return choices_set;
    }

    public String getCourse_section_name() {
        return course_section_name;
    }

    public String getCourse_section_uuid() {
        return course_section_uuid;
    }

    public List<MaterialsubjectiveSetDTO> getMaterialsubjective_set() {
        return materialsubjective_set;
    }

    public String getModified_time() {
        return modified_time;
    }

    public List<NoteDataBean> getNote_data() {
        return note_data;
    }

    public int getQtype() {
        return qtype;
    }

    public String getQuestion_number() {
        return question_number;
    }

    public String getResource_video() {
        return resource_video;
    }

    public String getRich_analysis() {
        return rich_analysis;
    }

    public List<String> getRight_answer() {
        return right_answer;
    }

    public String getSection_name() {
        return section_name;
    }

    public String getSection_uuid() {
        return section_uuid;
    }

    public String getSource() {
        return source;
    }

    public String getSource_mold() {
        return source_mold;
    }

    public String getSubject_uuid() {
        return subject_uuid;
    }

    public int getTemplate() {
        return template;
    }

    public String getTitle() {
        return title;
    }

    public int getTransverse() {
        return transverse;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean isCollected() {
        return collected;
    }

    public boolean isIn_mistake_collection() {
        return in_mistake_collection;
    }

    public void setAnalysis(String analysis) {
        this.analysis = analysis;
    }

    public void setChapter_name(String chapter_name) {
        this.chapter_name = chapter_name;
    }

    public void setChapter_uuid(String chapter_uuid) {
        this.chapter_uuid = chapter_uuid;
    }

    public void setChoice_answer(List<String> choice_answer) {
        this.choice_answer = choice_answer;
    }

    public void setChoices_set(List<ChoicesSetDTO> choices_set) {
        this.choices_set = choices_set;
    }

    public void setCollected(boolean collected) {
        this.collected = collected;
    }

    public void setCourse_section_name(String course_section_name) {
        this.course_section_name = course_section_name;
    }

    public void setCourse_section_uuid(String course_section_uuid) {
        this.course_section_uuid = course_section_uuid;
    }

    public void setIn_mistake_collection(boolean in_mistake_collection) {
        this.in_mistake_collection = in_mistake_collection;
    }

    public void setMaterialsubjective_set(List<MaterialsubjectiveSetDTO> materialsubjective_set) {
        this.materialsubjective_set = materialsubjective_set;
    }

    public void setModified_time(String modified_time) {
        this.modified_time = modified_time;
    }

    public void setNote_data(List<NoteDataBean> note_data) {
        this.note_data = note_data;
    }

    public void setQtype(int qtype) {
        this.qtype = qtype;
    }

    public void setQuestion_number(String question_number) {
        this.question_number = question_number;
    }

    public void setResource_video(String resource_video) {
        this.resource_video = resource_video;
    }

    public void setRich_analysis(String rich_analysis) {
        this.rich_analysis = rich_analysis;
    }

    public void setRight_answer(List<String> right_answer) {
        this.right_answer = right_answer;
    }

    public void setSection_name(String section_name) {
        this.section_name = section_name;
    }

    public void setSection_uuid(String section_uuid) {
        this.section_uuid = section_uuid;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSource_mold(String source_mold) {
        this.source_mold = source_mold;
    }

    public void setSubject_uuid(String subject_uuid) {
        this.subject_uuid = subject_uuid;
    }

    public void setTemplate(int template) {
        this.template = template;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTransverse(int transverse) {
        this.transverse = transverse;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * One material-based sub-item with its own answer, analysis and media fields; its
     * modified_time is separate from the outer question's.
     */
    public static class MaterialsubjectiveSetDTO {
        private String analysis;
        private String answer;
        private String audio;
        /**
         * hasaudio, hasurl and hasvideo are ints, not booleans, so a caller tests them against a
         * number. Nothing here ties them to whether audio, url or video is actually null.
         */
        private int hasaudio;
        private int hasurl;
        private int hasvideo;
        /**
         * A list kept apart from the single answer string; either one may be null or empty
         * regardless of the other.
         */
        private List<String> image_answer;
        private String modified_time;
        private String title;
        private String url;
        private String uuid;
        private String video;

        public String getAnalysis() {
            return analysis;
        }

        public String getAnswer() {
            return answer;
        }

        public String getAudio() {
            return audio;
        }

        public int getHasaudio() {
            return hasaudio;
        }

        public int getHasurl() {
            return hasurl;
        }

        public int getHasvideo() {
            return hasvideo;
        }

        public List<String> getImage_answer() {
            return image_answer;
        }

        public String getModified_time() {
            return modified_time;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public String getUuid() {
            return uuid;
        }

        public String getVideo() {
            return video;
        }

        public void setAnalysis(String analysis) {
            this.analysis = analysis;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public void setAudio(String audio) {
            this.audio = audio;
        }

        public void setHasaudio(int hasaudio) {
            this.hasaudio = hasaudio;
        }

        public void setHasurl(int hasurl) {
            this.hasurl = hasurl;
        }

        public void setHasvideo(int hasvideo) {
            this.hasvideo = hasvideo;
        }

        public void setImage_answer(List<String> image_answer) {
            this.image_answer = image_answer;
        }

        public void setModified_time(String modified_time) {
            this.modified_time = modified_time;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public void setVideo(String video) {
            this.video = video;
        }
    }

    /**
     * One option of a choice question. is_answer is set per option, so several options may be
     * flagged at once, and nothing here checks that at least one is.
     */
    public static class ChoicesSetDTO {
        private String body;
        private boolean is_answer;
        private String modified_time;
        private String uuid;

        public String getBody() {
            return body;
        }

        public String getModified_time() {
            return modified_time;
        }

        public String getUuid() {
            return uuid;
        }

        /**
         * Named isIs_answer because the field already starts with is and the boolean getter adds
         * another is prefix.
         */
        public boolean isIs_answer() {
            return is_answer;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public void setIs_answer(boolean is_answer) {
            this.is_answer = is_answer;
        }

        public void setModified_time(String modified_time) {
            this.modified_time = modified_time;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }
    }

    /**
     * One note attached to the question. mark_start and mark_end are plain ints, with no check
     * that start is not after end or that both fall inside mark_content or the question text.
     */
    public static class NoteDataBean {
        /**
         * add_time and publish_time are text, kept as given and never compared or parsed here.
         */
        private String add_time;
        private String mark_content;
        private int mark_end;
        private int mark_start;
        private String note_content;
        /**
         * A raw int; no constants here give its values meaning.
         */
        private int note_type;
        private String publish_time;
        private String uuid;

        public String getAdd_time() {
            return add_time;
        }

        public String getMark_content() {
            return mark_content;
        }

        public int getMark_end() {
            return mark_end;
        }

        public int getMark_start() {
            return mark_start;
        }

        public String getNote_content() {
            return note_content;
        }

        public int getNote_type() {
            return note_type;
        }

        public String getPublish_time() {
            return publish_time;
        }

        public String getUuid() {
            return uuid;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public void setMark_content(String mark_content) {
            this.mark_content = mark_content;
        }

        public void setMark_end(int mark_end) {
            this.mark_end = mark_end;
        }

        public void setMark_start(int mark_start) {
            this.mark_start = mark_start;
        }

        public void setNote_content(String note_content) {
            this.note_content = note_content;
        }

        public void setNote_type(int note_type) {
            this.note_type = note_type;
        }

        public void setPublish_time(String publish_time) {
            this.publish_time = publish_time;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }
    }
}
