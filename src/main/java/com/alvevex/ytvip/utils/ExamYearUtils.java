/*
 * Holds the home screen's year options and selected year, along with a target major, a redirect
 * type and an index id and name, in static fields that are mirrored to shared preferences. init
 * takes a server HomeYearBean, filters its year list and reconciles each value with what is
 * stored: the stored year wins while it is still offered, and the stored major and redirect type
 * are replaced only when the user is logged in or nothing is stored. The getters for index id,
 * index name and redirect type read preferences directly, while the options, selected year and
 * study abroad pair come from memory and start empty until init runs. setSelectYear and
 * saveTargetMajorData write user changes back.
 */
package com.alvevex.ytvip.utils;

import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.CollectionUtils;
import com.alvevex.common.commonutils.SPUtils;
import com.alvevex.ytvip.bean.HomeYearBean;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlin.Pair;

/**
 * 首页选中年份和可选年份
 */
public class ExamYearUtils {

    /**
     * After init this is the server's list itself, which the filter then trims in place.
     */
    private static List<HomeYearBean.HomeYearItemBean> yearOptions = new ArrayList<>();

    /**
     * A label and address pair, set by init only when the server sends an address and there is an
     * item with text but no year; otherwise null.
     */
    private static Pair<String, String> studyAbroadUrlPair = null;

    /**
     * 目标专业
     */
    private static HomeYearBean.MajorBean targetMajor = null;

    private static Integer redirectType = 0;

    private static int indexId = 0;
    private static String indexName = "";

    /**
     * 0 means no year has been chosen yet, and getSelectYear then falls back to the current
     * calendar year.
     */
    private static int selectedYear = 0;

    /**
     * Read from preferences rather than the indexId field, so the value survives restarts and is 0
     * before anything is saved.
     */
    public static int getIndexId() {
        return SPUtils.getInstance().getInt("spkey_index_id", 0);
    }

    public static String getIndexName() {
        return SPUtils.getInstance().getString("spkey_index_name", "");
    }

    public static Integer getRedirectType() {
        return SPUtils.getInstance().getInt("spkey_redirect_type", 0);
    }

    /**
     * Before init or setSelectYear, selectedYear is 0 and the device's current year is returned;
     * LocalDate is used from API 26 onward and Calendar below that.
     */
    public static int getSelectYear() {
        if (selectedYear == 0) {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? LocalDate.now().getYear() :
                    Calendar.getInstance().get(Calendar.YEAR);
        } else {
            return selectedYear;
        }
    }

    public static Pair<String, String> getStudyAbroadUrl() {
        return studyAbroadUrlPair;
    }

