/*
 * Groups a year string with its list of HomeFloorBean floors, both required.
 */
package com.alvevex.ytvip.bean

data class HomeNewBean(
    val year: String,
    val floors: List<HomeFloorBean>

)
