/*
 * Opens exam and practice pages of a web answer module inside WebViewActivity. Each nested class
 * picks a scene code, sent as practice_type, and a page path. buildPracticeParams fills the query
 * parameters every page shares, and openExamPage turns the path and parameters into a URL under
 * ROOT_URL before starting the activity. No state is kept, but the entrance flag depends on which
 * activity is on top at the moment of the call.
 */
package com.alvevex.ytvip.utils;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.alvevex.ytvip.ui.course.activity.ExerciseListActivity;
import com.alvevex.ytvip.ui.main.activity.WebViewActivity;

import java.util.HashMap;

/**
 * 考试路由
 */
public class ExamRouter {

    private static final String ROOT_URL = "https://m.exam-portal.example/";

    /**
     * These numbers are sent as the practice_type query value, so changing one changes which mode
     * the page is asked for.
     */
    private interface SCENE {
        int stageMockScene = 0; // 0：阶段模考场景
        int chapterTestScene = 1; //1： 章节测试场景
        int inClassScene = 2; //2：随堂练习场景
        int basicPracticeScene = 3; // 3：基础练习场景
        int advancedPracticeScene = 4; // 4表示进阶练习场景
        int sceneFive = 5;
        int sceneSix = 6;
    }

    /**
     * Query parameter names put into the URL; renaming a constant changes the query the page
     * receives.
     */
    private interface PARAMS {
        String mycourseIdParam = "mycourse_id"; // 我的课程id
        String paperUuidParam = "paper_uuid"; //  试卷uuid
        String subjectIdParam = "subject_id"; //  科目id
        String practiceTypeParam = "practice_type"; // 0：阶段模考 1：章节测试 2：随堂练习 3：基础练习 4：进阶练习
        String courseSectionUuidParam = "course_section_uuid";
        String chapterUuidParam = "chapter_uuid"; // 阶段模考才需要传递此参数
        String answerIdParam = "answer_id"; // 答题卡id
        String onceAgainParam = "once_again"; // 是否再来一次
        // 课程升级页才需要的字段
        String originalCourseNumParam = "original_course_num"; // 当前课程期数
        String originalCourseIdParam = "original_course_id"; // 当前课程uuid
        String upgradeCourseNumParam = "upgrade_course_num"; // 要升级到的课程期数
        String upgradeCourseIdParam = "upgrade_course_id"; // 要升级到的课程uuid
        String entranceParam = "entrance"; // 1表示从基础练习目录页进入
    }

    private interface PATH {
        /// 阶段模考、章节测试描述页，根据practice_type区别
        static final String examCoverPath = "answer-module/chapter-test/exam-cover";


        /// 阶段模考、章节测试、进阶练习报告页
        static final String examReportPath = "answer-module/chapter-test/exam-report";


        /// 基础练习、进阶练习说明页
        static final String practiceDescPath = "answer-module/chapter-test/practice-desc";


        /// 随堂练习
        /// 跳转页面：1、再来一次：once_again = 1
        ///         2、第一次做：不传
        static final String practiceInClassPath = "answer-module/practice-in-class/index";


        /// 升级页
        static final String courseUpgradePath = "answer-module/chapter-test/course-upgrade";
    }


    private static HashMap<String, String> buildPracticeParams(int practiceType, String mycourseId,
                                                               String paperUuid, String subjectId) {
        // HashMap has no fixed iteration order, so the parameters appear in the URL in no
        // particular order.
        HashMap<String, String> params = new HashMap<>();
        params.put(PARAMS.practiceTypeParam, String.valueOf(practiceType));
        params.put(PARAMS.mycourseIdParam, mycourseId);
        params.put(PARAMS.paperUuidParam, paperUuid);
        params.put(PARAMS.subjectIdParam, subjectId);

        // <editor-fold defaultstate="collapsed" desc="-- 增加入口为基础练习目录页、传参赋值 --">
        Activity activity = ActivityUtils.getTopActivity();
        // entrance=1 is added only when the activity on top at call time is ExerciseListActivity;
        // calls from any other screen leave the parameter out entirely.
        if (activity instanceof ExerciseListActivity) {
            params.put(PARAMS.entranceParam, "1");
        }
        // </editor-fold>

        return params;
    }

    private static void openExamPage(Context context, String pathUrl, HashMap<String, String> map) {
        // builder.path replaces the root's "/" path. Because the URI has a scheme and authority,
        // the relative page path gets a leading slash, giving ROOT_URL followed by the page path.
        Uri.Builder builder = Uri.parse(ROOT_URL).buildUpon();
        builder.path(pathUrl);
        for (String key : map.keySet()) {
            // appendQueryParameter percent-encodes each key and value, so a value containing a
            // space or & stays a single parameter.
            builder.appendQueryParameter(key, map.get(key));
        }
        WebViewActivity.goWebViewActivity(context, builder.build().toString(),"");
    }

    /**
     * Both methods use inClassScene and the in-class page path. restart adds once_again=1 and
     * sends no answer id, while start sends answer_id only when it is non-empty.
     */
    public static class SUI_TANG_LIAN_XI {
        public static void restart(Context context, String mycourseId,
                                   String paperUuid, String subjectId,
                                   String courseSectionUuid) {
            HashMap<String, String> map = buildPracticeParams(SCENE.inClassScene, mycourseId, paperUuid, subjectId);
            map.put(PARAMS.courseSectionUuidParam, courseSectionUuid);
            map.put(PARAMS.onceAgainParam, "1");

            openExamPage(context, PATH.practiceInClassPath, map);
        }

