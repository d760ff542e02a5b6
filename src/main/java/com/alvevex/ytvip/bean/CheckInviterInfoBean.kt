/*
 * Holds an inviter's nickname, mobile number and union identifier, each nullable.
 */
package com.alvevex.ytvip.bean

data class CheckInviterInfoBean(
    val nickname: String?,
    val mobile: String?,
    val union_uuid: String?
)
