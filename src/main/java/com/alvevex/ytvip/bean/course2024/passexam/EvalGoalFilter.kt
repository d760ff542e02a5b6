/*
 * Year-month filter; getDesc gives, for example, 3月目标&评价 for month 3, or 目标&评价 when month is null.
 */
package com.alvevex.ytvip.bean.course2024.passexam

import com.google.gson.annotations.SerializedName

data class EvalGoalFilter(
    @SerializedName("year")
    val year: Int? = null,
    @SerializedName("month")
    val month: Int?= null
){
    fun getDesc():String{
        return "${month?.let { "${it}月" } ?: ""}目标&评价"
    }
}
