/*
 * Holds route path strings for quiz screens, each a fixed string beginning with a slash, shared by
 * any module code that builds or matches these routes.
 */
package com.alvevex.ytvip.utils

/**
 * 路由路径常量（Quiz 相关路由）
 */
internal object QuizPaths {
    const val quizWizardPath = "/quiz-wizard"

    /** 测评报告页 */
    const val testReportPath = "/test-report"

    /** 测评解析页 */
    const val viewAnalysisPath = "/view-analysis"

    /** 预估分数 */
    const val estimateScoresPath = "/estimate-scores"

    /** 专项测试 */
    const val specificTestPath = "/specific-test"

    const val specificViewAnalysisPath = "/specific-view-analysis"

    const val onlyViewAnalysisPath = "/only-view-analysis"
}
