/*
 * Describes one live session as a flat set of stored values: channel details, titles, times kept
 * as strings, booking and watching figures, a status code and an optional nested RecordBean. Each
 * accessor only stores or returns its field, so no value is checked or derived from another, and
 * unset fields read null, false or 0 by Java defaults. The public groupChild flag sits outside the
 * getter and setter pairs and is read and written directly.
 */
package com.alvevex.ytvip.bean;

public class TeacherLiveBean {

    /**
     * booking_radix and watching_radix are stored beside total_booking_amount and
     * total_watching_amount; nothing here adds or compares them, so any combined figure is worked
     * out by callers.
     */
    private int booking_radix;
    private boolean booking_status;
    private boolean can_enter_living;
    private String channel;
    private String channel_password;
    private String classroom;
    /**
     * start_time, end_time and start_time_format are plain strings with no parsing, so this class
     * cannot tell whether end_time follows start_time or whether the two formats agree.
     */
    private String end_time;
    private String image;
    private String image_x;
    private int live_mode;
    private String live_mode_name;
    private String name;
    /**
     * real_duration and realtime_count are strings, while the totals below are ints; arithmetic on
     * them needs parsing first, and Integer.parseInt throws NumberFormatException on null or
     * non-numeric text.
     */
    private String real_duration;
    private String realtime_count;
    /**
     * record is null until set, so a call such as getRecord().getVideo_url() needs a null check
     * first. Its type is this class's own RecordBean, distinct from
     * TeacherLiveBottomBean.RecordBean even though their fields match.
     */
    private RecordBean record;
    private String series_id;
    private String series_name;
    private boolean show_max;
    private String start_time;
    private String start_time_format;
    /**
     * status is an int code stored unchanged; no values are defined or enforced here, and an unset
     * bean reports 0.
     */
    private int status;
    private String sub_title;
    private String time_display;
    private int total_booking_amount;
    private int total_watching_amount;
    private String uuid;
    private String warmup_video;
    private int watching_radix;

    /**
     * groupChild is public and explicitly starts false; it has no accessor pair, so code that
     * copies beans only through getters and setters does not carry it across.
     */
    public boolean groupChild = false;

    public int getBooking_radix() {
        return booking_radix;
    }

    public boolean isBooking_status() {
        return booking_status;
    }

    public boolean isCan_enter_living() {
        return can_enter_living;
    }

    public String getChannel() {
        return channel;
    }

    public String getChannel_password() {
        return channel_password;
    }

    public String getClassroom() {
        return classroom;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getImage() {
        return image;
    }

    public String getImage_x() {
        return image_x;
    }

    public int getLive_mode() {
        return live_mode;
    }

    public String getLive_mode_name() {
        return live_mode_name;
    }

    public String getName() {
        return name;
    }

    public String getReal_duration() {
        return real_duration;
    }

    public String getRealtime_count() {
        return realtime_count;
    }

    public RecordBean getRecord() {
        return record;
    }

    public String getSeries_id() {
        return series_id;
    }

    public String getSeries_name() {
        return series_name;
    }

    /**
     * This boolean getter uses the get prefix, unlike isBooking_status; JavaBeans introspection
     * accepts both forms and reports this property as show_max.
     */
    public boolean getShow_max() {
        return show_max;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getStart_time_format() {
        return start_time_format;
    }

    public int getStatus() {
        return status;
    }

    public String getSub_title() {
        return sub_title;
    }

    public String getTime_display() {
        return time_display;
    }

    public int getTotal_booking_amount() {
        return total_booking_amount;
    }

    public int getTotal_watching_amount() {
        return total_watching_amount;
    }

    public String getUuid() {
        return uuid;
    }

    public String getWarmup_video() {
        return warmup_video;
    }

    public int getWatching_radix() {
        return watching_radix;
    }

    public void setBooking_radix(int booking_radix) {
        this.booking_radix = booking_radix;
    }

    public void setBooking_status(boolean booking_status) {
        this.booking_status = booking_status;
    }

    public void setCan_enter_living(boolean can_enter_living) {
        this.can_enter_living = can_enter_living;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setChannel_password(String channel_password) {
        this.channel_password = channel_password;
    }

    public void setClassroom(String classroom) {
        this.classroom = classroom;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImage_x(String image_x) {
        this.image_x = image_x;
    }

    public void setLive_mode(int live_mode) {
        this.live_mode = live_mode;
    }

    public void setLive_mode_name(String live_mode_name) {
        this.live_mode_name = live_mode_name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReal_duration(String real_duration) {
        this.real_duration = real_duration;
    }

    public void setRealtime_count(String realtime_count) {
        this.realtime_count = realtime_count;
    }

    public void setRecord(RecordBean record) {
        this.record = record;
    }

    public void setSeries_id(String series_id) {
        this.series_id = series_id;
    }

    public void setSeries_name(String series_name) {
        this.series_name = series_name;
    }

    public void setShow_max(boolean show_max) {
        this.show_max = show_max;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setStart_time_format(String start_time_format) {
        this.start_time_format = start_time_format;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public void setTime_display(String time_display) {
        this.time_display = time_display;
    }

    public void setTotal_booking_amount(int total_booking_amount) {
        this.total_booking_amount = total_booking_amount;
    }

    public void setTotal_watching_amount(int total_watching_amount) {
        this.total_watching_amount = total_watching_amount;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setWarmup_video(String warmup_video) {
        this.warmup_video = warmup_video;
    }

    public void setWatching_radix(int watching_radix) {
        this.watching_radix = watching_radix;
    }

    /**
     * Static nested class holding recording details. duration is an int, while bytes_size and the
     * times are strings; none are converted or cross-checked here, so video_url may be null even
     * when file_id is set.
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

        public int getDuration() {
            return duration;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getFile_format() {
            return file_format;
        }

        public String getFile_id() {
            return file_id;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getVideo_id() {
            return video_id;
        }

        public String getVideo_url() {
            return video_url;
        }

        public void setBytes_size(String bytes_size) {
            this.bytes_size = bytes_size;
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setFile_format(String file_format) {
            this.file_format = file_format;
        }

        public void setFile_id(String file_id) {
            this.file_id = file_id;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setVideo_id(String video_id) {
            this.video_id = video_id;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }
    }
}
