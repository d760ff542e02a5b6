/*
 * Holds one result entry: score fields, area and school level, risks, and policy text and images,
 * kept Serializable.
 */
package com.alvevex.ytvip.bean

import java.io.Serializable

/**
 * Only the strings, lists and policyText may be null, so readers must check them; every Int field
 * is always present.
 */
data class PlanResult (  val baseScore: Int,
                         val area: String?,
                         val areaPriority: Int,
                         val schoolLevel: String?,
                         val lowScore: Int,
                         val highScore: Int,
                         val diffScore: Int,
                         val risks: List<Risk>?,
                         val policyText: PolicyText?,
                         val policyImages: List<PolicyImage>?) :Serializable
