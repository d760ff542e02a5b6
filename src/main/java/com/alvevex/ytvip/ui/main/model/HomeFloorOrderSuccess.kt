/*
 * Wraps a callback so the success result, possibly null, is forwarded to it unchanged.
 */
package com.alvevex.ytvip.ui.main.model

import com.alvevex.ytvip.bean.HomeNewBean

internal fun homeFloorOrderSuccess(function: (HomeNewBean?) -> Unit): (HomeNewBean?) -> Unit = { function(it) }
