/*
 * Callback contract for floor taps: a plain tool tap, or an H5 tool ad tap with its redirect.
 */
package com.alvevex.ytvip.ui.main.adapter

import com.alvevex.ytvip.bean.FloorBean
import com.alvevex.ytvip.bean.RedirectBean

interface FloorClickProxy {

    fun toolClick(toolBean: FloorBean?, position: Int)

    fun h5ToolAdClick(adBean: FloorBean?, redirectBean: RedirectBean, position: Int)

}
