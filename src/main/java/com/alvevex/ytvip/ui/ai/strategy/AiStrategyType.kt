package com.alvevex.ytvip.ui.ai.strategy

/**
 * AI 策略类型
 */
enum class AiStrategyType {
    /**
     * Each type goes with one AiStrategyParams subclass.
     */
    QA_ASSISTANT,    // 答疑助手
    PROBLEM_SOLVER,  // 智能解题
    AI_SEARCH,       // AI搜索
}
