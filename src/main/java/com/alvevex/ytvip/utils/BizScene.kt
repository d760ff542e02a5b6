/*
 * Scene names that go into the URL as the path segment after the route path, selecting which exam
 * view the web page shows.
 */
package com.alvevex.ytvip.utils

internal object BizScene {
    //课程大纲测试
    const val OUTLINE_TEST = "outlineTest"

    const val DAI_XUE = "daiXue"

    //错题重做
    const val WRONG_RETRY = "wrongRetry"

    //错题解析
    const val ERROR_ANALYSIS = "errorAnalysis"

    //收藏解析
    const val COLLECTION_ANALYSIS = "collectionAnalysis"

    //题组练习
    const val TEST_GROUP = "testGroup"

    const val EXAM_FOCUSED_PRACTICE = "examFocusedPractice"

    const val EXAM_FOCUSED_PRACTICE_TEST = "examFocusedPracticeTest"

    const val EXAM_FOCUSED_KNOWLEDGE_PRACTICE = "examFocusedKnowledgePractice"
}
