/*
 * Holds one real-exam vocabulary item for a multi-item list; only is_collect is mutable.
 */
package com.alvevex.ytvip.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 真题词汇bean
 *
 */
data class RealExamWordBean(
    val type: Int?, // 词汇类型
    val phrase_id: Int?,
    val sentence_id: Int?, // 句子id
    val content: String?, // 英文内容
    val explain: String?, // 中文含义或翻译
    val audio_file_oss_link: String?, // 音频文件的OSS链接
    var is_collect: Boolean, // 是否收藏此词汇，true：已收藏，false：未收藏
) : MultiItemEntity {

    /**
     * Every instance reports item type 1.
     */
    override val itemType: Int get() = 1
}
