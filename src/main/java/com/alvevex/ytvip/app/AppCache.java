package com.alvevex.ytvip.app;

import android.text.TextUtils;
import android.util.Base64;

import com.blankj.utilcode.util.DeviceUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.alvevex.common.commonutils.GsonUtils;
import com.alvevex.common.commonutils.SPUtils;
import com.alvevex.ytvip.bean.CustomBean;
import com.alvevex.ytvip.bean.LoginBean;
import com.alvevex.ytvip.bean.LoginInfoBean;
import com.alvevex.ytvip.utils.secutiry.SecureSPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in user's session: token and user summary are kept in the secure preferences, so the
 * login survives restarts; an empty token means logged out. The school option lists are kept in
 * memory only.
 */
public class AppCache {
    private static final String SPKEY_TQ_LP = "tq_lp";

    public static final AppCache instance = new AppCache();

    private LoginBean.SummaryBean userSummaryInfo;
    private LoginInfoBean userLoginInfo;
    private boolean userSummaryInfoLoaded;
    private List<CustomBean> list = new ArrayList<>();
    private List<CustomBean> list1 = new ArrayList<>();

    private AppCache() {
    }

    public static AppCache getInstance() {
        return instance;
    }

    /**
     * "" when logged out.
     */
    public String getToken() {
        return SecureSPUtils.getInstance().getToken();
    }

    /**
     * A null or empty token logs out.
     */
    public void setToken(String token) {
        SecureSPUtils.getInstance().putToken(token == null ? "" : token);
    }

    /**
     * Null when logged out.
     */
    public synchronized LoginBean.SummaryBean getUserSummaryInfo() {
        loadUserInfo();
        return userSummaryInfo;
    }

    public synchronized void setUserSummaryInfo(LoginBean.SummaryBean userSummaryInfo) {
        String json = userSummaryInfo == null ? "" : GsonUtils.toJson(userSummaryInfo);
        SecureSPUtils.getInstance().putUserInfo(json);
        this.userSummaryInfo = userSummaryInfo;
        this.userLoginInfo = userSummaryInfo == null ? null : GsonUtils.fromJson(json, LoginInfoBean.class);
        this.userSummaryInfoLoaded = true;
    }

    /**
     * The stored user info read as the full profile, for the fields the summary may not carry
     * (uuid, mobile); null when logged out.
     */
    private synchronized LoginInfoBean getUserLoginInfo() {
        loadUserInfo();
        return userLoginInfo;
    }

    private void loadUserInfo() {
        if (!userSummaryInfoLoaded) {
            readUserInfo(SecureSPUtils.getInstance().getUserInfo());
        }
    }

    private void readUserInfo(String json) {
        boolean empty = TextUtils.isEmpty(json);
        userSummaryInfo = empty ? null : GsonUtils.fromJson(json, LoginBean.SummaryBean.class);
        userLoginInfo = empty ? null : GsonUtils.fromJson(json, LoginInfoBean.class);
        userSummaryInfoLoaded = true;
    }

    /**
     * The user's uuid, or null when logged out.
     */
    public String getUuid() {
        LoginInfoBean info = getUserLoginInfo();
        return info != null ? info.getUuid() : null;
    }

    /**
     * The user's union uuid, or "" when logged out.
     */
    public String getUnionUuid() {
        LoginBean.SummaryBean info = getUserSummaryInfo();
        return info != null && info.getUnionuuid() != null ? info.getUnionuuid() : "";
    }

    public String getNickname() {
        LoginBean.SummaryBean info = getUserSummaryInfo();
        return info != null ? info.getNickname() : null;
    }

    public String getMobile() {
        LoginInfoBean info = getUserLoginInfo();
        return info != null ? info.getMobile() : null;
    }

    /**
     * The user's avatar url.
     */
    public String getHeader() {
        LoginBean.SummaryBean info = getUserSummaryInfo();
        return info != null ? info.getFace() : null;
    }

    /**
     * An id for this install that stays the same across launches.
     */
    public String getUniqueDeviceId() {
        return DeviceUtils.getUniqueDeviceId();
    }

    /**
     * The analytics anonymous id, or "" when analytics has none.
     */
    public String getAnonymousid() {
        String anonymousId = SensorsDataAPI.sharedInstance().getAnonymousId();
        return anonymousId != null ? anonymousId : "";
    }

    /**
     * The analytics distinct id in Base64 (no line breaks), or "" when analytics has none.
     */
    public String getDistinctIdBase64() {
        String distinctId = SensorsDataAPI.sharedInstance().getDistinctId();
        if (TextUtils.isEmpty(distinctId)) {
            return "";
        }
        return Base64.encodeToString(distinctId.getBytes(), Base64.NO_WRAP);
    }

    /**
     * The landing-page trace value of the last shared link that carried one, "" if none.
     */
    public String getTq_lp() {
        return SPUtils.getInstance().getString(SPKEY_TQ_LP);
    }

    public void setTq_lp(String tq_lp) {
        SPUtils.getInstance().put(SPKEY_TQ_LP, tq_lp);
    }

    /**
     * School options of the full-time list.
     */
    public List<CustomBean> getList() {
        return list;
    }

    public void setList(List<CustomBean> list) {
        this.list = list != null ? list : new ArrayList<>();
    }

    /**
     * School options of the other list.
     */
    public List<CustomBean> getList1() {
        return list1;
    }

    public void setList1(List<CustomBean> list1) {
        this.list1 = list1 != null ? list1 : new ArrayList<>();
    }
}
