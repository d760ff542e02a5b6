package com.alvevex.ytvip.bean.exercise

import com.google.gson.annotations.SerializedName

/**
 * id": 题目包id（唯一id）
 * "name": "题包名称",
 * "share_title": "",
 * "share_desc": "",
 * "share_img": "",
 * "full_picture_url" : ""
 * "url": "题包地址"
 */
data class QuizPkgDetail(
        @SerializedName("full_picture_url")
        val fullPictureUrl: String?,
        @SerializedName("id")
        val id: Int?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("share_title")
        val shareTitle: String?,
        @SerializedName("share_desc")
        val shareDesc: String?,
        @SerializedName("share_img")
        val shareImg: String?,
        @SerializedName("url")
        val url: String?,
        @SerializedName("aggregate_id")
        val aggregateId: String?

)
