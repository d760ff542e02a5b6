/*
 * Holds a reward reply that Gson reads, with each JSON key mapped by SerializedName; every field
 * is nullable, so missing keys stay null.
 */
package com.alvevex.ytvip.bean.exercise.words

import com.google.gson.annotations.SerializedName

/**
 * The reward list reuses the SingleRewardBean type nested in ClockMainResultBean.
 */
data class RewardInfoBean(
        @SerializedName("code")
        val code: String? = null,
        @SerializedName("sign_up_id")
        val signUpId: String? = null,
        @SerializedName("activity_name")
        val activityName: String? = null,
        @SerializedName("reward_list")
        val rewardList: List<ClockMainResultBean.SingleRewardBean>? = null
)
