package com.alvevex.ytvip.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alvevex.common.commonutils.SPUtils;
import com.alvevex.ytvip.bean.HomeYearBean;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

import kotlin.Pair;

/** The home page's exam-year rules: which year is selected from the server's options and the stored choice. */
@RunWith(RobolectricTestRunner.class)
public class ExamYearUtilsTest {

    private static HomeYearBean years(String json) {
        return new Gson().fromJson(json, HomeYearBean.class);
    }

    @Test
    public void firstStartTakesTheServerYearAndSetsTheStudyAbroadEntryApart() {
        ExamYearUtils.init(years("{target_year:2027,study_abroad_url:'https://abroad/',years:["
                + "{text:'2026考研',year:2026},{text:'2027考研',year:2027},{text:'留学'}]}"));
        assertEquals(2027, ExamYearUtils.getSelectYear());
        assertEquals(Arrays.asList(2026, 2027), ExamYearUtils.getYearOptions2());
        assertEquals(new Pair<>("留学", "https://abroad/"), ExamYearUtils.getStudyAbroadUrl());
    }

    @Test
    public void storedYearNoLongerOfferedFallsBackToTheFirstOption() {
        SPUtils.getInstance().put("home_selected_year", 2025);
        ExamYearUtils.init(years("{target_year:2027,years:[{text:'2026考研',year:2026},{text:'2027考研',year:2027}]}"));
        assertEquals(2026, ExamYearUtils.getSelectYear());
        assertEquals(2026, SPUtils.getInstance().getInt("home_selected_year", 0));
        assertNull(ExamYearUtils.getStudyAbroadUrl());
    }

    @Test
    public void yearOutsideTheOptionsIsMovedToAnOption() {
        ExamYearUtils.init(years("{target_year:2026,years:[{text:'2026考研',year:2026},{text:'2027考研',year:2027}]}"));
        assertEquals(2026, ExamYearUtils.getSelectYear());
        assertEquals(2027, ExamYearUtils.setSelectYear(2030));
        assertEquals(2027, SPUtils.getInstance().getInt("home_selected_year", 0));
    }

    @Test
    public void yearBelowTheOptionsIsMovedToTheFirstOption() {
        ExamYearUtils.init(years("{target_year:2027,years:[{text:'2026考研',year:2026},{text:'2027考研',year:2027}]}"));
        assertEquals(2026, ExamYearUtils.setSelectYear(2020));
    }

    @Test
    public void savedTargetMajorWithAnUnderscoreInItsNameComesBackAfterARestart() {
        HomeYearBean.MajorBean major = new HomeYearBean.MajorBean();
        major.id = 12;
        major.name = "法学_非法学";
        ExamYearUtils.saveTargetMajorData(major, null, 0, "");
        try {
            // a new process starts with nothing in memory
            ReflectionHelpers.setStaticField(ExamYearUtils.class, "targetMajor", null);
            assertEquals("法学_非法学", ExamYearUtils.getTargetMajor().name);
        } finally {
            // the preferences and the static outlive the test in this process
            SPUtils.getInstance().remove("spkey_target_major");
            ReflectionHelpers.setStaticField(ExamYearUtils.class, "targetMajor", null);
        }
    }
}
