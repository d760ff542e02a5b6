/*
 * Describes one generated note file: its uuid, course, file type code and label, size, generation
 * status code, download url and job_name, all stored exactly as received. The int codes file_type
 * and generate_status are not interpreted here; file_type_name carries the label for display.
 */
package com.alvevex.ytvip.bean;

public class NoteLoadingBean {


    /**
     * uuid : f8586ad2-0a4d-4d74-a9e5-06935a82ca6d
     * course_name : 【壹】高等数学（一）001
     * file_type : 4
     * file_type_name : Word+课堂笔记
     * file_size : 659.35
     * generate_status : 2
     * url : url
     * job_name : f2402e4c-760d-4d6d-aa83-c7544c70917e/4a5edc93f4d138a9fbb6db8f8b3a19f5
     * course_id : f2402e4c-760d-4d6d-aa83-c7544c70917e
     */


    private String uuid;
    private String course_name;
    private int file_type;
    private String file_type_name;
    /**
     * file_size is a float, which keeps about seven significant digits. The sample 659.35 reads
     * back unchanged, but a value such as 1234567.89 would read back as 1234567.9.
     */
    private float file_size;
    private int generate_status;
    private String url;
    /**
     * In the sample, job_name starts with the course_id followed by a slash; nothing here builds
     * or checks that link.
     */
    private String job_name;
    private String course_id;

    public String getCourse_id() {
        return course_id;
    }

    public String getCourse_name() {
        return course_name;
    }

    public float getFile_size() {
        return file_size;
    }

    public int getFile_type() {
        return file_type;
    }

    public String getFile_type_name() {
        return file_type_name;
    }

    public int getGenerate_status() {
        return generate_status;
    }

    public String getJob_name() {
        return job_name;
    }

    public String getUrl() {
        return url;
    }

    public String getUuid() {
        return uuid;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public void setFile_size(float file_size) {
        this.file_size = file_size;
    }

    public void setFile_type(int file_type) {
        this.file_type = file_type;
    }

    public void setFile_type_name(String file_type_name) {
        this.file_type_name = file_type_name;
    }

    public void setGenerate_status(int generate_status) {
        this.generate_status = generate_status;
    }

    public void setJob_name(String job_name) {
        this.job_name = job_name;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
