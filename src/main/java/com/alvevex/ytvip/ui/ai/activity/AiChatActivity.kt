package com.alvevex.ytvip.ui.ai.activity

import android.content.Context
import android.os.Environment

import java.io.File
import java.util.UUID

/**
 * The result is a full path in the app's external Pictures directory, shaped like
 * "<dir>/ai-<uuid>_question.png". The UUID makes every call return a new name.
 */
fun Context.getAICaptureFileName(): String {
    return StringBuilder().apply {
        append(getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.absolutePath + File.separator)
        append("ai-").append(UUID.randomUUID()).append("_question.png")
    }.toString()
}

/**
 * This matches only a bare name. A full path begins with the directory, so check the file's name
 * instead.
 */
fun String.isAIImg(): Boolean {
    return startsWith("ai-") && endsWith("_question.png")
}
