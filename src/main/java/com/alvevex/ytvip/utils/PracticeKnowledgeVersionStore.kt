/*
 * Holds two integer codes that tell the legacy and new knowledge-point versions apart.
 */
package com.alvevex.ytvip.utils

object PracticeKnowledgeVersionStore {
    // 旧版知识点
    const val VERSION_LEGACY = 1
    // 新版知识点
    const val VERSION_NEW = 2
}
