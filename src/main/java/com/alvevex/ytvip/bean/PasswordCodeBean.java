/*
 * Holds one code entry: identifiers, a name and description, a redirect type with its arguments, a
 * status, a time window, an image and the adding user. Several values come as raw and display
 * pairs: status and status_display, redirect_tp and redirect_tp_display, redirect_args and
 * redirect_args_display, number and number_display. No method derives one value of a pair from the
 * other, so whoever fills the bean must keep each pair consistent. Implementing MultiItemEntity
 * lets a multi-item adapter from that library pick a layout through getItemType.
 */
package com.alvevex.ytvip.bean;

import com.chad.library.adapter.deprecated.entity.MultiItemEntity;

public class PasswordCodeBean implements MultiItemEntity {

    private String uuid;
    private String description;
    private String redirect_tp_display;
    private String redirect_args;
    private String redirect_args_display;
    private String name;
    private String status_display;
    /**
     * start_time and end_time are kept as Strings. Nothing here parses them or checks their order.
     */
    private String start_time;
    private String image_url;
    private String number_display;
    private int status;
    /**
     * is_marked_expired is stored on its own and is not computed from end_time, so it can disagree
     * with the time fields.
     */
    private boolean is_marked_expired;
    private int redirect_tp;
    private String adder_name;
    private String adder_id;
    private String end_time;
    private String number;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getRedirect_tp_display() {
        return redirect_tp_display;
    }

    public void setRedirect_tp_display(String redirect_tp_display) {
        this.redirect_tp_display = redirect_tp_display;
    }

    public String getRedirect_args() {
        return redirect_args;
    }

    public void setRedirect_args(String redirect_args) {
        this.redirect_args = redirect_args;
    }

    public String getRedirect_args_display() {
        return redirect_args_display;
    }

    public void setRedirect_args_display(String redirect_args_display) {
        this.redirect_args_display = redirect_args_display;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus_display() {
        return status_display;
    }

    public void setStatus_display(String status_display) {
        this.status_display = status_display;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getNumber_display() {
        return number_display;
    }

    public void setNumber_display(String number_display) {
        this.number_display = number_display;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isIs_marked_expired() {
        return is_marked_expired;
    }

    public void setIs_marked_expired(boolean is_marked_expired) {
        this.is_marked_expired = is_marked_expired;
    }

    public int getRedirect_tp() {
        return redirect_tp;
    }

    public void setRedirect_tp(int redirect_tp) {
        this.redirect_tp = redirect_tp;
    }

    public String getAdder_name() {
        return adder_name;
    }

    public void setAdder_name(String adder_name) {
        this.adder_name = adder_name;
    }

    public String getAdder_id() {
        return adder_id;
    }

    public void setAdder_id(String adder_id) {
        this.adder_id = adder_id;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    /**
     * Every instance returns the constant 3, so all these entries share one view type. The
     * multi-item adapter must register a layout for that same number. Changing the value here
     * without changing that registration breaks the match.
     */
    @Override
    public int getItemType() {
        return 3;
    }
}
