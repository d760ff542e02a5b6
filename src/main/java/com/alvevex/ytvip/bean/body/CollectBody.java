package com.alvevex.ytvip.bean.body;

/**
 * Field names are the JSON keys; chapter, section and course_section are sent as null when the
 * video sits outside a chapter.
 */
public class CollectBody {


    /**
     * direction :
     * course : 1a4fba99-5ac3-3434-9804-3a67503921ae
     * subject : yw
     * school : 16
     * course_section : null
     * chapter : null
     * section : null
     * source_mold : 1
     * video_id : 6485434f-xxx-xxx-xxxx-xxxxxxxxxxxx
     * video_time : 10215
     * order_idx : 1
     * video_type : 1
     */

    public String direction;
    public String course;
    public String subject;
    public String section;
    public String section_name;
    public String video_id;
    public String chapter;
    public String chapter_name;
    public String course_section;
    public String course_section_name;
    public int source_mold;
    /**
     * video_time is a long, so it holds sample values such as 10215.
     */
    public long video_time;
    public String order_idx;
    public String school;
    public int video_type;
    public String cover;

}
