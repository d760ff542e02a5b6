/*
 * Maps the backend's message-group codes to enum values, with a reverse lookup that turns a
 * backend string back into its group.
 */
package com.alvevex.ytvip.ui.mine.activity

/**
 * describe: 消息分组对应的后端值
 */
enum class MsgGroup(val serviceValue:String){
    BULLETIN("14"),  // 公告


    EXPRESS("15"); // 快递消息

    companion object{
        /**
         * Scans the values for an exact string match; any unlisted code such as "16" returns null.
         */
        fun fromServiceValue(serviceValue: String):MsgGroup?{
            for (msgGroup in values()) {
                if(msgGroup.serviceValue == serviceValue) return msgGroup
            }
            return null
        }
    }
}