        public static void start(Context context, String mycourseId,
                                 String paperUuid, String subjectId,
                                 String courseSectionUuid,
                                 String answerId) {
            HashMap<String, String> map = buildPracticeParams(SCENE.inClassScene, mycourseId, paperUuid, subjectId);
            map.put(PARAMS.courseSectionUuidParam, courseSectionUuid);
            if (!TextUtils.isEmpty(answerId))
                map.put(PARAMS.answerIdParam, answerId);

            openExamPage(context, PATH.practiceInClassPath, map);
        }
    }

    /**
     * Uses chapterTestScene. start opens the cover page, and review opens the report page for
     * answerId; both carry the course section uuid.
     */
    public static class ZHANG_JIE_CE_SHI {
        public static void review(Context context, String mycourseId,
                                  String paperUuid, String subjectId,
                                  String courseSectionUuid,
                                  String answerId) {
            HashMap<String, String> map = buildPracticeParams(SCENE.chapterTestScene, mycourseId, paperUuid, subjectId);
            map.put(PARAMS.courseSectionUuidParam, courseSectionUuid);
            map.put(PARAMS.answerIdParam, answerId);

            openExamPage(context, PATH.examReportPath, map);
        }

        public static void start(Context context, String mycourseId,
                                 String paperUuid, String subjectId,
                                 String courseSectionUuid) {
            HashMap<String, String> map = buildPracticeParams(SCENE.chapterTestScene, mycourseId, paperUuid, subjectId);
            map.put(PARAMS.courseSectionUuidParam, courseSectionUuid);

            openExamPage(context, PATH.examCoverPath, map);
        }
    }

    /**
     * Uses stageMockScene with the same cover and report pages as chapterTestScene, but identifies
     * the target by chapter_uuid instead of course_section_uuid.
     */
    public static class JIE_DUAN_MO_KAO {
        public static void review(Context context, String mycourseId,
                                  String paperUuid, String subjectId,
                                  String chapterUuid,
                                  String answerId) {
            HashMap<String, String> map = buildPracticeParams(SCENE.stageMockScene, mycourseId, paperUuid, subjectId);
            map.put(PARAMS.chapterUuidParam, chapterUuid);
            map.put(PARAMS.answerIdParam, answerId);

            openExamPage(context, PATH.examReportPath, map);
        }

        public static void start(Context context, String mycourseId,
                                 String paperUuid, String subjectId,
                                 String chapterUuid) {
            HashMap<String, String> map = buildPracticeParams(SCENE.stageMockScene, mycourseId, paperUuid, subjectId);
            map.put(PARAMS.chapterUuidParam, chapterUuid);

            openExamPage(context, PATH.examCoverPath, map);
        }
    }

    /**
     * Uses basicPracticeScene and opens the practice description page. answer_id is put as given,
     * even when empty.
     */
    public static class JI_CHU_LIAN_XI {
        public static void start(Context context, String mycourseId,
                                 String paperUuid, String subjectId,
                                 String courseSectionUuid,
                                 String answerId) {
            HashMap<String, String> map = buildPracticeParams(SCENE.basicPracticeScene, mycourseId, paperUuid, subjectId);
            map.put(PARAMS.courseSectionUuidParam, courseSectionUuid);
            map.put(PARAMS.answerIdParam, answerId);

            openExamPage(context, PATH.practiceDescPath, map);
        }
    }

    /**
     * Uses advancedPracticeScene. review opens the report page by answer id alone, start opens the
     * description page, and upgrade opens the course upgrade page.
     */
    public static class JIN_JIE_LIAN_XI {
        public static void review(Context context, String mycourseId,
                                  String paperUuid, String subjectId,
                                  String answerId) {
            HashMap<String, String> map = buildPracticeParams(SCENE.advancedPracticeScene, mycourseId, paperUuid, subjectId);
            map.put(PARAMS.answerIdParam, answerId);

            openExamPage(context, PATH.examReportPath, map);
        }

        public static void start(Context context, String mycourseId,
                                 String paperUuid, String subjectId,
                                 String courseSectionUuid,
                                 String answerId) {
            HashMap<String, String> map = buildPracticeParams(SCENE.advancedPracticeScene, mycourseId, paperUuid, subjectId);
            map.put(PARAMS.courseSectionUuidParam, courseSectionUuid);
            map.put(PARAMS.answerIdParam, answerId);

            openExamPage(context, PATH.practiceDescPath, map);
        }

        public static void upgrade(Context context,
                                   String originalCourseId,
                                   String originalCourseNum,
                                   String upgradeCourseId,
                                   String upgradeCourseNum) {
            // The original course id also serves as mycourse_id, and paper and subject are sent as
            // empty strings. The upgrade URL therefore still carries the shared parameters and,
            // when called from ExerciseListActivity, the entrance flag.
            HashMap<String, String> map = buildPracticeParams(SCENE.advancedPracticeScene, originalCourseId, "", "");
            map.put(PARAMS.originalCourseNumParam, originalCourseNum);
            map.put(PARAMS.originalCourseIdParam, originalCourseId);
            map.put(PARAMS.upgradeCourseNumParam, upgradeCourseNum);
            map.put(PARAMS.upgradeCourseIdParam, upgradeCourseId);

            openExamPage(context, PATH.courseUpgradePath, map);
        }

    }

}
