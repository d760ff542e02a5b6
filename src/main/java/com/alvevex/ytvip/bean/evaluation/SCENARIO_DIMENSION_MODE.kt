package com.alvevex.ytvip.bean.evaluation

/**
 * 维度分档模式
 */
enum class SCENARIO_DIMENSION_MODE {
    /**
     * Matched by constant name when parsing, so an unknown mode becomes null.
     */
    three, // 三档
    two, // 两档
    multi // 多档
}
