/*
 * Nested model with no SerializedName annotations, so JSON keys must equal these snake_case
 * property names exactly.
 */
package com.alvevex.ytvip.bean

data class FloorMathsBean( 
	 val info: List<Info>?, 
	 val is_cur: Int?, 
	 val name: String?, 
	 val slogan: String?, 
	 val uuid: String?
) {
	/**
	 * One element of info; every field is nullable.
	 */
	data class Info( 
		 val class_hour: String?, 
		 val cover: String?, 
		 val finish_num: Int?, 
		 val is_cur: Int?, 
		 val is_outline_course: Int?, 
		 val is_payment: Boolean?, 
		 val learning_phase: String?, 
		 val name: String?, 
		 val num: Int?, 
		 val product_id: String?, 
		 val uuid: String?
	) 
}
