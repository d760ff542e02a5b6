/*
 * Groups route-builder factories by exam mode in nested objects, where each function only
 * constructs a new builder from the context and an id, and the caller then chooses a page method
 * on it. It also holds SubmitMode, which the focused-practice builders send by name as
 * submit_mode.
 */
package com.alvevex.ytvip.utils

import android.content.Context

/**
 * 考试相关页面的路由构建入口
 */
object ExamRouters {

    object Analysis {
        /**
         * 收藏页面
         */
        fun withCollection(context: Context): AnalysisCollectionBuilder {
            // The analysis builders take only a context, with no exam id.
            return AnalysisCollectionBuilder(context)
        }
        
        /**
         * 错题本页面
         */
        fun withWrong(context: Context): AnalysisWrongBuilder {
            return AnalysisWrongBuilder(context)
        }
    }

    /**
     * 进本地化任务
     */
    object Task {
        fun with(context: Context, examId:String): TaskExamBuilder {
            return TaskExamBuilder(context, examId)
        }
    }

    /**
     * 进普通模式
     */
    object Normal {
        fun with(context: Context, examId: String): NormalExamBuilder {
            return NormalExamBuilder(context, examId)
        }
    }
    
    /**
     * 进错题模式
     */
    object Wrong {
        fun with(context: Context, examId: String): WrongExamBuilder {
            return WrongExamBuilder(context, examId)
        }
    }
    
    /**
     * 试卷分组
     */
    object TestGroup {
        fun with(context: Context, examId: String): TestGroupBuilder {
            return TestGroupBuilder(context, examId)
        }
    }
    
    /**
     * 重点练习
     */
    object ExamFocusedPractice {
        fun with(context: Context, examId: String): ExamFocusedPracticeBuilder {
            return ExamFocusedPracticeBuilder(context, examId)
        }
        
        /**
         * 知识点专项测验
         */
        fun withKnowledge(context: Context, knowledgeId: String): ExamFocusedKnowledgePracticeBuilder {
            // This takes a knowledge id where the other factories take an exam id.
            return ExamFocusedKnowledgePracticeBuilder(context, knowledgeId)
        }
        
        /**
         * 知识点专项测验（具体做题页面）
         */
        fun withTest(context: Context, examId: String): ExamFocusedPracticeTestBuilder {
            // This is a separate builder from the one returned by with and has its own route name.
            return ExamFocusedPracticeTestBuilder(context, examId)
        }
        
        /**
         * The constants are lowercase because the builders send name verbatim as the submit_mode
         * value.
         */
        enum class SubmitMode{
            exam,practice
        }
    }
}
