/*
 * Describes one book shipment: name, uuid, display text, a SendStatus and its books. getTips turns
 * the status into a drawable resource id.
 */
package com.alvevex.ytvip.bean;

import com.google.gson.annotations.SerializedName;
import com.alvevex.ytvip.R;

import java.util.List;

public class MyBookBean {

    private String name;
    /**
     * Gson reads the JSON key status_display into this camelCase field. The other fields depend on
     * their names matching the keys.
     */
    @SerializedName("status_display")
    private String statusDisplay;
    private String uuid;
    private SendStatus status;
    private List<BooksBean> books;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public SendStatus getStatus() {
        return status;
    }

    public void setStatus(SendStatus status) {
        this.status = status;
    }

    public String getStatusDisplay() {
        return statusDisplay;
    }

    public void setStatusDisplay(String statusDisplay) {
        this.statusDisplay = statusDisplay;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public List<BooksBean> getBooks() {
        return books;
    }

    public void setBooks(List<BooksBean> books) {
        this.books = books;
    }

    /**
     * Returns the same drawable for HAS_SENT and HAS_SIGNED, and -1 for anything else, including
     * null. Gson gives null for an unrecognized status, and with the constant on the left, a null
     * status cannot throw.
     */
    public int getTips() {
        if (SendStatus.HAS_SENT == status) {//已发货
            return R.drawable.ic_entrance_tips;
        } else if (SendStatus.HAS_SIGNED == status) {//已签收
            return R.drawable.ic_entrance_tips;
        }
        return -1;
    }

    public enum SendStatus {
        HAS_SENT("HAS_SENT"), HAS_SIGNED("HAS_SIGNED");
        public final String status;

        SendStatus(String status) {
            this.status = status;
        }

    }
}
