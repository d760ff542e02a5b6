/*
 * Ties each one-to-one subject kind to an outline type number, a subject type string and a
 * scenario code, with a lookup from either key.
 */
package com.alvevex.ytvip.bean

import com.alvevex.ytvip.bean.evaluation.SCENARIO_CODE

enum class OneToOneSubjectType(val outlineTp: Int, val subjectType: String, val scenarioCode: SCENARIO_CODE) {
    /** 公共1对1 */
    COMMON_OTO(4, "common_oto",SCENARIO_CODE.common_o2o_section),

    /** 专业1对1 */
    MAJOR_OTO(3, "major_oto",SCENARIO_CODE.major_o2o_section);

    companion object {
        fun fromOutlineTp(tp: Int?): OneToOneSubjectType? {
            // A null or unknown key returns null.
            return values().find { it.outlineTp == tp }
        }

        fun fromSubjectType(type: String?): OneToOneSubjectType? {
            return values().find { it.subjectType == type }
        }
    }
}
