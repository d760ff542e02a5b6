/*
 * Holds advertising data as two placement flags, a flat list of AdvertisingLinesInfoBean entries,
 * and a LineInfo that pairs display_style with its own list of the same entry type. The two lists
 * are separate fields, and nothing here merges them or checks one against the other, so a reader
 * must choose which list to use. Each setter stores the given reference unchanged and each getter
 * returns it, so a list the caller changes after setting or reading it also changes inside the
 * bean.
 */
package com.alvevex.ytvip.bean;

import java.util.List;

public class GridAdvBean {
    /**
     * Both placement flags are primitive booleans, so a flag that was never set reads as false,
     * exactly like an explicit false.
     */
    private boolean has_lar_advertising_place;
    private boolean has_banner_advertising_place;
    /**
     * Top-level entry list. It is null until set and is a different field from the list inside
     * lines_info, even though both hold AdvertisingLinesInfoBean.
     */
    private List<AdvertisingLinesInfoBean> advertising_lines_info;
    private LineInfo lines_info;

    public List<AdvertisingLinesInfoBean> getAdvertising_lines_info() {
        return advertising_lines_info;
    }

    public LineInfo getLines_info() {
        return lines_info;
    }

    public boolean isHas_banner_advertising_place() {
        return has_banner_advertising_place;
    }

    public boolean isHas_lar_advertising_place() {
        return has_lar_advertising_place;
    }

    public void setAdvertising_lines_info(List<AdvertisingLinesInfoBean> advertising_lines_info) {
        this.advertising_lines_info = advertising_lines_info;
    }

    public void setHas_banner_advertising_place(boolean has_banner_advertising_place) {
        this.has_banner_advertising_place = has_banner_advertising_place;
    }

    public void setHas_lar_advertising_place(boolean has_lar_advertising_place) {
        this.has_lar_advertising_place = has_lar_advertising_place;
    }

    public void setLines_info(LineInfo lines_info) {
        this.lines_info = lines_info;
    }

    /**
     * One advertising entry. start_time and end_time are kept as strings and nothing in this class
     * parses or compares them, so any time-window check must parse them first. redirect_tp is
     * paired with the redirect_args string, and no meaning for redirect_tp values is defined here.
     */
    public static class AdvertisingLinesInfoBean {
        private String crowd_id;
        private String crowd_name;
        private String image;
        private String start_time;
        private String end_time;
        /**
         * Primitive int, so a missing value reads as 0 rather than null; code that switches on it
         * cannot tell an absent type from a real type of 0.
         */
        private int redirect_tp;
        private String uuid;
        private String redirect_args;
        private String number;
        private String advertising_name;
        /**
         * Also primitive: an unset position reads as 0, the same as an explicit position of 0.
         */
        private int advertising_position;

        public String getAdvertising_name() {
            return advertising_name;
        }

        public int getAdvertising_position() {
            return advertising_position;
        }

        public String getCrowd_id() {
            return crowd_id;
        }

        public String getCrowd_name() {
            return crowd_name;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getImage() {
            return image;
        }

        public String getNumber() {
            return number;
        }

        public String getRedirect_args() {
            return redirect_args;
        }

        public int getRedirect_tp() {
            return redirect_tp;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getUuid() {
            return uuid;
        }

        public void setAdvertising_name(String advertising_name) {
            this.advertising_name = advertising_name;
        }

        public void setAdvertising_position(int advertising_position) {
            this.advertising_position = advertising_position;
        }

        public void setCrowd_id(String crowd_id) {
            this.crowd_id = crowd_id;
        }

        public void setCrowd_name(String crowd_name) {
            this.crowd_name = crowd_name;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public void setRedirect_args(String redirect_args) {
            this.redirect_args = redirect_args;
        }

        public void setRedirect_tp(int redirect_tp) {
            this.redirect_tp = redirect_tp;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }
    }

    /**
     * Pairs display_style with a second entry list. display_style is a primitive int that stays 0
     * until set, and the values it may take are not defined in this class.
     */
    public static class LineInfo {
        private int display_style;
        private List<AdvertisingLinesInfoBean> advertising_lines_info;

        public List<AdvertisingLinesInfoBean> getAdvertising_lines_info() {
            return advertising_lines_info;
        }

        public int getDisplay_style() {
            return display_style;
        }

        public void setAdvertising_lines_info(List<AdvertisingLinesInfoBean> advertising_lines_info) {
            this.advertising_lines_info = advertising_lines_info;
        }

        public void setDisplay_style(int display_style) {
            this.display_style = display_style;
        }

    }
}
