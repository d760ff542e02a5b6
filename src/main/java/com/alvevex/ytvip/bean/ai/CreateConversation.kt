/*
 * Holds the request to start a conversation for a delivery, outline, chapter path, video URL and
 * video node, written by Gson under snake_case names. chapterPath is an array, so equals and
 * hashCode are overridden to compare its elements rather than the array reference.
 */
package com.alvevex.ytvip.bean.ai

import com.google.gson.annotations.SerializedName
import com.alvevex.ytvip.bean.body.FaqPostBody
import java.io.Serializable

data class CreateConversation(
    @SerializedName("my_delivery_id") val myDeliveryId: String,
    @SerializedName("delivery_outline_id") val deliveryOutlineId: String,
    @SerializedName("chapter_path") val chapterPath: Array<FaqPostBody.ContentHolder>,
    @SerializedName("video_url") val videoUrl: String,
    @SerializedName("video_node")  val videoNode: String
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as CreateConversation
        if (myDeliveryId != other.myDeliveryId) return false
        if (deliveryOutlineId != other.deliveryOutlineId) return false
        // contentEquals checks the arrays element by element; with a plain comparison, two
        // separate arrays with equal ContentHolder items would make otherwise identical requests
        // unequal.
        if (!chapterPath.contentEquals(other.chapterPath)) return false
        if (videoUrl != other.videoUrl) return false
        if (videoNode != other.videoNode) return false
        return true
    }

    override fun hashCode(): Int {
        var result = myDeliveryId.hashCode()
        result = 31 * result + deliveryOutlineId.hashCode()
        // contentHashCode matches equals above, so two requests whose arrays have equal elements
        // also get the same hash.
        result = 31 * result + chapterPath.contentHashCode()
        result = 31 * result + videoUrl.hashCode()
        result = 31 * result + videoNode.hashCode()
        return result
    }
}
