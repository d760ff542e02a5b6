/*
 * Maps each applet appId to the original id of a WeChat mini program. Test entries reuse the
 * originId of their production counterpart, so several appIds resolve to one originId. The
 * companion functions scan values() linearly.
 */
package com.alvevex.ytvip.ftapi

/**
 * 小程序appId及对应的微信小程序原始id
 */
enum class FinApplet constructor(val appId: String, val originId: String) {

    RECITE("62ff218e3080870001b88a48", "gh_9b9525174897"),
    /**
     * Same originId as RECITE, so the test and production applets open the same WeChat mini
     * program.
     */
    RECITE_TEST("64e2d54807420c00018f92fd", "gh_9b9525174897"),

    RCMD("62d7dec5f734d300016fda10", "gh_ca7549288be2"),
    RCMD_TEST("63bbb4620e9be9000135b6b5", "gh_ca7549288be2"),

    MATHS("62cbb6c279ff24000142575a", "gh_f637e02e051c"),
    MATHS_TEST("64e2d56c07420c00018f92fe", "gh_f637e02e051c"),

    DAILY_WORDS("62b43d7479ff240001425739", "gh_799099d77f4b"),

    STUDENT("62957e3569053e00013c9fff", "gh_f4b3651d3a4f"),

    STUDENT_TEST("666964b407420c00018f9462", "gh_f4b3651d3a4f"),

    ENGLISH("639adc5c0e9be9000135b664", "gh_f85a5219e2fe"),
    ENGLISH_TEST("64e2d51207420c00018f92fc", "gh_f85a5219e2fe"),

    ESTIMATE("6589129607420c00018f938b", "gh_d02987beaf99"),
    ESTIMATE_TEST("658913e007420c00018f938c", "gh_d02987beaf99"),

    MAJOR("6486efa30e9be9000135b76b", "gh_a2341ee35329"),

    LIUXUE("fc2696012288625221", "gh_884e701e3230"),

    LIUXUE_TEST("fc2696139529947717", "gh_884e701e3230"),

    ;

    companion object {

        /**
         * Ids come back in declaration order, production and test entries alike, in a new mutable
         * list.
         */
        fun appIds(): List<String> {
            val list = arrayListOf<String>()
            for (value in values()) {
                list.add(value.appId)
            }
            return list
        }

        /**
         * Matching is exact and case-sensitive. A null appId never matches because every appId is
         * non-null, so it returns false.
         */
        fun existAppId(appId: String?): Boolean {
            var appIdExist = false
            for (value in values()) {
                if (value.appId == appId) {
                    appIdExist = true
                    break
                }
            }
            return appIdExist
        }

    }
}
