/*
 * Detail of one question, shown as a node in a tree. Plain fields carry the question, the tutor
 * reply, dissent, evaluation, video and AI conversation data. getChildNode decides what sits under
 * the node: either the conversation messages after the first, or a shared expand placeholder
 * followed by the inherited follow-up answers, or only those answers. AdditionsBean and
 * EvaluateBean are nested payload types held by the fields.
 */
package com.alvevex.ytvip.bean;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.alvevex.ytvip.bean.ai.ConversationEndType;
import com.alvevex.ytvip.bean.ai.ConversationExpandPlaceHolder;
import com.alvevex.ytvip.bean.ai.ConversationMessage;
import com.alvevex.ytvip.bean.ai.QuizStatusEnum;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Extends QuestionDetailAnswers, so it inherits answers, max_answer_num and answer_num along with
 * their child-node behaviour. AnswerRecords is used here unqualified as an inherited nested class.
 */
public class QuestionDetailBean extends QuestionDetailAnswers {
    //追问时间
    private String add_time_format;
    //追问内容
    private String content;
    //上传图片链接
    private List<String> images;
    //辅导老师回复
    private String answer;
    /**
     * Time text of the reply. Together with answer, answer_images and answer_records it forms the
     * reply block, kept apart from the question's own content and images.
     */
    private String answer_time_format;
    /**
     * Null until set, not an empty list.
     */
    private List<String> answer_images;
    /**
     * Reply records, each an int duration and a url string.
     */
    private List<AnswerRecords> answer_records;
    //追问内容
    private List<AdditionsBean> additions;
    /**
     * Numeric dissent kind, paired with get_dissent_type_display as its text. dissent_content and
     * dissent_time_format hold the submitted text and its time. Each field is set on its own, and
     * nothing keeps them consistent.
     */
    private int dissent_type;
    private String dissent_content;
    private String dissent_time_format;
    /**
     * Numeric status code. getChildNode maps it through QuizStatusEnum to choose the child layout,
     * while get_status_display is a separate string set independently.
     */
    private int status;
    private String get_status_display;
    private String course_uuid;
    //问题时机
    private String question_timing;
    //课程
    private String course_section;
    //关联二级目录标题
    private String section;
    private String student_name;
    private String assistant_name;
    private String uuid;
    private String source;
    private String number;
    /**
     * Int flag stored as received. It is not checked against whether evaluate is null.
     */
    private int is_evaluate;
    //评价内容
    private EvaluateBean evaluate;
    private String question_subject_name;
    private String video_node;
    private String video_node_format;
    private String video_url;
    /**
     * Count kept as received; nothing in this class changes it.
     */
    private int remained_times;

    private String get_dissent_type_display;
    /**
     * 顶部标签
     */
    private SubjectBean question_top_subject;
    // ai跟agent聊天记录
    public List<ConversationMessage> conversation_messge_list;
    /**
     * Read only by getChildNode. subscribed, end_type and feedback are public fields that nothing
     * in this class reads.
     */
    public String conversation_id;
    /**
     * Defaults to false when never set.
     */
    public boolean subscribed;
    // 会话结束语义
    public ConversationEndType end_type;

    // 反馈类型以及描述内容
    public QuestionFeedbackBean feedback;

    public String getAdd_time_format() {
        return add_time_format;
    }

    public List<AdditionsBean> getAdditions() {
        return additions;
    }

    public String getAnswer() {
        return answer;
    }

    public List<String> getAnswer_images() {
        return answer_images;
    }

    public List<AnswerRecords> getAnswer_records() {
        return answer_records;
    }

    public String getAnswer_time_format() {
        return answer_time_format;
    }

    public String getAssistant_name() {
        return assistant_name;
    }

    /**
     * Created once per bean and reused by every getChildNode call, so messages added on one call
     * stay in it for the next. It starts with false and an empty insertion-ordered LinkedHashSet.
     */
    private final ConversationExpandPlaceHolder expandPlaceHolder =
            new ConversationExpandPlaceHolder(false, new LinkedHashSet<>());

    /**
     * Builds the children for the node tree. The inherited answers are fetched first so that both
     * branches can use them.
     */
    @Nullable
    @Override
    public List<BaseNode> getChildNode() {


        // Never null here, because the parent builds a fresh list and treats null answers as
        // empty.
        List<BaseNode> baseNodes = super.getChildNode();
        // The conversation branch needs a non-empty conversation_id and more than one message; a
        // null conversation_messge_list falls through to the follow-up answers.
        if (!TextUtils.isEmpty(this.conversation_id) && this.conversation_messge_list != null && this.conversation_messge_list.size()>1) {
            List<BaseNode> ret = new ArrayList<>();
            // Only the codes that map to AI_RESOLVED or AI_UNRESOLVED show the messages directly;
            // any other status takes the placeholder branch.
            if (Arrays.asList(QuizStatusEnum.AI_RESOLVED, QuizStatusEnum.AI_UNRESOLVED).contains(QuizStatusEnum.Companion.getStatusByCode(this.status))) {
                // Index 0 is skipped. With four messages, indices 1 to 3 become the children, and
                // the follow-up answers are not added in this branch.
                ret.addAll(this.conversation_messge_list.subList(1, this.conversation_messge_list.size()));
            }else{
                // Those same messages from index 1 go into the shared placeholder's node set, not
                // straight into the list.
                expandPlaceHolder.getNodes2Expand().addAll(this.conversation_messge_list.subList(1, this.conversation_messge_list.size()));
                // The placeholder is always the first child. With two follow-up answers the result
                // is the placeholder, then answer one, then answer two.
                ret.add(expandPlaceHolder);
                if(CollectionUtils.isNotEmpty(baseNodes))ret.addAll(baseNodes);
            }
            return ret;
        } else {
            // Without a usable conversation the node shows just the follow-up answers, which may
            // be an empty list.
            return baseNodes;
        }
    }

