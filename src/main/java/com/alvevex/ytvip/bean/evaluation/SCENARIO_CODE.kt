package com.alvevex.ytvip.bean.evaluation

/**
 * 场景编码
 */
enum class SCENARIO_CODE {
    /**
     * Gson writes the constant name as the value, so renaming a constant changes what is sent and
     * parsed.
     */
    living_class, // 直播
    video_class, // 录播
    common_o2o_section, // 通用O2O
    major_o2o_section; // 专业O2O
}
