/*
 * Wraps the switch_rules list, which stays null when the key is absent.
 */
package com.alvevex.ytvip.bean.course2024

import com.google.gson.annotations.SerializedName

data class ConfirmAddressSubjects(
    @SerializedName("switch_rules")
    val switchRules: List<DeliveryInfo.SwitchRule>? = null,
)
