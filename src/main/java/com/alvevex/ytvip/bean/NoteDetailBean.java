/*
 * Holds one shared note for display, all as strings: names of the course section, product, chapter
 * and section, a cover image address, the marked text, the note body and two timestamps. No method
 * transforms any value, so formatting and parsing are left to callers.
 */
package com.alvevex.ytvip.bean;

public class NoteDetailBean {


    /**
     * course_section_name : 04-49 第四十九课 重点治疗
     * image_cover : url
     * mark_content : 为兼顾甲类不真正不作为犯和乙类不真正不作为犯的处罚范围的问题，避免对期待可能性的单纯依赖而使得作为义务的内容空洞化，应当在司法实践中将军中的作为义务依照一般不作为犯中的作为义务来认定。
     * note_content : {"attribute_dict":{"color":"#FE9C1D"},"ops":[{"insert":"总之，军中等特殊场合下不作为犯可罚性的思考，不应当从形式上按照刑法条文的差异来论定，而应当抓住军中等特殊关系下的共同性，从实质标准上确定合理的处罚范围。"},{"insert":"刑法第421条（战时自伤罪），刑法第433条的（战时拒绝、故意延误军事订货罪），该罪条文中的“自伤”、“拒绝”等表现为作为，而非身份犯。"},{"insert":"第三十章 刑法分则 第九节 渎职罪 刑法第405条（徇私舞弊免于刑事处分罪） 现役军人在徇私舞弊，免除履行职责的同时将符合刑事起诉条件的军人免除了刑事起诉。 第八章 贪污罪 刑法第382条（贪污罪）（国家工作人员） 从身份上来讲，军人系国家工作人员，二者存在着包容关系。 第二十三章 选举罪 刑法第256条（破坏选举罪）"},{"insert":{"question":{"uuid":"85f44748-af3e-11ea-82a8-080027c44018"}},"attributes":{"note-link":"a0585c1f-5ab8-4532-b995-e74101d5344d-85f44748-af3e-11ea-82a8-080027c44018"}},{"insert":"现役军人对选举资格进行审查，只要是具备选举资格的均不再审查，这种行为本质上可认为系选委中的选举人，而且在选举资格的审查过程中存在不真正不作为犯的定罪问题，故属不同身份间的的不作为犯。"},{"insert":"\n"}]}
     * product_name : 【法】刑法-第四十九课 不真正不作为犯（三）-学生版
     * publish_time : 2019-09-24 18:08:25
     * section_name : 不真正不作为的种类
     * share_link :
     * share_time : 2019-09-24 20:41:00
     */




    private String course_section_name;
    private String image_cover;
    private String mark_content;
    /**
     * note_content is kept as raw text. In the sample it is a JSON object with an attribute_dict
     * and an ops array of insert entries. Most inserts are text, but one is an object holding a
     * question uuid with a note-link attribute, so a consumer must parse it and handle both insert
     * shapes.
     */
    private String note_content;
    private String product_name;
    /**
     * publish_time and share_time are unparsed strings, in the sample of the form yyyy-MM-dd
     * HH:mm:ss.
     */
    private String publish_time;
    private String section_name;
    /**
     * share_link is empty in the sample, so callers cannot assume a usable link is present.
     */
    private String share_link;
    private String share_time;
    /**
     * chapter_name does not appear in the sample above, so it may stay null when the payload lacks
     * it.
     */
    private String chapter_name;


    public String getChapter_name() {
        return chapter_name;
    }

    public String getCourse_section_name() {
        return course_section_name;
    }

    public String getImage_cover() {
        return image_cover;
    }

    public String getMark_content() {
        return mark_content;
    }

    public String getNote_content() {
        return note_content;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public String getSection_name() {
        return section_name;
    }

    public String getShare_link() {
        return share_link;
    }

    public String getShare_time() {
        return share_time;
    }


    public void setChapter_name(String chapter_name) {
        this.chapter_name = chapter_name;
    }

    public void setCourse_section_name(String course_section_name) {
        this.course_section_name = course_section_name;
    }

    public void setImage_cover(String image_cover) {
        this.image_cover = image_cover;
    }

    public void setMark_content(String mark_content) {
        this.mark_content = mark_content;
    }

    public void setNote_content(String note_content) {
        this.note_content = note_content;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public void setSection_name(String section_name) {
        this.section_name = section_name;
    }

    public void setShare_link(String share_link) {
        this.share_link = share_link;
    }

    public void setShare_time(String share_time) {
        this.share_time = share_time;
    }

}
