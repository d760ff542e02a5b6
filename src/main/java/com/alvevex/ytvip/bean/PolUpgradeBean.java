/*
 * Holds the values behind an upgrade prompt: whether to show it, the text and link to show, a
 * product identifier and a numeric state. Fields start at null, false or 0 and change only through
 * the setters. Nothing here derives show_upgrade from upgrade_state or the reverse.
 */
package com.alvevex.ytvip.bean;

public class PolUpgradeBean {
    private String product_id;
    private String show_text;
    private boolean show_upgrade;
    private String upgrade_link;

    private int upgrade_state;

    public String getProduct_id() {
        return product_id;
    }

    public String getShow_text() {
        return show_text;
    }

    public String getUpgrade_link() {
        return upgrade_link;
    }

    public int getUpgrade_state() {
        return upgrade_state;
    }

    public boolean isShow_upgrade() {
        return show_upgrade;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setShow_text(String show_text) {
        this.show_text = show_text;
    }

    public void setShow_upgrade(boolean show_upgrade) {
        this.show_upgrade = show_upgrade;
    }

    public void setUpgrade_link(String upgrade_link) {
        this.upgrade_link = upgrade_link;
    }

    public void setUpgrade_state(int upgrade_state) {
        this.upgrade_state = upgrade_state;
    }
}
