/*
 * Holds a Gson-parsed response with a QR code's content, a link URL and schema, and nested staff
 * details. Each JSON key is bound through SerializedName, so a property name can differ from its
 * key, as cde_form maps to codeForm.
 */
package com.alvevex.ytvip.bean

import com.google.gson.annotations.SerializedName

data class QRCodeBean(
    @SerializedName("code")
    val code: String?,             // 状态码
    @SerializedName("detail")
    val detail: Detail?,           // 详细信息对象
    @SerializedName("main_code")
    val mainCode: String?,         // 主要状态码
    @SerializedName("qr_code")
    val qrCode: String?,           // 二维码内容
    @SerializedName("ac_link_url")
    val acLinkUrl: String?,        // 链接地址
    @SerializedName("ac_link_schema")
    val acLinkSchema: String?,     // 链接 schema
    @SerializedName("cde_form")
    val codeForm: String?          // 代码格式
) {
    /**
     * Every property here and in Staff is nullable, so a key missing from the JSON leaves that
     * property null.
     */
    data class Detail(
        @SerializedName("staff")
        val staff: Staff?         // 员工信息
    ) {
        data class Staff(
            @SerializedName("alias")
            val alias: String?,   // 别名
            @SerializedName("avatar")
            val avatar: String?,  // 头像URL
            @SerializedName("id")
            val id: Long?,      // 员工ID
            @SerializedName("name")
            val name: String?     // 名称
        )
    }
}
