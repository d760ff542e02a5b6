/*
 * Player media controller variant that inflates its own layout, reports the new UI, and after the
 * normal show also passes a flag to showAITips.
 */
package com.alvevex.ytvip.widget.newplayer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.alvevex.ytvip.R

class TorlevoPlayerMediaControllerNewAI : TorlevoPlayerMediaControllerNew {

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun initParentView() {
        mParentView = LayoutInflater.from(context).inflate(R.layout.torlevo_controller_media_new_ai, this)
    }

    override fun isNewUI(): Boolean {
        return true
    }

    override fun show(timeout: Int) {
        super.show(timeout)

        // Passes true only when show was given a positive timeout and enableShowAITips is set, so
        // show(0) or a negative timeout passes false.
        showAITips(timeout > 0 && enableShowAITips)

    }

}
