/*
 * Gson-mapped holder for one nullable test identifier from JSON key test_id.
 */
package com.alvevex.ytvip.bean.collection

import com.google.gson.annotations.SerializedName

data class WrongRetry(
    @SerializedName("test_id")
    val testId: String?
)
