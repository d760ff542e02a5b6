package com.alvevex.ytvip.bean

/**
 * File information for feedback
 *
 * @property fileUrl The URL of the file
 * @property originalFileName The original name of the file
 */
data class FeedbackFile(
    val fileUrl: String,
    val originalFileName: String,
)
