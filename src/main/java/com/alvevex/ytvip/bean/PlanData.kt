/*
 * Bundles hasReport, schedule images, result entries and imConsul data into one Serializable
 * value.
 */
package com.alvevex.ytvip.bean

import java.io.Serializable

data class PlanData( val hasReport: Boolean,
                    val planSchedules: List<PolicyImage>?,
                    val planResults: List<PlanResult>?,
                    val imConsul: ImproveConsultData) :Serializable{
}
