/*
 * Two fixed accounts, each pairing a numeric type with an account name and a barcode image
 * address.
 */
package com.alvevex.ytvip.widget

enum class OfficialType(val type: Int, val account: String, val barcode: String) {
    ASSISTANT(0, "kaoyan_assistant", "https://oss.cdn.example/attach/file1683687326144.jpeg"),
    SERVICE(1, "student_service", "https://oss.cdn.example/attach/file1698202755338.jpg")
}
