/*
 * Lists learning scenes, each pairing a type string with a display title, and looks a scene up by
 * its type string.
 */
package com.alvevex.ytvip.ui.course.activity

enum class SCENE(val type: String, val title: String) {
    CLASS_TEST("class_test","随堂练习") ,   //随堂测试
    CHAPTER_TEST("chapter_test","章节测试"),  //章节测试
    STAGE_TEST("stage_test","阶段测试"),  //阶段测试
    WORD_PACKAGE("word_package","背单词"), //背单词
    WORD_LD("sentence_package","长难句"), //长难句
    ARTICLE_PACKAGE("article_package","阅读"), //阅读
    MATERIAL("material","课节讲义"), //课件
    WORD_YCYL("word_ycyl_custom","研词有理"), //词根词缀
    COURSE_PACKAGE("course_package_custom","书课包"), //书课包
    COURSE_PACKAGE_ONLY_STUDY("course_package_custom_study","书课包只学"), //书课包只学

    /**
     * Both special-practice entries share the empty type, so getValue("") returns SPECIAL_TEST,
     * the first one declared.
     */
    SPECIAL_TEST("","专项刷题刷题模式"), //专项刷题刷题模式
    SPECIAL_TEST_ANALYSIS("","专项刷题解析模式"), //专项刷题解析模式
    INFORMAL_COURSE_PLAY("informal_course_play","体验课视频播放"), // 体验课视频

    DEFAULT("default",""),
    ;

    companion object {
        /**
         * Scans in declaration order and returns the first scene whose type equals the input, or
         * null when none does.
         */
        fun getValue(sceneEn: String): SCENE? {
            for (scene in SCENE.values()) {
                if (scene.type == sceneEn) {
                    return scene
                }
            }
            return null
        }
    }
}
