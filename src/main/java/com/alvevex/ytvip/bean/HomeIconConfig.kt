/*
 * Gson-read pair of optional icon entries, red packet and consult, either possibly null.
 */
package com.alvevex.ytvip.bean

import com.google.gson.annotations.SerializedName

data class HomeIconConfig(
    @SerializedName("redpacket")
    val redPacket: HomeIconConfigItem? = null,

    @SerializedName("consult")
    val consult: HomeIconConfigItem? = null
)
