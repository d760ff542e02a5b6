/*
 * Models one text-and-icon entry: type code, icon, red-point and badge state, upgrade data, image
 * URL and custom-form redirect data. Two entries with different icons or types but the same text
 * count as duplicates. isNew and setNotNew share one string set in SPUtils storage, scoped by
 * AppCache's uuid and kept under "middle_module_txt_icon_new". Once setNotNew records a type
 * there, isNew reports false for that type.
 */
package com.alvevex.ytvip.bean;

import com.blankj.utilcode.util.SPUtils;
import com.alvevex.ytvip.app.AppCache;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

/**
 * Equality and hashCode both use txt alone, so beans with equal txt hash alike in HashSet and
 * HashMap.
 */
public class TxtIconBean {
    /**
     * Sets only txt, icon and type; every other field keeps its default of false, 0 or null.
     */
    public TxtIconBean(String txt, int icon, int type) {
        this.txt = txt;
        this.icon = icon;
        this.type = type;
    }

    private int type;
    private int icon;
    private String txt;
    private boolean isRedPoint;
    private boolean need_confirm_address;
    private Integer upgrade_state;
    private String upgrade_link;
    private String image_url;
    private String custom_form_redirect_args;
    private int custom_form_redirect_tp;
    private int badge;

    public TxtIconBean() {
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // A subclass instance also passes this instanceof check, so it can equal a plain
        // TxtIconBean that has the same txt.
        if (obj instanceof TxtIconBean) {
            TxtIconBean based = (TxtIconBean) obj;
            // txt may be null, for example after the no-argument constructor.
            if (Objects.equals(this.txt, based.txt)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For a single value, Objects.hash gives 31 plus the hash of txt, or 31 when txt is null,
        // which matches the null handling of Objects.equals in equals.
        return Objects.hash(this.txt);

    }
    public int getType() {
        return type;
    }

    public int getIcon() {
        return icon;
    }

    public String getTxt() {
        return txt;
    }

    public void setTxt(String txt) {
        this.txt = txt;
    }

    public boolean isRedPoint() {
        return isRedPoint;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setRedPoint(boolean redPoint) {
        isRedPoint = redPoint;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }


    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getCustom_form_redirect_args() {
        return custom_form_redirect_args;
    }

    public void setCustom_form_redirect_args(String custom_form_redirect_args) {
        this.custom_form_redirect_args = custom_form_redirect_args;
    }

    public int getCustom_form_redirect_tp() {
        return custom_form_redirect_tp;
    }

    public int getBadge() {
        return badge;
    }

    public void setBadge(int badge) {
        this.badge = badge;
    }

    public void setCustom_form_redirect_tp(int custom_form_redirect_tp) {
        this.custom_form_redirect_tp = custom_form_redirect_tp;
    }

    // Only these types can show the "new" marker until the user has seen them
    public boolean isNew() {
        // type is boxed to Integer so contains can match it against the Integer list. Types 13
        // through 20 inclusive qualify; any other type returns false without reading storage.
        if (Arrays.asList(new Integer[]{13, 14, 15, 16, 17, 18, 19, 20}).contains(type)) {

            // Reads the same per-user set that setNotNew writes; a type listed there has already
            // been marked.
            Set<String> newSet = SPUtils.getInstance(AppCache.getInstance().getUuid())
                    .getStringSet("middle_module_txt_icon_new");
            // Example: for type 15 with "15" in the stored set the result is false, and with "15"
            // absent it is true.
            if (newSet.contains(String.valueOf(type))) {
                return false;
            }else {
                return true;
            }
        } else {
            return false;
        }
    }
    /**
     * Returns true only when the type was not yet recorded for this user, so it is true on the
     * first call and false on each repeat.
     */
    public boolean setNotNew() {
        // The stored set is copied into a new HashSet, and the edits below touch only that copy; a
        // missing key starts from an empty set.
        Set<String> newSet = new HashSet<>(SPUtils.getInstance(AppCache.getInstance().getUuid())
                .getStringSet("middle_module_txt_icon_new",new HashSet<>()));
        // Removing and then re-adding leaves the type present either way; only the return value of
        // remove tells whether it was already there.
        boolean contains = newSet.remove(String.valueOf(type));
        newSet.add(String.valueOf(type));
        // Writes yet another copy of the set under the same key, replacing this user's stored set.
        SPUtils.getInstance(AppCache.getInstance().getUuid()).put("middle_module_txt_icon_new",new HashSet<String>(newSet));
        return !contains;
    }

    public Integer getUpgrade_state() {
        return upgrade_state;
    }

    public void setUpgrade_state(Integer upgrade_state) {
        this.upgrade_state = upgrade_state;
    }

    public String getUpgrade_link() {
        return upgrade_link;
    }

    public void setUpgrade_link(String upgrade_link) {
        this.upgrade_link = upgrade_link;
    }


    public boolean isNeed_confirm_address() {
        return need_confirm_address;
    }

    public void setNeed_confirm_address(boolean need_confirm_address) {
        this.need_confirm_address = need_confirm_address;
    }
}
