/*
 * Two nullable strings, face and nickname; callers must handle null.
 */
package com.alvevex.ytvip.bean

data class BuyerBean (
    val face:String?,
    val nickname:String?
        )
