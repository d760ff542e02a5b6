/*
 * Serializable request body with activity and item ids, a join flag and type, and a comb list, all
 * defaulting to null.
 */
package com.alvevex.ytvip.bean.request

import java.io.Serializable

data class Body(
        var activity_uuid: String? = null,
        var pgb_item_uuid: String? = null,
        var is_join: Boolean? = null,
        var join_context_type: Int? = null,
        var comb: ArrayList<String>? = null

) : Serializable
