package com.alvevex.ytvip.bean.exercise.words

/**
 * Every field is a String defaulting to "0", so an unset field cannot be told apart from an
 * explicit zero value.
 */
data class EnWordStudyRecord(
    var uuid: String = "0",
    var bookId: String = "0", // 教材ID
    var groupId: String = "0", // 分组ID
    var wordSectionId: String = "0", // 章节ID
    var studyStatus: String = "0",  // 学习状态
    var easyStatus: String = "0", // 难易状态
    var studyTime: String = "0", // 学习时间
    var word: String = "0", // 名称
    var wordId: String = "0", // 词汇ID
    var wordJsonStr: String = "0", // jsonStr
    var taskType: String = "0", // 任务类型
    var bookType: String = "0", // 教材类型

)
