/*
 * Serializable request with an optional event id and a required list of SKU numbers.
 */
package com.alvevex.ytvip.bean.request

import java.io.Serializable

data class BundleBean(
        var event_id: String? = null,
        var sku_numbers: List<String>
) : Serializable
