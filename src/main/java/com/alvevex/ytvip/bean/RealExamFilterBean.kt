/*
 * Holds real-exam filter choices: two category lists and a year list.
 */
package com.alvevex.ytvip.bean

data class RealExamFilterBean(
    val large_category_list: List<Category>,
    val small_category_list: List<Category>,
    val year_list: List<Int>
) {
    /**
     * Both category lists share this type.
     */
    data class Category(
        val sub_category_id: String,
        val sub_category_name: String
    )
}
