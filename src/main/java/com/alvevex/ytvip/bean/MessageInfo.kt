/*
 * Holds one interaction message as read by Gson, with each JSON key mapped through SerializedName
 * to a nullable property. The raw redirect object stays private, and callers read redirectBean
 * instead, which builds a RedirectBean from that object's rtp and args. The nested Redirect class
 * is only the Gson target for the redirect object.
 */
package com.alvevex.ytvip.bean

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals, hashCode and copy also cover the private redirect property, so two
 * messages that differ only in redirect are not equal.
 */
data class MessageInfo(
    /**
     * 作者类型列表，取值： "0": "普通用户", "1": "S1老师", "2": "一对一老师", "3": "家教团队老师"
     */
    @SerializedName("author_type")
    val authorType: List<Int>?,

    /**
     * 评论内容：例如：患者已点赞你的评论
     */
    @SerializedName("comment")
    val comment: String?,

    /**
     * 评论UUID
     */
    @SerializedName("comment_uuid")
    val commentUuid: String?,
    @SerializedName("del_state")
    val delState: Int?,

    /**
     * 帖子内容
     */
    @SerializedName("discussion")
    val discussion: String?,

    /**
     * 贴子UUID
     */
    @SerializedName("discussion_uuid")
    val discussionUuid: String?,

    /**
     * 脸谱名称
     */
    @SerializedName("face")
    val face: String?,

    /**
     * 贴子首图
     */
    @SerializedName("icon")
    val icon: String?,

    /**
     * 消息ID
     */
    @SerializedName("id")
    val id: String?,

    /**
     * 用户头像URL
     */
    @SerializedName("image")
    val image: String?,

    /**
     * 互动类型：1为 "赞了你的贴", 2为 "评论了你的贴", 3为 "赞了你的评论"
     */
    @SerializedName("inter_type")
    val interType: Int?,

    /**
     * 消息已读状态
     */
    @SerializedName("is_read")
    val isRead: Boolean?,

    /**
     * 用户昵称
     */
    @SerializedName("nickname")
    val nickname: String?,

    /**
     * 消息发布时间
     */
    @SerializedName("publish_time")
    val publishTime: String?,

    /**
     * 贴子标题
     */
    @SerializedName("title")
    val title: String?,
    @SerializedName("content")
    val content: String?,
    @SerializedName("title_text")
    val titleText: String?,

    /**
     * 重定向
     * @see RedirectBean
     * @see MessageInfo.redirectBean
     */
    @SerializedName("redirect")
    private val redirect: Redirect?
) {
    /**
     * Rebuilt on every read rather than cached, and null whenever the JSON had no redirect object;
     * only rtp and args reach RedirectBean.generate.
     */
    val redirectBean : RedirectBean? get(){
       return redirect?.let {
            RedirectBean.generate(it.rtp, it.args)
        }
    }

    /**
     * 用于模型转换，不要直接使用
     */
    @Deprecated("use RedirectBean")
    data class Redirect(
        @SerializedName("args")
        val args: String?,
        @SerializedName("tp")
        val tp: Int,
        @SerializedName("rtp")
        val rtp: Int,
    )
}
