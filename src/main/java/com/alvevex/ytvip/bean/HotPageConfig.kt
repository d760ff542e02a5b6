/*
 * Hot page flag that Gson maps from the JSON key is_show; it defaults to null.
 */
package com.alvevex.ytvip.bean

import com.google.gson.annotations.SerializedName

data class HotPageConfig(@SerializedName("is_show")val isShow: Boolean? = null)
