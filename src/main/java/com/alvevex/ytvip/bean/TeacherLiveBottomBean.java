/*
 * Carries one live session's values in the same flat form as TeacherLiveBean, adding reminder
 * settings, extra share images and a list of integer place ids, with its own nested RecordBean.
 * Every accessor just stores or returns a field, so nothing ties fields together, and unset values
 * read null, false or 0. The two session types and their RecordBean classes share no supertype, so
 * an instance of one cannot be passed where the other is expected; values move between them only
 * by copying field by field.
 */
package com.alvevex.ytvip.bean;

import java.util.List;

public class TeacherLiveBottomBean {

    private int booking_radix;
    private boolean booking_status;
    private String channel;
    private String channel_password;
    private String classroom;
    private String end_time;
    /**
     * h5_image, image and mini_share_image are three independent strings; setting one supplies no
     * fallback for the others, so each may be null on its own.
     */
    private String h5_image;
    private String image;
    private int live_mode;
    private String live_mode_name;
    private String mini_share_image;
    private String name;
    private String real_duration;
    private String realtime_count;
    private RecordBean record;
    private String remind_content;
    /**
     * remind_mins_before is a plain int kept apart from start_time, which is a String; nothing
     * here computes a reminder moment, so finding the time 15 minutes before a start needs
     * start_time parsed elsewhere first.
     */
    private int remind_mins_before;
    private String start_time;
    private String start_time_format;
    /**
     * status is an int code with no defined set of values here; an unset bean reports 0, which a
     * reader cannot tell apart from an explicit 0.
     */
    private int status;
    private String sub_title;
    private String time_display;
    private int total_booking_amount;
    private int total_watching_amount;
    private String uuid;
    private int watching_radix;
    /**
     * living_place_ids holds boxed Integer values, so an element can be null. Unboxing such an
     * element, as in int id = getLiving_place_ids().get(0), throws NullPointerException, and the
     * list itself is null until set.
     */
    private List<Integer> living_place_ids;
    /**
     * groupChild is a public field set to false at construction and read or written directly;
     * unlike the private fields it has no getter or setter.
     */
    public boolean groupChild = false;

    public int getBooking_radix() {
        return booking_radix;
    }

    public void setBooking_radix(int booking_radix) {
        this.booking_radix = booking_radix;
    }

    public boolean isBooking_status() {
        return booking_status;
    }

    public void setBooking_status(boolean booking_status) {
        this.booking_status = booking_status;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getChannel_password() {
        return channel_password;
    }

    public void setChannel_password(String channel_password) {
        this.channel_password = channel_password;
    }

    public String getClassroom() {
        return classroom;
    }

    public void setClassroom(String classroom) {
        this.classroom = classroom;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getH5_image() {
        return h5_image;
    }

    public void setH5_image(String h5_image) {
        this.h5_image = h5_image;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getLive_mode() {
        return live_mode;
    }

    public void setLive_mode(int live_mode) {
        this.live_mode = live_mode;
    }

    public String getLive_mode_name() {
        return live_mode_name;
    }

    public void setLive_mode_name(String live_mode_name) {
        this.live_mode_name = live_mode_name;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this bean.
     */
    public List<Integer> getLiving_place_ids() {
        return living_place_ids;
    }

    public void setLiving_place_ids(List<Integer> living_place_ids) {
        this.living_place_ids = living_place_ids;
    }

    public String getMini_share_image() {
        return mini_share_image;
    }

    public void setMini_share_image(String mini_share_image) {
        this.mini_share_image = mini_share_image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getReal_duration() {
        return real_duration;
    }

    public void setReal_duration(String real_duration) {
        this.real_duration = real_duration;
    }

    public String getRealtime_count() {
        return realtime_count;
    }

    public void setRealtime_count(String realtime_count) {
        this.realtime_count = realtime_count;
    }

    public RecordBean getRecord() {
        return record;
    }

    public void setRecord(RecordBean record) {
        this.record = record;
    }

    public String getRemind_content() {
        return remind_content;
    }

    public void setRemind_content(String remind_content) {
        this.remind_content = remind_content;
    }

    public int getRemind_mins_before() {
        return remind_mins_before;
    }

    public void setRemind_mins_before(int remind_mins_before) {
        this.remind_mins_before = remind_mins_before;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getStart_time_format() {
        return start_time_format;
    }

    public void setStart_time_format(String start_time_format) {
        this.start_time_format = start_time_format;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSub_title() {
        return sub_title;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public String getTime_display() {
        return time_display;
    }

    public void setTime_display(String time_display) {
        this.time_display = time_display;
    }

    public int getTotal_booking_amount() {
        return total_booking_amount;
    }

    public void setTotal_booking_amount(int total_booking_amount) {
        this.total_booking_amount = total_booking_amount;
    }

    public int getTotal_watching_amount() {
        return total_watching_amount;
    }

    public void setTotal_watching_amount(int total_watching_amount) {
        this.total_watching_amount = total_watching_amount;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getWatching_radix() {
        return watching_radix;
    }

    public void setWatching_radix(int watching_radix) {
        this.watching_radix = watching_radix;
    }

    /**
     * Holds recording details for this session. duration is the only int; video_url, file_id and
     * the time fields are strings that may each be null independently of the others.
     */
    public static class RecordBean {

        private String bytes_size;
        private int duration;
        private String end_time;
        private String file_format;
        private String file_id;
        private String start_time;
        private String video_id;
        private String video_url;

        public String getBytes_size() {
            return bytes_size;
        }

        public void setBytes_size(String bytes_size) {
            this.bytes_size = bytes_size;
        }

        public int getDuration() {
            return duration;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getFile_format() {
            return file_format;
        }

        public void setFile_format(String file_format) {
            this.file_format = file_format;
        }

        public String getFile_id() {
            return file_id;
        }

        public void setFile_id(String file_id) {
            this.file_id = file_id;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getVideo_id() {
            return video_id;
        }

        public void setVideo_id(String video_id) {
            this.video_id = video_id;
        }

        public String getVideo_url() {
            return video_url;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }
    }
}