    public String getContent() {
        return content;
    }

    public String getCourse_section() {
        return course_section;
    }

    public String getCourse_uuid() {
        return course_uuid;
    }



    public String getDissent_content() {
        return dissent_content;
    }

    public String getDissent_time_format() {
        return dissent_time_format;
    }

    public int getDissent_type() {
        return dissent_type;
    }

    public EvaluateBean getEvaluate() {
        return evaluate;
    }

    public String getGet_dissent_type_display() {
        return get_dissent_type_display;
    }

    public String getGet_status_display() {
        return get_status_display;
    }

    public List<String> getImages() {
        return images;
    }

    public int getIs_evaluate() {
        return is_evaluate;
    }

    public String getNumber() {
        return number;
    }

    public String getQuestion_subject_name() {
        return question_subject_name;
    }

    public String getQuestion_timing() {
        return question_timing;
    }

    public SubjectBean getQuestion_top_subject() {
        return question_top_subject;
    }

    public int getRemained_times() {
        return remained_times;
    }

    public String getSection() {
        return section;
    }

    public String getSource() {
        return source;
    }

    public int getStatus() {
        return status;
    }

    public String getStudent_name() {
        return student_name;
    }

    public String getUuid() {
        return uuid;
    }

    public String getVideo_node() {
        return video_node;
    }

    public String getVideo_node_format() {
        return video_node_format;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setAdd_time_format(String add_time_format) {
        this.add_time_format = add_time_format;
    }

    public void setAdditions(List<AdditionsBean> additions) {
        this.additions = additions;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setAnswer_images(List<String> answer_images) {
        this.answer_images = answer_images;
    }

    public void setAnswer_records(List<AnswerRecords> answer_records) {
        this.answer_records = answer_records;
    }

    public void setAnswer_time_format(String answer_time_format) {
        this.answer_time_format = answer_time_format;
    }

    public void setAssistant_name(String assistant_name) {
        this.assistant_name = assistant_name;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCourse_section(String course_section) {
        this.course_section = course_section;
    }

    public void setCourse_uuid(String course_uuid) {
        this.course_uuid = course_uuid;
    }



    public void setDissent_content(String dissent_content) {
        this.dissent_content = dissent_content;
    }

    public void setDissent_time_format(String dissent_time_format) {
        this.dissent_time_format = dissent_time_format;
    }

    public void setDissent_type(int dissent_type) {
        this.dissent_type = dissent_type;
    }

    public void setEvaluate(EvaluateBean evaluate) {
        this.evaluate = evaluate;
    }



    public void setGet_dissent_type_display(String get_dissent_type_display) {
        this.get_dissent_type_display = get_dissent_type_display;
    }

    public void setGet_status_display(String get_status_display) {
        this.get_status_display = get_status_display;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setIs_evaluate(int is_evaluate) {
        this.is_evaluate = is_evaluate;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setQuestion_subject_name(String question_subject_name) {
        this.question_subject_name = question_subject_name;
    }

    public void setQuestion_timing(String question_timing) {
        this.question_timing = question_timing;
    }



    public void setRemained_times(int remained_times) {
        this.remained_times = remained_times;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStudent_name(String student_name) {
        this.student_name = student_name;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVideo_node(String video_node) {
        this.video_node = video_node;
    }

    public void setVideo_node_format(String video_node_format) {
        this.video_node_format = video_node_format;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }


    /**
     * Serializable rating: an int star and a string content, both stored as received.
     */
    public static class EvaluateBean implements Serializable {

        /**
         * content :
         * star : 1
         */

        private String content;
        private int star;

        public String getContent() {
            return content;
        }

        public int getStar() {
            return star;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setStar(int star) {
            this.star = star;
        }
    }

    /**
     * A follow-up entry with its own reply fields. It extends QuestionDetailAnswers, not this
     * class, so its children are only its answers and the conversation logic above never applies
     * to it.
     */
    public static class AdditionsBean extends QuestionDetailAnswers {

        private String add_time_format;
        private String content;
        private List<String> images;
        private String answer;
        private String answer_time_format;
        private List<AnswerRecords> answer_records;
        private List<String> answer_images;

        /**
         * Status code and display text for this single follow-up, separate from the parent
         * question's status.
         */
        private int status;
        private String get_status_display;
        private String uuid;

        public String getAdd_time_format() {
            return add_time_format;
        }

        public String getAnswer() {
            return answer;
        }

        public List<String> getAnswer_images() {
            return answer_images;
        }

        public List<AnswerRecords> getAnswer_records() {
            return answer_records;
        }

        public String getAnswer_time_format() {
            return answer_time_format;
        }

        public String getContent() {
            return content;
        }

        public String getGet_status_display() {
            return get_status_display;
        }

        public List<String> getImages() {
            return images;
        }

        public int getStatus() {
            return status;
        }

        public String getUuid() {
            return uuid;
        }

        public void setAdd_time_format(String add_time_format) {
            this.add_time_format = add_time_format;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public void setAnswer_images(List<String> answer_images) {
            this.answer_images = answer_images;
        }

        public void setAnswer_records(List<AnswerRecords> answer_records) {
            this.answer_records = answer_records;
        }

        public void setAnswer_time_format(String answer_time_format) {
            this.answer_time_format = answer_time_format;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setGet_status_display(String get_status_display) {
            this.get_status_display = get_status_display;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }
    }
}