    /**
     * Loaded lazily from the stored "id_name" text, split at the first underscore only. It stays
     * null when the text has no two parts, or when the id is not a number.
     */
    public static HomeYearBean.MajorBean getTargetMajor() {
        if (targetMajor == null) {
            String targetMajorSaveString =
                    SPUtils.getInstance().getString("spkey_target_major", "");
            if (!TextUtils.isEmpty(targetMajorSaveString)) {
                String[] ss = targetMajorSaveString.split("_", 2);
                if (ss.length == 2) {
                    try {
                        HomeYearBean.MajorBean majorBean = new HomeYearBean.MajorBean();
                        majorBean.id = Integer.parseInt(ss[0]);
                        majorBean.name = ss[1];
                        targetMajor = majorBean;
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return targetMajor;
    }

    /**
     * Returns the live list rather than a copy, so a caller that changes it changes the shared
     * options.
     */
    public static List<HomeYearBean.HomeYearItemBean> getYearOptions() {
        return yearOptions;
    }

    /**
     * Copies only the year numbers, in option order.
     */
    public static List<Integer> getYearOptions2() {
        List<Integer> years = new ArrayList<>();
        for (int i = 0; i < yearOptions.size(); i++) {
            years.add(yearOptions.get(i).year);
        }
        return years;
    }

    /**
     * A null or empty year list leaves all state unchanged.
     */
    public static void init(HomeYearBean yearBean) {
        if (CollectionUtils.isEmpty(yearBean.getYears())) {
            return;
        }
        // The study abroad item is the first one with text and a null year. It is looked up before
        // filtering because the filter below drops it.
        final HomeYearBean.HomeYearItemBean mHomeFormYearItemBean =
                CollectionUtils.find(yearBean.getYears(),
                        o -> o.year == null && !TextUtils.isEmpty(o.text));
        if (!TextUtils.isEmpty(yearBean.getStudy_abroad_url()) && mHomeFormYearItemBean != null) {
            studyAbroadUrlPair =
                    new Pair<>(mHomeFormYearItemBean.text, yearBean.getStudy_abroad_url());
        } else {
            studyAbroadUrlPair = null;
        }

        yearOptions = yearBean.getYears();
        // Keeps only items that have both a year and text, so every remaining option carries a
        // year.
        CollectionUtils.filter(yearOptions, o -> o != null && o.year != null && !TextUtils.isEmpty(o.text));
        //如果第一次安装直接从后台取到的年份
        int selectedYearSP = SPUtils.getInstance().getInt("home_selected_year", 0);
        // On first run, the server's target year is used if it is offered, otherwise the first
        // option is taken, and the choice is stored.
        if (selectedYearSP == 0) {
            if (CollectionUtils.exists(yearOptions,
                    homeYearItemBean -> homeYearItemBean.year != null &&
                            homeYearItemBean.year.intValue() == yearBean.getTarget_year().intValue())) {
                selectedYear = yearBean.getTarget_year();
            } else {
                selectedYear = yearOptions.get(0).year;
            }
            SPUtils.getInstance().put("home_selected_year", selectedYear);
        } else {
            // A stored year that is no longer offered is replaced by the first option and saved
            // again; otherwise the stored year is kept.
            if (!CollectionUtils.exists(yearOptions,
                    homeYearItemBean -> homeYearItemBean.year == selectedYearSP)) {
                selectedYear = yearOptions.get(0).year;
                SPUtils.getInstance().put("home_selected_year", selectedYear);
            } else {
                //选择的年份替换为本地存的
                selectedYear = selectedYearSP;
            }
        }
        String targetMajorSP =
                SPUtils.getInstance().getString("spkey_target_major", "");
        // Logged-in users always take the server's major. Logged-out users keep a stored one and
        // get the server value only when nothing is stored.
        if (MyUtils.isLogin() || TextUtils.isEmpty(targetMajorSP)) {
            if (yearBean.getTarget_major() != null) {
                targetMajor = yearBean.getTarget_major();
                SPUtils.getInstance().put("spkey_target_major",
                        targetMajor.id + "_" + targetMajor.name);
            }
        }

        Integer redirectTypeInt = SPUtils.getInstance().getInt("spkey_redirect_type", 0);
        // Same rule for the redirect type, with 0 counting as nothing stored.
        if (MyUtils.isLogin() || redirectTypeInt == 0) {
            if (yearBean.getRedirect_type() != null) {
                redirectType = yearBean.getRedirect_type();
                SPUtils.getInstance().put("spkey_redirect_type", redirectType.intValue());
            }
        }

        int indexIdInt = SPUtils.getInstance().getInt("spkey_index_id",0);
        // Index id and name are filled from the server only while unset (0 or empty), whatever the
        // login state; after that, only saveTargetMajorData changes them.
        if (indexIdInt == 0) {
            indexId = yearBean.getIndex_id();
            SPUtils.getInstance().put("spkey_index_id", indexId);
        }
        String indexNameStr = SPUtils.getInstance().getString("spkey_index_name","");
        if (TextUtils.isEmpty(indexNameStr)) {
            if (!TextUtils.isEmpty(yearBean.getIndex_name())) {
                indexName = yearBean.getIndex_name();
                SPUtils.getInstance().put("spkey_index_name", indexName);
            }
        }
    }

    /**
     * Saves a user choice: major and redirect type only when non-null, index name only when
     * non-empty, but index id always, so passing 0 clears it and lets the next init refill it from
     * the server.
     */
    public static void saveTargetMajorData(HomeYearBean.MajorBean targetMajor, Integer redirectType, int indexId, String indexName) {
        if (targetMajor!=null) {
            ExamYearUtils.targetMajor = targetMajor;
            SPUtils.getInstance().put("spkey_target_major", ExamYearUtils.targetMajor.id + "_" + ExamYearUtils.targetMajor.name);
        }
        if (redirectType != null) {
            ExamYearUtils.redirectType = redirectType;
            SPUtils.getInstance().put("spkey_redirect_type", ExamYearUtils.redirectType.intValue());
        }
        ExamYearUtils.indexId = indexId;
        SPUtils.getInstance().put("spkey_index_id", ExamYearUtils.indexId);
        if (!TextUtils.isEmpty(indexName)) {
            ExamYearUtils.indexName = indexName;
            SPUtils.getInstance().put("spkey_index_name", ExamYearUtils.indexName);
        }
    }

    /**
     * @param year 需要选中的年份
     * @return 实际选中的年份, 如果传进来的year不在可选项里，则修改成离他最近的可选项年份
     */
    public static int setSelectYear(int year) {
        // A null list keeps the requested year as given, and a year that is offered is taken
        // unchanged.
        if (yearOptions == null) {
            selectedYear = year;
        } else if (CollectionUtils.exists(yearOptions, o -> o.year == year)) {
            selectedYear = year;
        } else if (!yearOptions.isEmpty()) {
            // Compares the requested year with the first option. A value below the first option
            // clamps to the first, and anything else to the last.
            if (year < yearOptions.get(0).year) {
                selectedYear = yearOptions.get(0).year;
            } else {
                selectedYear = yearOptions.get(yearOptions.size() - 1).year;
            }
        } else {
            selectedYear = year;
        }
        // The result is stored on every path, so the next init treats it as the saved choice.
        SPUtils.getInstance().put("home_selected_year", selectedYear);
        return selectedYear;
    }
}
