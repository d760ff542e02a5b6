/*
 * Models a pay-for-me order: its number, expiry and total amount, plus nested product, user and
 * pay-option records.
 */
package com.alvevex.ytvip.bean

data class PayForMeBean(
    val number: String?,
    val expire_time: String?,
    val total_amount: Int?,
    val product: Product?,
    val user: User?,
    val pay_options: List<PayOption>,
    val link_qrcode_b64: String?,
    val link: String?
) {

    data class Product(
        val image: String?,
        val name: String?,
        val has_service_product: Boolean?,
        val has_service_product_tag: String?
    )

    data class User(
        val name: String?,
        val avatar: String?
    )

    data class PayOption(
        val name: String?,
        val icon: String?
    )
}
