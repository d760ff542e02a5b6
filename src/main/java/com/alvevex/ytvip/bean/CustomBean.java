/*
 * Holds one selectable choice with name, code, uuid, major uuid, a full-time value and its
 * directions, and passes its name to the pinyin index base class through getTarget. Equality and
 * hashing use the same five fields, including the select flag, so the two stay consistent.
 */
package com.alvevex.ytvip.bean;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.alvevex.ytvip.widget.indexlib.indexbar.bean.BaseIndexPinyinBean;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class CustomBean extends BaseIndexPinyinBean implements Serializable {

    private String name;
    private String code;
    private String major_uuid;
    private String uuid;
    private boolean isSelect = false;
    private int is_full_time;
    /**
     * A separate flag from isSelect, and left out of equals and hashCode.
     */
    private boolean is_selected;
    /**
     * Gson fills this public field from the JSON key direction_array.
     */
    @SerializedName("direction_array")
    public List<Direction> directionArray;
    private List<String> direction_list;

    /**
     * Two beans with equal uuid, name, code and major_uuid still differ when one is selected and
     * the other is not; the getClass check keeps subclass instances unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CustomBean that = (CustomBean) o;
        return isSelect == that.isSelect && Objects.equals(uuid, that.uuid) && Objects.equals(name, that.name) && Objects.equals(code, that.code) && Objects.equals(major_uuid, that.major_uuid);
    }

    public String getCode() {
        return code;
    }

    public List<String> getDirection_list() {
        return direction_list;
    }

    public int getIs_full_time() {
        return is_full_time;
    }

    public String getMajor_uuid() {
        return major_uuid;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getTarget() {
        return name;
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * Hashes the same five fields as equals, so calling setSelect on a bean held in a HashSet or
     * as a HashMap key moves its hash and the lookup then misses it; take it out before toggling.
     */
    @Override
    public int hashCode() {
        return Objects.hash(uuid, name, code, major_uuid, isSelect);
    }

    public boolean isIs_selected() {
        return is_selected;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDirection_list(List<String> direction_list) {
        this.direction_list = direction_list;
    }

    public void setIs_full_time(int is_full_time) {
        this.is_full_time = is_full_time;
    }

    public void setIs_selected(boolean is_selected) {
        this.is_selected = is_selected;
    }

    public void setMajor_uuid(String major_uuid) {
        this.major_uuid = major_uuid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Non-static inner class, so each instance is tied to an enclosing CustomBean; toString
     * returns name, so anything that renders it as text shows the name.
     */
    public class Direction implements Serializable {
        public String name;
        public String code;

        @Override
        @NonNull
        public String toString() {
            return name;
        }
    }
}
