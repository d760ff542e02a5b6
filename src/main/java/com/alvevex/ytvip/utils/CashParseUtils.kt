/*
 * Treats the text as hundredths with two decimals: "1200" gives 12.00, which parseCash shows as
 * "12" and parseCashSpec as "12.00"; null or non-numeric text gives "?".
 */
package com.alvevex.ytvip.utils

import java.math.BigDecimal
import java.math.RoundingMode

fun String?.parse2BigDecimal(): BigDecimal? {
    return try {
        BigDecimal(this).divide(BigDecimal("100"), 2, RoundingMode.HALF_UP)
    } catch (e: Exception) {
        null
    }
}

fun String?.parseCash(): String = parse2BigDecimal()?.stripTrailingZeros()?.toPlainString() ?: "?"

fun parseCashSpec(text: String?) = text.parse2BigDecimal()?.toPlainString() ?: "?"
