/*
 * Represents a privacy policy and keeps the current one in preferences under the key
 * "user_privacy". When nothing is stored, it falls back to the bundled user_privacy.json asset.
 * updatePrivacy compares a new policy's version with the current one and saves the new policy only
 * when they differ.
 */
package com.alvevex.ytvip.bean;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.alvevex.common.commonutils.SPUtils;

import java.io.Serializable;
import java.util.List;

public class PrivacyBean implements Serializable {

    private String add_time;
    private int type;
    private String type_name;
    private String update_url;
    private String version;
    private List<String> content;

    public static PrivacyBean getLocalPrivacy() {
        // The asset is read on every call, even when a stored value exists, because the default
        // argument is evaluated before getString runs.
        return GsonUtils.fromJson(SPUtils.getInstance().getString("user_privacy", ResourceUtils.readAssets2String("user_privacy.json")), PrivacyBean.class);
    }

    public static boolean updatePrivacy(PrivacyBean newBean) {
        PrivacyBean privacyBean = getLocalPrivacy();
        // Any difference counts, not only a higher version: stored "3" with new "2" still
        // overwrites and returns true, while "3" against "3" returns false. TextUtils.equals
        // treats two nulls as equal. newBean must not be null, because its version is read
        // directly.
        if (!TextUtils.equals(newBean.getVersion(), privacyBean.getVersion())) {
            SPUtils.getInstance().put("user_privacy", GsonUtils.toJson(newBean));
            return true;
        }
        return false;
    }

    public String getAdd_time() {
        return add_time;
    }

    public List<String> getContent() {
        return content;
    }

    public int getType() {
        return type;
    }

    public String getType_name() {
        return type_name;
    }

    public String getUpdate_url() {
        return update_url;
    }

    public String getVersion() {
        return version;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public void setContent(List<String> content) {
        this.content = content;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public void setUpdate_url(String update_url) {
        this.update_url = update_url;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
