/*
 * Pairs nullable link and image strings with a nested nickname-and-mobile user record.
 */
package com.alvevex.ytvip.bean

data class MyInviterInfoBean(
    val jump_url:String?,
    val image:String?,
    val user: UsersInfo?
){
    data class UsersInfo(
        val nickname: String?,
        val mobile: String?
    )
}
