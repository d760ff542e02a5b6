/*
 * Top-level response holding a total count and a tree typed four levels deep.
 */
package com.alvevex.ytvip.bean.collection

import com.google.gson.annotations.SerializedName

data class LeafWrapper(
    @SerializedName("total_cnt")
    val count: Int?,
    @SerializedName("tree")
    val tree: List<LeafBean<LeafBean<LeafBean<LeafBean<Any>>>>>
)
