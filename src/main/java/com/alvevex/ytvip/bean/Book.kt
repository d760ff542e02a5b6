package com.alvevex.ytvip.bean

import com.google.gson.annotations.SerializedName

data class Book(
    @SerializedName("name") val name: String?
)
