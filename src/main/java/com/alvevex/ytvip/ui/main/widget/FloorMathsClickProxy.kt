/*
 * Callbacks for a maths floor's study and practice actions on a possibly null item.
 */
package com.alvevex.ytvip.ui.main.widget

import com.alvevex.ytvip.bean.FloorMathsBean

interface FloorMathsClickProxy {

    /**
     * 学
     */
    fun study(info: FloorMathsBean.Info?)

    /**
     * 练
     */
    fun exercise(info: FloorMathsBean.Info?)
}
